/*
 * Hosts TimeTableFragment for one staff member. onCreate gives the static day map a fresh empty
 * instance and decodes the first sign-in record. Only then does it read the staff extras and load
 * the fragment, so both getList and getLoginData are ready before the fragment exists. Without
 * extras, no fragment is shown.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.fragments.TimeTableFragment;
import com.drarevel.school.interfaces.FragmentListenerTimetable;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * One staff member's weekly timetable, opened from TimetableStaffListFragment with the extras
 * staffid and staffname. TimeTableFragment reads the sign-in data and the day map through
 * FragmentListenerTimetable.
 */
public class TimeTableActivity extends BaseActivity implements FragmentListenerTimetable {

    int staffid;
    /**
     * Static, so it is shared by every instance and outlives this activity; each onCreate replaces
     * it with a new empty map.
     */
    public static HashMap<Integer, List<TimeTableModel>> hashMapDataList;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private UserData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);

        hashMapDataList = new HashMap<>();
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // Only the first sign-in record is used; an empty decoded list would make this get fail.
        userData = listSignInRes.get(0);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Falls back to 0 when the staffid extra is missing.
            staffid = extras.getInt("staffid", 0);
            ((TextView) findViewById(R.id.tvTitle)).setText(extras.getString("staffname"));
            loadFragmnet();
        }
    }

    public void loadFragmnet() {
        TimeTableFragment timeTableFragment = TimeTableFragment.newInstance(staffid);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // replace swaps out whatever fragment is already in the frame, so loading again never
        // stacks two timetables.
        ft.replace(R.id.frame, timeTableFragment, TimeTableFragment.TAG);
        // commitAllowingStateLoss lets the swap run even after the state has been saved; the
        // transaction is then lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public HashMap<Integer, List<TimeTableModel>> getList() {
        return hashMapDataList;
    }

    @Override
    public UserData getLoginData() {
        return userData;
    }
}
