/*
 * Binds the audio row holder's view fields for ButterKnife. The constructor looks up each view by
 * id in the row and assigns it to the holder, and unbind clears them again.
 */
package com.drarevel.school.modal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AudioMessageViewHolderAdminAssignment_ViewBinding implements Unbinder {
  private AudioMessageViewHolderAdminAssignment target;

  /**
   * Each lookup requires the id to exist with the stated view type, and the quoted field name
   * describes a failure. The holder's view fields are package-private, which lets this class in
   * the same package assign them directly.
   */
  public AudioMessageViewHolderAdminAssignment_ViewBinding(AudioMessageViewHolderAdminAssignment target,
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
  public void unbind() {
    AudioMessageViewHolderAdminAssignment target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it before nulling
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every view field of the holder is null until a new binding is built.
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
