/*
 * Binds three views of an inflated layout into the fields of a StaffFragmentCircularAdmin and
 * later clears them. The constructor looks each view up by id and casts it, failing if one is
 * absent or of another type; unbind nulls the fields and works only once.
 */
package com.drarevel.school.fragmentsAdmin;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffFragmentCircularAdmin_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; null marks the bindings as already cleared.
   */
  private StaffFragmentCircularAdmin target;

  public StaffFragmentCircularAdmin_ViewBinding(StaffFragmentCircularAdmin target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.fab_classes = Utils.findRequiredViewAsType(source, R.id.fab_classes, "field 'fab_classes'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    StaffFragmentCircularAdmin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.fab_classes = null;
  }
}
