package com.drarevel.school;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.drarevel.school.activities.ParentsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job X5: the school's screenshot setting comes with the sign-in answer and blocks screenshots
 * on the app's screens; they stay in portrait.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotSettingTest extends AppTestSupport {

    /** The seed school allows screenshots; this class's backend serves a school that doesn't. */
    private static void schoolBlocksScreenshots() throws Exception {
        Field backend = AppTestSupport.class.getDeclaredField("backend");
        backend.setAccessible(true);
        Object server = backend.get(null);
        Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        Object school = data.get(server);
        Method org = school.getClass().getDeclaredMethod("org");
        org.setAccessible(true);
        ((JsonObject) org.invoke(school)).addProperty("screenshot_Enable", 0);
    }

    @Test
    public void aSchoolThatBlocksScreenshotsHasSecureScreens() throws Exception {
        schoolBlocksScreenshots();
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);

        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
    }
}
