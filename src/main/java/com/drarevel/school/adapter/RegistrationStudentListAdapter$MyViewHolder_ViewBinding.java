/*
 * Looks up the class1 and class1_name TextViews in a RegistrationStudentListAdapter.MyViewHolder's
 * row view and stores them in the holder. No click listeners are attached. unbind nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class RegistrationStudentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RegistrationStudentListAdapter.MyViewHolder target;

  public RegistrationStudentListAdapter$MyViewHolder_ViewBinding(RegistrationStudentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if either id is absent from the row layout or is not a TextView.
    target.class1 = Utils.findRequiredViewAsType(source, R.id.class1, "field 'class1'", TextView.class);
    target.class1_name = Utils.findRequiredViewAsType(source, R.id.class1_name, "field 'class1_name'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationStudentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class1 = null;
    target.class1_name = null;
  }
}
