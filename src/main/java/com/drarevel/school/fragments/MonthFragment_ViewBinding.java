/*
 * Connects MonthFragment's calendar layout to the fragment. Six views go into its fields: a month
 * label, four count labels and a GridView. Two buttons get debouncing click listeners calling
 * onPreviousClick and onNextClick. unbind nulls the six fields, removes both listeners and may run
 * only once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class MonthFragment_ViewBinding implements Unbinder {
  private MonthFragment target;

  /**
   * Kept so unbind can detach the previous-button listener; the next field does the same for the
   * next button.
   */
  private View view2131296511;

  private View view2131296259;

  public MonthFragment_ViewBinding(final MonthFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when its id is absent, and fails if the view found
    // is not a TextView.
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.text_present = Utils.findRequiredViewAsType(source, R.id.text_present, "field 'text_present'", TextView.class);
    target.text_absent = Utils.findRequiredViewAsType(source, R.id.text_absent, "field 'text_absent'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_holiday = Utils.findRequiredViewAsType(source, R.id.text_holiday, "field 'text_holiday'", TextView.class);
    // Field gridview is bound from id gv_calendar; the quoted text names the field for the error
    // message, not the id.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ib_prev, "method 'onPreviousClick'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClick();
      }
    });
    // The view is stored before the listener is set, so unbind can later remove this listener,
    // which holds target.
    view = Utils.findRequiredView(source, R.id.Ib_next, "method 'onNextClick'");
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    MonthFragment target = this.target;
    // A repeated call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.text_present = null;
    target.text_absent = null;
    target.text_total = null;
    target.text_holiday = null;
    target.gridview = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
  }
}
