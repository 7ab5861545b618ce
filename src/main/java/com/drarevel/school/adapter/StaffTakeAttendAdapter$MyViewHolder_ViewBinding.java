/*
 * Connects a StaffTakeAttendAdapter row holder to its item view. The constructor looks up the four
 * attendance buttons and the name text by id, stores them in the holder's fields and sends each
 * button's clicks to the matching holder method. The button views are also kept here so that
 * unbind can detach their listeners. unbind clears the holder fields and can succeed only once.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffTakeAttendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private StaffTakeAttendAdapter.MyViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the same view the constructor
   * attached it to. The same holds for the three fields below.
   */
  private View btnPresentView;

  private View btnAbsentView;

  private View btnHalfDayView;

  private View btnHolidayView;

  public StaffTakeAttendAdapter$MyViewHolder_ViewBinding(final StaffTakeAttendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row layout has no view with this id. The description names both the field and
    // the click method, so the message points to the binding that failed.
    view = Utils.findRequiredView(source, R.id.btnPresent, "field 'btnPresent' and method 'btnPresentClick'");
    target.btnPresent = Utils.castView(view, R.id.btnPresent, "field 'btnPresent'", Button.class);
    btnPresentView = view;
    // ButterKnife's debouncing listener ignores a click that arrives in quick succession after
    // another, so a double tap calls the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPresentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbsent, "field 'btnAbsent' and method 'btnAbsentClick'");
    target.btnAbsent = Utils.castView(view, R.id.btnAbsent, "field 'btnAbsent'", Button.class);
    btnAbsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAbsentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHalfDay, "field 'btnHalfDay' and method 'btnHalfDayClick'");
    target.btnHalfDay = Utils.castView(view, R.id.btnHalfDay, "field 'btnHalfDay'", Button.class);
    btnHalfDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHalfDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHoliday, "field 'btnHoliday' and method 'btnHoliDayClick'");
    target.btnHoliday = Utils.castView(view, R.id.btnHoliday, "field 'btnHoliday'", Button.class);
    btnHolidayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHoliDayClick(p0);
      }
    });
    // The name text has no click handler, so no view is kept for it here.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffTakeAttendAdapter.MyViewHolder target = this.target;
    // A second unbind stops here instead of reaching the already-cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPresent = null;
    target.btnAbsent = null;
    target.btnHalfDay = null;
    target.btnHoliday = null;
    target.text_name = null;

    // Removing the listeners drops their reference to the holder, which the row views would
    // otherwise keep reachable.
    btnPresentView.setOnClickListener(null);
    btnPresentView = null;
    btnAbsentView.setOnClickListener(null);
    btnAbsentView = null;
    btnHalfDayView.setOnClickListener(null);
    btnHalfDayView = null;
    btnHolidayView.setOnClickListener(null);
    btnHolidayView = null;
  }
}
