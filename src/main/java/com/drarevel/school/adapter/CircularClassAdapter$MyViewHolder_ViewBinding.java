/*
 * Wires the four view fields of the circular class row holder to views found by id in the row
 * layout, and clears them again on unbind. Each lookup is required, so the source view must
 * contain every id or construction fails. The binding object can be unbound only once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CircularClassAdapter.MyViewHolder target;

  public CircularClassAdapter$MyViewHolder_ViewBinding(CircularClassAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.text_class_name = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'text_class_name'", TextView.class);
    target.text_last_msg = Utils.findRequiredViewAsType(source, R.id.text_last_msg, "field 'text_last_msg'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircularClassAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must call unbind at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_class_name = null;
    target.text_last_msg = null;
    target.text_date = null;
    target.imageView = null;
  }
}
