/*
 * Lists the students on one transport route, picked by the "message" intent extra. When online, it
 * fetches the names for the signed-in user's organisation and academic year and saves the result
 * into a JSON map of route id to result kept in preferences. It then shows the result. If the
 * request fails or there is no network, it reads the same cached map and shows this route's entry
 * when one exists. setAdapter is where the list gets shown, and it does nothing when given null,
 * so a route that was never cached leaves the list empty.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.TransportStudentAdapter;
import com.drarevel.school.modal.TransportRouteStudentsName;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportStudentlistActivity extends BaseActivity {

    @BindView(R.id.studentview)
    RecyclerView recyclerView;

    @BindView(R.id.img_back)
    ImageButton img_back;

    private TransportStudentAdapter mAdapter;
    private TransportRouteStudentsName transportRouteStudentsName;

    private AppPreferencesHelper appPreferencesHelper;

    private List<UserData> listSignInRes;
    private UserData userData;

    /**
     * Cache of route results keyed by the route id as a string. For example, route 7 is stored
     * under "7". The whole map is mirrored to preferences as JSON.
     */
    HashMap<String, TransportRouteStudentsName> last;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_studentlist);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, which then becomes the cache key "0".
        id = getIntent().getIntExtra("message", 0);

        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        userData = listSignInRes.get(0);

        sendResponse();
    }

    /**
     * Each call builds a fresh adapter and layout manager. A null argument leaves whatever the
     * list showed before.
     */
    public void setAdapter(TransportRouteStudentsName transportRouteStudentsName) {
        if (transportRouteStudentsName != null) {
            mAdapter = new TransportStudentAdapter(transportRouteStudentsName);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
        }
    }

    public void back() {
        finish();
    }

    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            // The call runs asynchronously, and Retrofit on Android delivers the callbacks on the
            // main thread, so they can touch views directly.
            new ApiClient().getClient().getTransportRouteStudentsName(userData.getOrgId(), userData.getAcademicId(), id, "NAMES").enqueue(new Callback<TransportRouteStudentsName>() {
                @Override
                public void onResponse(Call<TransportRouteStudentsName> call, Response<TransportRouteStudentsName> response) {
                    hideLoading();
                    // With a null body nothing is cached.
                    if (response.body() != null) {
                        transportRouteStudentsName = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<HashMap<String, TransportRouteStudentsName>>() {
                        }.getType();
                        // The stored map is read first so that entries for other routes survive.
                        // Writing a fresh map would wipe them from preferences.
                        last = gson.fromJson(appPreferencesHelper.getRoutedetail(), type);
                        if (last == null) {
                            last = new HashMap<>();
                        }
                        Log.d("id ", "" + id);
                        // Replaces any earlier entry for this route, so the cache holds only the
                        // latest response for each route.
                        last.put("" + id, transportRouteStudentsName);
                        // convert java object to JSON format
                        String json = gson.toJson(last, type);
                        appPreferencesHelper.setRoutedetail(json);
                        Log.d("lo ", "" + last);
                        setAdapter(transportRouteStudentsName);

                    }
                }

                @Override
                public void onFailure(Call<TransportRouteStudentsName> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(TransportStudentlistActivity.this, "Unable to load students", Toast.LENGTH_SHORT).show();
                    Type type = new TypeToken<HashMap<String, TransportRouteStudentsName>>() {
                    }.getType();
                    last = new Gson().fromJson(appPreferencesHelper.getRoutedetail(), type);
                    // When no cached map can be parsed, an empty one takes its place and
                    // transportRouteStudentsName keeps its previous value. If that value is null,
                    // setAdapter ignores it.
                    if (last != null) {
                        transportRouteStudentsName = last.get("" + id);
                    } else {
                        last = new HashMap<>();
                    }
                    setAdapter(transportRouteStudentsName);
                }
            });
        } else {
            // The offline path uses the same cache fallback as onFailure, but without showing or
            // hiding the loader.
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, TransportRouteStudentsName>>() {
            }.getType();
            last = gson.fromJson(appPreferencesHelper.getRoutedetail(), type);
            if (last != null) {
                transportRouteStudentsName = last.get("" + id);
            } else {
                last = new HashMap<>();
            }

            setAdapter(transportRouteStudentsName);
        }
    }
}
