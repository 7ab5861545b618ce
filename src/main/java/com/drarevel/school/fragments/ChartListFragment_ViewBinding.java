/*
 * Binds a ChartListFragment's recyclerView and no_data fields to their views by id in the given
 * root view, failing if either is missing, and clears both fields again when unbound.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChartListFragment_ViewBinding implements Unbinder {
  private ChartListFragment target;

  public ChartListFragment_ViewBinding(ChartListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartListFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_data = null;
  }
}
