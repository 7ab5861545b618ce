/*
 * Connects AdminHomeFragment to its layout. The constructor looks up the logo and name views by id
 * and stores them in the fragment's fields. It then finds eight card views and attaches a
 * debounced click listener to each one, and each listener calls one handler on the fragment.
 * References to those cards are kept so that unbind can remove the listeners and clear the
 * fragment's view fields. unbind may run only once per binding.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AdminHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private AdminHomeFragment target;

  /**
   * These are kept only so unbind can detach each listener; the handlers themselves reach the
   * fragment through target.
   */
  private View cardNavMessageView;
  private View cardNavAttendanceView;
  private View cardNavStudentView;
  private View cardNavStaffView;
  private View cardNavTransportView;
  private View cardNavTimeTableView;
  private View cardNavRegistrationView;
  private View cardNavHomeworkView;

  public AdminHomeFragment_ViewBinding(final AdminHomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the description
    // string names the field in that error.
    target.schoolLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'schoolLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'txtName'", TextView.class);
    // The local view is reused for each card; its reference is copied into a field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.card_nav_message, "method 'onCardMessageClick'");
    cardNavMessageView = view;
    // A debouncing listener drops further taps until the main thread re-enables clicks, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_attendance, "method 'onCardAttendanceClick'");
    cardNavAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardAttendanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_student, "method 'onCardStudentClick'");
    cardNavStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardStudentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_staff, "method 'onCardStaffClick'");
    cardNavStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardStaffClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_transport, "method 'onCardTransportClick'");
    cardNavTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardTransportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_timeTable, "method 'onCardTimeTable'");
    cardNavTimeTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardTimeTable();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_Registration, "method 'onCardRegistration'");
    cardNavRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_homework, "method 'onCardhomework'");
    cardNavHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardhomework();
      }
    });
  }

  @Override
  public void unbind() {
    AdminHomeFragment target = this.target;
    // target is cleared first, so a second call to unbind fails here instead of dereferencing
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolLogo = null;
    target.txtName = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the card
    // views no longer hold on to it.
    cardNavMessageView.setOnClickListener(null);
    cardNavMessageView = null;
    cardNavAttendanceView.setOnClickListener(null);
    cardNavAttendanceView = null;
    cardNavStudentView.setOnClickListener(null);
    cardNavStudentView = null;
    cardNavStaffView.setOnClickListener(null);
    cardNavStaffView = null;
    cardNavTransportView.setOnClickListener(null);
    cardNavTransportView = null;
    cardNavTimeTableView.setOnClickListener(null);
    cardNavTimeTableView = null;
    cardNavRegistrationView.setOnClickListener(null);
    cardNavRegistrationView = null;
    cardNavHomeworkView.setOnClickListener(null);
    cardNavHomeworkView = null;
  }
}
