/*
 * Wires the four text views of a YearStaffAdapter row into MyViewHolder. The constructor looks
 * each one up by id with a type check, and unbind nulls the fields and refuses to run twice.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class YearStaffAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null after unbind.
   */
  private YearStaffAdapter.MyViewHolder target;

  @UiThread
  public YearStaffAdapter$MyViewHolder_ViewBinding(YearStaffAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or is not a TextView.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.staffyearpresent = Utils.findRequiredViewAsType(source, R.id.staffyearpresent, "field 'staffyearpresent'", TextView.class);
    target.staffyearabsent = Utils.findRequiredViewAsType(source, R.id.staffyearabsent, "field 'staffyearabsent'", TextView.class);
    target.staffworkingday = Utils.findRequiredViewAsType(source, R.id.staffworkingday, "field 'staffworkingday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    YearStaffAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.staffyearpresent = null;
    target.staffyearabsent = null;
    target.staffworkingday = null;
  }
}
