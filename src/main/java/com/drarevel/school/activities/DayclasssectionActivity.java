/*
 * Lists the classes and sections available to the signed-in user and opens a day-wise attendance
 * report for the tapped one. onCreate sets up the RecyclerView and a touch interceptor and starts
 * with an empty list. It then loads the cached list when offline or fetches the list from the
 * server when online. Fetched rows are appended to getClassAttendanceList, cached as JSON and
 * shown through setAdapter, which toggles between the list and the not-found text. The touch
 * handler reads that same list by adapter position, so it must stay in step with what the adapter
 * was given.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayclasssectionActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    @BindView(R.id.img_back)
    ImageButton img_back;
    private List<UserData> listSignInRes;
    private UserData userData;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Shared by the network callback, the offline cache path and the tap handler; the cache path
     * can replace it with null, which setAdapter treats as empty.
     */
    private List<GetClassAttendancePOJO.Datum> getClassAttendanceList;
    /**
     * Layout animation played each time setAdapter shows rows; it is index 1 of the items
     * CommonUtils returns.
     */
    private AnimationItem mSelectedItem;
    private View ChildView;
    /**
     * Adapter position of the row under the last tap, used to pick which list entry to open.
     */
    private int recyclerViewItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayclasssection);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        // At least one sign-in entry is required here, because get(0) is read before the later
        // size checks run.
        userData = listSignInRes.get(0);
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DayclasssectionActivity.this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL));
        // Disable view recycling for view type 0
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0,0);


        recycler_view.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returning true makes the detector report true for a tap, so scrolls
            // and flings do not open the report.
            GestureDetector gestureDetector = new GestureDetector(DayclasssectionActivity.this, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }
            });


            @Override
            public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                ChildView = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // Every intercepted touch is fed to the detector, but the report opens only when a
                // tap lands on a row.
                if (ChildView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    recyclerViewItemPosition = Recyclerview.getChildAdapterPosition(ChildView);
                    Intent intent = new Intent(DayclasssectionActivity.this,DaywiseReportActivity.class);
                    // The tapped row's class id, branch id, section id and section name go to
                    // DaywiseReportActivity under these keys.
                    intent.putExtra("classId",getClassAttendanceList.get(recyclerViewItemPosition).getClassId());
                    intent.putExtra("branch_Id",getClassAttendanceList.get(recyclerViewItemPosition).getBranchId());
                    intent.putExtra("section_Id",getClassAttendanceList.get(recyclerViewItemPosition).getSectionId());
                    intent.putExtra("sectionName",getClassAttendanceList.get(recyclerViewItemPosition).getSectionName());
                    startActivity(intent);

                }

                // Returning false leaves the gesture to the RecyclerView, so scrolling still works
                // after a tap is handled.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Starts empty, so the first setAdapter shows the not-found text until data arrives and
        // the network path has a list to append to.
        getClassAttendanceList = new ArrayList<GetClassAttendancePOJO.Datum>();
        setAdapter();

        // Offline, a cached list is shown if one exists; otherwise the not-found text appears
        // along with the offline message.
        if (!isNetworkConnected()) {
            if (listSignInRes != null && listSignInRes.size() > 0) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GetClassAttendancePOJO.Datum>>() {
                }.getType();
                // Replaces the empty list with the cached one, which is null when nothing parses
                // from the cache.
                getClassAttendanceList = gson.fromJson(appPreferencesHelper.getClassAttendanceListResponse(), type);
                if (getClassAttendanceList != null && getClassAttendanceList.size() > 0) {
                    setAdapter();
                } else {
                    setAdapter();
                    showMessage(getString(R.string.internet_not_available));
                }
            } else {
                setAdapter();
                showMessage(getString(R.string.internet_not_available));
            }
        } else {
            if (listSignInRes != null && listSignInRes.size() > 0) {
                getClassForAttendance();
            }
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    private void getClassForAttendance() {
        hideKeyboard();
        showLoading();
        // Sends the org, academic year, staff, class, role and user type ids of the first sign-in
        // entry.
        new ApiClient().getClient().getSectionDetails(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(), listSignInRes.get(0).getStaffId(), listSignInRes.get(0).getClassId(), listSignInRes.get(0).getUserRoleId(), listSignInRes.get(0).getUserTypeId()).enqueue(new Callback<GetClassAttendancePOJO>() {
            @Override
            public void onResponse(Call<GetClassAttendancePOJO> call, Response<GetClassAttendancePOJO> response) {
                GetClassAttendancePOJO getClasDetails = response.body();
                // Rows are added only for HTTP 200 with response code "0" and status "True"; every
                // other outcome redraws the current list, which is still empty on first load.
                if (response.code() == 200) {
                    hideLoading();
                    if (getClasDetails.getResponseCode().equals("0")) {
                        if (getClasDetails.getResponseStatus().equals("True")) {
                            // Rows are appended rather than replaced, and the whole list is then
                            // cached, so the offline path reloads exactly what was shown.
                            getClassAttendanceList.addAll(getClasDetails.getData());
                            Gson gson = new Gson();
                            Type type1 = new TypeToken<List<GetClassAttendancePOJO.Datum>>() {
                            }.getType();
                            String json = gson.toJson(getClassAttendanceList, type1);
                            appPreferencesHelper.setClassAttendanceListResponse(json);
                            setAdapter();
                        } else {
                            setAdapter();
                        }

                    } else {
                        setAdapter();
                    }
                } else {
                    setAdapter();
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<GetClassAttendancePOJO> call, Throwable t) {
                setAdapter();
                hideLoading();
                // A failed call keeps the current list or not-found state and reports that the
                // connection is unavailable.
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }

    /**
     * A new adapter is built over the shared list on every call, so callers refresh the display by
     * calling this after changing the list; a null or empty list hides the RecyclerView with GONE
     * and shows tvNotFound.
     */
    private void setAdapter() {
        if (getClassAttendanceList != null && getClassAttendanceList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            AttendanceGetClassAdapter adapter = new AttendanceGetClassAdapter(this, getClassAttendanceList);
            recycler_view.setAdapter(adapter);
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

    }

}
