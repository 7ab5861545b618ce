/*
 * Shows the student details for one area id passed in the Intent, and caches each area's response
 * in preferences. onCreate reads the area id and the first signed-in user, then sendResponse
 * either fetches from the API or, when offline, reads the cache. The cache is one JSON map keyed
 * by area id. Every successful response is merged into that map and written back before the list
 * is shown.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.AreaDetailAdapter;
import com.drarevel.school.modal.AreaDetailModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaDetailActivity extends BaseActivity {
    @BindView(R.id.studentview)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageButton img_back;

    private AreaDetailAdapter mAdapter;
    private UserData userData;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private AreaDetailModal areaDetailModal;
    int id;
    /**
     * last is the area-id-to-detail map decoded from and re-encoded to the "areadetail" preference
     * string.
     */
    HashMap<String, AreaDetailModal> last;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_detail);
        ButterKnife.bind(this);
        // A missing "message" extra gives 0, which is then used as the area id in both the request
        // and the cache key.
        id = getIntent().getIntExtra("message", 0);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        // The first entry of the saved sign-in list supplies the org and academic ids; a null or
        // empty list makes this line throw.
        userData = listSignInRes.get(0);
        sendResponse();

    }

    public void setAdapter(AreaDetailModal areaDetailModal) {
        // A null detail, from an empty response or a cache miss, leaves the RecyclerView unset
        // instead of showing an empty state.
        if (areaDetailModal != null) {
            mAdapter = new AreaDetailAdapter(areaDetailModal);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
            recyclerView.setAdapter(mAdapter);
        }

    }


    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            // The fixed "AREASTUDENTDETAIL" value is sent along with the org, academic and area
            // ids.
            Call<AreaDetailModal> call = new ApiClient().getClient().getareaDetailModal(userData.getOrgId(), userData.getAcademicId(), id, "AREASTUDENTDETAIL");
            call.enqueue(new Callback<AreaDetailModal>() {
                @Override
                public void onResponse(Call<AreaDetailModal> call, Response<AreaDetailModal> response) {
                    hideLoading();
                    if (response.body() != null) {
                        areaDetailModal = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<HashMap<String, AreaDetailModal>>() {
                        }.getType();
                        // Reading the existing map before the put keeps other areas' cached
                        // entries; saving a one-entry map would wipe them.
                        last = gson.fromJson(appPreferencesHelper.getAreadetail(), type);
                        if (last == null) {
                            last = new HashMap<String, AreaDetailModal>();
                        }
                        // The key is the area id as a string, so id 7 is stored under "7" and
                        // replaces any earlier entry for that area.
                        last.put(id + "", areaDetailModal);
                        String json = gson.toJson(last, type);
                        appPreferencesHelper.setAreadetail(json);
                        setAdapter(areaDetailModal);
                    }

                }

                @Override
                public void onFailure(Call<AreaDetailModal> call, Throwable t) {
                    // A failed call only hides the loader, with no cache fallback; the offline
                    // path below uses the cache only when isNetworkConnected() returns false.
                    hideLoading();
                }
            });
        } else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, AreaDetailModal>>() {
            }.getType();
            last = gson.fromJson(appPreferencesHelper.getAreadetail(), type);
            if (last != null) {
                // A cache miss for this id leaves areaDetailModal null, so setAdapter shows
                // nothing.
                areaDetailModal = last.get(id + "");
            } else {
                last = new HashMap<String, AreaDetailModal>();
            }
            setAdapter(areaDetailModal);
        }

    }


}
