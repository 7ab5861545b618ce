/*
 * Connects the checklist row holder's icon, name text and checkbox to views looked up by id in the
 * row, failing if any id is absent. unbind nulls them and clears target, so calling it twice
 * throws.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularClassInsideAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CircularClassInsideAdapter.MyViewHolder target;

  public CircularClassInsideAdapter$MyViewHolder_ViewBinding(
      CircularClassInsideAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CircularClassInsideAdapter.MyViewHolder target = this.target;
    // target is cleared by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.text_name = null;
    target.checkbox = null;
  }
}
