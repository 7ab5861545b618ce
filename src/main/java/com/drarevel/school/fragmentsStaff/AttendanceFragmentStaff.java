/*
 * Lists the sections the teacher takes attendance for and opens AttendanceSendStaffActivity for a
 * tapped one with its class, branch and section ids and name. onViewCreated decodes the sign-in
 * JSON from preferences and sets up the list. It then either fetches sections from the server or,
 * offline, shows the kept list. A server reply is written to preferences as JSON, and the list is
 * always drawn by showCached from that stored copy. getClassAttendanceList and the adapter are
 * therefore replaced together, and the click handler indexes the same rows that are shown.
 */
package com.drarevel.school.fragmentsStaff;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activityStaff.AttendanceSendStaffActivity;
import com.drarevel.school.adapter.AttendanceGetClassAdapter1;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.GetClassAttendancePOJO1;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teacher attendance (dashboard card 3): the sections the teacher takes attendance for; a tap
 * opens the attendance sheet of that section. The list is kept in the ClassAttendanceListResponse
 * preference and shown from there when offline.
 */
public class AttendanceFragmentStaff extends BaseFragment {

    public static final String TAG = AttendanceFragmentStaff.class.getSimpleName();

    private RecyclerView recycler_view;
    private TextView tvNotFound;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private List<GetClassAttendancePOJO1.Datum> getClassAttendanceList = new ArrayList<>();
    private AnimationItem mSelectedItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_fragment_staff, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws NullPointerException if the host has no support action bar.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle(R.string.label_attendance);
        // ParentFragmentCircularStaff uses the same preference file name to read the sign-in
        // response.
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        // The TypeToken keeps the generic element type so Gson builds UserData objects rather than
        // generic maps.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // The second animation item is kept and replayed by showCached each time the list is
        // rebuilt.
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getBaseActivity(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes getClassAttendanceList, which showCached replaces in step with
                // the adapter.
                GetClassAttendancePOJO1.Datum section = getClassAttendanceList.get(position);
                Intent intent = new Intent(getBaseActivity(), AttendanceSendStaffActivity.class);
                intent.putExtra("classId", section.getClassId());
                intent.putExtra("branch_Id", section.getBranchId());
                intent.putExtra("section_Id", section.getSectionId());
                intent.putExtra("sectionName", section.getSectionName());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        if (isNetworkConnected()) {
            getClassForAttendance();
        } else {
            // Offline: the sections last fetched
            showCached();
            showMessage(getString(R.string.internet_not_available));
        }
    }

    private void getClassForAttendance() {
        showLoading();
        // All six request arguments come from the first sign-in entry; an empty list throws
        // IndexOutOfBoundsException.
        UserData userData = listSignInRes.get(0);
        new ApiClient().getClient().getSectionDetails(userData.getOrgId(), userData.getAcademicId(), userData.getStaffId(),
                userData.getClassId(), userData.getUserRoleId(), userData.getUserTypeId()).enqueue(new Callback<GetClassAttendancePOJO>() {
            @Override
            public void onResponse(Call<GetClassAttendancePOJO> call, Response<GetClassAttendancePOJO> response) {
                hideLoading();
                // Retrofit gives a null body for an unsuccessful HTTP status; the stored list is
                // then left untouched and showCached shows it.
                GetClassAttendancePOJO getClasDetails = response.body();
                if (getClasDetails != null) {
                    // Status "False" means no sections: that empty list replaces the kept one.
                    List<GetClassAttendancePOJO.Datum> sections = new ArrayList<>();
                    // Both the code "0" and the status "True" are needed. Comparing from the
                    // literal side lets a null field fall through to the empty list, so a reply
                    // with code "1" also stores an empty array.
                    if ("0".equals(getClasDetails.getResponseCode()) && "True".equals(getClasDetails.getResponseStatus())) {
                        sections = getClasDetails.getData();
                    }
                    // Stored as a JSON array of GetClassAttendancePOJO.Datum, later read back as
                    // GetClassAttendancePOJO1.Datum in showCached.
                    appPreferencesHelper.setClassAttendanceListResponse(new Gson().toJson(sections));
                }
                // Runs whether or not a body came back, so the screen leaves the loading state
                // with the newest stored list.
                showCached();
            }

            @Override
            public void onFailure(Call<GetClassAttendancePOJO> call, Throwable t) {
                // A failed call, such as one with no connection, falls back to the list from the
                // last successful reply.
                hideLoading();
                showCached();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }

    /**
     * Shows the section list kept in preferences (the same rows as GetClassAttendancePOJO.Datum).
     */
    private void showCached() {
        Type type = new TypeToken<List<GetClassAttendancePOJO1.Datum>>() {
        }.getType();
        // Gson returns null for null JSON input, so a missing stored value becomes an empty list
        // below.
        List<GetClassAttendancePOJO1.Datum> cached = new Gson().fromJson(appPreferencesHelper.getClassAttendanceListResponse(), type);
        getClassAttendanceList = cached != null ? cached : new ArrayList<GetClassAttendancePOJO1.Datum>();
        // With four stored sections, for example, the list is shown and animated; with none, only
        // tvNotFound is visible.
        if (getClassAttendanceList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            recycler_view.setAdapter(new AttendanceGetClassAdapter1(getBaseActivity(), getClassAttendanceList));
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }
}
