/*
 * Shows an admin the organisation's staff: a total-count label and a searchable list whose rows
 * open a staff detail screen. After the view exists, onViewCreated reads the signed-in user from
 * preferences and calls sendResponse. When online, sendResponse fetches the staff count, and its
 * success callback calls sendResponse1 to fetch the name list, so the two requests run in that
 * order and share one loading indicator. Each successful result is written to
 * AppPreferencesHelper, and offline or failed loads redraw the last stored count and list through
 * setAdapter. The SearchView in the options menu filters whichever adapter setAdapter built last.
 */
package com.drarevel.school.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.StaffDetailsActivity;
import com.drarevel.school.adapter.OverallStaffAdapter;
import com.drarevel.school.modal.OverallStaff;
import com.drarevel.school.modal.OverallStaffName;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StaffFragmentAdmin#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StaffFragmentAdmin extends BaseFragment {

    public static final String TAG = StaffFragmentAdmin.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so no method here may touch
     * these views until onCreateView has run.
     */
    @BindView(R.id.staffview)
    RecyclerView recyclerView;

    /**
     * Holds the "Total Staffs : " text, taken from the network response or from preferences.
     */
    @BindView(R.id.total_staff  )
    TextView txtview;

    /**
     * Shown in place of the list whenever setAdapter gets no staff rows.
     */
    @BindView(R.id.nodatatext  )
    TextView nodatatext;

    /**
     * Rebuilt on each setAdapter call that has rows and null until then, which is why the search
     * listeners check it before filtering.
     */
    private OverallStaffAdapter mAdapter;

    /**
     * Decoded from the stored sign-in JSON array; only its first element is used, as userData, for
     * the ids sent to the API.
     */
    private List<UserData> listSignInRes;
    private UserData userData;

    private AppPreferencesHelper appPreferencesHelper;

    /**
     * Latest staff list, either from the name request or decoded from cached JSON; can be null
     * when nothing has been cached.
     */
    private OverallStaffName overallStaffName;

    /**
     * Keys written by newInstance; nothing in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The framework recreates fragments through this no-argument constructor, so any input must
     * travel in the arguments Bundle.
     */
    public StaffFragmentAdmin() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StaffFragmentAdmin.
     */
    public static StaffFragmentAdmin newInstance(String param1, String param2) {
        StaffFragmentAdmin fragment = new StaffFragmentAdmin();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here stay with the fragment when the framework recreates it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_staff_fragment_admin, container,
                false);
        // Without this call onCreateOptionsMenu is never invoked, so the search item would not
        // appear.
        setHasOptionsMenu(true);

        // Binds the @BindView fields to views inside v; this must happen before onViewCreated uses
        // them.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");

        Type user = new TypeToken<List<UserData>>() {
        }.getType();

        // Gson needs the TypeToken to decode a generic List<UserData>; get(0) below requires the
        // stored array to hold at least one user.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), user);
        userData = listSignInRes.get(0);

        // Runs only once the views and userData are ready, because both requests and every
        // fallback use them.
        sendResponse();
    }

    /**
     * Picks list or empty state: a null result, null data or zero rows shows nodatatext and hides
     * the list, while one or more rows gets a new adapter, layout manager, animator, divider and
     * click listener.
     */
    public void setAdapter(OverallStaffName overallstaffname) {
        if (overallstaffname != null && overallstaffname.getData() != null && overallstaffname.getData().size() > 0) {
            // INVISIBLE, unlike GONE, keeps each view's space in the layout, so the screen does
            // not shift between states.
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            mAdapter = new OverallStaffAdapter(overallstaffname);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // Added after the adapter is set, because the click handler looks rows up through
            // mAdapter.
            setRecycleItemTouchListener();
        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fetches the staff total when a network is available and otherwise shows cached values at
     * once; the org id comes from userData, so onViewCreated must run first.
     */
    public void sendResponse() {
        if (isNetworkConnected()) {
            // Stays visible until sendResponse1 completes or a fallback path calls hideLoading.
            showLoading();

            new ApiClient().getClient().getOverallStaff(userData.getOrgId(), "READ")
                    .enqueue(new Callback<OverallStaff>() {

                        @Override
                        public void onResponse(Call<OverallStaff> call, Response<OverallStaff> response) {
                            // Retrofit gives a null body for unsuccessful responses; in that case
                            // the name request is skipped and cached data is shown.
                            if (response.body() != null) {
                                OverallStaff overallStaff = response.body();

                                // Saved so the offline branch and showCachedStaff can show the
                                // last known total.
                                appPreferencesHelper.setOverallStaff(overallStaff.getOverallStaff());
                                txtview.setText("Total Staffs : " + overallStaff.getOverallStaff());

                                // The staff name request hides the loading indicator
                                sendResponse1();
                            } else {
                                hideLoading();
                                showCachedStaff();
                            }
                        }

                        @Override
                        public void onFailure(Call<OverallStaff> call, Throwable t) {

                            // A network or conversion failure hides the indicator and then shows
                            // whatever was cached.
                            hideLoading();
                            showCachedStaff();
                        }
                    });

        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            // Shows the total saved by the last successful count request.
            txtview.setText("Total Staffs : " + appPreferencesHelper.getOverallstaff());

            // Fall back to the cached staff list
            Gson gson = new Gson();
            String json = appPreferencesHelper.getStaffName();
            Type type = new TypeToken<OverallStaffName>() {
            }.getType();
            // Decodes the JSON that sendResponse1 saved; with nothing saved Gson returns null,
            // which setAdapter turns into the empty-state text.
            overallStaffName = gson.fromJson(json, type);

            setAdapter(overallStaffName);
        }
    }

    /**
     * Second request of the chain, sent only from sendResponse's success callback; it asks for
     * staff names by org id and academic id.
     */
    public void sendResponse1() {
        new ApiClient().getClient().getOverallStaffName(userData.getOrgId(), userData.getAcademicId(), "GET")
                .enqueue(new Callback<OverallStaffName>() {

                    @Override
                    public void onResponse(Call<OverallStaffName> call, Response<OverallStaffName> response) {
                        // Runs before the body check so the indicator clears whatever comes back.
                        hideLoading();

                        // With a null body nothing else runs and the screen keeps what it showed
                        // before.
                        if (response.body() != null) {
                            overallStaffName = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<OverallStaffName>() {
                            }.getType();
                            // Serialised with the same TypeToken that the offline branch and
                            // showCachedStaff use to restore it.
                            String json = gson.toJson(overallStaffName, type);
                            appPreferencesHelper.setStaffName(json);
                            setAdapter(overallStaffName);
                        }
                    }

                    @Override
                    public void onFailure(Call<OverallStaffName> call, Throwable t) {

                        hideLoading();
                        showCachedStaff();
                    }
                });
    }

    /**
     * Shared fallback for a failed count request, a null count body or a failed name request: it
     * shows the error string, then the cached total and the cached list.
     */
    private void showCachedStaff() {
        showMessage(R.string.some_error);
        txtview.setText("Total Staffs : " + appPreferencesHelper.getOverallstaff());
        overallStaffName = new Gson().fromJson(appPreferencesHelper.getStaffName(), new TypeToken<OverallStaffName>() {
        }.getType());
        setAdapter(overallStaffName);
    }

    /**
     * Each tap opens the detail screen for the row under the finger; long presses are ignored.
     */
    private void setRecycleItemTouchListener() {

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getBaseActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions index the adapter's filtered list rather than overallStaffName, so
                // after a search the tap maps to the staff member shown on screen.
                Log.d("staffid 1 ", "" +mAdapter.getContactListFiltered().getData().get(position).getStaff_id());

                // StaffDetailsActivity receives the id and name under the "staffid" and
                // "staffname" extras.
                Intent intent = new Intent(getBaseActivity(), StaffDetailsActivity.class);
                intent.putExtra("staffid", mAdapter.getContactListFiltered().getData().get(position).getStaff_id());
                intent.putExtra("staffname", mAdapter.getContactListFiltered().getData().get(position).getStaffName());
                startActivity(intent);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    /**
     * The action bar title is set here; requireNonNull throws if the activity has no support
     * action bar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle("Staff");
        // Inflates through the activity's MenuInflater, not the one passed in; both add the items
        // to the same menu.
        getBaseActivity().getMenuInflater().inflate(R.menu.menu_main, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getBaseActivity().getSystemService(Context.SEARCH_SERVICE);
        // menu_main must contain an action_search item whose action view is a SearchView.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getBaseActivity().getComponentName()));
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Also filters on submit; returning false lets the SearchView still run its default
            // submit action.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                return false;
            }

            // Filters on every change, including the empty string when the field is cleared.
            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                return false;
            }
        });
    }

    /**
     * Leaves the menu exactly as onCreateOptionsMenu built it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        return;
    }

    /**
     * Returns true for the search item so the tap counts as handled; all other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search:
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
