/*
 * Connects TimeTableSectionListFragment's list, total-count label and empty-state label to views
 * by id in the layout. The lookup throws with the field name if a view is missing or has another
 * type. unbind nulls the three fields and may run only once.
 */
package com.drarevel.school.fragmentsAdmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableSectionListFragment_ViewBinding implements Unbinder {
  private TimeTableSectionListFragment target;

  @UiThread
  public TimeTableSectionListFragment_ViewBinding(TimeTableSectionListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtview = Utils.findRequiredViewAsType(source, R.id.total_student, "field 'txtview'", TextView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableSectionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    this.target = null;

    target.recyclerView = null;
    target.txtview = null;
    target.nodatatext = null;
  }
}
