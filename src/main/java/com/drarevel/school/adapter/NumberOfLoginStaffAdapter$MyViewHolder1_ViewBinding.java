/*
 * Wires the four TextViews of a NumberOfLoginStaffAdapter.MyViewHolder1 row to the views with
 * matching ids in that row's layout, and nulls them again on unbind. Building the binding needs a
 * source view that holds all four ids, and unbind works once per binding.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class NumberOfLoginStaffAdapter$MyViewHolder1_ViewBinding implements Unbinder {
  private NumberOfLoginStaffAdapter.MyViewHolder1 target;

  public NumberOfLoginStaffAdapter$MyViewHolder1_ViewBinding(
      NumberOfLoginStaffAdapter.MyViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView, so
    // a layout missing an id fails when the holder is created rather than later.
    target.class1 = Utils.findRequiredViewAsType(source, R.id.class1, "field 'class1'", TextView.class);
    target.enquiry = Utils.findRequiredViewAsType(source, R.id.enquiry, "field 'enquiry'", TextView.class);
    target.admission = Utils.findRequiredViewAsType(source, R.id.admission, "field 'admission'", TextView.class);
    target.time_spent = Utils.findRequiredViewAsType(source, R.id.time_spent, "field 'time_spent'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberOfLoginStaffAdapter.MyViewHolder1 target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind finds null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class1 = null;
    target.enquiry = null;
    target.admission = null;
    target.time_spent = null;
  }
}
