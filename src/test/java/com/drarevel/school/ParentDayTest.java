/*
 * Checks the parent home's diary, attendance, transport and holiday screens, and the teacher's
 * holiday list, against the backend's seed data. Each test opens a home card with click, which
 * idles the main looper so the fragment transaction has finished. It then takes the fragment's
 * view by tag with screen and compares joined visible texts, or a day cell's background colour.
 * Because the helpers compare exact strings and colours, the tests are tied to the seed dates and
 * labels. The transport test also stops the backend to show the stored copy offline, and restarts
 * it in a finally block.
 */
package com.drarevel.school;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.fragments.AttendanceParentFragment;
import com.drarevel.school.fragments.DiaryFragment;
import com.drarevel.school.fragments.HolidayFragment;
import com.drarevel.school.fragments.HolidayParentFragment;
import com.drarevel.school.fragments.TransportFragment;
import com.drarevel.school.fragments.YearFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The parent's diary (P2), the child's attendance by month and year (P6), bus (P9) and holidays
 * (P10), and the teacher's holidays (T8), from the home cards against the seed data: the parent's
 * first child Aarav (I-A, route R-01), the second Diya (VI-A).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ParentDayTest extends AppTestSupport {

    /**
     * Idling the main looper runs posted work such as fragment commits, so the screen is in place
     * as soon as this returns.
     */
    private static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view of the fragment added under the tag.
     */
    private static View screen(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Texts are joined with " | " so one string can be compared in on-screen order.
     */
    private static String texts(View view) {
        return String.join(" | ", visibleTexts(view));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The diary page on screen (the pager also holds its neighbours). */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    /** The colour of a day's cell in a month grid. */
    private static int dayColor(View screen, String day) {
        // Only cells from index 7 onward are compared. The first whose text equals the day wins,
        // and its background has to be a ColorDrawable.
        GridView grid = screen.findViewById(R.id.gv_calendar);
        for (int i = 7; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(day)) {
                return ((ColorDrawable) grid.getChildAt(i).getBackground()).getColor();
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static int color(int id) {
        // Resolves the colour resource to the ARGB int that ColorDrawable.getColor returns, so the
        // two compare directly.
        return ContextCompat.getColor(context(), id);
    }

    private static View yearList(FragmentActivity home) {
        // The year tab is a child fragment of the attendance screen; its list is that fragment's
        // recycler_view.
        Fragment screen = home.getSupportFragmentManager().findFragmentByTag(AttendanceParentFragment.TAG);
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof YearFragment) {
                return page.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no year tab");
    }

    @Test
    public void diaryShowsTheChildsNotesOfTheMonthShown() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        click(home, R.id.card_nav_diary);
        View diary = screen(home, DiaryFragment.TAG);
        ViewPager pager = diary.findViewById(R.id.vpPager);
        // it opens on the month of the newest note
        waitFor(() -> text(diary, R.id.tvMonthName).equals("November 2024")
                && texts(shownPage(pager)).contains("English: read pages 20-24 aloud"));
        // Notes are listed with their date before the text.
        assertTrue(texts(shownPage(pager)).contains("04 Nov 2024 | Bring a leaf collection for EVS"));

        // ib_Prev moves the diary back one month, and click idles the looper so the page change is
        // done.
        click(home, R.id.ib_Prev);
        assertEquals("October 2024", text(diary, R.id.tvMonthName));
        String october = texts(shownPage(pager));
        assertTrue(october, october.contains("Deepavali craft: bring coloured paper and glue"));
        // The November note being absent shows that the page holds only October's notes.
        assertFalse(october, october.contains("Bring a leaf collection for EVS"));
    }

    @Test
    public void attendanceMonthMarksTheRecordedDaysAndTheYearSumsThem() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        click(home, R.id.card_nav_attendance);
        View attendance = screen(home, AttendanceParentFragment.TAG);
        // Aarav: present 4, 5 and 7 November, absent the 6th; 1 and 2 November are holidays
        waitFor(() -> text(attendance, R.id.tv_month).equals("November 2024") && text(attendance, R.id.text_total).equals("4"));
        // Present and absent add up to the total: 3 + 1 = 4. The 2 holidays are counted on their
        // own and are not part of the total.
        assertEquals("3", text(attendance, R.id.text_present));
        assertEquals("1", text(attendance, R.id.text_absent));
        assertEquals("2", text(attendance, R.id.text_holiday));
        assertEquals(color(R.color.colorPresent), dayColor(attendance, "5"));
        assertEquals(color(R.color.colorAbsent), dayColor(attendance, "6"));
        assertEquals(color(R.color.colorHoliday), dayColor(attendance, "1"));

        // The year row reads month, present, absent and total.
        waitFor(() -> texts(yearList(home)).equals("November 2024 | 3 | 1 | 4"));
    }

    @Test
    public void switchingTheChildReloadsTheAttendanceForTheOtherChild() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        click(home, R.id.card_nav_attendance);
        waitFor(() -> texts(yearList(home)).equals("November 2024 | 3 | 1 | 4"));

        // Tapping the child's name opens the child picker; item 1 is the second child.
        click(home, R.id.toolbar_student_details);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        // Idling lets the screen start reloading for the newly chosen child.
        shadowOf(Looper.getMainLooper()).idle();

        // Diya (VI-A): present 4 and 5 November, absent the 6th
        View attendance = screen(home, AttendanceParentFragment.TAG);
        // For the second child the total is 3, from 2 present plus 1 absent.
        waitFor(() -> text(attendance, R.id.text_total).equals("3"));
        assertEquals("2", text(attendance, R.id.text_present));
        assertEquals("Diya Gupta", ((TextView) home.findViewById(R.id.toolbar_student_details)).getText().toString());
        waitFor(() -> texts(yearList(home)).equals("November 2024 | 2 | 1 | 3"));
    }

    @Test
    public void transportShowsTheChildsBusAndTheRoomCopyWithoutNetwork() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        click(home, R.id.card_nav_transport);
        RecyclerView list = screen(home, TransportFragment.TAG).findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        String bus = texts(list);
        assertTrue(bus, bus.contains("Route R-01 Jayanagar - Banashankari, bus KA-01-F-4521"));
        assertTrue(bus, bus.contains("Stop Jayanagar 4th Block at 07:25"));
        assertTrue(bus, bus.contains("Stop Jayanagar 4th Block at 15:35"));
        assertTrue(bus, bus.contains("Driver Manjunath, 9900110011 | Helper Shivanna, 9900110012"));

        // With the backend stopped, the second opening can only show data kept on the device.
        // finally restarts the backend even if an assertion fails, so later tests still reach it.
        stopBackend();
        try {
            // Going back leaves the transport screen, so the card click adds it afresh instead of
            // reusing the loaded list.
            home.onBackPressed();
            click(home, R.id.card_nav_transport);
            RecyclerView offline = screen(home, TransportFragment.TAG).findViewById(R.id.recycler_view);
            waitFor(() -> offline.getChildCount() == 1);
            // The offline list must match the online text exactly.
            assertEquals(bus, texts(offline));
        } finally {
            startBackend();
        }
    }

    @Test
    public void holidaysOfTheMonthAreMarkedAndListed() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        click(home, R.id.card_nav_holiday);
        View holidays = screen(home, HolidayFragment.TAG);
        RecyclerView list = holidays.findViewById(R.id.recycler_view);
        // none of the seed holidays is to come: it opens on the last one's month
        waitFor(() -> text(holidays, R.id.tv_month).equals("January 2025") && list.getChildCount() == 1);
        assertTrue(texts(list).contains("Republic Day"));

        // Two steps back from January 2025 land on November 2024.
        click(home, R.id.ib_prev);
        click(home, R.id.ib_prev);
        assertEquals("November 2024", text(holidays, R.id.tv_month));
        // The list reloads for the new month, and the test waits for its two rows.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Deepavali Break | 30 Oct 2024 - 02 Nov 2024 | School closed for Deepavali | "
                + "Kannada Rajyotsava | 01 Nov 2024 | State holiday", texts(list));
        // 2 November lies inside the break that ends that day, so it gets the holiday colour; 3
        // November does not.
        assertEquals(color(R.color.colorHoliday), dayColor(holidays, "2"));
        assertFalse(color(R.color.colorHoliday) == dayColor(holidays, "3"));
    }

    @Test
    public void teacherSeesTheSchoolsHolidays() {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        click(home, R.id.card_nav_holiday);
        RecyclerView list = screen(home, HolidayParentFragment.TAG).findViewById(R.id.recycler_view);
        // The teacher's list holds all five seed holidays, not one month's worth, with the
        // earliest first.
        waitFor(() -> list.getChildCount() == 5);
        String all = texts(list);
        assertTrue(all, all.startsWith("Gandhi Jayanti | 02 Oct 2024"));
        assertTrue(all, all.contains("Deepavali Break") && all.contains("Christmas"));
        assertTrue(all, all.contains("Republic Day | 26 Jan 2025"));
    }
}
