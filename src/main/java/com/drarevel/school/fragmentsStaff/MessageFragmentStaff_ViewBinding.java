/*
 * Assigns the ViewPager and TabLayout found in MessageFragmentStaff's layout to the fragment's
 * fields. unbind sets both back to null and clears the target.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class MessageFragmentStaff_ViewBinding implements Unbinder {
  private MessageFragmentStaff target;

  public MessageFragmentStaff_ViewBinding(MessageFragmentStaff target, View source) {
    this.target = target;

    // Both views are required, so a missing or wrongly typed one makes construction throw.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragmentStaff target = this.target;
    // Only one unbind is allowed; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
