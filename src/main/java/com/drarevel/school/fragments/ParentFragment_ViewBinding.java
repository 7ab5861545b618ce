/*
 * Connects a ParentFragment's parent and guardian widgets to the matching fields on the fragment,
 * then disconnects them again. The constructor looks up each widget by resource id inside the
 * inflated source view and writes it into the target's field. Later, unbind nulls those same
 * fields and drops the target. The calls must come in order: construction first, then unbind at
 * most once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

/**
 * Implements ButterKnife's Unbinder, so the object that creates the bindings can release them
 * through one call.
 */
public class ParentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and null afterwards. Null is the marker
   * that the bindings are already cleared.
   */
  private ParentFragment target;

  public ParentFragment_ViewBinding(ParentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the field in that error message.
    target.text_f_name_Val = Utils.findRequiredViewAsType(source, R.id.text_f_name_Val, "field 'text_f_name_Val'", TextView.class);
    target.text_f_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_f_mobile_Val, "field 'text_f_mobile_Val'", TextView.class);
    target.text_f_email_value = Utils.findRequiredViewAsType(source, R.id.text_f_email_value, "field 'text_f_email_value'", TextView.class);
    target.text_m_name_Val = Utils.findRequiredViewAsType(source, R.id.text_m_name_Val, "field 'text_m_name_Val'", TextView.class);
    target.text_m_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_m_mobile_Val, "field 'text_m_mobile_Val'", TextView.class);
    target.text_address_Val = Utils.findRequiredViewAsType(source, R.id.text_address_Val, "field 'text_address_Val'", TextView.class);
    target.text_guardian_name_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_name_Val, "field 'text_guardian_name_Val'", TextView.class);
    target.text_guardian_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_mobile_Val, "field 'text_guardian_mobile_Val'", TextView.class);
    target.text_guardian_email_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_email_Val, "field 'text_guardian_email_Val'", TextView.class);
    // The three guardian rows are bound as LinearLayout containers, not TextViews, so whole rows
    // can be shown or hidden.
    target.guardianLinearname = Utils.findRequiredViewAsType(source, R.id.guardianLinearname, "field 'guardianLinearname'", LinearLayout.class);
    target.guardianLinearMobile = Utils.findRequiredViewAsType(source, R.id.guardianLinearMobile, "field 'guardianLinearMobile'", LinearLayout.class);
    target.guardianLinearEmail = Utils.findRequiredViewAsType(source, R.id.guardianLinearEmail, "field 'guardianLinearEmail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParentFragment target = this.target;
    // A second unbind fails loudly instead of nulling fields on a fragment that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this instance can never touch the fragment again, even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into the old view
    // hierarchy.
    target.text_f_name_Val = null;
    target.text_f_mobile_Val = null;
    target.text_f_email_value = null;
    target.text_m_name_Val = null;
    target.text_m_mobile_Val = null;
    target.text_address_Val = null;
    target.text_guardian_name_Val = null;
    target.text_guardian_mobile_Val = null;
    target.text_guardian_email_Val = null;
    target.guardianLinearname = null;
    target.guardianLinearMobile = null;
    target.guardianLinearEmail = null;
  }
}
