/*
 * Shows an admin the total student count and a list of class-wise student groups; each row opens
 * StudentNamesActivity for its class and section. onViewCreated reads the first signed-in user
 * from preferences, and then sendResponse fetches the total when online. On success it calls
 * sendResponse1 for the class-wise list, and both requests share one loading indicator. Successful
 * results are saved to AppPreferencesHelper, and the offline branch redraws from those saved
 * values. Failed requests only hide the indicator.
 */
package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.StudentNamesActivity;
import com.drarevel.school.adapter.OverallStudentAdapter;
import com.drarevel.school.modal.ClassWiseStudents;
import com.drarevel.school.modal.OverAllStudent;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class StudentFragmentAdmin extends BaseFragment {

    public static final String TAG = StudentFragmentAdmin.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreateView; no method may use these views before that.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.total_student)
    TextView txtview;

    @BindView(R.id.nodatatext)
    TextView nodatatext;

    /**
     * Built in setAdapter; the click handler reads rows from classWiseStudents rather than from
     * this adapter.
     */
    private OverallStudentAdapter mAdapter;

    private AppPreferencesHelper appPreferencesHelper;

    private List<UserData> listSignInRes;
    /**
     * Latest class-wise result, from the network or decoded from cache; it can be null when
     * nothing has been saved.
     */
    private ClassWiseStudents classWiseStudents;

    private UserData userData;

    /**
     * Required by the framework, which recreates fragments through a no-argument constructor.
     */
    public StudentFragmentAdmin() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_student_fragment_admin, container, false);
        // Binds the @BindView fields before onViewCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");

        Type user = new TypeToken<List<UserData>>() {
        }.getType();

        // Decoding a generic list needs the TypeToken; get(0) below requires at least one stored
        // user.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), user);
        userData = listSignInRes.get(0);

        sendResponse();
    }

    /**
     * A null result, null data or zero rows shows nodatatext and hides the list; otherwise the
     * list gets a new adapter, layout manager, animator, divider and click listener.
     */
    public void setAdapter(ClassWiseStudents classWiseStudents) {
        if (classWiseStudents != null && classWiseStudents.getData() != null && classWiseStudents.getData().size() > 0) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            mAdapter = new OverallStudentAdapter(classWiseStudents);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            setRecycleItemTouchListener();

        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    public void sendResponse() {

        // Online, it fetches the total and chains to sendResponse1; offline, it shows the cached
        // total and class-wise list at once.
        if (isNetworkConnected()) {

            // Hidden by sendResponse1 or by one of the failure paths below.
            showLoading();

            new ApiClient().getClient().getOverAllStudent(userData.getOrgId(), userData.getAcademicId(), "READ")
                    .enqueue(new Callback<OverAllStudent>() {

                        @Override
                        public void onResponse(Call<OverAllStudent> call, Response<OverAllStudent> response) {
                            // A null body, which Retrofit gives for unsuccessful responses, only
                            // hides the indicator and skips the class-wise request.
                            if (response.body() != null) {
                                OverAllStudent overAllStudent = response.body();

                                // Saved so the offline branch can show the last known total.
                                appPreferencesHelper.setOverallStudent(overAllStudent.getOverallStudent());
                                txtview.setText("Total Students : " + overAllStudent.getOverallStudent());

                                // The class-wise request hides the loading indicator
                                sendResponse1();

                            } else {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onFailure(Call<OverAllStudent> call, Throwable t) {

                            // A network or conversion failure only clears the indicator; the
                            // screen keeps its current contents.
                            hideLoading();
                        }
                    });
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            // Shows the total saved by the last successful request.
            txtview.setText("Total Students : " + appPreferencesHelper.getOverallstudent());

            // Fall back to the cached class-wise list
            Gson gson = new Gson();
            String json = appPreferencesHelper.getClasswisestudents();
            Type type = new TypeToken<ClassWiseStudents>() {
            }.getType();
            // With nothing cached Gson returns null, and setAdapter then shows the empty-state
            // text.
            classWiseStudents = gson.fromJson(json, type);

            setAdapter(classWiseStudents);
        }

    }

    /**
     * Second request of the chain, sent only after the total loads; a failure or a null body
     * leaves the list unchanged.
     */
    public void sendResponse1() {
        new ApiClient().getClient().getClassWiseStudents(userData.getOrgId(), userData.getAcademicId())
                .enqueue(new Callback<ClassWiseStudents>() {

                    @Override
                    public void onResponse(Call<ClassWiseStudents> call, Response<ClassWiseStudents> response) {
                        // Runs before the body check so the indicator always clears.
                        hideLoading();

                        if (response.body() != null) {
                            classWiseStudents = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ClassWiseStudents>() {
                            }.getType();
                            // Saved as JSON with the same TypeToken the offline branch uses to
                            // restore it.
                            String json = gson.toJson(classWiseStudents, type);
                            appPreferencesHelper.setClasswisestudents(json);
                            setAdapter(classWiseStudents);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassWiseStudents> call, Throwable t) {

                        hideLoading();
                    }
                });
    }

    /**
     * Attached from setAdapter; each tap opens StudentNamesActivity and long presses are ignored.
     */
    private void setRecycleItemTouchListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), StudentNamesActivity.class);

                // The tapped position indexes classWiseStudents, the object passed to the adapter,
                // and the ids travel as the "classid" and "sectionid" extras.
                intent.putExtra("classid", classWiseStudents.getData().get(position).getClass_Id());
                intent.putExtra("sectionid", classWiseStudents.getData().get(position).getSection_Id());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

}
