/*
 * Wires the incoming video row holder to its layout by ID and clears those fields on unbind. The
 * holder's download field is the view under R.id.video_play_button, and downloadBtn is the one
 * under R.id.download_video_button; the holder shows one of them at a time.
 */
package com.drarevel.school.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatVideoIncomingViewHolder_ViewBinding implements Unbinder {
  private ChatVideoIncomingViewHolder target;

  public ChatVideoIncomingViewHolder_ViewBinding(ChatVideoIncomingViewHolder target,
      View source) {
    this.target = target;

    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.video_play_button, "field 'download'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_video_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatVideoIncomingViewHolder target = this.target;
    // target is nulled right after this check, so unbinding twice throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.timeTV = null;
    target.download = null;
    target.downloadBtn = null;
    target.progressBar = null;
  }
}
