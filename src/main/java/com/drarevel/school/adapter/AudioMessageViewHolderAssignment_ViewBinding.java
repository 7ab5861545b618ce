/*
 * Connects AudioMessageViewHolderAssignment's view fields to views found by id in a row view, and
 * clears them again on unbind().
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

public class AudioMessageViewHolderAssignment_ViewBinding implements Unbinder {
  private AudioMessageViewHolderAssignment target;

  /**
   * Each lookup finds the view under the given id in source and casts it to the stated widget
   * class. The quoted field name is used in the failure message when a view is absent or has
   * another type. Fields are assigned one by one, so a failure part way through leaves the earlier
   * fields set.
   */
  @UiThread
  public AudioMessageViewHolderAssignment_ViewBinding(AudioMessageViewHolderAssignment target,
      View source) {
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
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
    target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioMessageViewHolderAssignment target = this.target;
    // A second unbind() throws instead of clearing silently, because the target reference is
    // dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means later calls hit the check above, even though the fields are
    // nulled afterwards.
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
    target.timeStart = null;
    target.text_enddate = null;
    target.text_subject = null;
  }
}
