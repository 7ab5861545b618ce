/*
 * Connects ChartViewPagerFragment to its layout. The constructor looks up the pager and tab views
 * by id and stores them in the fragment, and unbind clears those fields again.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChartViewPagerFragment_ViewBinding implements Unbinder {
  private ChartViewPagerFragment target;

  @UiThread
  public ChartViewPagerFragment_ViewBinding(ChartViewPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartViewPagerFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
