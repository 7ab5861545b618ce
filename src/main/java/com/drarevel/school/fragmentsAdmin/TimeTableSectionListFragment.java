/*
 * Lists an organisation's class sections for the signed-in user's academic year, reading that user
 * from stored sign-in JSON. On view creation it hides the total label and fetches the class-wise
 * data. A reply with a body is cached in preferences as JSON and shown, and a failed call shows
 * the cache instead. Tapping a row opens the section timetable screen with that row's class and
 * section ids. sendResponse fetches the overall student total and caches it, or when offline shows
 * the cached total and the cached class list.
 */
package com.drarevel.school.fragmentsAdmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.TimeTableAdminSectionwiseActivity;
import com.drarevel.school.adapter.OverallStudentAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.ClassWiseStudents;
import com.drarevel.school.modal.OverAllStudent;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableSectionListFragment extends BaseFragment {


    public static final String TAG = TimeTableSectionListFragment.class.getSimpleName();
    /**
     * Set by the view binding class: txtview shows the student total and starts hidden, and
     * nodatatext takes the list's place when there is nothing to show.
     */
    TextView txtview, nodatatext;
    RecyclerView recyclerView;
    private OverallStudentAdapter mAdapter;
    /**
     * Data behind the list; the row click handler indexes into it, so it must hold the same rows
     * the adapter shows.
     */
    private ClassWiseStudents classWiseStudents;
    private List<UserData> listSignInRes;
    private AppPreferencesHelper appPreferencesHelper;
    private UserData userData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_fragment_admin, container, false);
        // Needed for onCreateOptionsMenu to be called, which sets the action bar title to
        // "Section".
        setHasOptionsMenu(true);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // get(0) requires the stored sign-in list to hold at least one user.
        userData = listSignInRes.get(0);

        txtview.setVisibility(View.GONE);
        // Runs on every view creation, so returning to this fragment fetches the sections again.
        sendResponse1();


    }


    public void setAdapter(ClassWiseStudents classWiseStudent) {
        // True only when the object, its data list and at least one entry all exist; for example,
        // null or an empty list shows nodatatext instead.
        if (classWiseStudent != null ? classWiseStudent.getData() != null ? classWiseStudent.getData().size() > 0 : false : false) {
            // INVISIBLE rather than GONE keeps each view's space in the layout.
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter = new OverallStudentAdapter(classWiseStudent);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // The click listener is attached only on the branch that has rows.
            setRecycleItemTouchListener();

        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With a connection, fetches the overall total with mode "READ", caches it and writes it into
     * txtview without touching the list. Without one, shows a toast, the cached total and a list
     * rebuilt from the cached class-wise JSON.
     */
    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            Call<OverAllStudent> mServiceCall = new ApiClient().getClient().getOverAllStudent(userData.getOrgId(), userData.getAcademicId(), "READ");
            mServiceCall.enqueue(new Callback<OverAllStudent>() {

                @Override
                public void onResponse(@NonNull Call<OverAllStudent> call, @NonNull Response<OverAllStudent> response) {
                    hideLoading();

                    if (response.body() != null) {
                        OverAllStudent overAllStudent = response.body();
                        appPreferencesHelper.setOverallStudent(overAllStudent.getOverallStudent());
                        txtview.setText("Total Students : " + overAllStudent.getOverallStudent());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<OverAllStudent> call, @NonNull Throwable t) {
                    hideLoading();

                }
            });
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            txtview.setText("Total Students : " + appPreferencesHelper.getOverallstudent());
            Gson gson = new Gson();
            Type type = new TypeToken<ClassWiseStudents>() {
            }.getType();
            classWiseStudents = gson.fromJson(appPreferencesHelper.getClasswisestudents(), type);
            setAdapter(classWiseStudents);

        }
    }

    /**
     * No connectivity check or loader here; hideLoading on reply is harmless. Each successful
     * reply is cached as JSON, and a failed call shows that cache.
     */
    public void sendResponse1() {
        Call<ClassWiseStudents> mServiceCall = new ApiClient().getClient().getClassWiseStudents(userData.getOrgId(), userData.getAcademicId());
        mServiceCall.enqueue(new Callback<ClassWiseStudents>() {

            @Override
            public void onResponse(@NonNull Call<ClassWiseStudents> call, @NonNull Response<ClassWiseStudents> response) {
                hideLoading();

                // A missing body, as with an error status, leaves the list and the cache
                // unchanged.
                if (response.body() != null) {
                    classWiseStudents = response.body();
                    Gson gson = new Gson();
                    Type type = new TypeToken<ClassWiseStudents>() {
                    }.getType();
                    // Serialising with the explicit type writes the JSON that the failure path and
                    // sendResponse later read back as ClassWiseStudents.
                    String json_List = gson.toJson(classWiseStudents, type);

                    appPreferencesHelper.setClasswisestudents(json_List);
                    setAdapter(classWiseStudents);


                }
            }

            @Override
            public void onFailure(@NonNull Call<ClassWiseStudents> call, @NonNull Throwable t) {
                hideLoading();
                // Offline or failed: the cached list, or nodatatext when there is none.
                showMessage(R.string.some_error);
                classWiseStudents = new Gson().fromJson(appPreferencesHelper.getClasswisestudents(), ClassWiseStudents.class);
                setAdapter(classWiseStudents);

            }
        });
    }


    /**
     * Each tap looks up classWiseStudents at the tapped position, so the ids sent follow the data
     * held in that field.
     */
    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), TimeTableAdminSectionwiseActivity.class);
                intent.putExtra("classid", classWiseStudents.getData().get(position).getClass_Id());
                intent.putExtra("sectionid", classWiseStudents.getData().get(position).getSection_Id());
                startActivity(intent);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // requireNonNull fails at once with NullPointerException if the host activity has no
        // support action bar.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle("Section");

    }


}
