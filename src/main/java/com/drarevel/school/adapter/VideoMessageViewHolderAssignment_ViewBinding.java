/*
 * Connects VideoMessageViewHolderAssignment to its row views. The constructor looks up each of the
 * twelve bound ids in the source view, checks the view's type and stores it in the matching holder
 * field. unbind drops those references again. ButterKnife.bind in the holder's constructor creates
 * this binder, and unbind may run only once.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class VideoMessageViewHolderAssignment_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which also marks the binder as used up.
   */
  private VideoMessageViewHolderAssignment target;

  @UiThread
  public VideoMessageViewHolderAssignment_ViewBinding(VideoMessageViewHolderAssignment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field from the quoted description in its message.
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
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes a second unbind fail with IllegalStateException
    // instead of touching the holder again.
    VideoMessageViewHolderAssignment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no row view, so calling its bind afterwards would reach null
    // fields.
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
