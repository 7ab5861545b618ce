/*
 * Connects VideoMessageViewHolder to its row views. The constructor finds each of the ten bound
 * ids in the source view, checks its type and assigns it to the holder's field. unbind nulls them
 * all again. ButterKnife.bind in the holder's constructor creates this binder.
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

public class VideoMessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private VideoMessageViewHolder target;

  @UiThread
  public VideoMessageViewHolder_ViewBinding(VideoMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or belongs to another view type; the quoted text
    // names the field in that error.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.video_play_button, "field 'playButton'", ImageView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoDownloadSizeTv = Utils.findRequiredViewAsType(source, R.id.video_download_size, "field 'videoDownloadSizeTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_video_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws IllegalStateException rather than
    // nulling the fields twice.
    VideoMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.videoDuration = null;
    target.videoDownloadSizeTv = null;
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.downloadBtn = null;
    target.progressBar = null;
    target.title = null;
  }
}
