/*
 * Connects StaffFragmentStaffCircularStaff to its inflated layout by looking up recycler_view and
 * tvNotFound by id and type and writing them into the fragment's fields. unbind clears both fields
 * and drops the target.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffFragmentStaffCircularStaff_ViewBinding implements Unbinder {
  private StaffFragmentStaffCircularStaff target;

  @UiThread
  public StaffFragmentStaffCircularStaff_ViewBinding(StaffFragmentStaffCircularStaff target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing from the layout or has
    // another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffFragmentStaffCircularStaff target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
