/*
 * Drives the circular compose flows for admin and teacher. A test opens the circulars card, picks
 * a class or staff row on a tab page, opens the compose screen from the started intent, may attach
 * a document, photo or voice note, and sends. Sending first stores a Room row with status 0. The
 * test then takes the upload job's intent from the started services, runs that service by hand
 * until it stops itself, and waits for the row to leave status 0. The result is then read back
 * from the backend's history for the target classes or staff. Message and class rows are deleted
 * after each test so none carry over.
 */
package com.drarevel.school;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.activityAdmin.CircularParentDetailAdmin;
import com.drarevel.school.activityAdmin.CircularParentListWithoutMessage;
import com.drarevel.school.activityAdmin.CircularStaffDetailAdmin;
import com.drarevel.school.activityStaff.CircularParentDetailStaff;
import com.drarevel.school.activityStaff.CircularParentListWithoutMessageStaff;
import com.drarevel.school.activityStaff.CircularStaffDetailStaff;
import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.fragmentsAdmin.CircularFragmentAdmin;
import com.drarevel.school.fragmentsAdmin.ParentFragmentCircularAdmin;
import com.drarevel.school.fragmentsAdmin.StaffFragmentCircularAdmin;
import com.drarevel.school.fragmentsStaff.CircularFragmentStaff;
import com.drarevel.school.fragmentsStaff.ParentFragmentCircularStaff;
import com.drarevel.school.fragmentsStaff.StaffFragmentParentCirclarStaff;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.Message;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.services.ParentAdminMessageJobService;
import com.drarevel.school.services.ParentStaffMessageJobService;
import com.drarevel.school.services.StaffAdminMessageJobService;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs AD2, AD3 (the admin's circulars to parents of classes and to staff), T2, T4 (the
 * teacher's), X7 (attachments in the compose screens) and B2 (the upload jobs), from the homes'
 * circular card to what the stub backend then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CircularSendTest extends AppTestSupport {

    /** Room's database is one per process, so no circular or class row is left to other tests. */
    @After
    public void clearCirculars() {
        // Room queries need to stay off the main thread, so the deletes run through offMain.
        offMain(() -> {
            DrarevelRoomDatabase.getDatabase(context()).messageDao().deleteAll();
            DrarevelRoomDatabase.getDatabase(context()).classDao().deleteAll();
            return null;
        });
    }

    /** The list of a tab page of the circulars screen, once it shows the row with text. */
    private static RecyclerView tab(FragmentActivity home, String tag, Class<?> page, String text) {
        // Tapping the card opens the circulars screen, whose pages are child fragments of the
        // fragment under tag.
        home.findViewById(R.id.card_nav_message).performClick();
        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentByTag(tag);
            // Before the screen is attached there are no fragments to search, so an empty list
            // stands in for them.
            for (Fragment child : screen == null ? new ArrayList<Fragment>() : screen.getChildFragmentManager().getFragments()) {
                // A page's view is null until it is created, and it is skipped until then.
                if (page.isInstance(child) && child.getView() != null) {
                    list[0] = child.getView().findViewById(R.id.recycler_view);
                }
            }
            // The wait also requires the row with text, so the caller receives a list that is
            // already populated.
            return list[0] != null && row(list[0], text) != null;
        });
        return list[0];
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join(" | ", visibleTexts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Counts laid-out rows whose text contains the given text. It is used to check how many
     * bubbles one circular produced.
     */
    private static int count(RecyclerView list, String text) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += String.join(" | ", visibleTexts(list.getChildAt(i))).contains(text) ? 1 : 0;
        }
        return rows;
    }

    /** Taps a row as a finger does (the lists take taps through RecyclerItemClickListener). */
    private static void tap(RecyclerView list, String text) {
        // The row's position is read only after it exists, because the coordinates come from it.
        waitFor(() -> row(list, text) != null);
        View row = row(list, text);
        // DOWN and UP are 50 ms apart at the same point, 5 px inside the row's top-left corner.
        // getLeft and getTop are already relative to the list, which is the frame the events use.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        // Idling runs the click handling the touch listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the next started activity is the expected type, then builds and resumes it from
     * that intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types text and sends; waits for its pending row. */
    private static void send(Activity detail, String text) {
        ((EditText) detail.findViewById(R.id.edittext_chatbox)).setText(text);
        // The send button's id differs from the chat screen's, and so does the text field's.
        click(detail, R.id.button_ChatBox_Send);
        waitFor(() -> row(detail.findViewById(R.id.recycler_view), text) != null);
        // Right after sending, the circular is stored locally with status 0 and has not been
        // uploaded yet.
        assertTrue(pending(text));
    }

    /**
     * True while a parent-circular row with exactly this text is still stored with status 0.
     */
    private static boolean pending(String text) {
        List<Message> messages = offMain(() -> DrarevelRoomDatabase.getDatabase(context()).messageDao()
                .getParentMessagesWithStatus(0).blockingGet());
        for (Message message : messages) {
            if (text.equals(message.getMessage())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the upload job the send scheduled (the dispatcher stand-in started it) until it stops. */
    private static void runJob(Class<? extends Service> job, Intent intent) {
        // startCommand(0, 1) delivers the intent once, and completion is detected when the service
        // stops itself.
        Service service = Robolectric.buildService(job, intent).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /**
     * The job is scheduled only after the background store, so the search repeats until an intent
     * for this service appears. Intents for other services are consumed on the way.
     */
    private static Intent scheduled(Class<? extends Service> job) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            do {
                intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (intent[0] != null && !intent[0].getComponent().getClassName().equals(job.getName()));
            return intent[0] != null;
        });
        return intent[0];
    }

    /** The circular with text in what the backend answers as the history of the classes, or null. */
    private static Message sent(String classIds, String text) {
        for (Message message : offMain(() -> new ApiClient().getClient().getCircularParentForAdminAsyn(1, classIds, 0, 0,
                "1990-01-01T01:01:01").blockingFirst().getData())) {
            if (text.equals(message.getMessage())) {
                return message;
            }
        }
        return null;
    }

    /**
     * Writes the UTF-8 bytes of content to a file in the cache directory. The file's length, in
     * bytes, is what the file-size assertions compare against.
     */
    private static File file(String name, String content) throws Exception {
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void adminSendsAPhotoCircularToOneClass() throws Exception {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView classes = tab(home, CircularFragmentAdmin.TAG, ParentFragmentCircularAdmin.class, "at the science exhibition");
        // Class rows begin with the class name, so this row belongs to class VI.
        assertTrue(String.join(" | ", visibleTexts(row(classes, "at the science exhibition"))).startsWith("VI | "));
        tap(classes, "at the science exhibition");
        CircularParentDetailAdmin detail = open(home, CircularParentDetailAdmin.class);
        assertEquals("VI", ((TextView) detail.findViewById(R.id.text_sectionname)).getText().toString());
        waitFor(() -> row(detail.findViewById(R.id.recycler_view), "science exhibition") != null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(detail, R.id.button_chatBox_Attach);
        // menu3 is the photo item of the attach menu, and the picker's result is returned as a
        // file Uri.
        click(detail, R.id.menu3);
        File photo = file("rehearsal.jpg", "jpeg bytes");
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        String attached = ((TextView) detail.findViewById(R.id.recordingTime)).getText().toString();
        // The app renames the attached photo to a cir_img_ name ending in .jpg.
        assertTrue(attached, attached.startsWith("cir_img_") && attached.endsWith(".jpg"));
        send(detail, "Annual day rehearsal photo");
        runJob(ParentAdminMessageJobService.class, scheduled(ParentAdminMessageJobService.class));
        // The row leaves status 0 once the job has uploaded it.
        waitFor(() -> !pending("Annual day rehearsal photo"));

        Message sent = sent("6", "Annual day rehearsal photo");
        assertEquals(attached, sent.getFileName());
        // The stored size is the byte length as text. "jpeg bytes" is 10 bytes, so "10".
        assertEquals(String.valueOf(photo.length()), sent.getFilesize());
        // Classes 1 and 2 did not receive it, so a single-class send stays within that class.
        assertNull(sent("1,2", "Annual day rehearsal photo"));
    }

    @Test
    public void adminSendsACircularToAStaffMember() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView staff = tab(home, CircularFragmentAdmin.TAG, StaffFragmentCircularAdmin.class, "Rahul Verma");
        tap(staff, "Rahul Verma");
        CircularStaffDetailAdmin detail = open(home, CircularStaffDetailAdmin.class);
        waitFor(() -> row(detail.findViewById(R.id.recycler_view), "half-yearly results review") != null);
        send(detail, "Please submit the VI-A marks");
        runJob(StaffAdminMessageJobService.class, scheduled(StaffAdminMessageJobService.class));
        waitFor(() -> !pending("Please submit the VI-A marks"));

        // Returns each staff member's latest circular.
        List<GetCircularStaffData> last = offMain(() -> new ApiClient().getClient().getCircularStaffDetail(1).blockingFirst().getData());
        for (GetCircularStaffData member : last) {
            // Only the picked member's latest circular is the new text, and the assertion message
            // names whichever member breaks this.
            assertEquals(member.getTeacherName(), member.getTeacherName().equals("Rahul Verma"),
                    "Please submit the VI-A marks".equals(member.getMessage()));
        }
    }

    @Test
    public void teacherSendsADocumentToTheParentsOfAPickedClass() throws Exception {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        RecyclerView classes = tab(home, CircularFragmentStaff.TAG, ParentFragmentCircularStaff.class, "All Class");
        // The next button sits two parents up from the class list.
        View next = ((View) classes.getParent().getParent()).findViewById(R.id.next);
        next.performClick();
        waitFor(() -> visibleTexts(home.findViewById(android.R.id.content)).contains(context().getString(R.string.select_class)));
        assertEquals(null, nextStarted(home));

        tap(classes, "I");
        next.performClick();
        CircularParentDetailStaff detail = open(home, CircularParentDetailStaff.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The teacher's screen takes the document item menu1 directly, without opening the attach
        // menu first.
        click(detail, R.id.menu1);
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(FilePickerActivity.RESULT_FILE_PATH, file("menu.pdf", "%PDF lunch menu").getPath()));
        send(detail, "Lunch menu for next week");
        runJob(ParentStaffMessageJobService.class, scheduled(ParentStaffMessageJobService.class));
        waitFor(() -> !pending("Lunch menu for next week"));

        Message sent = sent("1", "Lunch menu for next week");
        assertTrue(sent.getFileName().startsWith("cir_doc_") && sent.getFileName().endsWith(".pdf"));
        // "%PDF lunch menu" is 4 + 1 + 5 + 1 + 4 = 15 bytes, so the size is "15".
        assertEquals("15", sent.getFilesize());
        // Classes 2 and 6, which were not picked, do not receive the circular.
        assertNull(sent("2,6", "Lunch menu for next week"));
    }

    @Test
    public void teacherSendsACircularToAStaffMember() {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        RecyclerView staff = tab(home, CircularFragmentStaff.TAG, StaffFragmentCircularAdmin.class, "Priya Nair");
        tap(staff, "Priya Nair");
        CircularStaffDetailStaff detail = open(home, CircularStaffDetailStaff.class);
        send(detail, "Swap periods on Tuesday?");
        // The teacher's staff circular is uploaded by StaffAdminMessageJobService, the same job
        // the admin's uses.
        runJob(StaffAdminMessageJobService.class, scheduled(StaffAdminMessageJobService.class));
        waitFor(() -> !pending("Swap periods on Tuesday?"));
        // The newest entry is the last element of the returned staff inbox.
        List<Message> inbox = offMain(() -> new ApiClient().getClient().getCircularStaffObservable(1, 4, 104,
                "1990-01-01T01:01:01").blockingFirst().getData());
        assertEquals("Swap periods on Tuesday?", inbox.get(inbox.size() - 1).getMessage());
    }

    @Test
    public void voiceNoteIsRecordedPausedAndRemovable() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        tap(tab(home, CircularFragmentAdmin.TAG, ParentFragmentCircularAdmin.class, "II"), "II");
        CircularParentDetailAdmin detail = open(home, CircularParentDetailAdmin.class);
        View attached = detail.findViewById(R.id.rlFilesAttached);
        View pause = detail.findViewById(R.id.floating_action_button);
        // Without the RECORD_AUDIO permission, tapping the voice item attaches nothing.
        click(detail, R.id.menu4);
        assertEquals(View.GONE, attached.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(detail, R.id.menu4);
        // Once recording, the pause button appears and the timer starts at "00:00", since the
        // looper has not moved the clock on.
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals("00:00", ((TextView) detail.findViewById(R.id.recordingTime)).getText().toString());
        click(detail, R.id.floating_action_button);
        // Pausing hides the button and shows the recording as an attachment, and btnClose removes
        // it again.
        assertEquals(View.GONE, pause.getVisibility());
        assertEquals(View.VISIBLE, attached.getVisibility());
        click(detail, R.id.btnClose);
        assertEquals(View.GONE, attached.getVisibility());
    }

    @Test
    public void circularSentOfflineStaysPendingUntilTheJobRunsWithTheNetworkBack() throws Exception {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        tap(tab(home, CircularFragmentAdmin.TAG, ParentFragmentCircularAdmin.class, "II"), "II");
        CircularParentDetailAdmin detail = open(home, CircularParentDetailAdmin.class);
        // With the backend stopped, the job's upload fails and the row stays pending even after
        // the job stops.
        stopBackend();
        send(detail, "School closed tomorrow");
        // The intent is kept so that the same job can be run a second time after the backend
        // restarts.
        Intent job = scheduled(ParentAdminMessageJobService.class);
        runJob(ParentAdminMessageJobService.class, job);
        assertTrue(pending("School closed tomorrow"));

        startBackend();
        runJob(ParentAdminMessageJobService.class, job);
        waitFor(() -> !pending("School closed tomorrow"));
        assertNotNull(sent("2", "School closed tomorrow"));
    }

    @Test
    public void adminPicksTwoClassesAndEachGetsTheCircular() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView classes = tab(home, CircularFragmentAdmin.TAG, ParentFragmentCircularAdmin.class, "at the science exhibition");
        ((View) classes.getParent()).findViewById(R.id.fab_classes).performClick();
        CircularParentListWithoutMessage picker = open(home, CircularParentListWithoutMessage.class);
        tap(picker.findViewById(R.id.recycler_view), "I");
        tap(picker.findViewById(R.id.recycler_view), "II");
        click(picker, R.id.next);
        CircularParentDetailAdmin detail = open(picker, CircularParentDetailAdmin.class);
        // The picked class names reach the compose screen joined by ", ".
        assertEquals("I, II", ((TextView) detail.findViewById(R.id.text_sectionname)).getText().toString());
        send(detail, "Sports day on Friday");
        runJob(ParentAdminMessageJobService.class, scheduled(ParentAdminMessageJobService.class));
        waitFor(() -> !pending("Sports day on Friday"));
        // The one send reaches the history of each picked class separately.
        assertNotNull(sent("1", "Sports day on Friday"));
        assertNotNull(sent("2", "Sports day on Friday"));
    }

    @Test
    public void classesUnpickedThroughAllAreNotSent() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView classes = tab(home, CircularFragmentAdmin.TAG, ParentFragmentCircularAdmin.class, "at the science exhibition");
        ((View) classes.getParent()).findViewById(R.id.fab_classes).performClick();
        CircularParentListWithoutMessage picker = open(home, CircularParentListWithoutMessage.class);
        tap(picker.findViewById(R.id.recycler_view), "I");
        tap(picker.findViewById(R.id.recycler_view), "II");
        tap(picker.findViewById(R.id.recycler_view), "All Class");
        tap(picker.findViewById(R.id.recycler_view), "All Class");
        tap(picker.findViewById(R.id.recycler_view), "VI");
        click(picker, R.id.next);
        CircularParentDetailAdmin detail = open(picker, CircularParentDetailAdmin.class);
        assertEquals("VI", ((TextView) detail.findViewById(R.id.text_sectionname)).getText().toString());
    }

    @Test
    public void circularToAllStaffGoesOutInOneJobRunAndShowsOncePerMember() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView staff = tab(home, CircularFragmentAdmin.TAG, StaffFragmentCircularAdmin.class, "Rahul Verma");
        // The number of staff rows is the expected count of stored rows and of bubbles.
        int members = staff.getAdapter().getItemCount();
        ((View) staff.getParent()).findViewById(R.id.fab_classes).performClick();
        CircularStaffDetailAdmin detail = open(home, CircularStaffDetailAdmin.class);
        ((EditText) detail.findViewById(R.id.edittext_chatbox)).setText("Staff meeting at 3 pm");
        // the rows are stored in the background, held back here: no job may start before them
        CountDownLatch storing = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so any task queued after this one waits until
        // the latch is released.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                storing.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        click(detail, R.id.button_ChatBox_Send);
        // Before release, none of the started services may be the staff upload job.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            assertNotEquals(StaffAdminMessageJobService.class.getName(), started.getComponent().getClassName());
        }
        storing.countDown();
        Intent job = scheduled(StaffAdminMessageJobService.class);
        // One pending staff row is stored for each member before the job runs.
        assertEquals(members, offMain(() -> DrarevelRoomDatabase.getDatabase(context()).messageDao()
                .getStaffMessagesWithStatus(0).blockingGet().size()).intValue());
        runJob(StaffAdminMessageJobService.class, job);
        waitFor(() -> !pending("Staff meeting at 3 pm"));
        RecyclerView history = detail.findViewById(R.id.recycler_view);
        // After one job run, the history shows the circular once per member.
        waitFor(() -> count(history, "Staff meeting at 3 pm") == members);
    }

    @Test
    public void teachersPickedClassesReachTheComposeScreen() {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        // Tapping a class on the teacher's own parent-circular page opens the compose screen for
        // that class.
        tap(tab(home, CircularFragmentStaff.TAG, StaffFragmentParentCirclarStaff.class, "I"), "I");
        CircularParentDetailStaff own = open(home, CircularParentDetailStaff.class);
        assertEquals("I", ((TextView) own.findViewById(R.id.text_sectionname)).getText().toString());

        home.onBackPressed();
        RecyclerView classes = tab(home, CircularFragmentStaff.TAG, ParentFragmentCircularStaff.class, "All Class");
        // Climbs up from the list until it reaches the view that holds fab_classes, because the
        // picker button is not in a fixed parent.
        View page = classes;
        while (page.findViewById(R.id.fab_classes) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.fab_classes).performClick();
        CircularParentListWithoutMessageStaff picker = open(home, CircularParentListWithoutMessageStaff.class);
        tap(picker.findViewById(R.id.recycler_view), "I");
        click(picker, R.id.next);
        CircularParentDetailStaff picked = open(picker, CircularParentDetailStaff.class);
        // A class picked in the multi-picker reaches the compose screen the same way a direct tap
        // does.
        assertEquals("I", ((TextView) picked.findViewById(R.id.text_sectionname)).getText().toString());
    }
}
