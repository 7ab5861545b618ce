/*
 * Connects PersonalFragment's detail, guardian, health and allergy widgets to its fields, and
 * clears them on unbind. The constructor resolves every widget by resource id inside the inflated
 * source view. Those fields must be set before onViewCreated writes student data into them. unbind
 * nulls each field and drops the target, and it may be called only once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null then means the bindings are cleared.
   */
  private PersonalFragment target;

  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or has the wrong type. The
    // quoted text names the field in that error.
    target.text_reg_Val = Utils.findRequiredViewAsType(source, R.id.text_reg_Val, "field 'text_reg_Val'", TextView.class);
    target.text_class_teacher_Val = Utils.findRequiredViewAsType(source, R.id.text_class_teacher_Val, "field 'text_class_teacher_Val'", TextView.class);
    target.text_birth_date_Val = Utils.findRequiredViewAsType(source, R.id.text_birth_date_Val, "field 'text_birth_date_Val'", TextView.class);
    target.text_address_Val = Utils.findRequiredViewAsType(source, R.id.text_address_Val, "field 'text_address_Val'", TextView.class);
    target.text_f_name_Val = Utils.findRequiredViewAsType(source, R.id.text_f_name_Val, "field 'text_f_name_Val'", TextView.class);
    target.text_f_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_f_mobile_Val, "field 'text_f_mobile_Val'", TextView.class);
    target.text_f_email_value = Utils.findRequiredViewAsType(source, R.id.text_f_email_value, "field 'text_f_email_value'", TextView.class);
    target.text_m_name_Val = Utils.findRequiredViewAsType(source, R.id.text_m_name_Val, "field 'text_m_name_Val'", TextView.class);
    target.text_m_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_m_mobile_Val, "field 'text_m_mobile_Val'", TextView.class);
    // text_address_Valm is bound to its own id, separate from text_address_Val.
    target.text_address_Valm = Utils.findRequiredViewAsType(source, R.id.text_address_Valm, "field 'text_address_Valm'", TextView.class);
    target.text_guardian_name_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_name_Val, "field 'text_guardian_name_Val'", TextView.class);
    target.text_guardian_mobile_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_mobile_Val, "field 'text_guardian_mobile_Val'", TextView.class);
    target.text_guardian_email_Val = Utils.findRequiredViewAsType(source, R.id.text_guardian_email_Val, "field 'text_guardian_email_Val'", TextView.class);
    // The guardian rows are bound as LinearLayouts so PersonalFragment can hide whole rows when
    // there is no guardian.
    target.guardianLinearname = Utils.findRequiredViewAsType(source, R.id.guardianLinearname, "field 'guardianLinearname'", LinearLayout.class);
    target.guardianLinearMobile = Utils.findRequiredViewAsType(source, R.id.guardianLinearMobile, "field 'guardianLinearMobile'", LinearLayout.class);
    target.guardianLinearEmail = Utils.findRequiredViewAsType(source, R.id.guardianLinearEmail, "field 'guardianLinearEmail'", LinearLayout.class);
    // view_g is a plain View field, so the untyped lookup is used and no cast is needed.
    target.view_g = Utils.findRequiredView(source, R.id.view_g, "field 'view_g'");
    target.text_blood_group_Val = Utils.findRequiredViewAsType(source, R.id.text_blood_group_Val, "field 'text_blood_group_Val'", TextView.class);
    target.text_height_Val = Utils.findRequiredViewAsType(source, R.id.text_height_Val, "field 'text_height_Val'", TextView.class);
    target.text_weight_Val = Utils.findRequiredViewAsType(source, R.id.text_weight_Val, "field 'text_weight_Val'", TextView.class);
    target.text_allergy_details_Val = Utils.findRequiredViewAsType(source, R.id.text_allergy_details_Val, "field 'text_allergy_details_Val'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // Calling unbind twice throws instead of clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this instance cannot reach the fragment again.
    this.target = null;

    // Every field set in the constructor is nulled here, including view_g. This releases the
    // fragment's references to the old view hierarchy.
    target.text_reg_Val = null;
    target.text_class_teacher_Val = null;
    target.text_birth_date_Val = null;
    target.text_address_Val = null;
    target.text_f_name_Val = null;
    target.text_f_mobile_Val = null;
    target.text_f_email_value = null;
    target.text_m_name_Val = null;
    target.text_m_mobile_Val = null;
    target.text_address_Valm = null;
    target.text_guardian_name_Val = null;
    target.text_guardian_mobile_Val = null;
    target.text_guardian_email_Val = null;
    target.guardianLinearname = null;
    target.guardianLinearMobile = null;
    target.guardianLinearEmail = null;
    target.view_g = null;
    target.text_blood_group_Val = null;
    target.text_height_Val = null;
    target.text_weight_Val = null;
    target.text_allergy_details_Val = null;
  }
}
