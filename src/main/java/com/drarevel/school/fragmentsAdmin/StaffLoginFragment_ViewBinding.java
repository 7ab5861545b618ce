/*
 * Looks up the list and the not-found text by id in the inflated layout and assigns them to
 * StaffLoginFragment's bound fields. unbind nulls both fields and may be called only once.
 */
package com.drarevel.school.fragmentsAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffLoginFragment_ViewBinding implements Unbinder {
  private StaffLoginFragment target;

  public StaffLoginFragment_ViewBinding(StaffLoginFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any second unbind fail at the null check above.
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
