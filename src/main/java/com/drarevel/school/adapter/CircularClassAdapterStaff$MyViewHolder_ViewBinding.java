/*
 * Connects the staff row holder's class name, last message and date texts and its icon to views
 * looked up by id in the row, failing if any id is absent. unbind nulls those four fields and
 * clears target, so a second unbind throws.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularClassAdapterStaff$MyViewHolder_ViewBinding implements Unbinder {
  private CircularClassAdapterStaff.MyViewHolder target;

  public CircularClassAdapterStaff$MyViewHolder_ViewBinding(
      CircularClassAdapterStaff.MyViewHolder target, View source) {
    this.target = target;

    target.text_class_name = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'text_class_name'", TextView.class);
    target.text_last_msg = Utils.findRequiredViewAsType(source, R.id.text_last_msg, "field 'text_last_msg'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircularClassAdapterStaff.MyViewHolder target = this.target;
    // target is set to null by the first unbind, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_class_name = null;
    target.text_last_msg = null;
    target.text_date = null;
    target.imageView = null;
  }
}
