/*
 * Lists per-area student counts and opens the area's detail screen when a row is tapped. onCreate
 * loads the first signed-in user from preferences, then sendResponse fetches the counts. A
 * successful body is saved to preferences as JSON. On a failed call, or when offline, the saved
 * JSON is shown instead. setAdapter decides between the list and the no-data text, and adds the
 * row click listener only when there is data to show.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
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
import com.drarevel.school.adapter.AreaWiseAdapter;
import com.drarevel.school.modal.AreaWiseModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaWiseActivity extends BaseActivity {

    @BindView(R.id.areaview)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageButton img_back;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    private AreaWiseAdapter mAdapter;
    private UserData userData;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private AreaWiseModal areaWiseModal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_wise);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        // The first saved sign-in entry supplies the org and academic ids for the request; an
        // empty or missing list throws here.
        userData = listSignInRes.get(0);

        sendResponse();

    }

    public void setAdapter(AreaWiseModal areaWiseModal) {
        // Data is shown only with a non-null model and a non-empty data list; a null, a missing
        // list and an empty list all switch to the no-data text.
        if (areaWiseModal != null && areaWiseModal.getData() != null && areaWiseModal.getData().size() > 0) {
            // INVISIBLE, unlike GONE, keeps the views' space in the layout while they are hidden.
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter = new AreaWiseAdapter(areaWiseModal);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
            recyclerView.setAdapter(mAdapter);
            // The row listener is added only here, after the adapter is set, so taps are handled
            // only when rows exist.
            setRecycleItemTouchListener();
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
            // The fixed "AREASTUDENTCOUNT" value is sent with the org and academic ids of the
            // signed-in user.
            Call<AreaWiseModal> call = new ApiClient().getClient().getareaWiseModal(userData.getOrgId(), userData.getAcademicId(), "AREASTUDENTCOUNT");
            call.enqueue(new Callback<AreaWiseModal>() {
                @Override
                public void onResponse(Call<AreaWiseModal> call, Response<AreaWiseModal> response) {
                    // A null body hides the loading indicator and shows the no-data text.
                    hideLoading();
                    if (response.body() != null) {
                        areaWiseModal = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<AreaWiseModal>() {
                        }.getType();
                        // Each successful body replaces the whole cached value, so the cache
                        // always holds only the last good response.
                        String json = gson.toJson(areaWiseModal, type);
                        appPreferencesHelper.setAreawise(json);
                        setAdapter(areaWiseModal);
                    } else {
                        // Passing null makes setAdapter show the no-data text.
                        setAdapter(null);
                    }

                }

                @Override
                public void onFailure(Call<AreaWiseModal> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(AreaWiseActivity.this, "Unable to load data", Toast.LENGTH_SHORT).show();
                    // The failure path falls back to the last cached response; if nothing was
                    // saved, the model is null and the no-data text appears.
                    areaWiseModal = new Gson().fromJson(appPreferencesHelper.getAreawise(), AreaWiseModal.class);
                    setAdapter(areaWiseModal);
                }
            });
        } else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<AreaWiseModal>() {
            }.getType();
            // The offline path reads the same cached JSON as the failure path, so both show the
            // last saved counts.
            areaWiseModal = gson.fromJson(appPreferencesHelper.getAreawise(), type);
            setAdapter(areaWiseModal);
        }

    }

    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent in = new Intent(AreaWiseActivity.this, AreaDetailActivity.class);
                // position indexes the current areaWiseModal, the same object given to the
                // adapter, so the Point_Id sent as "message" belongs to the tapped row and becomes
                // the area id that AreaDetailActivity reads.
                in.putExtra("message", areaWiseModal.getData().get(position).getPoint_Id());
                startActivity(in);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
}
