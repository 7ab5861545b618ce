/*
 * Shows a year-wise staff report as a list. onCreate reads the stored sign-in JSON, takes its
 * first user and calls sendResponse, which fetches the report using that user's org and academic
 * ids. When online, a non-null reply is cached in preferences as JSON and then displayed. When
 * offline, the cached JSON is parsed and displayed instead. setAdapter is the single display step,
 * and it toggles between the list and a no-data text.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.YearStaffAdapter;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.modal.YearstaffModal;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YearStaffwiseReportActivity extends BaseActivity {
    public static final String TAG = YearStaffwiseReportActivity.class.getSimpleName();

    @BindView(R.id.year_wise)
    RecyclerView recyclerView;
    @BindView(R.id.nodatatextstaff)
    TextView nodatatext;
    @BindView(R.id.img_back)
    ImageButton img_back;

    /**
     * First entry of the stored sign-in list, whose org and academic ids drive the report request.
     */
    private UserData userData;
    private List<UserData> listSignInRes;
    /**
     * The list last shown by this activity instance; it stays null until a successful response or
     * a cache read assigns it.
     */
    private List<YearstaffModal> yearstaffModal;
    private AppPreferencesHelper appPreferencesHelper;
    private YearStaffAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_staffwise_report);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type empt_type2 = new TypeToken<List<UserData>>() {
        }.getType();
        Gson gson2 = new Gson();
        listSignInRes = gson2.fromJson(appPreferencesHelper.getParentSignInResponse(), empt_type2);
        // Assumes the stored sign-in JSON parses to a non-empty list; a null or empty result
        // throws here before any request is made.
        userData = listSignInRes.get(0);
        sendResponse();
    }

    public void setAdapter(List<YearstaffModal> yearstaffModal) {
        // A null or empty list shows the no-data text. INVISIBLE hides a view but keeps its layout
        // space.
        if (yearstaffModal != null && yearstaffModal.size() > 0) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are created on every call, so each call fully
            // replaces what the list showed before.
            mAdapter = new YearStaffAdapter(this, yearstaffModal);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            Call<List<YearstaffModal>> call = new ApiClient().getClient().getyearstaffreport(userData.getOrgId(), userData.getAcademicId());
            call.enqueue(new Callback<List<YearstaffModal>>() {
                @Override
                public void onResponse(Call<List<YearstaffModal>> call, Response<List<YearstaffModal>> response) {
                    hideLoading();
                    // A null body leaves the screen and the cache untouched; only the loading
                    // indicator is removed.
                    if (response.body() != null) {
                        yearstaffModal = response.body();
                        Gson gson = new Gson();
                        Type empt_type2 = new TypeToken<List<YearstaffModal>>() {
                        }.getType();
                        String json = gson.toJson(yearstaffModal, empt_type2);
                        // Overwrites the previous cache, so the offline path always shows the last
                        // successful reply.
                        appPreferencesHelper.setyearstaff(json);
                        setAdapter(yearstaffModal);
                    }
                }

                @Override
                public void onFailure(Call<List<YearstaffModal>> call, Throwable t) {
                    hideLoading();
                    // Shows whatever this instance already holds, not the cache; with no earlier
                    // success it is null, so the no-data text appears.
                    setAdapter(yearstaffModal);

                }
            });
        } else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson2 = new Gson();
            Type empt_type2 = new TypeToken<List<YearstaffModal>>() {
            }.getType();
            // Gson returns null for a null or empty cache string, which setAdapter turns into the
            // no-data text.
            yearstaffModal = gson2.fromJson(appPreferencesHelper.getyearstaff(), empt_type2);
            setAdapter(yearstaffModal);
        }
    }
}
