/*
 * Wires MonthwiseReportActivity's annotated view fields and its two click handlers to views found
 * under a root view, and undoes all of it in unbind. Tapping the back button calls back() and
 * tapping the month label calls FromDate(). Both listeners are debounced, so a quick double tap
 * runs the handler once.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class MonthwiseReportActivity_ViewBinding implements Unbinder {
  private MonthwiseReportActivity target;

  private View imgBackView;

  private View tvDateView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  public MonthwiseReportActivity_ViewBinding(MonthwiseReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthwiseReportActivity_ViewBinding(final MonthwiseReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in the layout with the stated type; otherwise binding
    // fails with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.month_wise, "field 'recyclerView'", RecyclerView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext2, "field 'nodatatext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    // Clickable views are kept so unbind can remove their listeners.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.FromDate();
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthwiseReportActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodatatext = null;
    target.img_back = null;
    target.tvDate = null;
    target.tvClassName = null;

    // Listeners are removed so the views stop referring back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
