/*
 * Wires the four TextViews of a NumberOfLoginStaffAdapter.MyViewHolder row to the views with
 * matching ids in the staff row layout, and nulls them again on unbind. The ids match the
 * parent-row binding, so both layouts must define class1, enquiry, admission and time_spent.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class NumberOfLoginStaffAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NumberOfLoginStaffAdapter.MyViewHolder target;

  public NumberOfLoginStaffAdapter$MyViewHolder_ViewBinding(NumberOfLoginStaffAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws an exception naming the field, so the
    // fault shows up when the holder is built.
    target.class1 = Utils.findRequiredViewAsType(source, R.id.class1, "field 'class1'", TextView.class);
    target.enquiry = Utils.findRequiredViewAsType(source, R.id.enquiry, "field 'enquiry'", TextView.class);
    target.admission = Utils.findRequiredViewAsType(source, R.id.admission, "field 'admission'", TextView.class);
    target.time_spent = Utils.findRequiredViewAsType(source, R.id.time_spent, "field 'time_spent'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberOfLoginStaffAdapter.MyViewHolder target = this.target;
    // unbind is one-shot: this.target is nulled below, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.class1 = null;
    target.enquiry = null;
    target.admission = null;
    target.time_spent = null;
  }
}
