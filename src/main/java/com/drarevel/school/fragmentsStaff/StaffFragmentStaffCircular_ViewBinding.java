/*
 * Connects StaffFragmentStaffCircular to its inflated layout by filling its recycler_view and
 * tvNotFound fields from views found by id and checked by type. unbind nulls both fields and the
 * stored target.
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

public class StaffFragmentStaffCircular_ViewBinding implements Unbinder {
  private StaffFragmentStaffCircular target;

  @UiThread
  public StaffFragmentStaffCircular_ViewBinding(StaffFragmentStaffCircular target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup fails and names the field.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffFragmentStaffCircular target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
