/*
 * Connects StaffTakeAttendanceActivity to its layout. The constructor assigns the RecyclerView,
 * the not-found text and the date label to the activity's fields and attaches debounced clicks:
 * the date label calls FromDate, the back image calls Back and the send button calls
 * insertattendance. unbind nulls the fields, detaches the three listeners and throws if called
 * twice. The one-argument form searches the window's decor view, so the layout must already be
 * set.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffTakeAttendanceActivity_ViewBinding implements Unbinder {
  private StaffTakeAttendanceActivity target;

  /**
   * Kept apart from target.tvDate so unbind can still detach the listener after that field is
   * nulled.
   */
  private View tvDateView;

  /**
   * The back image and send button have no activity fields; these references exist only so unbind
   * can clear them.
   */
  private View imgBackView;

  private View buttonSendView;

  @UiThread
  public StaffTakeAttendanceActivity_ViewBinding(StaffTakeAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffTakeAttendanceActivity_ViewBinding(final StaffTakeAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    // The field recycler_view is bound to the layout id recycler_viewattendance, so renaming
    // either one must keep this pairing.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_viewattendance, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // The date label is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // Each tap that passes debouncing starts a whole sending chain through insertattendance.
    view = Utils.findRequiredView(source, R.id.button_send, "method 'insertattendance'");
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insertattendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffTakeAttendanceActivity target = this.target;
    // Because target is cleared first, any later unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.tvDate = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
