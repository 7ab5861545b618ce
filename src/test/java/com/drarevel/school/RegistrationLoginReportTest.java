/*
 * Robolectric tests of the admin's registration counts, the per-class lists they open, and the
 * login report. The login test runs by hand the service that a teacher's sign-in starts, waits for
 * it to stop itself, and only then signs in as admin to read the report tabs through tabTexts. The
 * last test leaves the report before its answer can arrive and checks that the home screen still
 * stands.
 */
package com.drarevel.school;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activityAdmin.RegistrationClasswiseListActivity;
import com.drarevel.school.activityAdmin.RegistrationStudentsListActivity;
import com.drarevel.school.fragmentsAdmin.NumberOfLoginFragment;
import com.drarevel.school.fragmentsAdmin.ParentLoginFragment;
import com.drarevel.school.fragmentsAdmin.StaffLoginFragment;
import com.drarevel.school.services.LoginRegistrationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Admissions per class (AD18) and the login report (AD19) fed by the sign-in job (B4). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationLoginReportTest extends AppTestSupport {

    @Test
    public void adminSeesRegistrationCountsAndTheNamesBehindThem() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_Registration).performClick();
        // The counts arrive after the screen does, so the wait is on the enquiry figure; once it
        // reads 3, the other three figures are checked as they stand.
        waitFor(() -> admin.findViewById(R.id.text_enquiry) != null
                && "3".equals(((TextView) admin.findViewById(R.id.text_enquiry)).getText().toString()));
        assertEquals("3", ((TextView) admin.findViewById(R.id.text_total_classes)).getText().toString());
        assertEquals("1", ((TextView) admin.findViewById(R.id.text_seat_blocked)).getText().toString());
        assertEquals("106", ((TextView) admin.findViewById(R.id.text_seat_available)).getText().toString());

        admin.findViewById(R.id.classwiselist).performClick();
        RegistrationClasswiseListActivity classes = Robolectric.buildActivity(RegistrationClasswiseListActivity.class,
                nextStarted(admin)).setup().get();
        RecyclerView rows = classes.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 3);
        // visibleTexts lists each row's three texts in order, a class name and then its two
        // counts, so three rows give nine strings.
        assertEquals(Arrays.asList("I", "1", "1", "II", "0", "0", "VI", "1", "0"), visibleTexts(rows));

        rows.getChildAt(0).findViewById(R.id.admission).performClick();
        Intent intent = nextStarted(classes);
        // The admission cell of row 0 passes its row index as position.
        assertEquals(0, intent.getIntExtra("position", -1));
        RegistrationStudentsListActivity names = Robolectric.buildActivity(RegistrationStudentsListActivity.class, intent).setup().get();
        waitFor(() -> visibleTexts(names.findViewById(R.id.recycler_view)).contains("Arnav Pillai"));
        assertFalse(visibleTexts(names.findViewById(R.id.recycler_view)).contains("Tanvi Reddy"));

        // class VI has an enquiry and no admission
        rows.getChildAt(2).findViewById(R.id.enquiry).performClick();
        // The enquiry cell of row 2 starts a second list from the same class screen;
        // nextStarted(classes) gives that newer intent.
        RegistrationStudentsListActivity enquiries = Robolectric.buildActivity(RegistrationStudentsListActivity.class,
                nextStarted(classes)).setup().get();
        waitFor(() -> visibleTexts(enquiries.findViewById(R.id.recycler_view)).contains("Meghna Bose"));
    }

    @Test
    public void aSignInInTheRunShowsInTheLoginReport() {
        signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        // Robolectric only records the services that are started, so the intent the sign-in queued
        // is fetched and LoginRegistrationService is created and started from it by hand. Waiting
        // until it stops itself means its record is written before the admin signs in.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LoginRegistrationService> service = Robolectric.buildService(LoginRegistrationService.class, job);
        service.create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());

        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        // The drawer item goes straight to onNavigationItemSelected, without opening the drawer.
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_number_of_login));
        waitFor(() -> tabTexts(admin, StaffLoginFragment.class).contains("Anita Sharma"));
        // Locale.US gives ASCII digits, so the date can match the report's text.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        List<String> staff = tabTexts(admin, StaffLoginFragment.class);
        // the seeded past session and this run's sign-in, newest first
        assertEquals(2, Collections.frequency(staff, "Anita Sharma"));
        // indexOf finds the first of the two entries, which with newest first is this run's
        // sign-in, so the text right after it starts with today.
        assertTrue(staff.toString(), staff.get(staff.indexOf("Anita Sharma") + 1).startsWith(today));
        assertTrue(staff.toString(), staff.contains("00:45"));
        assertTrue(tabTexts(admin, ParentLoginFragment.class).contains("Aarav Gupta IA\nPrimary"));
    }

    @Test
    public void loginReportLeftBeforeItsAnswerArrivesLeavesHomeStanding() throws Exception {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_number_of_login));
        // Flushing makes the report the top entry, so the back press pops it. idleAWhile then lets
        // the late answer come in after the fragment is gone.
        admin.getSupportFragmentManager().executePendingTransactions();
        admin.onBackPressed();
        admin.getSupportFragmentManager().executePendingTransactions();
        idleAWhile();
        // The report is gone and the registration card shows, so the late answer neither brought
        // the report back nor broke the home screen.
        assertEquals(null, admin.getSupportFragmentManager().findFragmentByTag(NumberOfLoginFragment.TAG));
        assertTrue(admin.findViewById(R.id.card_nav_Registration).isShown());
    }

    private static List<String> tabTexts(AdminActivity admin, Class<? extends Fragment> tab) {
        // The tabs live in the report's child manager. A tab not yet found, or not yet given a
        // view, yields an empty list, so the waits above keep polling.
        Fragment report = admin.getSupportFragmentManager().findFragmentByTag(NumberOfLoginFragment.TAG);
        if (report != null) {
            for (Fragment fragment : report.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    return visibleTexts(fragment.getView());
                }
            }
        }
        return Collections.emptyList();
    }
}
