/*
 * Hosts the parent's screens in one container under a toolbar and a drawer. onCreate parses the
 * sign-in and children lists written by LogInActivity and shows the organisation and the selected
 * child. It then puts HomeFragment in the container without a back-stack entry. Drawer items and
 * dashboard cards (setOnLoadHome) replace it through loadFragment, which stacks each screen so
 * Back returns to the dashboard. Fragments reach the parsed lists and the preferences through the
 * FragmentListner getters. The child index in the preferences is the state they share with the
 * child picker.
 */
package com.drarevel.school.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.fragments.TimeTableParentFragment;
import com.drarevel.school.fragments.HomeFragment;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.fragments.ChartViewPagerFragment;
import com.drarevel.school.fragments.ParentComplaintFragment;
import com.drarevel.school.fragments.ProfileFragment;
import com.drarevel.school.fragments.PaymentFragment;
import com.drarevel.school.fragments.ReceiptFragment;
import com.drarevel.school.fragments.ResultFragment;
import com.drarevel.school.fragments.ScheduleFragment;
import com.drarevel.school.fragments.DiaryFragment;
import com.drarevel.school.fragments.AttendanceParentFragment;
import com.drarevel.school.fragments.TransportFragment;
import com.drarevel.school.fragments.HolidayFragment;
import com.drarevel.school.fragments.AssignmentParentFragment;
import com.drarevel.school.fragments.MessageFragment;
import com.drarevel.school.interfaces.DrawerLocker;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Parent home: toolbar with the selected child, drawer and the dashboard (HomeFragment). Tapping
 * the child's name picks another child; the choice is kept as TopTitlePosition.
 */
public class ParentsActivity extends BaseActivity implements FragmentListner, DrawerLocker,
        NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    TextView toolbar_title;
    TextView toolbar_student_details;

    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Parsed once in onCreate and handed to fragments through getSignInResultList.
     */
    private List<UserData> signInResultList;
    /**
     * May be null when no children were stored; showSelectedStudent and chooseStudent both check
     * for that.
     */
    private List<StudentListPOJO.Datum> studentList;
    /**
     * Kept so setDrawerEnabled can hide its drawer indicator.
     */
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parents);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Gson gson = new Gson();
        signInResultList = gson.fromJson(appPreferencesHelper.getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());
        studentList = gson.fromJson(appPreferencesHelper.getStudentListResponse(),
                new TypeToken<List<StudentListPOJO.Datum>>() {
                }.getType());

        setSupportActionBar(toolbar);
        // The built-in title is off; toolbar_title shows the organisation name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);
        // Syncs the indicator with the drawer's open or closed state.
        toggle.syncState();
        nav_view.setNavigationItemSelectedListener(this);

        toolbar_title.setText(signInResultList.get(0).getOrgName());
        showSelectedStudent();
        toolbar_student_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseStudent();
            }
        });
        // Runs only on first creation; after recreation the fragment manager restores the
        // container and the back stack itself, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment(), HomeFragment.TAG).commit();
            // SplashActivity forwards "message" 1 (a circular came in): open the messages screen.
            if (getIntent().getIntExtra("message", 0) == 1) {
                // Opens on top of the dashboard with a back-stack entry, so Back lands on
                // HomeFragment.
                setOnLoadHome(2, getString(R.string.label_messages));
            }
            // "message" 2 (homework came in): open the homework inbox.
            if (getIntent().getIntExtra("message", 0) == 2) {
                setOnLoadHome(10, getString(R.string.label_homework));
            }
        }
    }

    private void showSelectedStudent() {
        if (studentList != null && !studentList.isEmpty()) {
            // The stored index must be below the list size; LogInActivity sets it to 0 and the
            // picker only stores indexes of this list.
            toolbar_student_details.setText(studentList.get(appPreferencesHelper.getTopTitlePosition()).getStudName());
        }
    }

    private void chooseStudent() {
        // With no list or a single child there is nothing to choose, so the tap does nothing.
        if (studentList == null || studentList.size() < 2) {
            return;
        }
        String[] names = new String[studentList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = studentList.get(i).getStudName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_student)
                .setSingleChoiceItems(names, appPreferencesHelper.getTopTitlePosition(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the refresh so the rebuilt screen reads the new index.
                        appPreferencesHelper.setTopTitlePosition(which);
                        showSelectedStudent();
                        dialog.dismiss();
                        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
                        if (shown != null) {
                            // Detaching and re-attaching destroys and recreates the shown
                            // fragment's view, so a screen that loads in its view setup reloads
                            // for the new child.
                            getSupportFragmentManager().beginTransaction().detach(shown).attach(shown).commit();
                        }
                    }
                }).show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, including ones that are not handled.
        drawer_layout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Pops every back-stack entry; HomeFragment has none of its own, so it is what
                // remains.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            case R.id.nav_results:
                loadFragment(new ResultFragment(), ResultFragment.TAG);
                return true;
            case R.id.nav_marks_chart:
                loadFragment(ChartViewPagerFragment.newInstance(), ChartViewPagerFragment.TAG);
                return true;
            case R.id.nav_fee_receipts:
                loadFragment(new ReceiptFragment(), ReceiptFragment.TAG);
                return true;
            case R.id.nav_complaints:
                loadFragment(new ParentComplaintFragment(), ParentComplaintFragment.TAG);
                return true;
            case R.id.nav_logout:
                LogInActivity.signOut(this);
                return true;
            default:
                // Returning false leaves an unknown item unselected.
                return false;
        }
    }

    private void loadFragment(Fragment fragment, String tag) {
        // Each screen gets a back-stack entry under its tag, so Back undoes one step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void setOnLoadHome(int position, String actionBarTitle) {
        switch (position) {
            case 1:
                loadFragment(new DiaryFragment(), DiaryFragment.TAG);
                break;
            case 3:
                loadFragment(new PaymentFragment(), PaymentFragment.TAG);
                break;
            case 4:
                loadFragment(new AttendanceParentFragment(), AttendanceParentFragment.TAG);
                break;
            case 6:
                loadFragment(new TransportFragment(), TransportFragment.TAG);
                break;
            case 7:
                loadFragment(new HolidayFragment(), HolidayFragment.TAG);
                break;
            case 10:
                loadFragment(new AssignmentParentFragment(), AssignmentParentFragment.TAG);
                break;
            case 2:
                loadFragment(new MessageFragment(), MessageFragment.TAG);
                break;
            case 9:
                loadFragment(new TimeTableParentFragment(), TimeTableParentFragment.TAG);
                break;
            case 5:
                loadFragment(new ScheduleFragment(), ScheduleFragment.TAG);
                break;
            case 8:
                loadFragment(new ProfileFragment(), ProfileFragment.TAG);
                break;
            case 11:
                loadFragment(new ElearningFragment(), ElearningFragment.TAG);
                break;
            default:
                // the card's screen is not part of the app yet
                break;
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Locked means the drawer stays closed and the toolbar's drawer indicator is hidden as
        // well.
        drawer_layout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    public List<UserData> getSignInResultList() {
        return signInResultList;
    }

    @Override
    public List<StudentListPOJO.Datum> getStudentList() {
        return studentList;
    }

    @Override
    public AppPreferencesHelper getAppPreferenceHelper() {
        return appPreferencesHelper;
    }

    /** A screen of the selected child shows that child in the toolbar. */
    @Override
    public void reFresh(String tag) {
        // Redraws only the toolbar name from the stored TopTitlePosition.
        showSelectedStudent();
    }
}
