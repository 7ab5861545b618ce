/*
 * Inflates the announcement detail layout as a full activity and binds it, with no data filled in.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.drarevel.school.R;

public class AnnouncementfullActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcementfull);
        ButterKnife.bind(this);
    }
}
