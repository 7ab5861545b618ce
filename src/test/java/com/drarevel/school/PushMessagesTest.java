/*
 * Robolectric tests of push handling for the seed parent and teacher. Each push is a Bundle
 * wrapped in a RemoteMessage and passed straight to onMessageReceived of a freshly created
 * MyFirebaseMessagingService. The effects are then read from the open screens, the Room store, the
 * NotificationManager shadow and the receivers registered on the application. Tests that check a
 * list sign in and open that list first, so its rows are on screen and in the store before the
 * push arrives.
 */
package com.drarevel.school;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.activities.StaffCircular;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.fragments.AssignmentParentFragment;
import com.drarevel.school.fragments.CircularInboxFragment;
import com.drarevel.school.fragments.MessageFragment;
import com.drarevel.school.fragmentsStaff.MessageFragmentStaff;
import com.drarevel.school.receivers.NetworkChangeReceiver;
import com.drarevel.school.receivers.NotificationReceiver;
import com.drarevel.school.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B1 (push messages, handed to MyFirebaseMessagingService as its host does), B5 and B6 (the
 * network and notification receivers) and X2 (a teacher's circular notification), against the parent's seed circulars and homework.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PushMessagesTest extends AppTestSupport {

    /** The pushes delete stored rows; the store (one per process) starts empty for the next test. */
    @After
    public void clearStore() {
        // Room refuses clearAllTables on the main thread, so the call runs through offMain; the
        // lambda returns null only because it must produce a value.
        offMain(() -> {
            DrarevelRoomDatabase.getDatabase(context()).clearAllTables();
            return null;
        });
    }

    /** The push of a circular or assignment (type) with that id for the seed school. */
    private static Bundle push(String type, int id) {
        // Every value is put as a string, since a RemoteMessage's data is a map of strings. Org 1
        // and academic year 4 are the pair the store lookup after the homework push uses, and the
        // id travels under circId whatever the type.
        Bundle message = new Bundle();
        message.putString("org_Id", "1");
        message.putString("academic_Id", "4");
        message.putString("circId", String.valueOf(id));
        message.putString("type", type);
        return message;
    }

    private static void deliver(Bundle message) {
        // A new service is built and created for each delivery, and onMessageReceived is called
        // directly, so nothing goes through Firebase's own delivery.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
    }

    private static String texts(RecyclerView list) {
        return String.join(" | ", visibleTexts(list));
    }

    private static RecyclerView circulars(FragmentActivity home) {
        home.findViewById(R.id.card_nav_message).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG) != null);
        for (Fragment page : home.getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof CircularInboxFragment) {
                RecyclerView list = page.getView().findViewById(R.id.recycler_view);
                // Both counts must reach 4, the seed parent's circulars. Filling the adapter is
                // not enough, since the checks after a push compare getChildCount, the rows
                // actually laid out.
                waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
                return list;
            }
        }
        throw new AssertionError("no circular inbox");
    }

    @Test
    public void circularPushWhileTheInboxIsOpenRemovesOnlyThatCircularAndShowsItsText() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        RecyclerView list = circulars(home);
        assertTrue(texts(list).contains("Class I-A picnic"));

        // Circular 3 is the picnic row. The gcm.n.* keys give the RemoteMessage a notification
        // part: with gcm.n.e at 1, getNotification() is not null and its body is the text put
        // here.
        Bundle message = push("circular", 3);
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "The I-A picnic is called off");
        deliver(message);

        waitFor(() -> list.getChildCount() == 3);
        assertFalse(texts(list).contains("Class I-A picnic"));
        assertTrue(texts(list).contains("Sports Day photos") && texts(list).contains("Parent-Teacher Meeting"));
        // The body is searched for in the activity's whole window, so wherever that screen shows
        // it counts.
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("The I-A picnic is called off"));
    }

    @Test
    public void pushOfAnotherTypeRemovesOnlyThatAssignment() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        // The store starts empty in each test. Visiting the circular inbox before the push and
        // going back is what gives the final store check a circular 1 to find.
        circulars(home);
        home.onBackPressed();
        home.findViewById(R.id.card_nav_homework).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(AssignmentParentFragment.TAG) != null);
        RecyclerView homework = home.getSupportFragmentManager().findFragmentByTag(AssignmentParentFragment.TAG)
                .getView().findViewById(R.id.recycler_view);
        waitFor(() -> texts(homework).contains("Title: Three-letter words") && texts(homework).contains("Title: Counting to 50"));

        // Homework 1 and circular 1 share id 1, so this push tells whether the type, and not only
        // the id, chooses which row is deleted.
        deliver(push("homework", 1));

        waitFor(() -> !texts(homework).contains("Title: Three-letter words"));
        assertTrue(texts(homework).contains("Title: Counting to 50"));
        // Circular 1 (the Parent-Teacher Meeting) keeps its place in the store.
        assertNotNull(offMain(() -> DrarevelRoomDatabase.getDatabase(context()).messageDao().getItemByCircularId_org_id(1, 4, 1)));
    }

    @Test
    public void inTheBackgroundAPushShowsANotificationWhoseTapOpensTheApp() throws Exception {
        signIn("parent", "parent123", R.id.radioBtnParent);
        ActivityManager activityManager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list in the ActivityManager shadow means a foreground check through
        // getRunningAppProcesses does not find the app, which is the background case this test is
        // about.
        shadowOf(activityManager).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        Bundle message = new Bundle();
        // The data key holds one JSON string; its title and message are what the notification and
        // the tap intent are expected to carry.
        message.putString("data", "{\"title\":\"Green Valley\",\"message\":\"Fee receipts are ready\",\"is_background\":true,"
                + "\"image\":\"\",\"timestamp\":\"2024-11-14T10:00:00\",\"payload\":{}}");
        deliver(message);

        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Green Valley", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fee receipts are ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent unwraps the PendingIntent. The parent is still signed in, so the splash
        // screen the tap opens routes on to ParentsActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Fee receipts are ready", tap.getStringExtra("message"));
        assertTrue(startRouted(tap) instanceof ParentsActivity);

        // Dismissing it tells NotificationReceiver (B6).
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), dismissed.getComponent().getClassName());
        assertEquals("REMOVED", dismissed.getStringExtra("not_key"));
        // Firing the delete intent only has to complete. PendingIntent.send can throw
        // CanceledException, which is why the test declares throws Exception.
        notification.deleteIntent.send();
    }

    @Test
    public void networkChangesReachTheNetworkReceiver() {
        // No activity is started in this test, so a receiver for CONNECTIVITY_ACTION must already
        // be registered on the application when the test body runs. One NetworkChangeReceiver
        // among the matches is enough.
        boolean registered = false;
        for (android.content.BroadcastReceiver receiver : shadowOf((android.app.Application) context())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))) {
            registered |= receiver instanceof NetworkChangeReceiver;
        }
        assertTrue(registered);
    }

    @Test
    public void teachersCircularNotificationOpensTheCircularsReceived() {
        signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        // StaffCircular is built directly as the target of the teacher's notification tap. The
        // activity it starts is built from its intent, and the looper is idled so the fragment
        // transaction runs before the container is checked.
        StaffCircular tap = Robolectric.buildActivity(StaffCircular.class).setup().get();
        TeacherActivity fromTap = Robolectric.buildActivity(TeacherActivity.class, nextStarted(tap)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fromTap.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MessageFragmentStaff);

        // The same screen must also come from the splash route with the message extra, which is
        // how a tap on a push arrives.
        FragmentActivity fromSplash = (FragmentActivity) startRouted(new Intent().putExtra("message", 1));
        assertTrue(fromSplash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MessageFragmentStaff);
    }
}
