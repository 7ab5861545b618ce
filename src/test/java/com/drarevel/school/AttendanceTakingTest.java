/*
 * Takes attendance for today through the UI and checks what the backend then stores, either
 * through the admin's report screens or by calling the REST client directly. It reuses the static
 * helpers of AttendanceReportsTest for sign-in, opening screens, tapping rows and picking dates.
 */
package com.drarevel.school;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarevel.school.activities.DayclasssectionActivity;
import com.drarevel.school.activities.DaywiseReportActivity;
import com.drarevel.school.activities.StaffTakeAttendanceActivity;
import com.drarevel.school.activityAdmin.AbsentListActivity;
import com.drarevel.school.activityStaff.AttendanceSendStaffActivity;
import com.drarevel.school.fragments.StudentAttendanceFragment;
import com.drarevel.school.fragments.TeacherFragmentAdmin;
import com.drarevel.school.fragmentsStaff.AttendanceFragmentStaff;
import com.drarevel.school.modal.DayStaffModal;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.drarevel.school.AttendanceReportsTest.attendanceTab;
import static com.drarevel.school.AttendanceReportsTest.host;
import static com.drarevel.school.AttendanceReportsTest.open;
import static com.drarevel.school.AttendanceReportsTest.pickDate;
import static com.drarevel.school.AttendanceReportsTest.row;
import static com.drarevel.school.AttendanceReportsTest.tapRow;
import static com.drarevel.school.AttendanceReportsTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Taking attendance today: the teacher's section (T6) and what the admin's reports then show, the
 * admin's sheet of a chosen section (AD5), staff attendance (AD9).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every staff row on screen
public class AttendanceTakingTest extends AppTestSupport {

    /** Runs what the last click left queued: ButterKnife's debounce re-enables clicks (for every test) from there. */
    @After
    public void idleMainLooper() {
        waitFor(() -> true);
    }

    @Test
    public void teacherMarksOneAbsentAndTheAdminsReportsOfTheDayShowIt() {
        FragmentActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        teacher.findViewById(R.id.card_nav_attendance).performClick();
        waitFor(() -> teacher.getSupportFragmentManager().findFragmentByTag(AttendanceFragmentStaff.TAG) != null);
        RecyclerView sections = waitForRows(teacher, R.id.recycler_view);
        // The teacher has exactly one section to take attendance for.
        assertEquals(1, sections.getChildCount());
        assertEquals(Arrays.asList("I - A"), row(sections, 0));
        tapRow(sections, 0);
        // Tapping the section starts the sheet, which is built from that started intent.
        AttendanceSendStaffActivity sheet = Robolectric.buildActivity(AttendanceSendStaffActivity.class, nextStarted(teacher)).setup().get();
        RecyclerView students = waitForRows(sheet, R.id.recycler_view);
        // Each student row shows the name and its three status buttons.
        assertEquals(Arrays.asList("Aarav Gupta", "Present", "Absent", "Half day"), row(students, 0));
        // Only the second student is marked absent; the others keep their default status.
        students.getChildAt(1).findViewById(R.id.btnAbsent).performClick();
        sheet.findViewById(R.id.button_send).performClick();
        // The sheet finishes once the send completes, so the admin's reports below read the saved
        // day.
        waitFor(sheet::isFinishing);

        View tab = attendanceTab(StudentAttendanceFragment.class);
        AbsentListActivity absent = open(tab.findViewById(R.id.absent_list), host(tab), AbsentListActivity.class);
        // The absent list opens on today without a date being picked, so the student just marked
        // absent is listed first.
        assertEquals("Ishaan Mehta", row(waitForRows(absent, R.id.recycler_view), 0).get(0));
        DayclasssectionActivity daySections = open(tab.findViewById(R.id.daywisereport), host(tab), DayclasssectionActivity.class);
        tapRow(waitForRows(daySections, R.id.recycler_view), 0);
        DaywiseReportActivity report = Robolectric.buildActivity(DaywiseReportActivity.class, nextStarted(daySections)).setup().get();
        // The day report also defaults to today, so no date is picked here.
        waitFor(() -> visibleTexts(report.findViewById(R.id.day_wise)).contains("Ishaan Mehta"));
        assertEquals(Arrays.asList("Ishaan Mehta", "Absent"), row(report.findViewById(R.id.day_wise), 1));
        // Three students with one marked absent give two present, one absent and no half days.
        assertTrue(visibleTexts(report.getWindow().getDecorView()).containsAll(Arrays.asList("P : 2", "A : 1", "HD : 0")));
    }

