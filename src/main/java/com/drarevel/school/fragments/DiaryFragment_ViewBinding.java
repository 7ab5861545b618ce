/*
 * Connects a DiaryFragment to its layout: the constructor stores the pager and month label into
 * the fragment's fields and gives the previous and next buttons debounced click handlers that call
 * back into the fragment. unbind undoes this and works only once.
 */
package com.drarevel.school.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class DiaryFragment_ViewBinding implements Unbinder {
  private DiaryFragment target;

  /**
   * Held so unbind can detach the click listener; the fragment itself keeps no reference to this
   * button.
   */
  private View ibPrev;

  private View ibNext;

  public DiaryFragment_ViewBinding(final DiaryFragment target, View source) {
    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tvMonthName, "field 'tvMonthName'", TextView.class);
    // The quoted text names the method that needs this view, for the error raised if the layout
    // lacks it.
    view = Utils.findRequiredView(source, R.id.ib_Prev, "method 'onPreviousClick'");
    ibPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_Next, "method 'onNextClick'");
    ibNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail at the check above.
    this.target = null;

    target.vpPager = null;
    target.tvMonthName = null;

    ibPrev.setOnClickListener(null);
    ibPrev = null;
    ibNext.setOnClickListener(null);
    ibNext = null;
  }
}
