/*
 * Connects four text views in the fragment's layout to the matching fields of a
 * TeacherFragmentAdmin, and routes a click on each one to the method of the same name. The
 * constructor finds each view by id, casts it, stores it in the target and keeps its own reference
 * to it. unbind uses those references to detach the click listeners and clear the fields, and it
 * may run only once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TeacherFragmentAdmin_ViewBinding implements Unbinder {
  private TeacherFragmentAdmin target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other three view fields
   * below serve the same purpose.
   */
  private View view2131296829;

  private View view2131296420;

  private View view2131296609;

  private View view2131297028;

  public TeacherFragmentAdmin_ViewBinding(final TeacherFragmentAdmin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a missing view is reported at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.takestaffattendance, "field 'takestaffattendance' and method 'takestaffattendance'");
    target.takestaffattendance = Utils.castView(view, R.id.takestaffattendance, "field 'takestaffattendance'", TextView.class);
    view2131296829 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takestaffattendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.daywisereport, "field 'daywisereport' and method 'daywisereport'");
    target.daywisereport = Utils.castView(view, R.id.daywisereport, "field 'daywisereport'", TextView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daywisereport();
      }
    });
    view = Utils.findRequiredView(source, R.id.monthwisereport, "field 'monthwisereport' and method 'monthwisereport'");
    target.monthwisereport = Utils.castView(view, R.id.monthwisereport, "field 'monthwisereport'", TextView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthwisereport();
      }
    });
    view = Utils.findRequiredView(source, R.id.yearwisereport, "field 'yearwisereport' and method 'yearwisereport'");
    target.yearwisereport = Utils.castView(view, R.id.yearwisereport, "field 'yearwisereport'", TextView.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yearwisereport();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherFragmentAdmin target = this.target;
    // A second unbind call fails fast instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takestaffattendance = null;
    target.daywisereport = null;
    target.monthwisereport = null;
    target.yearwisereport = null;

    // Removing the listeners stops the views from holding on to the target through the anonymous
    // click classes after unbinding.
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
