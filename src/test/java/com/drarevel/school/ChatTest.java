/*
 * Drives the staff chat screens end to end under Robolectric. Each test signs in as a role, opens
 * the conversation list from the home drawer, builds ChatStafftoStaffActivity from the intent the
 * row tap started, types and sends, and then checks two things: the status icon on the bubble and
 * what the backend returns for the conversation. The helpers share no state except the app's Room
 * database, which is cleared before and after every test. Background work never runs by itself: a
 * test pulls the next started-service intent and runs that service until it stops itself.
 */
package com.drarevel.school;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.activityAdmin.StaffListChatAdminActivity;
import com.drarevel.school.activityStaff.ChatStafftoStaffActivity;
import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.fragments.ChatListFragment;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.services.GetAllChatService;
import com.drarevel.school.services.UnSentMessageService;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs AD23 (picking a recipient from the staff list), X6 (the staff chat from the drawers) and B3
 * (offline messages sent by UnSentMessageService, new ones fetched by GetAllChatService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChatTest extends AppTestSupport {

    /** Seed logins: admin 1 (Meera Krishnan), teacher 2 (Anita Sharma), teacher2 3 (Rahul Verma). */
    private static final String ADMIN_TEACHER_CHAT = String.valueOf("12".hashCode());

    /** Each test starts and leaves as after a sign-out (the app's store outlives a test here). */
    @Before
    @After
    public void emptyTheStore() {
        // offMain keeps clearAllTables off the main thread, because Room's clearAllTables refuses
        // to run on it.
        offMain(() -> {
            DrarevelRoomDatabase.getDatabase(context()).clearAllTables();
            return null;
        });
    }

    /** The conversation list opened from the home's drawer, once it shows a row with text. */
    private static RecyclerView chats(FragmentActivity home, String text) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_chat, 0);
        // The list fills asynchronously, so this waits for both the fragment under
        // ChatListFragment.TAG and a row holding the text. row accepts a null list while the
        // fragment's view is not yet inflated.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(ChatListFragment.TAG) != null
                && row(home.findViewById(R.id.chatsRecyclerView), text) != null);
        // Looked up again after the wait, since before it the view might not exist.
        return home.findViewById(R.id.chatsRecyclerView);
    }

    /**
     * Returns the first laid-out child whose visible texts, joined with " | ", contain text, or
     * null. Only attached children are searched, not every adapter item, so a row that is not laid
     * out is never found.
     */
    private static View row(RecyclerView list, String text) {
        // The null check lets chats poll before the fragment has inflated the list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // This is a substring match and the first hit wins, so "hello" also matches a longer
            // message that contains it.
            if (String.join(" | ", visibleTexts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the conversation with text and opens the chat it starts. */
    private static ChatStafftoStaffActivity openChat(FragmentActivity home, String text) {
        // The row is known to exist here because chats already waited for it.
        row(chats(home, text), text).performClick();
        // Under Robolectric the click only records the intent. The chat activity is built from
        // that intent below.
        Intent intent = nextStarted(home);
        assertEquals(ChatStafftoStaffActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its loading code runs
        // before the test reads views.
        return Robolectric.buildActivity(ChatStafftoStaffActivity.class, intent).setup().get();
    }

    /**
     * Reads, through the drawable's shadow, which resource the message's status icon was created
     * from. The tests compare this with ic_msg_sent, after sending completes, or ic_msg_clock,
     * while the message is held offline.
     */
    private static int mark(ChatStafftoStaffActivity chat, String text) {
        ImageView status = row(chat.findViewById(R.id.chatsRecyclerView), text).findViewById(R.id.message_status);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    private static void send(ChatStafftoStaffActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editText)).setText(text);
        // Idling the main looper finishes any work posted by setting the text before the send
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        // Waits until the new bubble appears in the message list.
        waitFor(() -> row(chat.findViewById(R.id.chatsRecyclerView), text) != null);
    }

    /** Runs the next job of that kind the app scheduled (the dispatcher stand-in started it) until it stops. */
    private static void runJob(Class<? extends Service> job) {
        // Started-service intents are drained in order, and intents for other services are
        // consumed and dropped on the way.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(job.getName()));
        // If no matching intent was found, the assertion fails with null as the actual value.
        assertEquals(job.getName(), intent == null ? null : intent.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent with no flags and start id 1, just as a single
        // start would.
        Service service = Robolectric.buildService(job, intent).create().startCommand(0, 1).get();
        // The job counts as finished only when the service calls stopSelf.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /**
     * Posts a get_Message request for org 1 and the given chat id directly to the backend and
     * blocks on the first emission. It returns the server's copy of the conversation, not what the
     * screen shows.
     */
    private static List<ChatMainModel> conversation(String chatId) {
        // The newest message comes last in this list, which the tests rely on when they read the
        // final element.
        return offMain(() -> new ApiClient().getClient().getAllChat(RequestBody.create(MediaType.parse("application/json"),
                "{\"org_Id\":1,\"chat_Id\":\"" + chatId + "\",\"mode\":\"get_Message\"}")).blockingFirst().getData());
    }

    @Test
    public void adminPicksARecipientFromTheSearchableStaffList() {
        // The conversation list must be open first, because its floating button is what starts the
        // staff picker.
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        chats(home, "Anita Sharma");
        home.findViewById(R.id.fab).performClick();
        Intent intent = nextStarted(home);
        assertEquals(StaffListChatAdminActivity.class.getName(), intent.getComponent().getClassName());
        StaffListChatAdminActivity staffList = Robolectric.buildActivity(StaffListChatAdminActivity.class, intent).setup().get();
        RecyclerView staff = staffList.findViewById(R.id.staff_list);
        // The picker shows exactly two staff, leaving out the signed-in admin, as the assertNull
        // below confirms.
        waitFor(() -> staff.getAdapter() != null && staff.getChildCount() == 2);
        // Each picker row shows the name followed by the role.
        assertEquals("Anita Sharma | Primary Teacher", String.join(" | ", visibleTexts(staff.getChildAt(0))));
        assertNull(row(staff, "Meera Krishnan"));

        Toolbar toolbar = staffList.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("rahul", false);
        // The lower-case query "rahul" still narrows the list to one capitalised name, so the
        // filter ignores case.
        waitFor(() -> staff.getChildCount() == 1);
        row(staff, "Rahul Verma").performClick();
        Intent chat = nextStarted(staffList);
        assertEquals(ChatStafftoStaffActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id extra is the String.hashCode of "13", made from admin id 1 and picked staff
        // id 3. The conversation with staff 2 uses "12" in the same way, held in
        // ADMIN_TEACHER_CHAT.
        assertEquals(String.valueOf("13".hashCode()), chat.getStringExtra("staffListModel"));
        assertEquals(3, chat.getIntExtra("to_staffId", 0));
        assertEquals(3, chat.getIntExtra("to_Type_Id", 0));
        assertEquals("Rahul Verma", chat.getStringExtra("staffname"));
    }

    @Test
    public void adminsMessageReachesTheTeachersConversationList() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        ChatStafftoStaffActivity chat = openChat(admin, "Anita Sharma");
        assertEquals("Anita Sharma", ((TextView) chat.findViewById(R.id.nameTV)).getText().toString());
        // The chat's existing history is waited for before sending, so the new bubble is added to
        // a fully loaded list.
        waitFor(() -> row(chat.findViewById(R.id.chatsRecyclerView), "attendance summary") != null);
        send(chat, "hello");
        // The icon turns into ic_msg_sent only after sending finishes, and only then is the
        // server's copy checked.
        waitFor(() -> mark(chat, "hello") == R.drawable.ic_msg_sent);
        List<ChatMainModel> sent = conversation(ADMIN_TEACHER_CHAT);
        // The last element is the newest message.
        assertEquals("hello", sent.get(sent.size() - 1).getMessage());

        ((NavigationView) admin.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The teacher signs in within the same test after the admin logs out, so the message must
        // arrive through the backend.
        TeacherActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        View conversation = row(chats(teacher, "hello"), "hello");
        // The teacher's conversation row shows the sender's name first and the latest text after
        // it.
        assertTrue(String.join(" | ", visibleTexts(conversation)).startsWith("Meera Krishnan | hello"));
    }

    @Test
    public void documentIsAttachedAndSentWithTheMessage() throws Exception {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        ChatStafftoStaffActivity chat = openChat(admin, "Anita Sharma");
        // The upper-case extension here is deliberate. The assertion below expects a chat_doc_
        // name ending in lower-case ".pdf", so the app renames the file and lowercases the
        // extension.
        File document = new File(context().getCacheDir(), "Timetable.PDF");
        try (FileOutputStream out = new FileOutputStream(document)) {
            out.write("%PDF timetable".getBytes("UTF-8"));
        }
        // With the permission granted, the attach path goes on to the file picker instead of
        // asking for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.button_chatBox_Attach).performClick();
        // Idling lets the attach menu appear before its document item menu1 is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.menu1).performClick();
        Intent picker;
        // Other activities started for a result are skipped until the file picker's intent comes
        // up.
        do {
            picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        } while (!picker.getComponent().getClassName().equals(FilePickerActivity.class.getName()));
        // Returns the document's path the way FilePickerActivity would report a chosen file.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, document.getPath()));
        String attached = ((TextView) chat.findViewById(R.id.recordingTime)).getText().toString();
        assertTrue(attached, attached.startsWith("chat_doc_") && attached.endsWith(".pdf"));
        send(chat, "Next week's timetable");
        waitFor(() -> mark(chat, "Next week's timetable") == R.drawable.ic_msg_sent);
        // A message with an attachment shows the file name view on its bubble.
        assertEquals(View.VISIBLE, row(chat.findViewById(R.id.chatsRecyclerView), "Next week's timetable")
                .findViewById(R.id.file_name).getVisibility());

        List<ChatMainModel> sent = conversation(ADMIN_TEACHER_CHAT);
        assertEquals(attached, sent.get(sent.size() - 1).getFileName());
        // The server stores the attachment as a URL ending in /files/ plus the renamed file name.
        assertTrue(sent.get(sent.size() - 1).getAttachment().endsWith("/files/" + attached));
    }

    @Test
    public void messageWrittenOfflineIsSentWhenTheNetworkIsBack() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        ChatStafftoStaffActivity chat = openChat(admin, "Anita Sharma");
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app treat sending as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        send(chat, "written offline");
        // While offline, the message is shown at once with the clock icon instead of being sent.
        assertEquals(R.drawable.ic_msg_clock, mark(chat, "written offline"));

        // Restores a connected Wi-Fi network, and the broadcast tells the app's connectivity
        // listener about it.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the broadcast receiver, which must schedule UnSentMessageService so that
        // runJob can find it.
        shadowOf(Looper.getMainLooper()).idle();
        runJob(UnSentMessageService.class);
        // The same bubble switches from the clock icon to the sent icon once the job has uploaded
        // it.
        waitFor(() -> mark(chat, "written offline") == R.drawable.ic_msg_sent);
        List<ChatMainModel> sent = conversation(ADMIN_TEACHER_CHAT);
        assertEquals("written offline", sent.get(sent.size() - 1).getMessage());
    }

    @Test
    public void openChatFetchesNewMessagesThroughGetAllChatService() {
        TeacherActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        ChatStafftoStaffActivity chat = openChat(teacher, "Meera Krishnan");
        // History is waited for first, so the fetch below only needs to add the new message.
        waitFor(() -> row(chat.findViewById(R.id.chatsRecyclerView), "attendance summary") != null);
        // the admin writes from another device
        offMain(() -> new ApiClient().getClient().getAllChat(RequestBody.create(MediaType.parse("application/json"),
                "{\"org_Id\":1,\"academic_Id\":4,\"chat_Id\":\"" + ADMIN_TEACHER_CHAT + "\",\"from_Staff_Id\":1,"
                        + "\"to_staff_id\":2,\"message\":\"Meeting at 4\",\"local_Id\":\"1-9\",\"is_Group\":0,"
                        + "\"created_Date\":\"2024-11-08T10:00:00\",\"mode\":\"insert_Message\"}")).blockingFirst());
        // Opening the chat has scheduled GetAllChatService. Running it pulls the message inserted
        // on the backend into the open screen.
        runJob(GetAllChatService.class);
        waitFor(() -> row(chat.findViewById(R.id.chatsRecyclerView), "Meeting at 4") != null);
    }
}
