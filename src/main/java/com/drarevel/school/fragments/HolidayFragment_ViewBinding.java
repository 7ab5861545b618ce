/*
 * Binds the month label, calendar grid, list, holiday container and not-found label into a
 * HolidayFragment, and wires the previous and next buttons to its onPreviousClick and onNextClick.
 * The button views are kept in fields so unbind can detach their listeners. Unbind then nulls
 * every bound field and may run only once.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class HolidayFragment_ViewBinding implements Unbinder {
  private HolidayFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View ibPrev;

  private View ibNext;

  public HolidayFragment_ViewBinding(final HolidayFragment target, View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // The field name differs from the id gv_calendar; the quoted description names the field,
    // which appears in the error if the view is missing.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gridview'", GridView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.llHolidays = Utils.findRequiredViewAsType(source, R.id.llHolidays, "field 'llHolidays'", LinearLayout.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_prev, "method 'onPreviousClick'");
    ibPrev = view;
    // The debouncing listener filters rapid repeated taps, so a burst of taps does not call the
    // handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.Ib_next, "method 'onNextClick'");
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
    HolidayFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.gridview = null;
    target.recycler_view = null;
    target.llHolidays = null;
    target.tvNotFound = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment, so the
    // buttons no longer hold it after unbind.
    ibPrev.setOnClickListener(null);
    ibPrev = null;
    ibNext.setOnClickListener(null);
    ibNext = null;
  }
}
