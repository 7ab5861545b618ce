/*
 * Binds three views of StaffFragmentParentCirclarStaff from an inflated layout into its fields and
 * sets them back to null on unbind. The constructor runs the lookups, and unbind may run only once
 * per binding.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffFragmentParentCirclarStaff_ViewBinding implements Unbinder {
  private StaffFragmentParentCirclarStaff target;

  @UiThread
  public StaffFragmentParentCirclarStaff_ViewBinding(StaffFragmentParentCirclarStaff target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.fab_classes = Utils.findRequiredViewAsType(source, R.id.fab_classes, "field 'fab_classes'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffFragmentParentCirclarStaff target = this.target;
    // A second unbind throws here, because the target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.fab_classes = null;
  }
}
