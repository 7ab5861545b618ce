/*
 * Checks the circular inboxes that parents and teachers see, reached from the messages card or the
 * drawer. inbox locates the tab page fragment inside the screen's fragment and waits until its
 * list holds an exact row count, and the tests then check row text, order and which view holder
 * renders a row. Beyond listing, the tests cover the photo download through Robolectric's
 * DownloadManager shadow, a success case and a failure case, a circular carrying a zip file, the
 * notification intent that routes to the parent's messages, and the stored last-fetch date that
 * limits what the teacher's inbox requests.
 */
package com.drarevel.school;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.adapter.AudioMessageViewHolder;
import com.drarevel.school.adapter.ImageMessageViewHolder;
import com.drarevel.school.fragments.CircularInboxFragment;
import com.drarevel.school.fragments.MessageFragment;
import com.drarevel.school.fragmentsStaff.MessageFragmentStaff;
import com.drarevel.school.fragmentsStaff.StaffFragmentStaffCircular;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs P3 (the parent's circular inbox from the messages card) and T3 (the teacher's inbox of
 * circulars from the drawer), against the seed circulars of the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CircularInboxTest extends AppTestSupport {

    /** The list page of the screen under the given tag, once it shows the given number of rows. */
    private static RecyclerView inbox(FragmentActivity activity, String tag, Class<?> page, int rows) {
        // The screen fragment is attached asynchronously after the card or menu tap.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Tab pages are child fragments of the screen, and the first one that is an instance of
        // page is used.
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child)) {
                RecyclerView list = child.getView().findViewById(R.id.recycler_view);
                // The adapter count and the laid-out child count must both equal rows. This means
                // the data has arrived and every row is drawn, so child indexes match positions.
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                        && list.getChildCount() == rows);
                return list;
            }
        }
        // Fails the test when the screen has no page of that type.
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /**
     * Visible texts of the row at that child index, joined with " | ".
     */
    private static String rowText(RecyclerView list, int row) {
        return String.join(" | ", visibleTexts(list.getChildAt(row)));
    }

    @Test
    public void parentSeesTheSelectedChildsClassCircularsNewestFirst() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_message).performClick();
        // Aarav (class I-A): the photo, the video, the I-A picnic and the PTM for all classes.
        RecyclerView list = inbox(home, MessageFragment.TAG, CircularInboxFragment.class, 4);
        assertTrue(rowText(list, 0).contains("Sports Day photos"));
        // A photo circular is rendered by ImageMessageViewHolder.
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof ImageMessageViewHolder);
        assertTrue(rowText(list, 1).contains("Rhyme practice"));
        assertTrue(rowText(list, 2).contains("Class I-A picnic"));
        assertTrue(rowText(list, 3).contains("Parent-Teacher Meeting"));

        // The photo downloads through DownloadManager; once done, the row opens the local copy.
        list.getChildAt(0).findViewById(R.id.download_button).performClick();
        DownloadManager manager = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request is queued by the tap.
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        ShadowDownloadManager.ShadowRequest download = shadowOf(request);
        // The request points at the circular's file under the server's /files/ path.
        assertTrue(download.getUri().toString().endsWith("/files/c5_sports_day.jpg"));
        // The shadow does not fetch anything, so the test writes bytes at the request's
        // destination itself. That way the later open has a local file.
        File photo = new File(download.getDestination().getPath());
        // The non-short-circuit | always calls mkdirs, and the assertion still passes when the
        // directory already existed and mkdirs returned false.
        assertTrue(photo.getParentFile().mkdirs() | photo.getParentFile().isDirectory());
        assertTrue(writeFile(photo));
        // Marking the request successful is what the view holder's status check reacts to.
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The holder reports the finished download after a delay on the main looper.
        waitFor(() -> {
            // Each poll moves the main looper 100 ms forward, so the holder's delayed status check
            // gets a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The image only becomes clickable once the download is reported finished.
            return list.getChildAt(0).findViewById(R.id.image).hasOnClickListeners();
        });
        list.getChildAt(0).findViewById(R.id.image).performClick();
        Intent open = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent's type, image/jpeg, follows from the photo's .jpg file.
        assertEquals("image/jpeg", open.getType());
    }

    @Test
    public void failedPhotoDownloadBringsTheDownloadButtonBack() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_message).performClick();
        RecyclerView list = inbox(home, MessageFragment.TAG, CircularInboxFragment.class, 4);
        list.getChildAt(0).findViewById(R.id.download_button).performClick();
        // While a download is running, the download button is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.download_button).getVisibility());
        DownloadManager manager = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // A failed status should restore the idle state: the button visible and the progress bar
        // gone.
        shadowOf(shadowOf(manager).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        waitFor(() -> list.getChildAt(0).findViewById(R.id.download_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void circularWithAFileOfAnUnknownTypeShowsItsText() {
        // Builds a three-byte zip part under the form field name "Content" for the multipart
        // upload.
        MultipartBody.Part minutes = MultipartBody.Part.createFormData("Content", "minutes.zip",
                RequestBody.create(MediaType.parse("application/zip"), new byte[]{1, 2, 3}));
        // The circular is posted straight to the backend, without the compose screen, before the
        // second parent signs in.
        new ApiClient().getClientWithoutBody().sendMessageWithFile(1, 4, "2", "Minutes of the PTA meeting", "minutes.zip",
                "c_minutes.zip", 3, "", CommonUtils.getCurrentDate(), "zip-1", "INSERT_APP", minutes).blockingFirst();

        ParentsActivity home = signIn("parent2", "parent234", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_message).performClick();
        // The page could be missing while the screen is created, so the loop tolerates a null
        // screen or view and only looks for the circular's text, without a row count.
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG);
            for (Fragment child : screen == null ? new java.util.ArrayList<Fragment>() : screen.getChildFragmentManager().getFragments()) {
                if (child instanceof CircularInboxFragment && child.getView() != null
                        && String.join(" ", visibleTexts(child.getView())).contains("Minutes of the PTA meeting")) {
                    return true;
                }
            }
            return false;
        });
        signOut(home, "message_table");
    }

    /**
     * Returns false on an IOException instead of throwing, so the caller's assertTrue reports the
     * failure.
     */
    private static boolean writeFile(File file) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Test
    public void circularForAnotherClassDoesNotReachThisParent() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_message).performClick();
        // Waiting for the full four rows makes sure the absence checked below is not just a list
        // that has not finished loading.
        RecyclerView list = inbox(home, MessageFragment.TAG, CircularInboxFragment.class, 4);

        // The Class VI science exhibition went to the other child's class only.
        assertFalse(String.join(" ", visibleTexts(list)).contains("Science Exhibition"));
    }

    @Test
    public void circularNotificationOpensTheParentsMessages() {
        // Signing in first leaves a session, so the splash screen routes on to the parent's home.
        signIn("parent", "parent123", R.id.radioBtnParent);
        // MessageActivity (a circular's notification) restarts the app with "message" 1.
        FragmentActivity home = (FragmentActivity) startRouted(
                new Intent(context(), SplashActivity.class).putExtra("message", 1));
        // The assertion is that the inbox reaches its four rows on the routed home.
        inbox(home, MessageFragment.TAG, CircularInboxFragment.class, 4);
    }

    @Test
    public void teacherReadsTheStaffCircularsFromTheDrawer() {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_circulars_received, 0);
        // The teacher's staff-circular page shows two rows.
        RecyclerView list = inbox(home, MessageFragmentStaff.TAG, StaffFragmentStaffCircular.class, 2);
        assertTrue(rowText(list, 0).contains("Exam duty"));
        // An audio circular is rendered by AudioMessageViewHolder.
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof AudioMessageViewHolder);
        assertTrue(rowText(list, 1).contains("Staff meeting"));
    }

    @Test
    public void onlyCircularsNewerThanTheStoredLastDateAreFetched() {
        TeacherActivity home = signIn("teacher2", "teacher234", R.id.radioBtnTeacher);
        // Key org + academic year + staff (1, 4, 103): the staff meeting of 7 November is older.
        AppPreferencesHelper prefs = new AppPreferencesHelper(home, "drarevel_school_pref");
        // The value is a JSON object that maps each org, year and staff key to the newest date
        // already fetched.
        prefs.setLastDateCircularStaffLoginStaff("{\"14103\":\"2024-11-10T00:00:00\"}");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_circulars_received, 0);
        // Only one row comes back because older circulars are not requested again.
        RecyclerView list = inbox(home, MessageFragmentStaff.TAG, StaffFragmentStaffCircular.class, 1);
        assertTrue(rowText(list, 0).contains("Exam duty"));
        // The newest date received is kept for the next request.
        waitFor(() -> prefs.getLastDateCircularStaffLoginStaff().contains("2024-11-13T17:20:00"));
    }
}
