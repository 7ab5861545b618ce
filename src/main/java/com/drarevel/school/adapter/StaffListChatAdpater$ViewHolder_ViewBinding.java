/*
 * Finds the name and role TextViews, the photo ImageView and the clickable RelativeLayout for a
 * StaffListChatAdpater.ViewHolder and stores them in the holder. unbind nulls all four fields.
 * Once target is cleared, a second call throws IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffListChatAdpater$ViewHolder_ViewBinding implements Unbinder {
  private StaffListChatAdpater.ViewHolder target;

  public StaffListChatAdpater$ViewHolder_ViewBinding(StaffListChatAdpater.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_list_chat or has a different view type.
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'userNameTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.statusTV, "field 'statusTV'", TextView.class);
    target.userIV = Utils.findRequiredViewAsType(source, R.id.userIV, "field 'userIV'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffListChatAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTV = null;
    target.statusTV = null;
    target.userIV = null;
    target.relativeLayout = null;
  }
}
