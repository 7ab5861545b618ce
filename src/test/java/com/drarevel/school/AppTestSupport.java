package com.drarevel.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.drarevel.school.activities.LogInActivity;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.backend.StubBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the app's tests: the stub backend on the app's port (fresh seed data for each test
 * class), signing in through LogInActivity and SplashActivity as a user does, and waiting for
 * answers that arrive on the paused main looper.
 */
public abstract class AppTestSupport {

    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // the app's port; another run on this machine may hold it for a while
        long end = System.currentTimeMillis() + 600000;
        while (true) {
            try {
                backend = StubBackend.start(StubBackend.PORT);
                return;
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The calls a test took off the stub backend, put back when it ends. */
    private static final java.util.Map<String, Object> refused = new java.util.HashMap<>();

    /** Until the test ends, the stub backend answers the named call with an error status (404). */
    public static void serverRefuses(String call) throws Exception {
        refused.put(call, routes().remove(call));
    }

    /** Stops the stub backend, as a lost connection; it starts again with fresh data after the test. */
    public static void serverDown() {
        backend.stop();
        backend = null;
    }

    @org.junit.After
    public void serverBack() throws Exception {
        if (backend == null) {
            startBackend();
        }
        routes().putAll(refused);
        refused.clear();
    }

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, Object> routes() throws Exception {
        Object routes = field(backend, "routes");
        return (java.util.Map<String, Object>) field(routes, "routes");
    }

    /** The records the stub backend keeps under a top-level key, e.g. "subscriptionPayments". */
    @SuppressWarnings("unchecked")
    public static List<com.google.gson.JsonObject> serverData(String key) throws Exception {
        Object data = field(backend, "data");
        java.lang.reflect.Method list = data.getClass().getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        return (List<com.google.gson.JsonObject>) list.invoke(data, key);
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper for a while, for answers that leave nothing a test could wait for. */
    public static void idleAWhile() throws InterruptedException {
        for (int n = 0; n < 30; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * ButterKnife lets one click through at a time and opens the gate again from a message on the
     * main looper; a test that ends right after a click leaves the gate shut for the next test.
     */
    @org.junit.Before
    public void openClickDebounce() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the folders of the first test's files dir; each test has its own
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds (network and Rx answers come on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Waits for a picture that Glide loads (on a failed load the view keeps its fallback). */
    public static void waitForPicture(ImageView view) {
        waitFor(() -> view.getDrawable() instanceof GlideDrawable);
    }

    /** Runs a call off the main thread (Room refuses queries on it) and returns its result. */
    public static <T> T offMain(Callable<T> call) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fills in and sends the sign-in form; returns the login screen. */
    public static LogInActivity submitSignIn(String userName, String password, int radioId) {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        ((RadioButton) login.findViewById(radioId)).setChecked(true);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    /** Signs in as a user does and opens the home that SplashActivity routes to. */
    @SuppressWarnings("unchecked")
    public static <T extends FragmentActivity> T signIn(String userName, String password, int radioId) {
        final LogInActivity login = submitSignIn(userName, password, radioId);
        waitFor(() -> login.isFinishing());
        Intent splash = nextStarted(login);
        assertNotNull(splash);
        return (T) startRouted(splash);
    }

    /**
     * Signs out from the drawer, as a user does before another signs in on the device, and waits
     * until the given table of the app's store is empty again.
     */
    public static void signOut(FragmentActivity home, String table) {
        ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_logout, 0);
        waitFor(() -> offMain(() -> {
            android.database.Cursor rows = com.drarevel.school.database.DrarevelRoomDatabase.getDatabase(context())
                    .query("SELECT count(*) FROM " + table, null);
            rows.moveToFirst();
            int count = rows.getInt(0);
            rows.close();
            return count == 0;
        }));
    }

    /** Starts SplashActivity with the given intent and then the activity it routes to. */
    public static Activity startRouted(Intent splashIntent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        Intent home = nextStarted(splash);
        assertNotNull(home);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(home.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, home).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** All visible text under a view, in order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The app's context. */
    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
