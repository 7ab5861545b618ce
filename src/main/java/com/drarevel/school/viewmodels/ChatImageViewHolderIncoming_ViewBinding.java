/*
 * Connects the fields of an incoming image chat row holder to the views in its layout, and
 * releases them again. The constructor looks up each view by ID and writes it straight into the
 * holder's package-visible fields, and unbind sets those fields back to null. The incoming layout
 * supplies the picture under R.id.image and has no message-status view.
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

public class ChatImageViewHolderIncoming_ViewBinding implements Unbinder {
  private ChatImageViewHolderIncoming target;

  public ChatImageViewHolderIncoming_ViewBinding(ChatImageViewHolderIncoming target, View source) {
    this.target = target;

    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image, "field 'image_view'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", RelativeLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatImageViewHolderIncoming target = this.target;
    // Because target is nulled just below, a second unbind call reaches this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.image_view = null;
    target.timeTV = null;
    target.download = null;
    target.downloadBtn = null;
    target.progressBar = null;
  }
}
