/*
 * Connects StudentFragmentAdmin's three view fields to the views with ids recycler_view,
 * total_student and nodatatext, and throws if any of them is missing or has the wrong type. unbind
 * works only once, because a second call finds target already null and throws.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StudentFragmentAdmin_ViewBinding implements Unbinder {
  private StudentFragmentAdmin target;

  @UiThread
  public StudentFragmentAdmin_ViewBinding(StudentFragmentAdmin target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtview = Utils.findRequiredViewAsType(source, R.id.total_student, "field 'txtview'", TextView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentFragmentAdmin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's fields so it no longer holds these views.
    target.recyclerView = null;
    target.txtview = null;
    target.nodatatext = null;
  }
}
