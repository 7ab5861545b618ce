/*
 * Fills ParentComplaintFragment's RecyclerView and ImageButton fields from an inflated layout and
 * nulls them again on unbind.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ParentComplaintFragment_ViewBinding implements Unbinder {
  private ParentComplaintFragment target;

  public ParentComplaintFragment_ViewBinding(ParentComplaintFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Field button_send_complaint comes from id btn_send_complaint; only the field is bound, and
    // no click listener is attached here.
    target.button_send_complaint = Utils.findRequiredViewAsType(source, R.id.btn_send_complaint, "field 'button_send_complaint'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ParentComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.recycler_view = null;
    target.button_send_complaint = null;
  }
}
