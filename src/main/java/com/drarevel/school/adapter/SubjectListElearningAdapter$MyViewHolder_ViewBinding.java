/*
 * Wires SubjectListElearningAdapter.MyViewHolder to its row view: the constructor fills the
 * holder's title field from the layout, and unbind later clears it again.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubjectListElearningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectListElearningAdapter.MyViewHolder target;

  public SubjectListElearningAdapter$MyViewHolder_ViewBinding(
      SubjectListElearningAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not a TextView.
    target.tv_Trans_Title = Utils.findRequiredViewAsType(source, R.id.tv_Trans_Title, "field 'tv_Trans_Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListElearningAdapter.MyViewHolder target = this.target;
    // target is nulled first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Trans_Title = null;
  }
}
