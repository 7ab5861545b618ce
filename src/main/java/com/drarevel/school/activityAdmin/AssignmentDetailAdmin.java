/*
 * Ties the admin's section homework screen to AssigmentAdminViewModel. onCreate first works out
 * lastDate from the per-section map in preferences. It then starts the view model's fetch and
 * observes three streams: the stored assignments of the section, which refill the list; the
 * loading flag, which drives the spinner; and the newest stored assignment, whose created date is
 * written back into the map. Send opens the compose screen for a result, and RESULT_OK rebuilds
 * the whole activity. The adapter calls back through GetFileDownload for downloads and row
 * refreshes.
 */
package com.drarevel.school.activityAdmin;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.AssignmentAdminAdapter;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.AdminAssignmentData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.AssigmentAdminViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Homework of one section for the admin, the twin of activityStaff.AssignmentDetailStaff: the
 * section's assignments (AssigmentAdminViewModel, newer than the last date kept per section) and
 * Send to post a new one; the list is rebuilt when that screen returns RESULT_OK.
 */
public class AssignmentDetailAdmin extends BaseActivity implements GetFileDownload {

    TextView textSectionName;
    RecyclerView recycler_view;
    TextView tvNotFound;

    private List<UserData> listSignInRes;
    /**
     * One list object shared with every adapter setAdapter builds; observers clear and refill it
     * in place, never replace it.
     */
    private List<AdminAssignmentData> adminAssignmentList = new ArrayList<>();
    private AssignmentAdminAdapter assignmentAdminAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    private AssigmentAdminViewModel assigmentAdminViewModel;
    /**
     * 0 when the extra is missing; it is also the key into the last-date map.
     */
    private long sectionId;
    private String lastDate;
    /**
     * Maps a section id, as decimal text, to the created date of its newest stored assignment; it
     * is kept in preferences as JSON.
     */
    private HashMap<String, String> last;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_details);
        ButterKnife.bind(this);

        // Expects the starting intent to carry extras; sectionName defaults to empty text.
        textSectionName.setText(getIntent().getExtras().getString("sectionName", ""));
        sectionId = getIntent().getExtras().getLong("sectionId", 0);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Runs before any data arrives, so the not-found text shows until the first list is
        // observed.
        setAdapter();

        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        // Must run before the fetch below, which sends lastDate.
        getLastDate();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), new TypeToken<List<UserData>>() {
        }.getType());
        // Organisation and academic ids come from the first sign-in record only.
        long orgId = listSignInRes.get(0).getOrgId();
        long academicId = listSignInRes.get(0).getAcademicId();

        assigmentAdminViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(AssigmentAdminViewModel.class);
        // Starts the server request; what the screen shows comes from the observed stored list
        // below.
        assigmentAdminViewModel.getAssignmentsFroAdmin(orgId, academicId, sectionId, lastDate);
        assigmentAdminViewModel.getAssignmentBy(orgId, academicId, sectionId).observe(this, new Observer<List<AdminAssignmentData>>() {
            @Override
            public void onChanged(@Nullable List<AdminAssignmentData> adminAssignmentData) {
                adminAssignmentList.clear();
                // The list is refilled in place and then handed to a fresh adapter by setAdapter.
                adminAssignmentList.addAll(adminAssignmentData);
                setAdapter();
            }
        });
        assigmentAdminViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        // The newest stored assignment of the section becomes the last date of the next request.
        assigmentAdminViewModel.getLastDate(sectionId).observe(this, new Observer<AdminAssignmentData>() {
            @Override
            public void onChanged(@Nullable AdminAssignmentData adminAssignmentData) {
                if (adminAssignmentData != null) {
                    // The key is the section id as text, so section 42 is stored under "42".
                    last.put(sectionId + "", adminAssignmentData.getCreated_Date());
                    Type token = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    // The whole map is saved, so the dates of other sections are kept alongside
                    // this one.
                    appPreferencesHelper.setLastDateAssignmentStaff(new Gson().toJson(last, token));
                    // Only refreshes lastDate in memory from the map just saved; no new fetch is
                    // started here.
                    getLastDate();
                }
            }
        });
    }

    /**
     * The last date of this section from the map kept in preferences (shared with the teacher's
     * screen, keyed by section id), or 1990-01-01T01:01:01 so the first request covers everything.
     */
    private void getLastDate() {
        Type token = new TypeToken<HashMap<String, String>>() {
        }.getType();
        last = new Gson().fromJson(appPreferencesHelper.getLastDateAssignmentStaff(), token);
        if (last == null) {
            last = new HashMap<>();
        }
        // With sectionId 42 this looks up "42"; a section never seen before falls back to the
        // default below.
        lastDate = last.get(sectionId + "");
        if (lastDate == null) {
            lastDate = "1990-01-01T01:01:01";
        }
    }

    private void setAdapter() {
        // An empty list hides the recycler and shows the not-found text instead.
        if (adminAssignmentList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // A new adapter per change; getFileDownloadMp3 notifies whichever adapter was built
            // last.
            assignmentAdminAdapter = new AssignmentAdminAdapter(adminAssignmentList, this);
            recycler_view.setAdapter(assignmentAdminAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void Back(View view) {
        finish();
    }

    public void Send(View view) {
        Intent intent = new Intent(this, AssignmentSendAdmin.class);
        intent.putExtra("sectionName", getIntent().getExtras().getString("sectionName", ""));
        intent.putExtra("sectionId", sectionId);
        // classId is passed straight through from the extras (0 when absent), because the compose
        // screen needs it for its lookups.
        intent.putExtra("classId", getIntent().getExtras().getLong("classId", 0));
        // The request code is not checked on return; any RESULT_OK leads to recreate.
        startActivityForResult(intent, 200);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // recreate runs onCreate again, which rereads lastDate and fetches the section afresh.
            recreate();
        }
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileUrl) {
        CommonUtils.downloadFile(this, fileName, fileUrl);
    }

    @Override
    public void getFileDownloadMp3(String status, String id) {
        // matches() must cover the whole string, so only an all-digit status counts: "3" refreshes
        // row 3, while "done" does nothing.
        if (status.matches("^[0-9]+")) {
            assignmentAdminAdapter.notifyItemChanged(Integer.valueOf(status));
        }
    }

    @Override
    public boolean isInterNetConnected() {
        // Delegates to BaseActivity's connectivity check.
        return isNetworkConnected();
    }

    @Override
    public void showMessage() {
        showMessage(getString(R.string.internet_not_available));
    }
}
