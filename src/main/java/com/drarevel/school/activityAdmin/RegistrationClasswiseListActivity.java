/*
 * Loads the per-class registration counts for the signed-in user's organisation and academic year
 * once, on creation, then fills the list or shows the not-found text. The first stored sign-in
 * entry supplies both ids, so the stored sign-in response must hold at least one user. A tap on a
 * row leaves this screen's data untouched; it only starts the student list with the class id and
 * the adapter's mode.
 */
package com.drarevel.school.activityAdmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.RegistrationClassWiseListAdapter;
import com.drarevel.school.modal.RegistrationCLassListModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registrations and admissions counted per class; tapping a count opens the names behind it in
 * RegistrationStudentsListActivity.
 */
public class RegistrationClasswiseListActivity extends BaseActivity implements RegistrationClassWiseListAdapter.Callback {

    RecyclerView recycler_view;
    TextView tvNotFound;
    RegistrationClassWiseListAdapter registrationClassWiseListAdapter;
    RegistrationCLassListModel registrationCLassListModel;
    private List<UserData> listSignInRes;
    private AppPreferencesHelper appPreferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_students_list);
        ButterKnife.bind(this);
        // The sign-in response is kept as a JSON array of users in this preference file, and Gson
        // rebuilds the list through the TypeToken, which keeps the generic element type.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        getList();
    }

    public void goBack() {
        finish();
    }

    private void setAdapter() {
        // A null model (error body or failed call) and an empty data list both end in the
        // not-found text; every successful load builds a new adapter.
        if (registrationCLassListModel != null && registrationCLassListModel.getData() != null
                && registrationCLassListModel.getData().size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            registrationClassWiseListAdapter = new RegistrationClassWiseListAdapter(this, registrationCLassListModel, this);
            recycler_view.setAdapter(registrationClassWiseListAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void getList() {
        // Both callbacks call hideLoading, so the progress indicator ends on success and on
        // failure alike.
        showLoading();
        new ApiClient().getClient().getRegistrationClassList(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId()).enqueue(new retrofit2.Callback<RegistrationCLassListModel>() {
            @Override
            public void onResponse(Call<RegistrationCLassListModel> call, Response<RegistrationCLassListModel> response) {
                hideLoading();
                // body() is null for a non-2xx answer, and setAdapter treats that like no data.
                registrationCLassListModel = response.body();
                setAdapter();
            }

            @Override
            public void onFailure(Call<RegistrationCLassListModel> call, Throwable t) {
                hideLoading();
                Log.d("error", "" + t);
                // On failure the model keeps whatever it held, which is null on the first load, so
                // the screen falls back to the not-found text.
                setAdapter();
            }
        });
    }

    /**
     * position is the adapter's mode: 1 for the registrations, 0 for the admissions.
     */
    @Override
    public void getSelectedData(RegistrationCLassListModel.Data classes, int position) {
        Intent intent = RegistrationStudentsListActivity.getStartIntent(this);
        intent.putExtra("classId", classes.getClass_Id());
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
