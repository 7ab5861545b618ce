/*
 * Acts as a pass-through screen. It sets its layout and reads the stored user type. It then starts
 * SplashActivity with a message extra of 1 and closes itself right away.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarevel.school.R;
import com.drarevel.school.prefs.AppPreferencesHelper;

public class MessageActivity extends AppCompatActivity {

    private AppPreferencesHelper appPreferencesHelper;
    private int userTypeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // Opens the app's preferences under the name drarevel_school_pref to read the saved user
        // type.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");

        userTypeId = appPreferencesHelper.getUserType();

        // Hand over to the splash screen, marking that it was opened for a message
        Intent intent = new Intent(this,SplashActivity.class);
        // CLEAR_TOP makes Android reuse an existing SplashActivity in the task and close the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message",1);
        startActivity(intent);
        // Finishing here means Back from the splash screen does not return to this empty screen.
        finish();

    }
}
