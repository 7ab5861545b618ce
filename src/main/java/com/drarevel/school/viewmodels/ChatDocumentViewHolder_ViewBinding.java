/*
 * Fills each view field of ChatDocumentViewHolder by id from the row view, then clears them again
 * on unbind. Utils.findRequiredViewAsType fails with an error that names the field when a view is
 * missing or has another type, and unbind may run only once per binding.
 */
package com.drarevel.school.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatDocumentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind, which marks this binding as used up.
   */
  private ChatDocumentViewHolder target;

  @UiThread
  public ChatDocumentViewHolder_ViewBinding(ChatDocumentViewHolder target, View source) {
    this.target = target;

    // The message string in each call is the field name that the error reports when this lookup
    // fails.
    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", RelativeLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDocumentViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the one-time check also holds if clearing is interrupted.
    this.target = null;

    target.chatTV = null;
    target.timeTV = null;
    target.statusTv = null;
    target.file_name = null;
    target.download = null;
    target.downloadBtn = null;
    target.progressBar = null;
    target.file_icon = null;
  }
}
