/*
 * Connects a chat-history row's holder to its views: the constructor finds the required avatar,
 * the name and message texts and the last-message time text in the row and stores them on the
 * holder, and unbind clears all four fields once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapater$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapater.ViewHolder target;

  public ChatAdapater$ViewHolder_ViewBinding(ChatAdapater.ViewHolder target, View source) {
    this.target = target;

    target.userIV = Utils.findRequiredViewAsType(source, R.id.userIV, "field 'userIV'", CircleImageView.class);
    // Field and view id names differ here: topic is bound to nameTV and des to messageTV.
    target.topic = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'topic'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.messageTV, "field 'des'", TextView.class);
    target.lastMessageTimeTV = Utils.findRequiredViewAsType(source, R.id.lastMessageTimeTV, "field 'lastMessageTimeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIV = null;
    target.topic = null;
    target.des = null;
    target.lastMessageTimeTV = null;
  }
}