    @Test
    public void adminTakesAttendanceOfAChosenSection() throws Exception {
        View tab = attendanceTab(StudentAttendanceFragment.class);
        AttendanceSendStaffActivity sheet = open(tab.findViewById(R.id.takeattendance), host(tab), AttendanceSendStaffActivity.class);
        waitForRows(sheet, R.id.recycler_view);
        ((Spinner) sheet.findViewById(R.id.admission_spinner)).setSelection(1);
        waitFor(() -> visibleTexts(sheet.findViewById(R.id.recycler_view)).contains("Sara Khan"));
        sheet.findViewById(R.id.btnAbsentAll).performClick();
        // Queued work from the click runs first, so the statuses are set before Send reads them.
        waitFor(() -> true);
        sheet.findViewById(R.id.button_send).performClick();
        waitFor(sheet::isFinishing);
        // The stored day is read back with a synchronous Retrofit call rather than through a
        // screen.
        GetStudentNameDetailsPOJO day = new ApiClient().getClient().getStudentDetails(1, 12, 4, CommonUtils.getCurrentDate()).execute().body();
        assertEquals("Sara Khan", day.getData().get(0).getStudentName());
        // After Absent All, the test expects the stored value 2 for the student.
        assertEquals(2, day.getData().get(0).getIsPresent());
    }

    @Test
    public void adminMarksStaffAttendance() throws Exception {
        View tab = attendanceTab(TeacherFragmentAdmin.class);
        StaffTakeAttendanceActivity sheet = open(tab.findViewById(R.id.takestaffattendance), host(tab), StaffTakeAttendanceActivity.class);
        RecyclerView staff = waitForRows(sheet, R.id.recycler_viewattendance);
        assertEquals("Suresh Kumar", row(staff, 4).get(0));
        staff.getChildAt(4).findViewById(R.id.btnAbsent).performClick();
        waitFor(() -> true);
        sheet.findViewById(R.id.button_send).performClick();
        waitFor(() -> "updated".equals(ShadowToast.getTextOfLatestToast()));
        // The staff report is read back for today in the same row order as the sheet.
        DayStaffModal day = new ApiClient().getClient().getdaystaffreport(1, CommonUtils.getCurrentDate(), "DAYSTAFF").execute().body();
        assertEquals(2, (int) day.getData().get(4).getIs_Present());
        // The fifth member marked absent is stored as 2, while the untouched fourth stays 1.
        assertEquals(1, (int) day.getData().get(3).getIs_Present());

        // another date: its sheet (Priya Nair's half day on 05-11-2024) is what Send keeps
        sheet.findViewById(R.id.tvDate).performClick();
        pickDate(2024, 10, 5);
        // The half-day button of the fourth row turning white is the sign that the other date's
        // saved sheet has loaded.
        waitFor(() -> ((TextView) staff.getChildAt(3).findViewById(R.id.btnHalfDay)).getCurrentTextColor() == Color.WHITE);
        // Clearing the last toast makes the next wait see a fresh "updated" rather than the one
        // from the first send.
        ShadowToast.reset();
        sheet.findViewById(R.id.button_send).performClick();
        waitFor(() -> "updated".equals(ShadowToast.getTextOfLatestToast()));
        day = new ApiClient().getClient().getdaystaffreport(1, "2024-11-05", "DAYSTAFF").execute().body();
        // That date's half day for the fourth member is kept and stored as 3.
        assertEquals(3, (int) day.getData().get(3).getIs_Present());
        // The fifth member is back to 1 on that date, so today's absence was not carried over when
        // the date changed.
        assertEquals(1, (int) day.getData().get(4).getIs_Present());
    }
}
