package com.drarevel.school;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Starts the app on its host (Robolectric) beside the stub backend: launches the manifest's
 * launcher activity, follows the screens it opens and prints the screen reached with its visible
 * text. With -Duser=NAME -Dpassword=PASS -Drole=admin|parent|teacher it signs in on the login screen
 * first. Run: mvn -q test -Dtest=AppStart [-Duser=admin -Dpassword=admin123 -Drole=admin]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        List<ResolveInfo> found = context().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(context(), found.get(0).activityInfo.name);
        Activity screen = follow(launcher);
        String user = System.getProperty("user");
        if (user != null && screen.findViewById(R.id.btnSignIn) != null) {
            String role = System.getProperty("role", "admin");
            int radio = role.equals("parent") ? R.id.radioBtnParent
                    : role.equals("teacher") ? R.id.radioBtnTeacher : R.id.radioBtnAdmin;
            final Activity login = submitSignIn(user, System.getProperty("password", ""), radio);
            try {
                waitFor(login::isFinishing);
                screen = follow(nextStarted(login));
            } catch (AssertionError stayed) {
                screen = login;
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** Starts the activity and every activity that it opens on its own while starting. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        waitFor(() -> true);
        Intent next = nextStarted(activity);
        return activity.isFinishing() && next != null ? follow(next) : activity;
    }
}
