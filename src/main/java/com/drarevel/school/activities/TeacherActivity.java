/*
 * Hosts the teacher's screens in one container under a toolbar and a drawer. onCreate registers
 * this instance in the static fragmentListner, parses the stored sign-in list and shows the
 * organisation. It then puts DashboardFragmentStaff in the container without a back-stack entry.
 * Drawer items and the dashboard's setOnLoadHome calls replace it through loadFragment, which
 * stacks each screen so Back returns to the dashboard. Screens reach the sign-in list, the
 * preferences and the file download through the FragmentListnerStaff methods. onDestroy clears the
 * static reference only while it still points at this instance.
 */
package com.drarevel.school.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.fragments.ChatListFragment;
import com.drarevel.school.fragmentsStaff.AttendanceFragmentStaff;
import com.drarevel.school.fragmentsStaff.CircularFragmentStaff;
import com.drarevel.school.fragments.ClassStudentsFragment;
import com.drarevel.school.fragments.HolidayParentFragment;
import com.drarevel.school.fragmentsStaff.AssignmentFragmentStaff;
import com.drarevel.school.fragmentsStaff.StaffProfileFragment;
import com.drarevel.school.fragmentsStaff.TimeTableStaffFragment;
import com.drarevel.school.fragmentsStaff.DashboardFragmentStaff;
import com.drarevel.school.fragmentsStaff.MessageFragmentStaff;
import com.drarevel.school.interfaces.DrawerLocker;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.StaffCircularData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Teacher home: toolbar, drawer and the dashboard (DashboardFragmentStaff); each dashboard card
 * opens its screen through setOnLoadHome.
 */
public class TeacherActivity extends BaseActivity implements FragmentListnerStaff, DrawerLocker,
        NavigationView.OnNavigationItemSelectedListener {

    /** The running teacher home; screens outside it hand their downloads to it. */
    public static FragmentListnerStaff fragmentListner;

    /**
     * Looked up in onCreate; toggle is kept for setDrawerEnabled.
     */
    private Toolbar toolbar;
    private DrawerLayout drawer_layout;
    private TextView toolbar_title;
    private ActionBarDrawerToggle toggle;

    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> signInResultList;
    /**
     * Set by setCircularClassList.
     */
    private List<GroupData> circularClassList;
    private HashMap<Integer, List<StaffCircularData>> staffList;

    public static Intent getStartIntent(Context context) {
        // A plain intent to this activity with no extras, so no circular screen is opened on
        // arrival.
        return new Intent(context, TeacherActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here: on recreation the new instance's onCreate can set
        // it before the old one is destroyed, and clearing then would drop the live home.
        if (fragmentListner == this) {
            fragmentListner = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher);
        // Set on every creation, so the static always names the latest instance.
        fragmentListner = this;
        toolbar = findViewById(R.id.toolbar);
        drawer_layout = findViewById(R.id.drawer_layout);
        toolbar_title = findViewById(R.id.toolbar_title);
        NavigationView nav_view = findViewById(R.id.nav_view);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        // Needs at least one stored entry, because the title reads element 0.
        signInResultList = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);
        toggle.syncState();
        nav_view.setNavigationItemSelectedListener(this);

        toolbar_title.setText(signInResultList.get(0).getOrgName());
        // Runs only on first creation; after recreation the restored container and back stack are
        // kept as they are.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new DashboardFragmentStaff(), DashboardFragmentStaff.class.getSimpleName()).commit();
            // A circular came in (StaffCircular's "FcmCircular", SplashActivity's "message"): open the circulars received.
            if (getIntent().getIntExtra("FcmCircular", 0) == 1 || getIntent().getIntExtra("message", 0) == 1) {
                // Opens on top of the dashboard with its own back-stack entry, so Back lands on
                // the dashboard.
                loadFragment(new MessageFragmentStaff(), MessageFragmentStaff.TAG);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, handled or not.
        drawer_layout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Pops every back-stack entry, leaving the dashboard that was added without one.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            case R.id.nav_circulars_received:
                loadFragment(new MessageFragmentStaff(), MessageFragmentStaff.TAG);
                return true;
            case R.id.nav_chat:
                loadFragment(new ChatListFragment(), ChatListFragment.TAG);
                return true;
            case R.id.nav_logout:
                LogInActivity.signOut(this);
                return true;
            default:
                // Returning false leaves the item unselected.
                return false;
        }
    }

    private void loadFragment(Fragment fragment, String tag) {
        // Each screen gets a back-stack entry named by its tag, so Back undoes one step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void setOnLoadHome(int position, String tag) {
        // Positions 1 to 7 each map to one screen, e.g. 3 to attendance and 4 to the timetable;
        // any other value opens nothing.
        switch (position) {
            case 3:
                loadFragment(new AttendanceFragmentStaff(), AttendanceFragmentStaff.TAG);
                break;
            case 1:
                loadFragment(new CircularFragmentStaff(), CircularFragmentStaff.TAG);
                break;
            case 5:
                loadFragment(new HolidayParentFragment(), HolidayParentFragment.TAG);
                break;
            case 2:
                loadFragment(new AssignmentFragmentStaff(), AssignmentFragmentStaff.TAG);
                break;
            case 6:
                loadFragment(new StaffProfileFragment(), StaffProfileFragment.TAG);
                break;
            case 7:
                loadFragment(new ClassStudentsFragment(), ClassStudentsFragment.TAG);
                break;
            case 4:
                loadFragment(new TimeTableStaffFragment(), TimeTableStaffFragment.TAG);
                break;
            default:
                // the card's screen is not part of the app yet
                break;
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Locked keeps the drawer closed and hides the toolbar's drawer indicator too.
        drawer_layout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    public List<UserData> getSignInResultList() {
        return signInResultList;
    }

    @Override
    public void setCircularClassList(List<GroupData> circularClassList) {
        this.circularClassList = circularClassList;
    }

    @Override
    public AppPreferencesHelper getAppPreferenceHelper() {
        return appPreferencesHelper;
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileName1) {
        // Both names go unchanged to CommonUtils.downloadFile, with this activity as the context.
        CommonUtils.downloadFile(this, fileName, fileName1);
    }

    @Override
    public HashMap<Integer, List<StaffCircularData>> getStaffList() {
        return staffList;
    }
}
