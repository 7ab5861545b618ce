/*
 * Attaches YearFragment's RecyclerView and not-found TextView fields to the views with ids
 * recycler_view and tvNotFound in the given root, and nulls them on unbind. Each lookup throws if
 * the view is missing or has the wrong type.
 */
package com.drarevel.school.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class YearFragment_ViewBinding implements Unbinder {
  private YearFragment target;

  @UiThread
  public YearFragment_ViewBinding(YearFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    YearFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
