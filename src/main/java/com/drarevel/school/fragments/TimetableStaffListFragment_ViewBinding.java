/*
 * Attaches TimetableStaffListFragment's list and empty-text fields to the views with ids staffview
 * and nodatatext inside the given root, and clears both on unbind. Each lookup throws if the view
 * is missing or of the wrong type, naming the field in the message.
 */
package com.drarevel.school.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimetableStaffListFragment_ViewBinding implements Unbinder {
  private TimetableStaffListFragment target;

  @UiThread
  public TimetableStaffListFragment_ViewBinding(TimetableStaffListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.staffview, "field 'recyclerView'", RecyclerView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  public void unbind() {
    TimetableStaffListFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodatatext = null;
  }
}
