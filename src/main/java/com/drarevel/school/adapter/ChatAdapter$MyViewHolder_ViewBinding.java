/*
 * Connects a chat row's holder to its views: the constructor finds the required name text, pending
 * text and image in the row view and stores them on the holder, and unbind clears all three
 * fields. A second unbind throws because target is already null.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MyViewHolder target;

  public ChatAdapter$MyViewHolder_ViewBinding(ChatAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_pending = Utils.findRequiredViewAsType(source, R.id.text_pending, "field 'text_pending'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.text_pending = null;
    target.image1 = null;
  }
}
