/*
 * Connects StaffProfileFragment to its inflated profile layout. The constructor looks up twelve
 * views by id, one ImageView for the photo and eleven TextViews, and assigns each to the fragment
 * field of the same name, checking its type. unbind sets all twelve fields back to null and
 * forgets the fragment. Because the target is cleared, a second unbind throws, and the fragment
 * must not touch these views after unbinding.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffProfileFragment_ViewBinding implements Unbinder {
  private StaffProfileFragment target;

  @UiThread
  public StaffProfileFragment_ViewBinding(StaffProfileFragment target, View source) {
    this.target = target;

    // Each lookup fails and names its field if the id is missing from the layout or the view is
    // not the expected type, so every one of these ids must exist in fragment_staff_profile.
    target.staffname1 = Utils.findRequiredViewAsType(source, R.id.staffname1, "field 'staffname1'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.staffno = Utils.findRequiredViewAsType(source, R.id.staffno, "field 'staffno'", TextView.class);
    target.catogory = Utils.findRequiredViewAsType(source, R.id.catogory, "field 'catogory'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobileno'", TextView.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
    target.desig = Utils.findRequiredViewAsType(source, R.id.desig, "field 'desig'", TextView.class);
    target.fathername = Utils.findRequiredViewAsType(source, R.id.fathername, "field 'fathername'", TextView.class);
    target.religion = Utils.findRequiredViewAsType(source, R.id.religion, "field 'religion'", TextView.class);
    target.caste = Utils.findRequiredViewAsType(source, R.id.caste, "field 'caste'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is caught by the check above.
    this.target = null;

    target.staffname1 = null;
    target.logo = null;
    target.staffno = null;
    target.catogory = null;
    target.mobileno = null;
    target.dept = null;
    target.desig = null;
    target.fathername = null;
    target.religion = null;
    target.caste = null;
    target.bg = null;
    target.addr = null;
  }
}
