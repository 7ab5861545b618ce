/*
 * Assigns PdfListActivity's list and not-found text fields from a root view and clears them in
 * unbind; both ids must exist in the layout or binding throws.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PdfListActivity_ViewBinding implements Unbinder {
  private PdfListActivity target;

  public PdfListActivity_ViewBinding(PdfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfListActivity_ViewBinding(PdfListActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfListActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
