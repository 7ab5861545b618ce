/*
 * Hosts the admin screens in a single container. onCreate restores the signed-in user list from
 * preferences, wires the toolbar and drawer, and places the dashboard once. Drawer items and
 * dashboard cards then swap fragments into R.id.container through loadFragment, and each swap goes
 * onto the back stack so Back returns toward the dashboard. Fragments call back through the
 * FragmentListnerAdmin and DrawerLocker callbacks to read sign-in data and preferences, to leave
 * lists in this activity's fields for one another, to set the toolbar's detail text and to lock
 * the drawer. A download is followed by a polling thread whose results are posted to the UI
 * thread, shown in a progress dialog and finally opened as a file.
 */
package com.drarevel.school.activities;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarevel.school.R;
import com.drarevel.school.fragments.ChatListFragment;
import com.drarevel.school.fragments.AttendanceFragment;
import com.drarevel.school.fragmentsAdmin.CircularFragmentAdmin;
import com.drarevel.school.fragments.AdminHomeFragment;
import com.drarevel.school.fragmentsAdmin.AssignmentFragmentAdmin;
import com.drarevel.school.fragments.StaffFragmentAdmin;
import com.drarevel.school.fragments.StudentFragmentAdmin;
import com.drarevel.school.fragments.TimetableStaffListFragment;
import com.drarevel.school.fragments.TransportFragmentAdmin;
import com.drarevel.school.fragmentsAdmin.NumberOfLoginFragment;
import com.drarevel.school.fragmentsAdmin.RegistrationFragment;
import com.drarevel.school.fragmentsAdmin.SubscriptionManagerFragment;
import com.drarevel.school.fragmentsAdmin.TimeTableSectionListFragment;
import com.drarevel.school.interfaces.DrawerLocker;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.modal.AssignmentData;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Admin home: toolbar, drawer and the dashboard (AdminHomeFragment); each dashboard card opens its
 * screen through setOnLoadHome.
 */
