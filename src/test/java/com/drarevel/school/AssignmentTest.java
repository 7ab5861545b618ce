/*
 * Drives the homework screens end to end under Robolectric. An admin or teacher signs in, picks a
 * section from a list and opens its detail screen, then its send screen. The send screen is filled
 * and sent through compose, and its result is handed back to the detail screen so that screen
 * reloads its list. Parents then find the posting in their inbox. Private helpers wait for
 * fragments and lists to settle, match rows by their visible texts, and check that each started
 * intent targets the expected activity before building it. The last test skips the UI and calls
 * the REST client directly to check which students a posting reaches.
 */
package com.drarevel.school;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.activityAdmin.AssignmentDetailAdmin;
import com.drarevel.school.activityAdmin.AssignmentSendAdmin;
import com.drarevel.school.activityStaff.AssignmentDetailStaff;
import com.drarevel.school.activityStaff.AssignmentSendStaff;
import com.drarevel.school.fragments.AssignmentParentFragment;
import com.drarevel.school.fragmentsAdmin.AssignmentFragmentAdmin;
import com.drarevel.school.fragmentsStaff.AssignmentFragmentStaff;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs AD4 (admin: sections, a section's homework, posting), T5 (the same for the teacher's
 * sections, with a document) and P13 (the parent's homework inbox, whose document downloads and
 * opens), against the seed assignments of the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AssignmentTest extends AppTestSupport {

    /** The rows of the list under root once they all show. */
    private static RecyclerView rows(View root) {
        // The wait needs an adapter, at least one item, and an attached child view for every item.
        // The last check matters because rowTexts and row read only attached children, so a half
        // laid-out list would give short results. A RecyclerView attaches only rows that fit, so
        // this relies on the tall screen set in @Config.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static View screen(FragmentActivity activity, String tag) {
        // A fragment found by tag can still have no view before its onCreateView runs, so both
        // conditions are polled. The lookup is repeated below because the lambda's result is not
        // kept.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes one string of its visible texts joined by " | ". For example, a row
            // showing "Title: Poem worksheet" and "worksheet.pdf" becomes "Title: Poem worksheet |
            // worksheet.pdf". A section row has a single text, which is why its string can be
            // compared to "I - A" exactly.
            texts.add(String.join(" | ", visibleTexts(list.getChildAt(i))));
        }
        return texts;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is on one whole visible text, not a substring, and the first matching
            // attached row wins.
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every row's texts, so a wrong seed or a slow load shows what
        // was actually on screen.
        throw new AssertionError("no row " + text + " in " + rowTexts(list));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // The started intent is reused to build the activity, so its extras reach the new screen
        // just as they would on a device. setup then drives that screen through create, start and
        // resume.
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static List<String> spinnerTexts(Spinner spinner) {
        List<String> texts = new ArrayList<>();
        // With no adapter the loop stops at once and returns an empty list. This lets waitFor poll
        // a spinner's size before its adapter has been set.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            // Each item view is inflated fresh (a null convertView) and its R.id.textView is read.
            // An item layout without that id would fail here.
            texts.add(((TextView) spinner.getAdapter().getView(i, null, spinner).findViewById(R.id.textView)).getText().toString());
        }
        return texts;
    }

    /** Fills in title, text and a last date (through its date picker) and sends; returns the result code. */
    private static int compose(AssignmentSendAdmin send, String title) {
        // The screen's click listeners drop a click that comes in the same frame as the one before.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) send.findViewById(R.id.et_title)).setText(title);
        ((EditText) send.findViewById(R.id.et_essay)).setText("Read page 12 aloud.");
        // Clicking the date field opens a DatePickerDialog. The loop sets the date and presses the
        // positive button on every date picker shown so far.
        send.findViewById(R.id.et_to_date).performClick();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DatePickerDialog) {
                ((DatePickerDialog) dialog).updateDate(2030, 0, 31);
                ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // The picker's month argument is zero-based, so month 0 shows as "01" in the dd-MM-yyyy
        // text. Waiting for that exact text proves the picker's callback ran before Send is
        // pressed.
        waitFor(() -> "31-01-2030".equals(((TextView) send.findViewById(R.id.et_to_date)).getText().toString()));
        send.findViewById(R.id.btn_send).performClick();
        // The screen finishes only after the send call completes, so the result code read next is
        // the final one.
        waitFor(send::isFinishing);
        return shadowOf(send).getResultCode();
    }

    @Test
    public void adminPostsHomeworkToASectionAndItsListReloads() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        home.findViewById(R.id.card_nav_homework).performClick();
        View sectionsScreen = screen(home, AssignmentFragmentAdmin.TAG);
        // The exact list and order of the admin's five seeded sections is asserted once they load.
        waitFor(() -> rowTexts(rows(sectionsScreen)).equals(Arrays.asList("I - A", "I - B", "II - A", "VI - A", "VI - B")));
        // The list is fetched again, because the earlier lambda's value is not kept.
        RecyclerView sections = rows(sectionsScreen);

        row(sections, "I - B").performClick();
        ActivityController<AssignmentDetailAdmin> detail = open(home, AssignmentDetailAdmin.class);
        assertEquals("I - B", ((TextView) detail.get().findViewById(R.id.text_sectionname)).getText().toString());
        detail.get().findViewById(R.id.button_send).performClick();
        AssignmentSendAdmin send = open(detail.get(), AssignmentSendAdmin.class).get();
        Spinner subjects = send.findViewById(R.id.spinnersubject);
        // The subject spinner fills asynchronously, so the test waits for all four before checking
        // their order.
        waitFor(() -> spinnerTexts(subjects).size() == 4);
        assertEquals(Arrays.asList("English", "Mathematics", "EVS", "Hindi"), spinnerTexts(subjects));

        assertEquals(Activity.RESULT_OK, compose(send, "Read aloud"));
        // Robolectric does not return results between activities by itself. The test passes the
        // send screen's starting intent, which the shadow uses to find the matching request, so
        // the detail screen's onActivityResult runs.
        shadowOf(detail.get()).receiveResult(send.getIntent(), Activity.RESULT_OK, null);
        // Making the detail screen visible lays out its reloaded list so rows() can see every row.
        detail.visible();
        RecyclerView assignments = rows(detail.get().getWindow().getDecorView());
        // The new posting is expected as the first row, ahead of the older homework.
        assertTrue(rowTexts(assignments).get(0).contains("Title: Read aloud"));
    }

    @Test
    public void adminPostsAFileWithoutAnExtension() throws Exception {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        home.findViewById(R.id.card_nav_homework).performClick();
        RecyclerView sections = rows(screen(home, AssignmentFragmentAdmin.TAG));
        waitFor(() -> rowTexts(sections).contains("II - A"));
        row(sections, "II - A").performClick();
        ActivityController<AssignmentDetailAdmin> detail = open(home, AssignmentDetailAdmin.class);
        detail.get().findViewById(R.id.button_send).performClick();
        AssignmentSendAdmin send = open(detail.get(), AssignmentSendAdmin.class).get();
        waitFor(() -> spinnerTexts(send.findViewById(R.id.spinnersubject)).size() > 0);

        // The attachment is named without an extension, the case this test covers.
        File notes = new File(context().getCacheDir(), "README");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("Read page 12 aloud.".getBytes("UTF-8"));
        }
        // The attachment button reveals a menu, and menu1 in it starts a file picker.
        send.findViewById(R.id.btn_attachment).performClick();
        waitFor(() -> send.findViewById(R.id.reveal_items).getVisibility() == View.VISIBLE);
        send.findViewById(R.id.menu1).performClick();
        Intent picker = nextStarted(send);
        // The picker's reply is faked with the file picker library's RESULT_FILE_PATH extra
        // pointing at the file just written.
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, notes.getAbsolutePath()));

        assertEquals(Activity.RESULT_OK, compose(send, "Reading notes"));
        shadowOf(detail.get()).receiveResult(send.getIntent(), Activity.RESULT_OK, null);
        detail.visible();
        RecyclerView assignments = rows(detail.get().getWindow().getDecorView());
        // Once the list is reloaded, the row text is searched as one joined string because the
        // title's row position is not fixed here.
        waitFor(() -> String.join(" ", rowTexts(assignments)).contains("Title: Reading notes"));

        // the parent of that section reads it as a plain homework
        ParentsActivity parent = signIn("parent2", "parent234", R.id.radioBtnParent);
        parent.findViewById(R.id.card_nav_homework).performClick();
        RecyclerView inbox = rows(screen(parent, AssignmentParentFragment.TAG));
        waitFor(() -> String.join(" ", rowTexts(inbox)).contains("Title: Reading notes"));
        signOut(parent, "parent_assignment");
    }

    @Test
    public void teacherPostsADocumentToOwnSection() throws Exception {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        home.findViewById(R.id.card_nav_homework).performClick();
        RecyclerView sections = rows(screen(home, AssignmentFragmentStaff.TAG));
        // No wait is needed here because rows() has already waited for every section row.
        assertTrue(rowTexts(sections).contains("I - A"));

        row(sections, "I - A").performClick();
        ActivityController<AssignmentDetailStaff> detail = open(home, AssignmentDetailStaff.class);
        // The detail list's texts before posting confirm that the seeded homework shows for this
        // section.
        String before = String.join(" ", rowTexts(rows(detail.get().getWindow().getDecorView())));
        assertTrue(before.contains("Title: Three-letter words") && before.contains("Title: Counting to 50"));
        detail.get().findViewById(R.id.button_send).performClick();
        AssignmentSendStaff send = open(detail.get(), AssignmentSendStaff.class).get();
        // The teacher's own subjects there; English has a chapter with two sub-chapters.
        Spinner subjects = send.findViewById(R.id.spinnersubject);
        // Only the teacher's own subjects in the section are offered: two, not the admin's four.
        waitFor(() -> spinnerTexts(subjects).size() == 2);
        assertEquals(Arrays.asList("English", "Mathematics"), spinnerTexts(subjects));
        // Two sub-chapters loading means the chapter spinner has also filled, so the chapter list
        // can be checked at once.
        waitFor(() -> spinnerTexts(send.findViewById(R.id.spinnersubchapter)).size() == 2);
        assertEquals(Arrays.asList("A Happy Child"), spinnerTexts(send.findViewById(R.id.spinnerchapter)));

        File worksheet = new File(context().getCacheDir(), "worksheet.pdf");
        try (FileOutputStream out = new FileOutputStream(worksheet)) {
            out.write("%PDF-1.4 worksheet".getBytes("UTF-8"));
        }
        send.findViewById(R.id.btn_attachment).performClick();
        waitFor(() -> send.findViewById(R.id.reveal_items).getVisibility() == View.VISIBLE);
        send.findViewById(R.id.menu1).performClick();
        Intent picker = nextStarted(send);
        // Unlike the admin test, this one also checks that the picker started is the file picker
        // library's activity.
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, worksheet.getAbsolutePath()));
        // The chosen file's name must show in the attached-files area before sending.
        assertTrue(visibleTexts(send.findViewById(R.id.rlFilesAttached)).contains("worksheet.pdf"));

        assertEquals(Activity.RESULT_OK, compose(send, "Poem worksheet"));
        shadowOf(detail.get()).receiveResult(send.getIntent(), Activity.RESULT_OK, null);
        detail.visible();
        RecyclerView assignments = rows(detail.get().getWindow().getDecorView());
        waitFor(() -> String.join(" ", rowTexts(assignments)).contains("Title: Poem worksheet"));
        // The reloaded row shows the attachment's name next to the title.
        assertTrue(String.join(" ", rowTexts(assignments)).contains("worksheet.pdf"));
    }

    @Test
    public void parentInboxShowsTheChildsSectionHomeworkAndItsDocumentOpens() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_homework).performClick();
        RecyclerView inbox = rows(screen(home, AssignmentParentFragment.TAG));
        String texts = String.join(" ", rowTexts(inbox));
        // Aarav is in I - A; the Fractions homework is for his sister's section VI - A.
        assertTrue(texts.contains("Title: Counting to 50") && texts.contains("Title: Three-letter words"));
        // Homework of other sections, even of the same parent's other child, must not appear.
        assertFalse(texts.contains("Fractions"));

        // The row is matched by its file name text, which makes the document row the one under
        // test.
        View document = row(inbox, "counting.pdf");
        document.findViewById(R.id.download_file_button).performClick();
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = null;
        // The request id is not known beforehand, so ids 0 to 9 are scanned for the first recorded
        // request. If none is found, request stays null and the next line fails.
        for (long id = 0; request == null && id < 10; id++) {
            request = shadowOf(downloads).getRequest(id);
        }
        // The download URI must end with the stored file's path on the server.
        assertTrue(shadowOf(request).getUri().toString().endsWith("/files/a2_counting.pdf"));

        // The download manager writes the file where it was asked to; the row then opens it.
        File file = new File(shadowOf(request).getDestination().getPath());
        // The destination's folders may not exist yet, so they are made before an empty file is
        // created there.
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        // Rebinding the rows lets the adapter see that the file now exists on disk, so a tap opens
        // it instead of downloading it again.
        inbox.getAdapter().notifyDataSetChanged();
        waitFor(() -> inbox.getChildCount() > 0);
        // Tapping the file area must start a view intent typed as PDF, derived from the file's
        // extension.
        row(inbox, "counting.pdf").findViewById(R.id.file_group).performClick();
        Intent view = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void homeworkNotificationOpensTheInbox() {
        signIn("parent", "parent123", R.id.radioBtnParent);
        // The splash screen is started as a notification would start it, with the extra "message"
        // set to 2. Routing must end on a parent activity that shows the inbox fragment.
        FragmentActivity home = (FragmentActivity) startRouted(new Intent(context(), SplashActivity.class).putExtra("message", 2));
        // Passing requires only that the inbox fragment appears and its list loads.
        rows(screen(home, AssignmentParentFragment.TAG));
    }

    @Test
    public void homeworkPostedToASectionReachesOnlyThatSectionsParents() {
        RestClient client = new ApiClient().getClient();
        // The homework is posted directly through the REST client, and the backend answers with
        // the status string "True" on success.
        assertEquals("True", client.sendAssignment(1, 4, 6, 61, 2, 0, 0, 103, "Decimals", "Exercise 5.1", "2030-01-02", "2030-01-05")
                .blockingFirst().getResponseStatus());

        // The same parent has children in two sections: the posting shows for one child and not
        // for the other, nor for a child in another section.
        assertTrue(titles(client, 6, 61, 1006).contains("Decimals"));   // Diya, VI - A
        assertFalse(titles(client, 1, 11, 1001).contains("Decimals"));  // Aarav, I - A (same parent)
        assertFalse(titles(client, 2, 21, 1005).contains("Decimals"));  // Vihaan, II - A
    }

    private static List<String> titles(RestClient client, long classId, long sectionId, long studentId) {
        List<String> titles = new ArrayList<>();
        for (ParentAssignmentData row : client.getParentAssignment(1, 4, classId, 1, sectionId, studentId,
                "1990-01-01T01:01:01", "ASSIGNSUB_SYNC").blockingFirst().getData()) {
            // The titles are read from each row's subject field, which is where the inbox data
            // carries the homework title.
            titles.add(row.subject);
        }
        return titles;
    }
}
