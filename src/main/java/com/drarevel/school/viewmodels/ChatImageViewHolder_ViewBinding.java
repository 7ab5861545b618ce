/*
 * Binds the outgoing image chat row holder to its layout. Each required view is looked up by ID in
 * the row and written into the holder's fields, and unbind sets them all back to null. Unlike the
 * incoming variant, it also wires a message-status icon and takes the picture from
 * R.id.image_view.
 */
package com.drarevel.school.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatImageViewHolder_ViewBinding implements Unbinder {
  private ChatImageViewHolder target;

  public ChatImageViewHolder_ViewBinding(ChatImageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, when the ID
    // is missing from the layout or the view has another type. A layout that lacks any of these
    // seven views therefore fails as soon as the holder is built.
    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.image_view = null;
    target.timeTV = null;
    target.statusTv = null;
    target.downloadBtn = null;
    target.progressBar = null;
    target.download = null;
  }
}
