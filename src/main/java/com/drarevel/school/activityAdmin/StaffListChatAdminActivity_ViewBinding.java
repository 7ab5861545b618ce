/*
 * Assigns the staff list recycler and the no-data text of a StaffListChatAdminActivity from a root
 * view, using the window's decor view when none is given. unbind nulls both fields and can run
 * only once.
 */
package com.drarevel.school.activityAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffListChatAdminActivity_ViewBinding implements Unbinder {
  private StaffListChatAdminActivity target;

  public StaffListChatAdminActivity_ViewBinding(StaffListChatAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffListChatAdminActivity_ViewBinding(StaffListChatAdminActivity target, View source) {
    this.target = target;

    // The recycler field is bound to the staff_list id.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.staff_list, "field 'recycler_view'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffListChatAdminActivity target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.no_data = null;
  }
}
