/*
 * Binds four views of ParentFragmentCircularStaff's layout into the fragment's fields: a
 * RecyclerView, a not-found TextView, a Button and a FloatingActionButton. unbind nulls them all.
 * No listeners are attached here, so unbind has only fields to clear.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ParentFragmentCircularStaff_ViewBinding implements Unbinder {
  private ParentFragmentCircularStaff target;

  public ParentFragmentCircularStaff_ViewBinding(ParentFragmentCircularStaff target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // The field next_button is filled from the view with id next, so renaming either side means
    // keeping this pair in step.
    target.next_button = Utils.findRequiredViewAsType(source, R.id.next, "field 'next_button'", Button.class);
    target.fab_classes = Utils.findRequiredViewAsType(source, R.id.fab_classes, "field 'fab_classes'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ParentFragmentCircularStaff target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.next_button = null;
    target.fab_classes = null;
  }
}
