/*
 * Shows nothing of its own: after setting its layout it starts SplashActivity with a "message"
 * extra of 2, clearing activities above an existing splash, and closes itself.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarevel.school.R;

public class AssignmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_ment);
        Intent intent = new Intent(this,SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", 2);
        startActivity(intent);
        finish();
    }
}
