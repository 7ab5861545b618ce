/*
 * Decides where the app starts, then finishes itself. route chooses the sign-in screen unless a
 * sign-in response is stored, in which case homeIntent maps the stored user type to a home. A
 * "message" extra is copied onto that intent. onCreate and onNewIntent both call route, so a later
 * intent delivered to this activity is routed the same way.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.drarevel.school.R;
import com.drarevel.school.prefs.AppPreferencesHelper;

/**
 * Launcher: sends a signed-in user to the home of the stored user type, anyone else to the
 * sign-in screen. A "message" extra (1 or 2 from MessageActivity/AssignmentActivity, the text of a
 * push from MyFirebaseMessagingService) is handed on to the home.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Stored by LogInActivity as the user type and sent to the server as userType_Id; homeIntent
     * turns them back into a home.
     */
    public static final int USER_TYPE_ADMIN = 1;
    public static final int USER_TYPE_PARENT = 2;
    public static final int USER_TYPE_TEACHER = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        route(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        route(intent);
    }

    private void route(Intent received) {
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Intent intent = new Intent(this, LogInActivity.class);
        // Any non-empty stored sign-in response counts as signed in.
        if (!TextUtils.isEmpty(appPreferencesHelper.getParentSignInResponse())) {
            intent = homeIntent(appPreferencesHelper.getUserType());
        }
        if (received != null && received.getExtras() != null && received.getExtras().get("message") != null) {
            Object message = received.getExtras().get("message");
            // An Integer stays an int so the homes' getIntExtra reads it; anything else is passed
            // as text, which getIntExtra reads as its default 0, so a text push opens no screen.
            if (message instanceof Integer) {
                intent.putExtra("message", (Integer) message);
            } else {
                intent.putExtra("message", String.valueOf(message));
            }
        }
        startActivity(intent);
        // Finished so Back from the next screen does not return here.
        finish();
    }

    private Intent homeIntent(int userType) {
        // Any type other than 1 or 3 opens the parent home, e.g. 2 or 0.
        switch (userType) {
            case USER_TYPE_ADMIN:
                return new Intent(this, AdminActivity.class);
            case USER_TYPE_TEACHER:
                return new Intent(this, TeacherActivity.class);
            default:
                return new Intent(this, ParentsActivity.class);
        }
    }
}
