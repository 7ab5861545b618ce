/*
 * Looks up the pager and tab views by id in the fragment's inflated view and assigns them to its
 * fields, then clears those fields on unbind. After unbind has run once, the held target is null,
 * so a second call throws.
 */
package com.drarevel.school.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableParentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so that unbind can reach the fields it clears.
   */
  private TimeTableParentFragment target;

  public TimeTableParentFragment_ViewBinding(TimeTableParentFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view is of another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableParentFragment target = this.target;
    // A repeated unbind is refused rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
