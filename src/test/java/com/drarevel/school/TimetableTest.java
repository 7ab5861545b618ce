/*
 * Robolectric tests of four timetable screens: a staff member's and a section's opened by the
 * admin, the parent's child's, and the teacher's own. Rows are tapped through tapRow with real
 * touch events. Each day is read through dayTexts, which searches every fragment manager, nested
 * to any depth, for the DayFragment whose param2 argument is that day, and returns its visible
 * texts. The checks name subjects, sections and teachers that must or must not appear on a day.
 */
package com.drarevel.school;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.TimeTableActivity;
import com.drarevel.school.activities.TimeTableAdminSectionwiseActivity;
import com.drarevel.school.fragments.DayFragment;
import com.drarevel.school.fragmentsAdmin.TimeTableSectionListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Timetables: of a staff member (AD16), of a section (AD17), of the parent's child (P12), the teacher's own (T7). */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends AppTestSupport {

    @Test
    public void adminOpensTheSeedTeachersTimetable() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_timeTable).performClick();
        RecyclerView staff = waitForRows(admin, R.id.staffview);
        assertEquals("Anita Sharma", ((TextView) staff.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The row is tapped with touch events through tapRow, which the list's item listener
        // reads; the tap starts TimeTableActivity.
        tapRow(staff, 0);
        Intent intent = nextStarted(admin);
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class, intent).setup().get();
        waitFor(() -> dayTexts(timetable, 1).contains("Mathematics"));
        assertEquals("Anita Sharma", ((TextView) timetable.findViewById(R.id.tvTitle)).getText().toString());
        List<String> monday = dayTexts(timetable, 1);
        assertTrue(monday.toString(), monday.containsAll(Arrays.asList("English", "Mathematics", "I - A")));
        // EVS, which the parent's child has on Monday, must not appear among this teacher's
        // periods.
        assertFalse(monday.toString(), monday.contains("EVS"));
    }

    @Test
    public void adminOpensASectionsTimetableFromTheDrawer() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.onNavigationItemSelected(((android.support.design.widget.NavigationView) admin.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_class_timetable));
        RecyclerView sections = waitForRows(admin, R.id.recycler_view);
        // Row 3 is the fourth section, which waitForRows made sure is laid out.
        assertEquals("VI - A", ((TextView) sections.getChildAt(3).findViewById(R.id.title)).getText().toString());
        tapRow(sections, 3);
        TimeTableAdminSectionwiseActivity timetable = Robolectric.buildActivity(TimeTableAdminSectionwiseActivity.class,
                nextStarted(admin)).setup().get();
        waitFor(() -> dayTexts(timetable, 1).contains("Science"));
        List<String> monday = dayTexts(timetable, 1);
        assertTrue(monday.toString(), monday.containsAll(Arrays.asList("Mathematics", "Rahul Verma", "Priya Nair")));
        // six rows: the class's periods a day (getperiodcount), not the default eight
        assertEquals(6, ((RecyclerView) dayPage(timetable, 1).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void sectionListComesFromTheCacheWhenTheServerIsDown() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        android.view.MenuItem sectionsItem = ((android.support.design.widget.NavigationView) admin.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_class_timetable);
        admin.onNavigationItemSelected(sectionsItem);
        waitForRows(admin, R.id.recycler_view);

        // The first load above, made while the server was up, is the one the cache can hold. After
        // serverDown, the same drawer item must still list the sections, with VI - A fourth as
        // before.
        serverDown();
        admin.onNavigationItemSelected(sectionsItem);
        // executePendingTransactions makes the new fragment findable by its tag straight away.
        admin.getSupportFragmentManager().executePendingTransactions();
        View screen = admin.getSupportFragmentManager().findFragmentByTag(TimeTableSectionListFragment.TAG).getView();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount() > 3);
        assertEquals("VI - A", ((TextView) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(3)
                .findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void parentSeesTheSelectedChildsTimetable() {
        FragmentActivity parent = signIn("parent", "parent123", R.id.radioBtnParent);
        parent.findViewById(R.id.time_table).performClick();
        waitFor(() -> dayTexts(parent, 1).contains("EVS"));
        List<String> monday = dayTexts(parent, 1);
        assertTrue(monday.toString(), monday.containsAll(Arrays.asList("English", "Anita Sharma", "Kavita Joshi")));
    }

    @Test
    public void teachersTimetableHoldsOnlyTheirOwnPeriods() {
        FragmentActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        teacher.findViewById(R.id.time_table).performClick();
        waitFor(() -> dayTexts(teacher, 2).contains("English"));
        // Monday must match the admin's view of the same teacher: the same three texts present and
        // EVS absent.
        List<String> monday = dayTexts(teacher, 1);
        assertTrue(monday.toString(), monday.containsAll(Arrays.asList("English", "Mathematics", "I - A")));
        assertFalse(monday.toString(), monday.contains("EVS"));
        assertFalse(dayTexts(teacher, 2).contains("Hindi"));
    }

    /** The texts of the day page (1 = Monday) the pager shows. */
    private static List<String> dayTexts(FragmentActivity activity, int day) {
        View page = dayPage(activity, day);
        // A day page not yet created gives an empty list, so a wait on its contents keeps polling
        // instead of failing on null.
        return page == null ? Collections.<String>emptyList() : visibleTexts(page);
    }

    private static View dayPage(FragmentActivity activity, int day) {
        return dayPage(activity.getSupportFragmentManager(), day);
    }

    /** The pager's pages live in its fragment's child manager. */
    private static View dayPage(FragmentManager manager, int day) {
        // Depth first: each fragment is checked and then its child manager is searched, so a pager
        // nested inside a fragment is still found. The first matching page with a view wins, and
        // null means none exists yet.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DayFragment && fragment.getView() != null
                    && fragment.getArguments().getInt("param2") == day) {
                return fragment.getView();
            }
            View page = dayPage(fragment.getChildFragmentManager(), day);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    private static RecyclerView waitForRows(FragmentActivity activity, int id) {
        // More than three rows must be laid out, so that index 3, used by the section test,
        // exists.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() > 3);
        return activity.findViewById(id);
    }

    /** A finger tap on a row, as the lists' RecyclerItemClickListener reads it. */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // Down and up land 5 pixels inside the row's top-left corner. The up comes 50 ms later in
        // event time, well within the platform's long-press timeout, so the pair reads as a single
        // tap.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
    }
}
