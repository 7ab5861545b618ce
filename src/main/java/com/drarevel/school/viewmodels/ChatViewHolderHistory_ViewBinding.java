/*
 * Resolves the chat text, time and status views from a row view into a ChatViewHolderHistory's
 * fields, and clears them again on unbind.
 */
package com.drarevel.school.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatViewHolderHistory_ViewBinding implements Unbinder {
  private ChatViewHolderHistory target;

  @UiThread
  public ChatViewHolderHistory_ViewBinding(ChatViewHolderHistory target, View source) {
    this.target = target;

    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    // The status image is looked up by R.id.message_status, not an id matching the field name; a
    // missing view, or one that is not an ImageView, throws at bind time.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatViewHolderHistory target = this.target;
    // Throws on a repeated unbind, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.timeTV = null;
    target.statusTv = null;
  }
}
