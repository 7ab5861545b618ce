/*
 * Connects the outgoing video row holder's fields to their views by ID, including the
 * message-status icon that the incoming variant lacks, and nulls them on unbind.
 * findRequiredViewAsType fails with the quoted field description when a view is absent or has
 * another type.
 */
package com.drarevel.school.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatVideoViewHolder_ViewBinding implements Unbinder {
  private ChatVideoViewHolder target;

  public ChatVideoViewHolder_ViewBinding(ChatVideoViewHolder target, View source) {
    this.target = target;

    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.video_play_button, "field 'download'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_video_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatVideoViewHolder target = this.target;
    // Because target is set to null right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.timeTV = null;
    target.statusTv = null;
    target.download = null;
    target.downloadBtn = null;
    target.progressBar = null;
  }
}
