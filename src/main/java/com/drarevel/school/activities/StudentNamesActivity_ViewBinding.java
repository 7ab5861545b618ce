/*
 * Binds StudentNamesActivity's recyclerView and no_data fields to the studentview and no_data
 * views under the given root. Binding fails with a message naming the field if either view is
 * missing or of another type. The one-argument constructor uses the window's decor view as root.
 * unbind nulls both fields and throws IllegalStateException if it is called twice.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StudentNamesActivity_ViewBinding implements Unbinder {
  private StudentNamesActivity target;

  @UiThread
  public StudentNamesActivity_ViewBinding(StudentNamesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentNamesActivity_ViewBinding(StudentNamesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studentview, "field 'recyclerView'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentNamesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_data = null;
  }
}
