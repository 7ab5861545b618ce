/*
 * Binds the ViewPager and TabLayout of a CircularFragmentStaff layout onto the fragment's fields,
 * and unbind clears them again. Construction fails through ButterKnife's required-view lookup if
 * either view is missing or has another type.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularFragmentStaff_ViewBinding implements Unbinder {
  private CircularFragmentStaff target;

  public CircularFragmentStaff_ViewBinding(CircularFragmentStaff target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CircularFragmentStaff target = this.target;
    // A second unbind call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
