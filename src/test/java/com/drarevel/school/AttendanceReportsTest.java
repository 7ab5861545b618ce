/*
 * Checks the admin's student and staff attendance reports against fixed seed days. Each test signs
 * in, opens one tab of the attendance card, starts a report screen from a button, often picks a
 * date, then compares row texts with the expected names, statuses and counts. The static helpers
 * are package-visible because AttendanceTakingTest imports them. Rows are tapped with touch events
 * rather than performClick, and date pickers are driven through their dialog.
 */
package com.drarevel.school;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.DayStaffwiseReportActivity;
import com.drarevel.school.activities.DayclasssectionActivity;
import com.drarevel.school.activities.DaywiseReportActivity;
import com.drarevel.school.activities.MonthStaffwiseReportActivity;
import com.drarevel.school.activities.MonthclasssectionActivity;
import com.drarevel.school.activities.MonthwiseReportActivity;
import com.drarevel.school.activities.YearStaffwiseReportActivity;
import com.drarevel.school.activityAdmin.AbsentListActivity;
import com.drarevel.school.activityStaff.AttendanceSendStaffActivity;
import com.drarevel.school.fragments.AttendanceFragment;
import com.drarevel.school.fragments.StudentAttendanceFragment;
import com.drarevel.school.fragments.TeacherFragmentAdmin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The admin's attendance reports over the seed's days (AD6-AD8, AD10-AD12) and the date pickers'
 * limit; taking attendance is in AttendanceTakingTest (its own backend, so these counts stay).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every staff row on screen
public class AttendanceReportsTest extends AppTestSupport {

    /** Runs what the last click left queued: ButterKnife's debounce re-enables clicks (for every test) from there. */
    @After
    public void idleMainLooper() {
        waitFor(() -> true);
    }

