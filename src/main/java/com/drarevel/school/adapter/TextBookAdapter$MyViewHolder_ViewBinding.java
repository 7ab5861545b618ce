/*
 * Wires TextBookAdapter.MyViewHolder to its row view: the constructor fills the serial-number and
 * name fields from the layout by id, and unbind clears both and releases the holder.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TextBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TextBookAdapter.MyViewHolder target;

  public TextBookAdapter$MyViewHolder_ViewBinding(TextBookAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout mismatch
    // surfaces as soon as a holder is created.
    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no, "field 'sl_no'", TextView.class);
    target.text_book_name = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'text_book_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextBookAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_no = null;
    target.text_book_name = null;
  }
}
