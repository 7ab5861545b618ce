/*
 * Robolectric tests of sign-in for each role against the test backend, the snackbar errors that
 * keep the login screen open, the splash screen's routing, and sign-out clearing the stored
 * sign-in.
 */
package com.drarevel.school;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.LogInActivity;
import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs X1 (sign in per role), X2 (launch routing) and X3 (sign out). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestSupport {

    @Test
    public void adminSignsInAndSeesTheSchoolDashboard() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Green Valley Public School"));
        // the school logo the seed names, from the backend
        waitForPicture(home.findViewById(R.id.img_logo));
        // the password travels in the request's body, not in its address
        assertFalse(new ApiClient().getClient().login("admin", "admin123", 1).request().url().toString().contains("admin123"));
    }

    @Test
    public void parentSignsInWithBothChildren() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        assertEquals(2, home.getStudentList().size());
        // The toolbar shows the name of the first of the two children.
        assertEquals(home.getStudentList().get(0).getStudName(),
                ((TextView) home.findViewById(R.id.toolbar_student_details)).getText().toString());
    }

    @Test
    public void teacherSignsInToTheTeacherHome() {
        TeacherActivity home = signIn("teacher", "teacher123", R.id.radioBtnTeacher);
        assertEquals(Integer.valueOf(102), home.getSignInResultList().get(0).getStaffId());
    }

    @Test
    public void wrongPasswordOrRoleKeepsTheUserOnTheLoginScreen() {
        final LogInActivity wrongPassword = submitSignIn("admin", "nope", R.id.radioBtnAdmin);
        // snackbarText is null until a snackbar shows, so the wait ends on the first message.
        waitFor(() -> snackbarText(wrongPassword) != null);
        assertEquals(wrongPassword.getString(R.string.invalid_login), snackbarText(wrongPassword));
        assertFalse(wrongPassword.isFinishing());

        // Right credentials with the parent role selected must fail too. The test checks only that
        // a snackbar shows and the screen stays, not the snackbar's text.
        final LogInActivity wrongRole = submitSignIn("admin", "admin123", R.id.radioBtnParent);
        waitFor(() -> snackbarText(wrongRole) != null);
        assertFalse(wrongRole.isFinishing());
    }

    @Test
    public void emptyUserNameIsAskedFor() {
        // An empty user name gets its own message, enter_user_name, rather than invalid_login.
        final LogInActivity login = submitSignIn("", "admin123", R.id.radioBtnAdmin);
        waitFor(() -> snackbarText(login) != null);
        assertEquals(login.getString(R.string.enter_user_name), snackbarText(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void splashSendsNewUsersToLoginAndSignedInUsersHomeWithTheirMessage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no one signed in yet, the splash screen sends the user to login.
        assertEquals(LogInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        Intent fromPush = new Intent().putExtra("message", 1);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, fromPush).setup().get();
        Intent routed = nextStarted(again);
        assertEquals(ParentsActivity.class.getName(), routed.getComponent().getClassName());
        // The default of 0 would fail this check, so the message extra must be carried across the
        // route.
        assertEquals(1, routed.getIntExtra("message", 0));
    }

    @Test
    public void signOutForgetsTheUser() {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        home.onNavigationItemSelected(((android.support.design.widget.NavigationView)
                home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));
        assertEquals(LogInActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // After sign-out, the stored parent sign-in response in the app's preference file is gone.
        assertEquals(null, new AppPreferencesHelper(home, "drarevel_school_pref").getParentSignInResponse());
    }

    private static String snackbarText(LogInActivity activity) {
        // The id is the design library's snackbar text view, looked up in the whole window.
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
