/*
 * Connects the view fields of a VideoMessageViewHolderAdminAssignment to views found by id in the
 * row layout, and undoes this in unbind. Each lookup is required and typed, so a missing id or a
 * wrong view class fails during construction. unbind sets the same fields back to null and can
 * succeed only once per binding.
 */
package com.drarevel.school.modal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class VideoMessageViewHolderAdminAssignment_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks that the bindings have been cleared.
   */
  private VideoMessageViewHolderAdminAssignment target;

  public VideoMessageViewHolderAdminAssignment_ViewBinding(VideoMessageViewHolderAdminAssignment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and its
    // message names the field given here.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.video_play_button, "field 'playButton'", ImageView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoDownloadSizeTv = Utils.findRequiredViewAsType(source, R.id.video_download_size, "field 'videoDownloadSizeTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_video_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
    target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoMessageViewHolderAdminAssignment target = this.target;
    // A second call to unbind reaches this check and throws, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.playButton = null;
    target.videoDuration = null;
    target.videoDownloadSizeTv = null;
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.downloadBtn = null;
    target.progressBar = null;
    target.timeStart = null;
    target.text_enddate = null;
    target.text_subject = null;
  }
}
