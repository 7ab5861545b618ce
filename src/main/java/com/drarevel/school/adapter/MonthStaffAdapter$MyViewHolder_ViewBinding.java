/*
 * Binds a staff row's name view and its present, absent and half-day text views onto
 * MonthStaffAdapter.MyViewHolder, and clears them again on unbind. The constructor fills all four
 * fields; unbind empties them and works only once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class MonthStaffAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MonthStaffAdapter.MyViewHolder target;

  public MonthStaffAdapter$MyViewHolder_ViewBinding(MonthStaffAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from `source` or the view is not a TextView, so the
    // row layout must contain all four ids.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.staffpresent = Utils.findRequiredViewAsType(source, R.id.staffpresent, "field 'staffpresent'", TextView.class);
    target.staffabsent = Utils.findRequiredViewAsType(source, R.id.staffabsent, "field 'staffabsent'", TextView.class);
    target.staffhalfday = Utils.findRequiredViewAsType(source, R.id.staffhalfday, "field 'staffhalfday'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthStaffAdapter.MyViewHolder target = this.target;
    if (target == null) {
      // A second unbind ends here, because the first one nulls target before clearing the fields.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.text_name = null;
    target.staffpresent = null;
    target.staffabsent = null;
    target.staffhalfday = null;
  }
}
