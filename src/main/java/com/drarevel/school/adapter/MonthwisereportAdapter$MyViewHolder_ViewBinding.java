/*
 * Binds the student name and the present, absent and half-day text views of a month-wise report
 * row onto MonthwisereportAdapter.MyViewHolder, and clears them on unbind. The constructor and
 * unbind pair up, and unbind is allowed only once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class MonthwisereportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MonthwisereportAdapter.MyViewHolder target;

  public MonthwisereportAdapter$MyViewHolder_ViewBinding(MonthwisereportAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from `source` or the view is not a TextView, so the
    // row layout must hold all four ids.
    target.text_name1 = Utils.findRequiredViewAsType(source, R.id.text_name1, "field 'text_name1'", TextView.class);
    target.studentmonthpresent = Utils.findRequiredViewAsType(source, R.id.studentmonthpresent, "field 'studentmonthpresent'", TextView.class);
    target.studentmonthabsent = Utils.findRequiredViewAsType(source, R.id.studentmonthabsent, "field 'studentmonthabsent'", TextView.class);
    target.studentmonthhalfday = Utils.findRequiredViewAsType(source, R.id.studentmonthhalfday, "field 'studentmonthhalfday'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthwisereportAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.text_name1 = null;
    target.studentmonthpresent = null;
    target.studentmonthabsent = null;
    target.studentmonthhalfday = null;
  }
}