public class AdminActivity extends BaseActivity implements FragmentListnerAdmin, DrawerLocker,
        NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    TextView toolbar_title;
    RelativeLayout layout_relative;
    TextView toolbar_student_details;
    ImageView admin_image;

    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Parsed once in onCreate from the stored sign-in response; entry 0 supplies the toolbar's
     * organisation name, and fragments read the whole list through getSignInResultList.
     */
    private List<UserData> signInResultList;
    /**
     * Hand-off slots: one fragment stores a list with a setter and another reads it back with the
     * getter. Each stays null until first set and is not saved in the instance state, so it lasts
     * only as long as this activity instance.
     */
    private List<AssignmentData> assignmentAdminList;
    private List<GroupData> circularClassList;
    private List<GetCircularStaffData> circularStaffList;
    private List<GetClassAttendancePOJO.Datum> classAttendanceList;
    private ActionBarDrawerToggle toggle;
    /**
     * Created lazily by the first progress report and set back to null whenever it is dismissed,
     * so a later download builds a fresh dialog.
     */
    private ProgressDialog downloadDialog;
    /**
     * The polling thread of the latest download, kept so onDestroy can interrupt it.
     */
    private Thread downloadThread;
    /**
     * Written on the main thread in onDestroy and checked by every UI update the polling thread
     * posts, so a result that arrives after destruction touches no views or dialogs.
     */
    private volatile boolean destroyed;

    @Override
    protected void onDestroy() {
        // Raised first, so any UI update already queued by the polling thread returns early
        // instead of using a dying activity.
        destroyed = true;
        if (downloadThread != null) {
            // An interrupt during the thread's 200 ms sleep makes it return at once. An interrupt
            // that lands while it is querying leaves the interrupt flag set, so the next sleep
            // throws right away and the thread still ends.
            downloadThread.interrupt();
            downloadThread = null;
        }
        if (downloadDialog != null) {
            // Dismissing here keeps the progress dialog's window from outliving the activity.
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        signInResultList = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toggle ties the toolbar's navigation icon to the drawer, so tapping the icon opens
        // and closes it.
        toggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);
        // Brings the indicator in line with the drawer's current open or closed state.
        toggle.syncState();
        nav_view.setNavigationItemSelectedListener(this);

        // Requires a stored sign-in response with at least one entry: a missing or empty response
        // makes this get(0) fail at start-up.
        toolbar_title.setText(signInResultList.get(0).getOrgName());
        // Runs only on first creation, because after recreation the fragment manager restores the
        // dashboard itself and a second replace would discard the restored one. The dashboard is
        // added without a back-stack entry, so it stays as the bottom screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AdminHomeFragment(), AdminHomeFragment.TAG).commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, unknown ones included.
        drawer_layout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Pops every back-stack entry, leaving only the dashboard, which was never put on
                // the back stack.
                getSupportFragmentManager().popBackStack(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            case R.id.nav_subscription:
                loadFragment(new SubscriptionManagerFragment(), SubscriptionManagerFragment.class.getSimpleName());
                return true;
            case R.id.nav_number_of_login:
                loadFragment(new NumberOfLoginFragment(), NumberOfLoginFragment.TAG);
                return true;
            case R.id.nav_class_timetable:
                loadFragment(new TimeTableSectionListFragment(), TimeTableSectionListFragment.TAG);
                return true;
            case R.id.nav_chat:
                loadFragment(new ChatListFragment(), ChatListFragment.TAG);
                return true;
            case R.id.nav_logout:
                LogInActivity.signOut(this);
                return true;
            default:
                // Returning false leaves the tapped item unselected in the drawer.
                return false;
        }
    }

    /**
     * Replaces whatever the container holds and records the transaction under the same tag, so
     * Back undoes it and nav_home's inclusive pop clears it along with all others.
     */
    private void loadFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void setOnLoadHome(int position, String actionBarTitle) {
        switch (position) {
            case 3:
                loadFragment(new AttendanceFragment(), AttendanceFragment.TAG);
                break;
            case 1:
                loadFragment(new CircularFragmentAdmin(), CircularFragmentAdmin.TAG);
                break;
            case 2:
                loadFragment(new AssignmentFragmentAdmin(), AssignmentFragmentAdmin.TAG);
                break;
            case 4:
                loadFragment(new StudentFragmentAdmin(), StudentFragmentAdmin.TAG);
                break;
            case 5:
                loadFragment(new StaffFragmentAdmin(), StaffFragmentAdmin.TAG);
                break;
            case 6:
                loadFragment(new TransportFragmentAdmin(), TransportFragmentAdmin.TAG);
                break;
            case 7:
                loadFragment(new TimetableStaffListFragment(), TimetableStaffListFragment.TAG);
                break;
            case 8:
                loadFragment(new RegistrationFragment(), RegistrationFragment.TAG);
                break;
            default:
                // the card's screen is not part of the app yet
                break;
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // LOCK_MODE_LOCKED_CLOSED closes an open drawer and blocks swipes. The toggle's icon is
        // hidden while the drawer is locked, so the toolbar offers no way to open it either.
        drawer_layout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    public List<AssignmentData> getAssignmentAdminList() {
        return assignmentAdminList;
    }

    @Override
    public void setAssignmentAdminList(List<AssignmentData> assignmentAdminList) {
        this.assignmentAdminList = assignmentAdminList;
    }

    @Override
    public List<UserData> getSignInResultList() {
        return signInResultList;
    }

    @Override
    public List<GroupData> getCircularClassList() {
        return circularClassList;
    }

    @Override
    public void setCircularClassList(List<GroupData> circularClassList) {
        this.circularClassList = circularClassList;
    }

    @Override
    public List<GetCircularStaffData> getCircularStaffList() {
        return circularStaffList;
    }

    @Override
    public List<GetClassAttendancePOJO.Datum> getClassAttendanceList() {
        return classAttendanceList;
    }

    @Override
    public void setClassAttendanceList(List<GetClassAttendancePOJO.Datum> classAttendanceList) {
        this.classAttendanceList = classAttendanceList;
    }

    @Override
    public void setCircularStaffList(List<GetCircularStaffData> circularStaffList) {
        this.circularStaffList = circularStaffList;
    }

    @Override
    public AppPreferencesHelper getAppPreferenceHelper() {
        return appPreferencesHelper;
    }

    @Override
    public void onFragmentAttach(Fragment frag, String TAG) {
    }

    @Override
    public void onFragmentDetach(String TAG) {
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileName1) {
        // The id returned for the new DownloadManager request selects that download's row in each
        // query below.
        final long downloadId = CommonUtils.downloadFile(this, fileName, fileName1);
        final DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Polls the download, reporting its progress and then the finished file to this host.
        downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    try {
                        // Polls every 200 ms; an interrupt here is the only way the activity stops
                        // the thread early.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                    Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
                    // No row means the download is gone, so polling ends without any UI update.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    // All four columns are read before close(), since a closed cursor yields
                    // nothing, and they are copied into finals for the UI-thread runnable.
                    final long bytesSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // COLUMN_TOTAL_SIZE_BYTES is -1 until the size is known; setFileSizeDownloaded
                    // then leaves the bar unchanged.
                    final long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    final String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    cursor.close();
                    // Any other status, such as pending, running or paused, keeps the loop going.
                    // Success or failure makes this the last pass, after its result has been
                    // posted.
                    downloading = status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed) {
                                return;
                            }
                            // Reported on every pass, so the dialog appears on the first poll even
                            // before any bytes arrive.
                            setFileSizeDownloaded(bytesSoFar, bytesTotal);
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                // The local URI is turned into a File through its path component,
                                // and setOutputFilePath then closes the dialog and opens the file.
                                setOutputFilePath(new File(Uri.parse(localUri).getPath()));
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                // On failure the dialog closes and the field is reset, so the next
                                // download creates a new dialog.
                                if (downloadDialog != null) {
                                    downloadDialog.dismiss();
                                    downloadDialog = null;
                                }
                                Toast.makeText(AdminActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        downloadThread.start();
    }

    @Override
    public void setFileSizeDownloaded(long total, long filesize) {
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(this);
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadDialog.setMessage(getString(R.string.label_file_downloading));
            // With a maximum of 100, the progress value is a percentage.
            downloadDialog.setMax(100);
            downloadDialog.show();
        }
        // The total is -1 or 0 while unknown, and dividing by it is skipped, so the bar stays
        // where it was.
        if (filesize > 0) {
            // Multiplied in long before the cast, so downloads above about 21 MB do not overflow
            // int. For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
            downloadDialog.setProgress((int) (total * 100 / filesize));
        }
    }

    @Override
    public void setToolbarTextCOunt(String count) {
        // Writes the same detail TextView as setTopStudentDetails, so whichever runs last is what
        // shows.
        toolbar_student_details.setText(count);
    }

    @Override
    public void setTopStudentDetails(String forClass) {
        toolbar_student_details.setText(forClass);
    }

    @Override
    public void setOutputFilePath(File outputFile) {
        // The download is complete: its progress goes away and the file opens.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        CommonUtils.openFile(this, outputFile);
    }
}
