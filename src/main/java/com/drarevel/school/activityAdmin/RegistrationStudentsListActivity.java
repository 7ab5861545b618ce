/*
 * Shows the students of one class for registration or admission. onCreate reads classId and
 * position from the intent, loads the saved sign-in list and prepares the recycler view. It then
 * starts getList, which asks the server for that class's names using the first saved user's
 * organisation and academic ids. When the response arrives, setAdapter checks the list that
 * position selects and either attaches a new adapter or shows tvNotFound. getLoginDetails has to
 * finish before getList, because the request reads listSignInRes.get(0).
 */
package com.drarevel.school.activityAdmin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.RegistrationStudentListAdapter;
import com.drarevel.school.modal.RegistrationStudentListModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationStudentsListActivity extends BaseActivity implements RegistrationStudentListAdapter.Callback {


    /**
     * Returns an intent without extras; callers add the classId and position that getBundle reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegistrationStudentsListActivity.class);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    RegistrationStudentListAdapter registrationClassWiseListAdapter;
    RegistrationStudentListModel registrationStudentListModel;
    private AnimationItem mSelectedItem;
    int position;
    private List<UserData> listSignInRes;
    private AppPreferencesHelper appPreferencesHelper;
    private int classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_students_list);
        ButterKnife.bind(this);
        getBundle();
        // Must be created before getLoginDetails reads the stored sign-in response through it.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        initRecycler();
        getLoginDetails();
        getList();
    }


    @OnClick(R.id.img_back)
    public void clickback(){
        finish();
    }

    public void getBundle() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, classId and position both keep their default of 0, so the request is
        // sent for class 0 and the admission list is checked.
        if (bundle != null) {
            classId = bundle.getInt("classId");
            position = bundle.getInt("position");
        }
    }

    public void getLoginDetails() {
        Gson gson = new Gson();
        Type orgModel = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new ArrayList<>();
        // Parses the stored sign-in JSON into a list of UserData; only its first entry is read
        // later.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), orgModel);
    }

    public void initRecycler() {
        // Index 1 selects the second of the shared animation items.
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

    }



    /**
     * Called from each response. Example: position 2 with three admission names shows the
     * recycler, while position 1 with no registration names shows tvNotFound, as does a null
     * model.
     */
    private void setAdapter() {
        // Position 1 skips the admission check: its registration list is checked below.
        if (registrationStudentListModel != null && (position == 1 || registrationStudentListModel.getAdmissionName().size() > 0)) {
            // Position 1 shows the registration list, so that list must be non-empty; any
            // other position shows the admission list.
            if(position ==1){
                if (registrationStudentListModel != null && registrationStudentListModel.getRegistrationName().size() > 0) {
                    recycler_view.setVisibility(View.VISIBLE);
                    tvNotFound.setVisibility(View.GONE);
                    // A new adapter is built for every response and receives position along with
                    // the model.
                    registrationClassWiseListAdapter = new RegistrationStudentListAdapter(this, registrationStudentListModel, this, position);
                    recycler_view.setAdapter(registrationClassWiseListAdapter);
                }
                else {
                    recycler_view.setVisibility(View.GONE);
                    tvNotFound.setVisibility(View.VISIBLE);
                }
            }

            else {
                recycler_view.setVisibility(View.VISIBLE);
                tvNotFound.setVisibility(View.GONE);
                registrationClassWiseListAdapter = new RegistrationStudentListAdapter(this, registrationStudentListModel, this, position);
                recycler_view.setAdapter(registrationClassWiseListAdapter);
            }
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }



    public void getList() {
        // Both callbacks hide the indicator, so it stays up until the call ends either way.
        showLoading();
        // Retrofit runs the call in the background and delivers these callbacks on the main
        // thread, so they can update views directly.
        new ApiClient().getClient().getenquiryName(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(), classId).enqueue(new retrofit2.Callback<RegistrationStudentListModel>() {
            @Override
            public void onResponse(Call<RegistrationStudentListModel> call, Response<RegistrationStudentListModel> response) {
                hideLoading();
                registrationStudentListModel = response.body();
                setAdapter();
            }

            @Override
            public void onFailure(Call<RegistrationStudentListModel> call, Throwable t) {
                hideLoading();
                // A failure only logs; the views keep whatever visibility they had.
                Log.d("error", "" + t);

            }
        });
    }

    @Override
    public void getSelectedData(RegistrationStudentListModel.AdmissionName admissionName) {

    }
}
