/*
 * Binds four TextViews of the health screen from an inflated view into fields of a HealthFragment,
 * and clears them again on unbind. The constructor does all the binding, and unbind may run only
 * once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks that the bindings are already cleared.
   */
  private HealthFragment target;

  public HealthFragment_ViewBinding(HealthFragment target, View source) {
    this.target = target;

    // Throws if the source has no view with this id; the quoted text names the field in that
    // error.
    target.text_blood_group_Val = Utils.findRequiredViewAsType(source, R.id.text_blood_group_Val, "field 'text_blood_group_Val'", TextView.class);
    target.text_height_Val = Utils.findRequiredViewAsType(source, R.id.text_height_Val, "field 'text_height_Val'", TextView.class);
    target.text_weight_Val = Utils.findRequiredViewAsType(source, R.id.text_weight_Val, "field 'text_weight_Val'", TextView.class);
    target.text_allergy_details_Val = Utils.findRequiredViewAsType(source, R.id.text_allergy_details_Val, "field 'text_allergy_details_Val'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthFragment target = this.target;
    // A second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_blood_group_Val = null;
    target.text_height_Val = null;
    target.text_weight_Val = null;
    target.text_allergy_details_Val = null;
  }
}
