/*
 * Connects StaffFragmentAdmin's three view fields to the views with ids staffview, total_staff and
 * nodatatext in the inflated layout. The constructor throws if any of them is missing or has the
 * wrong type.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffFragmentAdmin_ViewBinding implements Unbinder {
  private StaffFragmentAdmin target;

  @UiThread
  public StaffFragmentAdmin_ViewBinding(StaffFragmentAdmin target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.staffview, "field 'recyclerView'", RecyclerView.class);
    target.txtview = Utils.findRequiredViewAsType(source, R.id.total_staff, "field 'txtview'", TextView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffFragmentAdmin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    // Nulls the fragment's fields so it no longer holds these views.
    target.recyclerView = null;
    target.txtview = null;
    target.nodatatext = null;
  }
}
