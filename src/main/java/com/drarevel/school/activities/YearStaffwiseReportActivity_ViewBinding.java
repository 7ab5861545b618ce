/*
 * Connects the report activity's fields to its layout views. The recycler view and no-data text
 * are looked up by id and cast to their types. The back button is stored and given a debounced
 * listener that calls back(). unbind must run at most once; it nulls the fields and detaches the
 * listener.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class YearStaffwiseReportActivity_ViewBinding implements Unbinder {
  private YearStaffwiseReportActivity target;

  /**
   * Keeps the back button so unbind can remove its listener after the target fields are cleared.
   */
  private View view7f090120;

  @UiThread
  public YearStaffwiseReportActivity_ViewBinding(YearStaffwiseReportActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearStaffwiseReportActivity_ViewBinding(final YearStaffwiseReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.year_wise, "field 'recyclerView'", RecyclerView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatextstaff, "field 'nodatatext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearStaffwiseReportActivity target = this.target;
    // A second unbind fails fast because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodatatext = null;
    target.img_back = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
