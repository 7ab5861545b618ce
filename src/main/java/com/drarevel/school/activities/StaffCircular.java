/*
 * Forwards straight to TeacherActivity with the FcmCircular extra set to 1, then finishes itself.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarevel.school.R;

public class StaffCircular extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_circular);
        Intent intent = new Intent(this, TeacherActivity.class);
        // With CLEAR_TOP, if TeacherActivity is already in the task, the activities above it are
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FcmCircular", 1);
        startActivity(intent);
        finish();
    }
}
