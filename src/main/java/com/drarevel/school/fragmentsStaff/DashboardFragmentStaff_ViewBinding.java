/*
 * Wires DashboardFragmentStaff to its layout by binding the staff_image field and attaching a
 * click listener to seven card views, each of which forwards to one handler on the fragment. Each
 * card view is kept in a field so that unbind can remove its listener and drop the reference.
 * unbind also nulls staff_image and the target, and may be called only once.
 */
package com.drarevel.school.fragmentsStaff;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class DashboardFragmentStaff_ViewBinding implements Unbinder {
  private DashboardFragmentStaff target;

  private View cardNavMessage;

  private View cardNavAttendance;

  private View cardNavHoliday;

  private View cardStudentProfile;

  private View cardNavClassStudents;

  private View timeTable;

  private View cardNavHomework;

  public DashboardFragmentStaff_ViewBinding(final DashboardFragmentStaff target, View source) {
    this.target = target;

    // view is reused for each lookup, so each card field copies it before the next lookup
    // overwrites it.
    View view;
    // staff_image must exist in the layout as an ImageView, or the lookup throws.
    target.staff_image = Utils.findRequiredViewAsType(source, R.id.staff_image, "field 'staff_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_nav_message, "method 'onCardMessageClick'");
    cardNavMessage = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced click has
    // been handled, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_attendance, "method 'onCardAttendanceClick'");
    cardNavAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardAttendanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_holiday, "method 'onCardHolidayListClick'");
    cardNavHoliday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardHolidayListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_student_profile, "method 'onCardstudent_profile'");
    cardStudentProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardstudent_profile();
      }
    });
    // The card_nav_class_students view calls onCardChangePassword, which is the fragment handler
    // that loads ClassStudentsFragment.
    view = Utils.findRequiredView(source, R.id.card_nav_class_students, "method 'onCardChangePassword'");
    cardNavClassStudents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_table, "method 'onCardtime_table'");
    timeTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardtime_table();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_homework, "method 'onCardhomework'");
    cardNavHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardhomework();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragmentStaff target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staff_image = null;

    // Clearing each listener stops taps from reaching a fragment whose bindings are gone, and
    // nulling the field releases this binding's reference to the view.
    cardNavMessage.setOnClickListener(null);
    cardNavMessage = null;
    cardNavAttendance.setOnClickListener(null);
    cardNavAttendance = null;
    cardNavHoliday.setOnClickListener(null);
    cardNavHoliday = null;
    cardStudentProfile.setOnClickListener(null);
    cardStudentProfile = null;
    cardNavClassStudents.setOnClickListener(null);
    cardNavClassStudents = null;
    timeTable.setOnClickListener(null);
    timeTable = null;
    cardNavHomework.setOnClickListener(null);
    cardNavHomework = null;
  }
}
