/*
 * Connects HomeFragment's layout to the fragment. The constructor puts one ViewPager into the
 * fragment's field and finds eleven navigation views. Each of those views gets a debouncing click
 * listener that calls one no-argument handler on the fragment. Each clicked view is kept in its
 * own field so that unbind can later remove its listener. The constructor needs an inflated layout
 * holding every listed id, and unbind may run only once after it.
 */
package com.drarevel.school.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. It is set in the constructor and nulled by
   * unbind, which uses that null to detect a second call.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can detach this view's listener; each of the other view fields below does
   * the same for its own view.
   */
  private View view2131296360;

  private View view2131296367;

  private View view2131296361;

  private View view2131296357;

  private View view2131296355;

  private View view2131296374;

  private View view2131296362;

  private View view2131296375;

  private View view2131296924;

  private View view2131296363;

  private View view2131296448;

  /**
   * target is final so the anonymous listeners can capture it; source is the root view searched
   * for every id.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is absent from source; the cast to
    // ViewPager is checked.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.card_nav_diary, "method 'onCardDiaryClick'");
    view2131296360 = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap calls onCardDiaryClick once; the listener holds target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardDiaryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_message, "method 'onCardMessageClick'");
    // The local view is reused for every lookup, so each reference must be copied into its field
    // before the next lookup overwrites it.
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_fee, "method 'onCardFeeClick'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardFeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_attendance, "method 'onCardAttendanceClick'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardAttendanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_exam_schedule, "method 'onCardExamClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardExamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_transport, "method 'onCardTransportClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardTransportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_holiday, "method 'onCardHolidayListClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardHolidayListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_student_profile, "method 'onCardstudent_profile'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardstudent_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_table, "method 'onCardtime_table'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardtime_table();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_nav_homework, "method 'onCardnav_homework'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardnav_homework();
      }
    });
    // Lookups run in order, so a missing id here throws after the earlier listeners are already
    // attached.
    view = Utils.findRequiredView(source, R.id.e_learning, "method 'e_learning'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.e_learning();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    HomeFragment target = this.target;
    // A repeated call finds target null and fails instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // Removing each listener drops the view's hold on the anonymous class and, through it, on the
    // fragment; nulling the field then leaves no view reachable from this binding.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
