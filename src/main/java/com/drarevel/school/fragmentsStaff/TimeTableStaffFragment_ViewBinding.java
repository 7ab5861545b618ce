/*
 * Connects TimeTableStaffFragment to its inflated layout: the constructor finds the pager and tab
 * views by id, checks their types and assigns them to the fragment's fields. unbind clears those
 * fields once; a missing or mistyped view makes the constructor throw.
 */
package com.drarevel.school.fragmentsStaff;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableStaffFragment_ViewBinding implements Unbinder {
  private TimeTableStaffFragment target;

  public TimeTableStaffFragment_ViewBinding(TimeTableStaffFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableStaffFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
