/*
 * Shows the parent complaint sending screen by inflating its layout on creation; nothing else is
 * set up here.
 */
package com.drarevel.school.activityParentComplaint;

import android.os.Bundle;

import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;

public class ParentComplaintSend extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_complaint_send);

    }
}
