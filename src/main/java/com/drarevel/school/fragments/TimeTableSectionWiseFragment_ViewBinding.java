/*
 * Assigns the pager and tab views, found by id in the inflated view, to the section-wise
 * fragment's fields, and sets them back to null on unbind. Because unbind clears the stored
 * target, only the first call succeeds and any later call throws IllegalStateException.
 */
package com.drarevel.school.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableSectionWiseFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fields it set.
   */
  private TimeTableSectionWiseFragment target;

  public TimeTableSectionWiseFragment_ViewBinding(TimeTableSectionWiseFragment target, View source) {
    this.target = target;

    // Fails when either view is missing from the layout or has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableSectionWiseFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
