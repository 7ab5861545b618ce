/*
 * Drives the directory screens end to end under Robolectric. Each test signs in through the
 * inherited signIn, clicks a dashboard card, waits for a list to lay out a known number of rows,
 * taps a row with synthetic touches, and then builds the next activity itself from the intent the
 * current one started. Profile text, phone-call intents and the CALL_PHONE permission flow are
 * then checked. The tall screen qualifier lets RecyclerView lay out every row as a child, which
 * waitForRows counts. After each test the main looper is idled so that posts queued by clicks do
 * not leak into the next test.
 */
package com.drarevel.school;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.StaffDetailsActivity;
import com.drarevel.school.activities.StudeentDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Directories: the admin's students (AD13) and staff (AD14) down to a profile, the transport reports
 * (AD15), the teacher's own profile (T9) and class students (T10).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DirectoryTest extends AppTestSupport {

    /** ButterKnife turns clicks back on by a post after each click; run it before the looper is reset. */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adminSearchesASectionAndCallsAStudentsParents() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_student).performClick();
        // The section list must show exactly five rows; the first row carries the section name and
        // its student count.
        RecyclerView sections = waitForRows(admin, R.id.recycler_view, 5);
        assertEquals("Total Students : 8", text(admin, R.id.total_student));
        assertEquals(Arrays.asList("I - A", "Students : 3"), visibleTexts(sections.getChildAt(0)));
        tapRow(sections, 0);

        // Robolectric only records a started activity, so start builds and resumes it from that
        // recorded intent.
        Activity names = start(admin);
        RecyclerView list = waitForRows(names, R.id.studentview, 3);
        // The search field is the action view of the toolbar's search menu item, not a view in the
        // layout.
        SearchView search = (SearchView) ((Toolbar) names.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("ish", false);
        // The filter first shrinks the adapter to one match, and only a later layout pass drops
        // the other rows, so the test waits for both before it reads the row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Ishaan Mehta"), visibleTexts(list.getChildAt(0)));
        tapRow(list, 0);

        Activity profile = start(names);
        waitFor(() -> "Vikram Mehta".equals(text(profile, R.id.fathername)));
        assertEquals("Pooja Mehta", text(profile, R.id.mothername));
        assertEquals("I", text(profile, R.id.classname));
        // the photo the seed names comes from the backend (on failure the student icon shows)
        waitForPicture(profile.findViewById(R.id.logo));
        // With CALL_PHONE already granted, the father's button must place the call straight away
        // as ACTION_CALL to his tel: number.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        profile.findViewById(R.id.phone_view_father).performClick();
        Intent call = nextStarted(profile);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9880022331", call.getDataString());

        // the mother's button asks first; its grant calls her
        shadowOf(profile.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click gate
        profile.findViewById(R.id.phone_view_mother).performClick();
        // With the permission denied, the click must start a permission request, which Robolectric
        // records as an ACTION_REQUEST_PERMISSIONS intent instead of a call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(profile).getAction());
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not answer the request by itself, so the test replays a grant with the
        // request code the activity used; the activity must then call the mother's number.
        profile.onRequestPermissionsResult(shadowOf(profile).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:9880022332", nextStarted(profile).getDataString());
    }

    @Test
    public void adminOpensAStaffProfileAndCallsOnlyAfterPermission() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_staff).performClick();
        // The staff list must lay out all six staff, and the fifth row (index 4) is the one
        // opened.
        RecyclerView staff = waitForRows(admin, R.id.staffview, 6);
        assertEquals("Total Staffs : 6", text(admin, R.id.total_staff));
        assertTrue(visibleTexts(staff.getChildAt(4)).contains("Rahul Verma"));
        tapRow(staff, 4);

        StaffDetailsActivity profile = (StaffDetailsActivity) start(admin);
        waitFor(() -> "GV-ST-021".equals(text(profile, R.id.staffno)));
        assertEquals(Arrays.asList("Rahul Verma", "TGT Mathematics", "41 Main Road, JP Nagar, Bengaluru"),
                Arrays.asList(text(profile, R.id.staffname1), text(profile, R.id.desig), text(profile, R.id.addr)));
        waitForPicture(profile.findViewById(R.id.logo));
        profile.findViewById(R.id.phone_staffview).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(profile).getAction());
        // The staff screen asks with request code 121, and the same code is replayed below with a
        // grant.
        assertEquals(121, shadowOf(profile).getLastRequestedPermission().requestCode);
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        profile.onRequestPermissionsResult(121, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:9845100121", nextStarted(profile).getDataString());
    }

    @Test
    public void adminReadsTransportByRouteAreaAndClass() {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        admin.findViewById(R.id.card_nav_transport).performClick();
        // The transport view replaces the dashboard in the same activity, so the test waits for
        // its report buttons to exist.
        waitFor(() -> admin.findViewById(R.id.routewisedetail) != null);

        admin.findViewById(R.id.routewisedetail).performClick();
        Activity routes = start(admin);
        RecyclerView routeList = waitForRows(routes, R.id.route_wise, 2);
        // Flattened across rows, each route shows its code followed by its student count, in list
        // order.
        assertEquals(Arrays.asList("R-01", "3", "R-02", "4"), visibleTexts(routeList));
        tapRow(routeList, 1);
        List<String> onRoute = visibleTexts(waitForRows(start(routes), R.id.studentview, 4));
        assertTrue(onRoute.toString(), onRoute.containsAll(Arrays.asList("Ishaan Mehta", "I - B", "9880077881", "Ananya Iyer")));
        // A student from another route must be absent, which shows that the list is filtered to
        // the tapped route.
        assertFalse(onRoute.contains("Aarav Gupta"));

        admin.findViewById(R.id.areawisedetail).performClick();
        Activity areas = start(admin);
        RecyclerView areaList = waitForRows(areas, R.id.area_wise, 4);
        assertEquals(Arrays.asList("Jayanagar 4th Block", "2"), visibleTexts(areaList.getChildAt(1)));
        tapRow(areaList, 1);
        List<String> inArea = visibleTexts(waitForRows(start(areas), R.id.studentview, 2));
        // Each area row leads to students from that area, along with their class and vehicle
        // details.
        assertTrue(inArea.toString(), inArea.containsAll(Arrays.asList("Aarav Gupta", "Diya Gupta", "VI - A", "KA-01-F-4521")));

        admin.findViewById(R.id.classwisedetail).performClick();
        Activity classes = start(admin);
        RecyclerView classList = waitForRows(classes, R.id.class_wise, 5);
        assertEquals(Arrays.asList("I - A", "2"), visibleTexts(classList.getChildAt(0)));
        tapRow(classList, 0);
        RecyclerView inClass = waitForRows(start(classes), R.id.studentview, 2);
        assertEquals(Arrays.asList("Aarav Gupta", "9880011223", "KA-01-F-4521", "Jayanagar 4th Block", "R-01"),
                visibleTexts(inClass.getChildAt(0)));
        // Only the tapped class's students may appear; a student from another class must not be
        // listed.
        assertFalse(visibleTexts(inClass).contains("Riya Das"));
    }

    @Test
    public void aListTheServerRefusesStopsLoading() throws Exception {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        // serverRefuses makes the student-names call fail before the section is tapped.
        serverRefuses("getstudentNamesModel");
        admin.findViewById(R.id.card_nav_student).performClick();
        tapRow(waitForRows(admin, R.id.recycler_view, 5), 0);
        Activity names = start(admin);
        // The latest dialog right after start is the loading dialog. It must close even though the
        // call failed, and the empty-state view must show.
        Dialog namesLoading = ShadowDialog.getLatestDialog();
        waitFor(() -> !namesLoading.isShowing());
        assertEquals(View.VISIBLE, names.findViewById(R.id.no_data).getVisibility());

        admin.onBackPressed();
        // Idling lets the back navigation finish before the transport card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        admin.findViewById(R.id.card_nav_transport).performClick();
        waitFor(() -> admin.findViewById(R.id.areawisedetail) != null);
        admin.findViewById(R.id.areawisedetail).performClick();
        Activity areas = start(admin);
        RecyclerView areaList = waitForRows(areas, R.id.area_wise, 4);
        // The refusal is set only after the area list has loaded, so only the per-area student
        // list fails; its loading dialog must still close.
        serverRefuses("getareaDetailModal");
        tapRow(areaList, 1);
        start(areas);
        Dialog areaLoading = ShadowDialog.getLatestDialog();
        waitFor(() -> !areaLoading.isShowing());
    }

    @Test
    public void teacherSeesOwnProfile() {
        FragmentActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        teacher.findViewById(R.id.card_student_profile).performClick();
        // The teacher's profile opens inside the dashboard activity, so the wait first checks that
        // the staff number view exists.
        waitFor(() -> teacher.findViewById(R.id.staffno) != null && "GV-ST-014".equals(text(teacher, R.id.staffno)));
        assertEquals(Arrays.asList("Anita Sharma", "Primary Teacher", "Mohan Sharma"),
                Arrays.asList(text(teacher, R.id.staffname1), text(teacher, R.id.desig), text(teacher, R.id.fathername)));
    }

    @Test
    public void teacherSeesTheStudentsOfOwnClass() {
        FragmentActivity teacher = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        teacher.findViewById(R.id.card_nav_class_students).performClick();
        RecyclerView list = waitForRows(teacher, R.id.recycler_view, 4);
        // The teacher's class list must hold exactly these four students in this order.
        assertEquals(Arrays.asList("Aarav Gupta", "Ishaan Mehta", "Riya Das", "Sara Khan"), visibleTexts(list));
        tapRow(list, 2);
        Activity profile = start(teacher);
        // Tapping a class student must open the student profile screen; the father's name confirms
        // that the tapped row's student loaded.
        assertTrue(profile instanceof StudeentDetailsActivity);
        waitFor(() -> "Sourav Das".equals(text(profile, R.id.fathername)));
    }

    /** Starts the activity the given one started last. */
    private static Activity start(Activity from) {
        // The class is loaded by name from the intent's component, and setup() carries the
        // activity through create, start and resume, as a real launch would.
        Intent intent = nextStarted(from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion instead of an exception
            // the test would have to declare.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView waitForRows(Activity activity, int id, int rows) {
        // The view may not be inflated yet when a card has just been clicked, so the null check
        // comes first. The child count must then equal rows exactly, not merely reach it.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() == rows);
        return activity.findViewById(id);
    }

    /** A finger tap on a row, as the lists' RecyclerItemClickListener reads it. */
    private static void tapRow(RecyclerView list, int position) {
        // The coordinates sit 5 px inside the row's top-left corner. getLeft and getTop are
        // relative to the list, which is the view that receives the events.
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        // The up event shares the down time and follows 50 ms later, well short of a long press,
        // so the pair reads as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
    }
}
