/*
 * Connects eleven view fields of AudioMessageViewHolder, including a title TextView, to views
 * found by id in a row view, and nulls them on unbind().
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AudioMessageViewHolder_ViewBinding implements Unbinder {
  private AudioMessageViewHolder target;

  /**
   * Each required lookup fails if the id is missing from source or the view is not of the given
   * class. The quoted field name identifies the field in that failure.
   */
  @UiThread
  public AudioMessageViewHolder_ViewBinding(AudioMessageViewHolder target, View source) {
    this.target = target;

    target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'playPause'", ImageView.class);
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audioProgress'", SeekBar.class);
    target.audioDuration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'audioDuration'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.fileSizeTv = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'fileSizeTv'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_audio_button, "field 'downloadButton'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // This title lookup is what separates this binding from the assignment holder's. That holder
    // binds the date range and subject fields instead.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioMessageViewHolder target = this.target;
    // unbind() can run only once; the second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPause = null;
    target.audioProgress = null;
    target.audioDuration = null;
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.fileSizeTv = null;
    target.downloadButton = null;
    target.progressBar = null;
    target.title = null;
  }
}
