/*
 * Wires the title TextView and the two layouts of a ParentComplaintAdapter.ViewHolder row by id,
 * and nulls them on unbind. Note that the field linearLayout maps to id linearLayout_hide and
 * relativeLayout maps to relativeLayout_hide.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ParentComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentComplaintAdapter.ViewHolder target;

  public ParentComplaintAdapter$ViewHolder_ViewBinding(ParentComplaintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing id, or a view of the wrong layout type, throws naming the field, so the row layout
    // must contain both hide ids.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_hide, "field 'linearLayout'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_hide, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParentComplaintAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linearLayout = null;
    target.relativeLayout = null;
  }
}
