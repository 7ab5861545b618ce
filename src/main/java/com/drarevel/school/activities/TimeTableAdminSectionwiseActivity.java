/*
 * Shows one class section's timetable: it reads the signed-in user from stored preferences, takes
 * the class and section ids from the launching intent, and places a TimeTableSectionWiseFragment
 * in the frame container. The activity is also the fragment's FragmentListenerTimetable, and it
 * hands over a timetable map through getList and the login record through getLoginData. The map is
 * a static field, so every instance and every caller of the class works on the same map.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.fragments.TimeTableSectionWiseFragment;
import com.drarevel.school.interfaces.FragmentListenerTimetable;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeTableAdminSectionwiseActivity extends BaseActivity implements FragmentListenerTimetable {

    ImageButton img_back;
    int classid;
    int sectionid;
    List<TimeTableModel> timeTableModels;
    public static HashMap<Integer, List<TimeTableModel>> hashMapDataList;
    FragmentListenerTimetable fragmentListenerTimetable;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private UserData userData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_admin_sectionwise);

        ButterKnife.bind(this);
        timeTableModels = new ArrayList<>();
        // A new empty map replaces the static one on each onCreate, which drops anything an
        // earlier instance stored there.
        hashMapDataList = new HashMap<>();
        fragmentListenerTimetable = this;

        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // The first entry of the stored sign-in list is taken as the current user, and
        // getLoginData returns it to the fragment.
        userData = listSignInRes.get(0);

        Bundle extras = getIntent().getExtras();
        // Without extras, no fragment is loaded and the frame stays empty. A missing key defaults
        // to id 0.
        if (extras != null) {
            classid = extras.getInt("classid", 0);
            sectionid = extras.getInt("sectionid", 0);
            loadFragmnet();
        }

    }

    public void imaback() {
        finish();
    }


    public void loadFragmnet() {
        TimeTableSectionWiseFragment timeTableSectionWiseFragment = TimeTableSectionWiseFragment.newInstance(classid, sectionid);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.frame, timeTableSectionWiseFragment, "");
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, but the change may then be lost when the activity is restored.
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
