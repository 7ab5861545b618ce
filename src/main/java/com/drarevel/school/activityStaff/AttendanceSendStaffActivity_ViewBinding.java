/*
 * Binds an AttendanceSendStaffActivity to its layout. The constructor stores five views in the
 * activity's fields and wires six debounced clicks to no-argument handlers on the activity. Four
 * of the clickable views are held only by this object. unbind clears the fields and listeners
 * once, and calling it again throws.
 */
package com.drarevel.school.activityStaff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AttendanceSendStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there relies on that null to detect a second call.
   */
  private AttendanceSendStaffActivity target;

  private View view2131296956;

  private View view2131296544;

  private View view2131296333;

  private View view2131296327;

  private View view2131296330;

  private View view2131296350;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first.
   */
  public AttendanceSendStaffActivity_ViewBinding(AttendanceSendStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding one as another view
   * type, throws IllegalStateException with the quoted field or method text.
   */
  public AttendanceSendStaffActivity_ViewBinding(final AttendanceSendStaffActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // tvDate is stored and is also clickable, but FromDate receives no view argument.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromDate();
      }
    });
    target.admission_spinner = Utils.findRequiredViewAsType(source, R.id.admission_spinner, "field 'admission_spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // btnPresentAll, btnAbsentAll, btnHalfDayAll and button_send are bound for clicks only, and
    // their views are referenced only by this object's fields.
    view = Utils.findRequiredView(source, R.id.btnPresentAll, "method 'presentAllClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presentAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbsentAll, "method 'absentAllClick'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.absentAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHalfDayAll, "method 'halfDayAllClick'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.halfDayAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onSend'");
    view2131296350 = view;
    // Debounced, so a rapid second tap on send is ignored while the first is still being handled
    // in that frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceSendStaffActivity target = this.target;
    // Throws on a repeated unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these five target fields were bound, so only they are reset.
    target.tvClassName = null;
    target.recycler_view = null;
    target.tvNotFound = null;
    target.tvDate = null;
    target.admission_spinner = null;

    // Listeners are detached through the stored views, since four of the six clickable views have
    // no target field to reach them through.
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
