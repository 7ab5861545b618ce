/*
 * Wires a ReceiptFragment's list view and not-found text from its inflated layout into its fields,
 * and clears them on unbind so the fragment keeps no views after its layout is gone.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second unbind fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
