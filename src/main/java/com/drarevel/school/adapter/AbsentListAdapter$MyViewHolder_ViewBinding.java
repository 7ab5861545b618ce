/*
 * Binds an AbsentListAdapter row holder's three text views and makes the phone_view_father view
 * call the holder's Callback method on click; unbind clears those fields and that listener and may
 * run only once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AbsentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AbsentListAdapter.MyViewHolder target;

  private View phoneViewFatherClickView;

  public AbsentListAdapter$MyViewHolder_ViewBinding(final AbsentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    // phone_view_father is found only to attach the listener, so the holder keeps no field for it;
    // the kept view lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.phone_view_father, "method 'Callback'");
    phoneViewFatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Callback();
      }
    });
  }

  @Override
  public void unbind() {
    AbsentListAdapter.MyViewHolder target = this.target;
    // A repeat call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_name = null;
    target.class_name = null;
    target.phone_number = null;

    phoneViewFatherClickView.setOnClickListener(null);
    phoneViewFatherClickView = null;
  }
}
