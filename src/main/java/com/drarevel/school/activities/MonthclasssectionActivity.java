/*
 * Lists the sections a user may pick before the month-wise report and opens the report for the
 * tapped one. onCreate parses the stored sign-in list and sets up the list with its tap handler.
 * It then either fetches the sections or, offline, reads the saved copy. getClassForAttendance
 * saves each accepted reply for that offline path. setAdapter draws getClassAttendanceList, the
 * same list the tap handler indexes, or the not-found text when it is empty.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.AttendanceGetClassAdapter;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The section choice before the month-wise report: the user's sections (as in
 * DayclasssectionActivity); a tap opens MonthwiseReportActivity with that section's "classId" and
 * "section_Id". Offline it shows the sections kept in the ClassAttendanceListResponse preference.
 */
public class MonthclasssectionActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private TextView tvNotFound;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    /**
     * Starts empty so setAdapter can run before any load and show the not-found text; the tap
     * handler indexes this same list, so rows and extras always match.
     */
    private List<GetClassAttendancePOJO.Datum> getClassAttendanceList = new ArrayList<>();
    /**
     * Animation that setAdapter runs each time the list is shown.
     */
    private AnimationItem mSelectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the day-wise section layout, so the same view ids are looked up.
        setContentView(R.layout.activity_dayclasssection);
        recycler_view = findViewById(R.id.recycler_view);
        tvNotFound = findViewById(R.id.tvNotFound);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        // The second entry of CommonUtils' animation items.
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL));
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(this, recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MonthclasssectionActivity.this, MonthwiseReportActivity.class);
                // Both ids are unboxed with intValue, so each Datum needs a class id and a section
                // id set.
                intent.putExtra("classId", getClassAttendanceList.get(position).getClassId().intValue());
                intent.putExtra("section_Id", getClassAttendanceList.get(position).getSectionId().intValue());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        // Online the saved copy is not read, so a failed fetch shows an empty list.
        if (isNetworkConnected()) {
            getClassForAttendance();
        } else {
            Type type = new TypeToken<List<GetClassAttendancePOJO.Datum>>() {
            }.getType();
            List<GetClassAttendancePOJO.Datum> cached = new Gson().fromJson(appPreferencesHelper.getClassAttendanceListResponse(), type);
            // With no saved copy the parse yields null; the empty list is kept, so setAdapter
            // shows the not-found text.
            if (cached != null) {
                getClassAttendanceList = cached;
            }
            setAdapter();
            showMessage(getString(R.string.internet_not_available));
        }
    }

    private void getClassForAttendance() {
        showLoading();
        // The ids of the first sign-in entry decide which sections come back.
        UserData userData = listSignInRes.get(0);
        new ApiClient().getClient().getSectionDetails(userData.getOrgId(), userData.getAcademicId(), userData.getStaffId(),
                userData.getClassId(), userData.getUserRoleId(), userData.getUserTypeId()).enqueue(new Callback<GetClassAttendancePOJO>() {
            @Override
            public void onResponse(Call<GetClassAttendancePOJO> call, Response<GetClassAttendancePOJO> response) {
                hideLoading();
                GetClassAttendancePOJO getClasDetails = response.body();
                // A reply counts only with response code "0" and status "True", both matched
                // exactly; anything else keeps the current list.
                if (getClasDetails != null && "0".equals(getClasDetails.getResponseCode())
                        && "True".equals(getClasDetails.getResponseStatus())) {
                    getClassAttendanceList = getClasDetails.getData();
                    // Saved so the offline branch of onCreate can show these sections later.
                    appPreferencesHelper.setClassAttendanceListResponse(new Gson().toJson(getClassAttendanceList));
                }
                setAdapter();
            }

            @Override
            public void onFailure(Call<GetClassAttendancePOJO> call, Throwable t) {
                // setAdapter still runs, so the not-found text appears once the spinner is gone.
                hideLoading();
                setAdapter();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }

    private void setAdapter() {
        // The adapter and the layout animation are replaced on each call.
        if (getClassAttendanceList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            recycler_view.setAdapter(new AttendanceGetClassAdapter(this, getClassAttendanceList));
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }
}
