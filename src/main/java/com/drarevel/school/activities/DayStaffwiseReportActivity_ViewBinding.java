/*
 * Binds DayStaffwiseReportActivity's six view fields from a root view. It also sends clicks on the
 * back button to back and clicks on the date label to FromDate. unbind clears every field and
 * detaches both listeners, and it can run only once.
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

public class DayStaffwiseReportActivity_ViewBinding implements Unbinder {
  private DayStaffwiseReportActivity target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view2131296544;

  /**
   * Date label, kept for the same reason; the label itself is the click target that opens the date
   * picker.
   */
  private View view2131296956;

  @UiThread
  public DayStaffwiseReportActivity_ViewBinding(DayStaffwiseReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from the layout or the view is not of the requested
   * class, naming the field in the message.
   */
  @UiThread
  public DayStaffwiseReportActivity_ViewBinding(final DayStaffwiseReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.day_wise, "field 'recyclerView'", RecyclerView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext1, "field 'nodatatext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The date label is both a bound field and a click target, so one lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromDate();
      }
    });
    target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", TextView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.absent, "field 'absent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStaffwiseReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodatatext = null;
    target.img_back = null;
    target.tvDate = null;
    target.present = null;
    target.absent = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
