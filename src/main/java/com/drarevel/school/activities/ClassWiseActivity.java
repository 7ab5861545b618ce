/*
 * Shows per-class counts for the signed-in user's organisation and academic year, and opens a
 * class detail screen when a row is tapped. onCreate reads the stored sign-in response, takes its
 * first user entry and calls sendResponse. When online, sendResponse fetches fresh data with
 * Retrofit and caches it as JSON in preferences. When offline, it reloads that cached JSON
 * instead. Both paths end in setAdapter, which switches between the list and the no-data text, and
 * the tap handler reads the same classWiseModal that setAdapter was given.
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
import com.drarevel.school.adapter.ClassWiseAdapter;
import com.drarevel.school.modal.ClassWiseModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassWiseActivity extends BaseActivity {
    @BindView(R.id.class_wise)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageButton img_back;
    private ClassWiseAdapter mAdapter;
    private List<UserData> listSignInRes;
    /**
     * Last response shown on screen; the tap handler indexes into its data list by row position,
     * so it must be the object the adapter was built from.
     */
    private ClassWiseModal classWiseModal;
    /**
     * First entry of the stored sign-in list; supplies the org and academic ids for the request.
     */
    private UserData userData;
    private AppPreferencesHelper appPreferencesHelper;
    @BindView(R.id.nodatatext)
    TextView nodatatext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_wise);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        // The stored sign-in response is a JSON array of users, and only index 0 is used, so the
        // array must hold at least one entry for get(0) to succeed.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        userData = listSignInRes.get(0);
        sendResponse();
    }

    public void setAdapter(ClassWiseModal classWiseModal) {
        // The list is shown only for a non-null response with a non-null, non-empty data list; a
        // null response, a null list or zero rows all fall to the else branch and show the no-data
        // text.
        if (classWiseModal != null && classWiseModal.getData() != null && classWiseModal.getData().size() > 0) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are built on every call, so calling this again
            // with new data replaces the whole list.
            mAdapter = new ClassWiseAdapter(classWiseModal);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ClassWiseActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // The tap listener is attached only when rows exist, so the empty state has no click
            // handling.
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

    /**
     * Connectivity is checked at call time to pick the network or the cache; the request passes
     * the user's org id, academic id and the literal report type "CLASSCOUNTWISE".
     */
    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            new ApiClient().getClient().getclassWiseModal(userData.getOrgId(), userData.getAcademicId(), "CLASSCOUNTWISE").enqueue(new Callback<ClassWiseModal>() {
                @Override
                public void onResponse(Call<ClassWiseModal> call, Response<ClassWiseModal> response) {
                    hideLoading();
                    // A null body, for example on an error status, leaves the list and the no-data
                    // text as they were.
                    if (response.body() != null) {
                        classWiseModal = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<ClassWiseModal>() {
                        }.getType();
                        // The response is turned back into JSON and stored before display, so the
                        // offline branch below can rebuild the same object later.
                        String json = gson.toJson(classWiseModal, type);
                        appPreferencesHelper.setClasswise(json);
                        setAdapter(classWiseModal);
                    }
                }

                @Override
                public void onFailure(Call<ClassWiseModal> call, Throwable t) {
                    // Failure only hides the loading indicator; the list and the no-data text keep
                    // their previous state.
                    hideLoading();
                }
            });
        } else {
            // Offline: fall back to the last cached response
            Toast.makeText(ClassWiseActivity.this,"No Internet",Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<ClassWiseModal>() {
            }.getType();
            // If the cached value parses to null, setAdapter shows the no-data text.
            classWiseModal = gson.fromJson(appPreferencesHelper.getClasswise(), type);
            setAdapter(classWiseModal);
        }
    }

    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ClassWiseActivity.this, ClassDetailActivity.class);
                // Row position indexes straight into classWiseModal's data, which lines up with
                // the adapter because both come from the object passed to setAdapter. The class id
                // goes in extra "message" and the section id in "message1", and the receiving
                // screen must read those keys.
                intent.putExtra("message", classWiseModal.getData().get(position).getClass_Id());
                intent.putExtra("message1", classWiseModal.getData().get(position).getSection_Id());

                startActivity(intent);
            }
            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

    }
}