    /** Signs in as the admin and opens a tab (StudentAttendanceFragment / TeacherFragmentAdmin) of dashboard card 3. */
    static View attendanceTab(Class<? extends Fragment> tab) {
        // Every call signs in again, so a test can call this after acting as another user, as
        // AttendanceTakingTest does after the teacher.
        final AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_attendance).performClick();
        // The tabs are child fragments of the attendance fragment, so the wait covers both the tab
        // being added and its view being created.
        waitFor(() -> page(admin, tab) != null && page(admin, tab).getView() != null);
        return page(admin, tab).getView();
    }

    private static Fragment page(AdminActivity admin, Class<?> tab) {
        Fragment home = admin.getSupportFragmentManager().findFragmentByTag(AttendanceFragment.TAG);
        // While the attendance fragment is not yet added, an empty list is searched. That returns
        // null and keeps waitFor polling instead of throwing.
        for (Fragment fragment : home == null ? Collections.<Fragment>emptyList() : home.getChildFragmentManager().getFragments()) {
            // Tabs are matched by type, not tag, and the first instance found is returned.
            if (tab.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Clicks a view and starts the screen it opens, which must be of the given type. */
    static <T extends Activity> T open(View view, Activity host, Class<T> type) {
        view.performClick();
        Intent intent = nextStarted(host);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The same intent starts the screen, so extras chosen on the tab reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity host(View view) {
        // This works only where the view's context is the activity itself, as it is for the tab
        // views used here.
        return (Activity) view.getContext();
    }

    /** A tap on the list row at a position (the lists take taps through touch listeners). */
    static void tapRow(RecyclerView list, int position) {
        // The position is a child index, not an adapter position, so only rows already attached
        // can be tapped.
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms apart, 5 px inside the row's top-left corner. getLeft
        // and getTop are relative to the list, so the point lands in that row in the list's own
        // coordinates.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
    }

    static RecyclerView waitForRows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The list must be visible and have at least one child, so an empty or hidden list keeps
        // the wait going.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return list;
    }

    /** Picks a date in the date picker the screen opened (month zero-based, as the picker's). */
    static void pickDate(int year, int month, int day) {
        // The latest dialog must be a DatePickerDialog; any other dialog shown last would fail the
        // cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Calling the dialog's own onClick runs its date-set callback without needing its button
        // to be laid out.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    static List<String> row(RecyclerView list, int position) {
        return visibleTexts(list.getChildAt(position));
    }

    @Test
    public void dayWiseReportShowsEachStudentsStatusAndTheTotals() {
        View tab = attendanceTab(StudentAttendanceFragment.class);
        DayclasssectionActivity sections = open(tab.findViewById(R.id.daywisereport), host(tab), DayclasssectionActivity.class);
        tapRow(waitForRows(sections, R.id.recycler_view), 0);
        DaywiseReportActivity report = Robolectric.buildActivity(DaywiseReportActivity.class, nextStarted(sections)).setup().get();
        report.findViewById(R.id.tvDate).performClick();
        // Month 10 is the eleventh month, because the picker is zero-based.
        pickDate(2024, 10, 5);
        waitFor(() -> visibleTexts(report.findViewById(R.id.day_wise)).contains("Riya Das"));
        // The third row holds the one half-day status of that day.
        assertEquals(Arrays.asList("Riya Das", "Half day"), row(report.findViewById(R.id.day_wise), 2));
        // The totals give two present, none absent and one half day, so three students in all.
        assertTrue(visibleTexts(report.getWindow().getDecorView()).containsAll(Arrays.asList("P : 2", "A : 0", "HD : 1")));
    }

    @Test
    public void monthWiseReportCountsTheSectionsDaysOfTheMonth() {
        View tab = attendanceTab(StudentAttendanceFragment.class);
        MonthclasssectionActivity sections = open(tab.findViewById(R.id.monthwisereport), host(tab), MonthclasssectionActivity.class);
        tapRow(waitForRows(sections, R.id.recycler_view), 0);
        MonthwiseReportActivity report = Robolectric.buildActivity(MonthwiseReportActivity.class, nextStarted(sections)).setup().get();
        report.findViewById(R.id.tvDate).performClick();
        pickDate(2024, 10, 1);
        waitFor(() -> visibleTexts(report.findViewById(R.id.month_wise)).contains("Aarav Gupta"));
        RecyclerView rows = report.findViewById(R.id.month_wise);
        // November: Ishaan absent on the 4th, Riya half day on the 5th, Aarav absent on the 6th, all present on the 7th
        assertEquals(Arrays.asList("Aarav Gupta", "3", "1", "0"), row(rows, 0));
        // The columns after the name are the present, absent and half-day counts. Over four seeded
        // days, both rows count three present, and the fourth day falls in the remaining column.
        assertEquals(Arrays.asList("Riya Das", "3", "0", "1"), row(rows, 2));
    }

    @Test
    public void absentListOfADateCallsTheParent() {
        View tab = attendanceTab(StudentAttendanceFragment.class);
        AbsentListActivity absent = open(tab.findViewById(R.id.absent_list), host(tab), AbsentListActivity.class);
        absent.findViewById(R.id.tvDate).performClick();
        pickDate(2024, 10, 4);
        RecyclerView rows = waitForRows(absent, R.id.recycler_view);
        // A row shows the student's name, class line and father's phone number, in that order.
        assertEquals(Arrays.asList("Ishaan Mehta", "I A Primary", "9880022331"), row(rows, 0));
        assertEquals("Kabir Singh", row(rows, 1).get(0));
        // The permission is granted first so the phone click starts a direct call intent.
        shadowOf(absent.getApplication()).grantPermissions(CALL_PHONE);
        rows.getChildAt(0).findViewById(R.id.phone_view_father).performClick();
        Intent call = nextStarted(absent);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the number shown in the row.
        assertEquals("tel:9880022331", call.getDataString());
    }

    @Test
    public void staffDayReportShowsEachMembersStatus() {
        View tab = attendanceTab(TeacherFragmentAdmin.class);
        DayStaffwiseReportActivity report = open(tab.findViewById(R.id.daywisereport), host(tab), DayStaffwiseReportActivity.class);
        report.findViewById(R.id.tvDate).performClick();
        pickDate(2024, 10, 4);
        waitFor(() -> visibleTexts(report.findViewById(R.id.day_wise)).contains("Suresh Kumar"));
        assertEquals(Arrays.asList("Meera Krishnan", "Present"), row(report.findViewById(R.id.day_wise), 0));
        assertEquals(Arrays.asList("Suresh Kumar", "Absent"), row(report.findViewById(R.id.day_wise), 4));
        // Five present and one absent on that day make six staff rows, which the tall screen keeps
        // attached.
        assertTrue(visibleTexts(report.getWindow().getDecorView()).containsAll(Arrays.asList("P : 5", "A : 1")));
    }

    @Test
    public void staffMonthReportCountsTheDaysOfTheMonth() {
        View tab = attendanceTab(TeacherFragmentAdmin.class);
        MonthStaffwiseReportActivity report = open(tab.findViewById(R.id.monthwisereport), host(tab), MonthStaffwiseReportActivity.class);
        report.findViewById(R.id.tvDate).performClick();
        pickDate(2024, 10, 1);
        waitFor(() -> visibleTexts(report.findViewById(R.id.month_wise)).contains("Priya Nair"));
        // The columns follow the student month report: present, absent, then half-day counts.
        assertEquals(Arrays.asList("Priya Nair", "2", "0", "1"), row(report.findViewById(R.id.month_wise), 3));
        assertEquals(Arrays.asList("Suresh Kumar", "2", "1", "0"), row(report.findViewById(R.id.month_wise), 4));
    }

    @Test
    public void staffYearReportTotalsTheYear() {
        View tab = attendanceTab(TeacherFragmentAdmin.class);
        YearStaffwiseReportActivity report = open(tab.findViewById(R.id.yearwisereport), host(tab), YearStaffwiseReportActivity.class);
        RecyclerView rows = waitForRows(report, R.id.year_wise);
        // a half day counts half present, half absent
        assertEquals(Arrays.asList("Priya Nair", "2.5", "0.5", "3"), row(rows, 3));
    }

    @Test
    public void attendanceSheetOffersNoFutureDate() {
        View tab = attendanceTab(StudentAttendanceFragment.class);
        AttendanceSendStaffActivity sheet = open(tab.findViewById(R.id.takeattendance), host(tab), AttendanceSendStaffActivity.class);
        sheet.findViewById(R.id.tvDate).performClick();
        // The picker's maximum date is read from the dialog the date field opened.
        long max = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        // Now is read after the dialog was built, so a limit of "now at opening" still passes.
        assertTrue(max <= System.currentTimeMillis());
    }
}
