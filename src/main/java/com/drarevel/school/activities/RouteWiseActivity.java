/*
 * Lists the school's transport routes and opens the student list of the route that is tapped.
 * onCreate loads the signed-in user from preferences and calls sendResponse. When online,
 * sendResponse fetches the routes, saves the whole response to preferences and shows it. When
 * offline, it shows the last saved response instead. setAdapter fills the list or shows the
 * no-data text, and attaches the row click handler only when there is data.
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
import com.drarevel.school.adapter.TransportRouteAdapter;
import com.drarevel.school.adapter.TransportStudentAdapter;
import com.drarevel.school.modal.TransportRouteDetails;
import com.drarevel.school.modal.TransportRouteStudentsName;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteWiseActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    @BindView(R.id.img_back)
    ImageButton img_back;
    private List<UserData> listSignInRes;
    private UserData userData;
    private TransportRouteAdapter mAdapter;
    private TransportStudentAdapter transportStudentAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Response currently shown; the click handler reads route ids from it by row position.
     */
    private TransportRouteDetails transportRouteDetails;
    private ArrayList<TransportRouteStudentsName> stringArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_wise);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");

        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);

        // The stored sign-in response must parse to a non-empty list; its first entry supplies the
        // org and academic ids.
        userData = listSignInRes.get(0);
        sendResponse();
    }
    public void setAdapter(TransportRouteDetails transportRouteDetails)
    {
        // Null response, null data and empty data all lead to the no-data text.
        if (transportRouteDetails!=null&&transportRouteDetails.getData()!=null&&transportRouteDetails.getData().size()>0 ) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            mAdapter = new TransportRouteAdapter(transportRouteDetails);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // Attached only after the adapter is set, so clicks always map to rows of this
            // response.
            setRecycleItemTouchListener();
            }
        else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }
    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }
    /**
     * Chooses between a network fetch and the cached copy by checking connectivity once, at call
     * time.
     */
    public void sendResponse() {
        if(isNetworkConnected()){
            showLoading();
            Call<TransportRouteDetails> call = new ApiClient().getClient().getTransportRouteDetails(
                    userData.getOrgId(),
                    userData.getAcademicId(),
                    "READ"
            );

            call.enqueue(new Callback<TransportRouteDetails>() {
                @Override
                public void onResponse(Call<TransportRouteDetails> call, Response<TransportRouteDetails> response) {

                    // Only a non-null body is cached and shown.
                    hideLoading();
                    if (response.body() != null) {
                        transportRouteDetails = response.body();

                        Gson gson = new Gson();
                        Type listType = new TypeToken<TransportRouteDetails>() {
                        }.getType();
                        // The whole response is stored as one JSON string, replacing the previous
                        // cache.
                        String usersResp = gson.toJson(transportRouteDetails, listType);
                        appPreferencesHelper.setRoutewise(usersResp);
                        setAdapter(transportRouteDetails);

                    } else {
                        setAdapter(null);
                    }
                }

                @Override
                public void onFailure(Call<TransportRouteDetails> call, Throwable t) {

                    hideLoading();
                    Toast.makeText(RouteWiseActivity.this, "Unable to load routes", Toast.LENGTH_SHORT).show();
                    Type cachedType = new TypeToken<TransportRouteDetails>() {}.getType();
                    transportRouteDetails = new Gson().fromJson(appPreferencesHelper.getRoutewise(), cachedType);
                    setAdapter(transportRouteDetails);

                }
            });
        }else{
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type listType = new TypeToken<TransportRouteDetails>() {}.getType();
            // If the stored value parses to null, setAdapter shows the no-data text and no click
            // handler is attached.
            transportRouteDetails = gson.fromJson(appPreferencesHelper.getRoutewise(), listType);
            setAdapter(transportRouteDetails);
        }

    }
    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(RouteWiseActivity.this, TransportStudentlistActivity.class);
                        // position indexes the same transportRouteDetails data the adapter was
                        // built from, so the tapped row's route id is passed as the "message"
                        // extra.
                        intent.putExtra("message", transportRouteDetails.getData().get(position).getRoute_Id());
                        startActivity(intent);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));
    }
}
