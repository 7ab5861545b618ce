/*
 * Robolectric tests that sign in as a parent and drive ParentsActivity through its home cards,
 * drawer items and toolbar child switcher, then check what the schedule, results, report card,
 * marks chart, profile tabs and complaints screens show. Every test follows the same path: trigger
 * navigation, poll with waitFor until the fragment found by its tag has a view, then read texts
 * from that view or from its list rows. Each test begins with its own signIn, and the assertions
 * compare against fixed seed values, so a change to the seed data changes the expected strings
 * here.
 */
package com.drarevel.school;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activityParentComplaint.ParentComplaintSend;
import com.drarevel.school.fragments.ChartListFragment;
import com.drarevel.school.fragments.ChartViewPagerFragment;
import com.drarevel.school.fragments.HealthFragment;
import com.drarevel.school.fragments.ParentComplaintFragment;
import com.drarevel.school.fragments.ParentFragment;
import com.drarevel.school.fragments.ProfileFragment;
import com.drarevel.school.fragments.ResultFragment;
import com.drarevel.school.fragments.ScheduleFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The parent's exam schedule (P7), results with the marks chart (P8), the child's profile (P11) and
 * complaints (P18), for the seed parent's first child Aarav (class I-A) and after switching to Diya (VI-A), against the seed exams and
 * marks of the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ParentExamProfileTest extends AppTestSupport {

    /**
     * Waits until the fragment with this tag is both attached and has a view, because the
     * transaction and view creation can run after the triggering click returns; the view returned
     * is the one the fragment has at that moment.
     */
    private static View screen(ParentsActivity home, String tag) {
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void drawer(ParentsActivity home, int itemId) {
        // Calls the activity's navigation listener directly with the drawer menu's item, taking
        // the same path as a tap without opening the drawer first.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
    }

    /** The rows' texts, one string per row, once the list shows them all. */
    private static List<String> rows(RecyclerView list) {
        // Every adapter item must have a laid-out child, which the tall w400dp-h2400dp qualifier
        // makes possible; a list longer than the screen, or an empty list (count must be above
        // zero), never meets this, so empty results are checked through other views.
        waitFor(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes one string whose cells are joined with " | ", for example "English
            // | 15-07-2024 | 09:00 - 10:00"; the results test splits on the same separator.
            rows.add(String.join(" | ", visibleTexts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The view of the profile tab of the given class. */
    private static View page(ParentsActivity home, Class<? extends Fragment> type) {
        // Searches the profile fragment's child fragments, which are its tabs; if several match
        // the type, the last one with a view wins, and the one-element array carries it out of the
        // lambda.
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.TAG);
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment page : profile.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getView() != null) {
                    found[0] = page;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Chooses a child in the toolbar's child switcher. */
    private static void chooseChild(ParentsActivity home, int position) {
        // The click opens the switcher as the latest dialog, and the item click uses the same
        // position for the child view, position and id; idling the main looper lets the
        // selection's handlers finish before the caller continues.
        home.findViewById(R.id.toolbar_student_details).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void examScheduleShowsThePapersOfTheChosenExam() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        // Opens the schedule from the home card, not from the drawer.
        home.findViewById(R.id.card_exam_schedule).performClick();
        View screen = screen(home, ScheduleFragment.TAG);
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // first exam: Unit Test 1 of class I
        // the rows are stored one by one: wait for all of them
        waitFor(() -> rows(list).equals(Arrays.asList("English | 15-07-2024 | 09:00 - 10:00", "Mathematics | 16-07-2024 | 09:00 - 10:00",
                "EVS | 17-07-2024 | 09:00 - 10:00")));

        // Three exams are offered here, one more than on the results screen, which lists only
        // exams that have marks.
        Spinner exams = screen.findViewById(R.id.spinnerExams);
        assertEquals(3, exams.getCount());
        exams.setSelection(1);
        waitFor(() -> rows(list).equals(Arrays.asList("English | 23-09-2024 | 09:00 - 11:00", "Mathematics | 25-09-2024 | 09:00 - 11:00",
                "EVS | 27-09-2024 | 09:00 - 11:00")));

        // Unit Test 2 has no papers for class I
        exams.setSelection(2);
        // The last exam has no rows, and rows() never returns for an empty list, so the test waits
        // for the not-found view instead.
        waitFor(() -> screen.findViewById(R.id.tvNotFound).isShown());
    }

    @Test
    public void resultsShowEachSubjectAndTotalsWorkedOutFromTheMarks() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_results);
        View screen = screen(home, ResultFragment.TAG);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Spinner exams = screen.findViewById(R.id.spinnerExams);
        // Waits for the spinner to fill before selecting, since a selection made on an empty
        // spinner would not take effect.
        waitFor(() -> exams.getCount() == 2);
        exams.setSelection(1);
        // Waiting for both the total and the three rows keeps the later reads from seeing the
        // previous exam's values.
        waitFor(() -> text(screen, R.id.text_marks_obtained).equals("211") && rows(list).size() == 3);

        // Half Yearly: the seed marks per subject, out of 80, each with its grade
        assertEquals(Arrays.asList("English | 80 | 71 | A2", "Mathematics | 80 | 76 | A1", "EVS | 80 | 64 | B1"), rows(list));
        // Recomputes the totals from the rows: cells[1] is the maximum and cells[2] the mark, so
        // 80+80+80 = 240 and 71+76+64 = 211.
        double obtained = 0;
        double max = 0;
        for (String row : rows(list)) {
            String[] cells = row.split(" \\| ");
            max += Double.parseDouble(cells[1]);
            obtained += Double.parseDouble(cells[2]);
        }
        assertEquals(obtained, Double.parseDouble(text(screen, R.id.text_marks_obtained)), 0);
        assertEquals(max, Double.parseDouble(text(screen, R.id.text_total_marks)), 0);
        // 211 * 100 / 240 = 87.9166…, formatted as "87.92%"; Locale.US keeps a dot as the decimal
        // separator whatever the default locale is.
        assertEquals(String.format(Locale.US, "%.2f%%", obtained * 100 / max), text(screen, R.id.text_total_percentage));
        assertEquals("A2", text(screen, R.id.text_grade));
    }

    @Test
    public void reportCardDownloadsWithTheMarksOfThePublishedExam() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_results);
        View screen = screen(home, ResultFragment.TAG);
        Spinner exams = screen.findViewById(R.id.spinnerExams);
        waitFor(() -> exams.getCount() == 2);
        exams.setSelection(1);
        waitFor(() -> text(screen, R.id.text_marks_obtained).equals("211"));
        screen.findViewById(R.id.image_report_download).performClick();

        // as the system's download manager: fetch what the request asks for from the backend
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // The URL of the first request the download manager received; the test fetches it itself
        // instead of letting a download run.
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // Decoding as ISO-8859-1 maps each byte to exactly one character, so the PDF's text
        // strings can be searched without decoding errors from binary parts.
        String pdf = new String(new URL(url).openStream().readAllBytes(), "ISO-8859-1");
        // The parenthesised strings are PDF text literals; the whole PDF is the failure message.
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(Mathematics: 76 / 80)") && pdf.contains("(Total 211 / 240)"));
        // Unit Test 2 has no marks of Aarav: its report card is not published
        assertEquals(404, ((HttpURLConnection) new URL(url.replace("-2.pdf", "-3.pdf")).openConnection()).getResponseCode());
    }

    @Test
    public void marksChartHasOneBarPerExamForEachSubject() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_marks_chart);
        // Only used for its wait until the pager fragment has a view.
        screen(home, ChartViewPagerFragment.TAG);
        Fragment pager = home.getSupportFragmentManager().findFragmentByTag(ChartViewPagerFragment.TAG);
        waitFor(() -> !pager.getChildFragmentManager().getFragments().isEmpty());
        Fragment chartPage = null;
        // The pager holds several child pages; the chart list is picked by type, and the last
        // match wins.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page instanceof ChartListFragment) {
                chartPage = page;
            }
        }
        RecyclerView list = chartPage.getView().findViewById(R.id.recycler_view);
        // Each chart row's only visible text is the subject name.
        assertEquals(Arrays.asList("English", "Mathematics", "EVS"), rows(list));

        // English: 22 in Unit Test 1, 71 in Half Yearly
        List<Float> bars = new ArrayList<>();
        // Reads the bar values of the first row's chart, first data set, in exam order.
        for (BarEntry entry : ((BarChart) list.getChildAt(0).findViewById(R.id.chart)).getData().getDataSetByIndex(0).getValues()) {
            bars.add(entry.getY());
        }
        assertEquals(Arrays.asList(22f, 71f), bars);
    }

    @Test
    public void chartLeftBeforeItsAnswerArrivesLeavesHomeStanding() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_marks_chart);
        // Runs the transaction so the chart fragment is added, and its request sent, before back
        // is pressed.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        // Gives the late answer time to arrive after the fragment is gone; the test then checks
        // that home is showing again and that no chart fragment is left.
        idleAWhile();
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag(ChartViewPagerFragment.TAG));
        assertTrue(home.findViewById(R.id.time_table).isShown());
    }

    @Test
    public void profileShowsTheChildsParentsAndHealth() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_student_profile).performClick();
        View screen = screen(home, ProfileFragment.TAG);
        // The class text appears only once the profile data has loaded, so later reads see Aarav's
        // values.
        waitFor(() -> text(screen, R.id.class_1).equals("I - A"));
        assertEquals("Aarav Gupta", text(screen, R.id.name));

        View parents = page(home, ParentFragment.class);
        List<String> texts = visibleTexts(parents);
        // The list of texts is the failure message, so a mismatch shows everything the tab
        // displays.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ramesh Gupta", "9880011223", "Neha Gupta")));
        // no guardian: the guardian rows are hidden
        assertFalse(parents.findViewById(R.id.guardianLinearname).isShown());
        // The health tab's seed values for Aarav, matched as visible texts only.
        texts = visibleTexts(page(home, HealthFragment.class));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("B+", "118", "21",
                "Milk,Dtpvaccine,Poliovaccine,Mealsvaccine,Mumpsvaccine,Rubellavaccine,Hibvaccine")));
    }

    @Test
    public void complaintsListOpensTheSendScreen() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_complaints);
        View screen = screen(home, ParentComplaintFragment.TAG);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The complaints list has six rows, the first starting with "Title0".
        assertEquals(6, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("Title0"));

        screen.findViewById(R.id.btn_send_complaint).performClick();
        // The send button starts ParentComplaintSend as a new activity rather than a fragment.
        Intent intent = nextStarted(home);
        assertEquals(ParentComplaintSend.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void marksTableShowsEachChildsOwnMarksAfterSwitching() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        drawer(home, R.id.nav_results);
        View aarav = screen(home, ResultFragment.TAG);
        // Unit Test 1: Aarav 65 of 75 in three subjects
        waitFor(() -> text(aarav, R.id.text_marks_obtained).equals("65") && rows(aarav.findViewById(R.id.recycler_view)).size() == 3);

        // Switching to the child at position 1 reloads the results; the screen is looked up again
        // because its view may be a new one.
        chooseChild(home, 1);
        View diya = screen(home, ResultFragment.TAG);
        RecyclerView list = diya.findViewById(R.id.recycler_view);
        // 23 + 20 = 43 out of 25 + 25 = 50, in two subjects.
        waitFor(() -> text(diya, R.id.text_marks_obtained).equals("43") && rows(list).size() == 2);
        assertEquals(Arrays.asList("Mathematics | 25 | 23 | A1", "Science | 25 | 20 | B1"), rows(list));

        // Switching away and back checks that the results reload for Diya, not that earlier values
        // stay on screen.
        chooseChild(home, 0);
        chooseChild(home, 1);
        View again = screen(home, ResultFragment.TAG);
        // 43 * 100 / 50 = 86, shown as "86.00%".
        waitFor(() -> text(again, R.id.text_total_marks).equals("50") && text(again, R.id.text_marks_obtained).equals("43"));
        assertEquals("86.00%", text(again, R.id.text_total_percentage));
    }

    @Test
    public void chosenChildStaysChosenOnHomeAndInTheProfileTabs() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        chooseChild(home, 1);
        // The chosen position is stored in the preferences, which is how home and the profile
        // agree on the child.
        assertEquals(1, home.getAppPreferenceHelper().getTopTitlePosition());
        assertEquals("Diya Gupta", text(home.getWindow().getDecorView(), R.id.toolbar_student_details));

        home.findViewById(R.id.card_student_profile).performClick();
        View screen = screen(home, ProfileFragment.TAG);
        // 146 is Diya's health value, used to tell that the health tab has reloaded for her.
        waitFor(() -> text(screen, R.id.class_1).equals("VI - A") && visibleTexts(page(home, HealthFragment.class)).contains("146"));

        // switched on the profile: every tab shows Aarav, and home keeps him chosen
        chooseChild(home, 0);
        View aarav = screen(home, ProfileFragment.TAG);
        waitFor(() -> text(aarav, R.id.class_1).equals("I - A") && visibleTexts(page(home, HealthFragment.class)).contains("118"));
        // None of Diya's health values may be left on the profile screen after the switch.
        assertFalse(visibleTexts(aarav).contains("146"));
        home.onBackPressed();
        // Idling lets home refresh its toolbar from the stored position before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.getAppPreferenceHelper().getTopTitlePosition());
        assertEquals("Aarav Gupta", text(home.getWindow().getDecorView(), R.id.toolbar_student_details));
    }
}
