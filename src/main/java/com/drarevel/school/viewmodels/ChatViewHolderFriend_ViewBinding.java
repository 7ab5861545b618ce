/*
 * Looks up the chatTV and timeTV text views in a row view and stores them in the target's fields,
 * then nulls those fields again in unbind.
 */
package com.drarevel.school.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatViewHolderFriend_ViewBinding implements Unbinder {
  private ChatViewHolderFriend target;

  @UiThread
  public ChatViewHolderFriend_ViewBinding(ChatViewHolderFriend target, View source) {
    this.target = target;

    target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatViewHolderFriend target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTV = null;
    target.timeTV = null;
  }
}
