/*
 * Connects the image1 and text_name fields of AttendanceGetClassAdapter1.MyViewHolder to the views
 * with those ids under a row, and clears them in unbind(). Each lookup throws if its id is missing
 * or the view has the wrong class. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AttendanceGetClassAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private AttendanceGetClassAdapter1.MyViewHolder target;

  public AttendanceGetClassAdapter1$MyViewHolder_ViewBinding(AttendanceGetClassAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceGetClassAdapter1.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.text_name = null;
  }
}
