/*
 * Binds StudentAttendanceFragment's three TextView fields and wires four clickable views to its
 * takeattendance, daywisereport, monthwisereport and absentList methods. Each view is looked up by
 * id and cast where it fills a field. It is also kept in a private field here so unbind can later
 * remove its listener. absent_list gets a click handler but no fragment field. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StudentAttendanceFragment_ViewBinding implements Unbinder {
  private StudentAttendanceFragment target;

  /**
   * Held here because absent_list has no fragment field and unbind nulls the fragment fields
   * before it removes the listeners.
   */
  private View takeattendanceView;
  private View daywisereportView;
  private View monthwisereportView;
  private View absentListView;

  @UiThread
  public StudentAttendanceFragment_ViewBinding(final StudentAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing id points to
    // both.
    view = Utils.findRequiredView(source, R.id.takeattendance, "field 'takeattendance' and method 'takeattendance'");
    target.takeattendance = Utils.castView(view, R.id.takeattendance, "field 'takeattendance'", TextView.class);
    takeattendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeattendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.daywisereport, "field 'daywisereport' and method 'daywisereport'");
    target.daywisereport = Utils.castView(view, R.id.daywisereport, "field 'daywisereport'", TextView.class);
    daywisereportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daywisereport();
      }
    });
    view = Utils.findRequiredView(source, R.id.monthwisereport, "field 'monthwisereport' and method 'monthwisereport'");
    target.monthwisereport = Utils.castView(view, R.id.monthwisereport, "field 'monthwisereport'", TextView.class);
    monthwisereportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthwisereport();
      }
    });
    // Only the click method is bound for absent_list, so it needs no castView step.
    view = Utils.findRequiredView(source, R.id.absent_list, "method 'absentList'");
    absentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.absentList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAttendanceFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeattendance = null;
    target.daywisereport = null;
    target.monthwisereport = null;

    // Removing the listeners stops taps on views that are still attached from calling into the
    // fragment after unbind.
    takeattendanceView.setOnClickListener(null);
    takeattendanceView = null;
    daywisereportView.setOnClickListener(null);
    daywisereportView = null;
    monthwisereportView.setOnClickListener(null);
    monthwisereportView = null;
    absentListView.setOnClickListener(null);
    absentListView = null;
  }
}
