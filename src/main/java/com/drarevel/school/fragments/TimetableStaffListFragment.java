/*
 * Shows a searchable list of staff for the signed-in user's organisation and academic year, and
 * opens a timetable screen for the staff member tapped. onViewCreated parses the stored sign-in
 * response and keeps its first entry, then either fetches the staff list through sendResponse1 or,
 * with no network, reloads the last cached list through getPreference. Both paths end in
 * setAdapter, which switches between the empty-state text and the RecyclerView and attaches the
 * tap listener. The search box in the options menu filters the adapter, and taps read from the
 * adapter's filtered list so positions match the rows on screen.
 */
package com.drarevel.school.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.drarevel.school.activities.TimeTableActivity;
import com.drarevel.school.adapter.OverallStaffAdapter;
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

public class TimetableStaffListFragment extends BaseFragment{
    public static final String TAG = StaffFragmentAdmin.class.getSimpleName();
    @BindView(R.id.staffview)
    RecyclerView recyclerView;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    /**
     * Kept from onPrepareOptionsMenu so onDestroy can hide the search action when this fragment
     * goes away.
     */
    MenuItem item;
    private OverallStaffAdapter mAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    private UserData userData;
    private OverallStaffName overallStaffName;
    /**
     * Parsed sign-in response; only element 0 is ever read, into userData.
     */
    private List<UserData> listSignInRes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timetable_staff_list, container, false);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // so neither the title nor the search view appears.
        setHasOptionsMenu(true);
        // Fills recyclerView and nodatatext, which setAdapter needs when it runs from
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");

        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        // The TypeToken keeps the UserData element type; without it Gson would build untyped maps.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);

        // Throws if the parsed list is null or empty, so a sign-in response must already be stored
        // before this screen opens.
        userData = listSignInRes.get(0);
        if (isNetworkConnected()) {
            sendResponse1();
        } else {
            // Offline, the list comes from the JSON cached by the last successful fetch; if that
            // parses to null, setAdapter shows the empty text.
            getPreference();
            setAdapter(overallStaffName);
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void setAdapter(OverallStaffName stuaffName) {
        // A null response, null data or zero rows all show nodatatext; INVISIBLE hides the list
        // but keeps its layout space.
        if (stuaffName == null || stuaffName.getData() == null || stuaffName.getData().size() <= 0) {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);

        } else {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is built from the given response, so the list always reflects the
            // latest data handed in.
            mAdapter = new OverallStaffAdapter(stuaffName);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // The tap listener reads rows through mAdapter, so it is attached only once an adapter
            // exists.
            setRecycleItemTouchListener();
        }
    }

    public void sendResponse1() {
        String reqType = "GETSTAFF";
        // The request uses the organisation and academic ids from the first sign-in entry with the
        // fixed request type GETSTAFF.
        Call<OverallStaffName> call = new ApiClient().getClient().getOverallStaffName(userData.getOrgId(), userData.getAcademicId(), reqType);
        call.enqueue(new Callback<OverallStaffName>() {
            @Override
            public void onResponse(@NonNull Call<OverallStaffName> call, @NonNull Response<OverallStaffName> response) {
                hideLoading();
                // Retrofit gives a null body for a non-success HTTP status, so in that case
                // neither the cache nor the list is touched.
                if (response.body() != null) {
                    overallStaffName = response.body();
                    Gson gson = new Gson();
                    Type listType = new TypeToken<OverallStaffName>() {
                    }.getType();
                    String json = gson.toJson(overallStaffName, listType);
                    // The whole response is cached as JSON so getPreference can rebuild it offline
                    // with the same type.
                    appPreferencesHelper.setStaffName(json);
                    setAdapter(overallStaffName);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OverallStaffName> call, @NonNull Throwable t) {
                // A failed call hides the loader and falls back to the cached list, or the empty
                // text if none is cached.
                hideLoading();
                getPreference();
                setAdapter(overallStaffName);
            }
        });
    }

    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getBaseActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the filtered list, not the full one: if a search narrows 10
                // staff to 2, position 1 is the second match.
                Log.d("staffid 1 ",""+mAdapter.getContactListFiltered().getData().get(position).getStaff_id());
             Intent intent=new Intent(getBaseActivity(), TimeTableActivity.class);

             // The timetable screen receives the staff id and name as extras under the keys
             // staffid and staffname.
             intent.putExtra("staffid",mAdapter.getContactListFiltered().getData().get(position).getStaff_id());
             intent.putExtra("staffname",mAdapter.getContactListFiltered().getData().get(position).getStaffName());
                startActivity(intent);
                getBaseActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Only stores the item for onDestroy; the menu itself is set up in onCreateOptionsMenu.
        item = menu.findItem(R.id.action_search);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // requireNonNull throws if the host activity has no support action bar.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle("Select a staff");

        // The menu is inflated with the host activity's inflater rather than the one passed in.
        getBaseActivity().getMenuInflater().inflate(R.menu.menu_main, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getBaseActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The searchable configuration is looked up for the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getBaseActivity().getComponentName()));
        // Lifting the width cap lets the expanded search field use the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if (mAdapter != null) {
                    // Filters on every keystroke; before the first successful load mAdapter is
                    // null and typed text is ignored.
                    mAdapter.getFilter().filter(query);
                }
                return false;
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Consumes the search item's tap; the SearchView expands by itself without more
                // handling here.
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    public void getPreference(){
        Gson gson = new Gson();
        Type listType = new TypeToken<OverallStaffName>() {
        }.getType();
        // Reads with the same type that sendResponse1 writes, leaving overallStaffName null if
        // nothing parses.
        overallStaffName = gson.fromJson(appPreferencesHelper.getStaffName(), listType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // item stays null when the menu was never prepared.
        if(item!=null){
            // Hiding the search action stops it lingering in the host activity's menu after this
            // fragment is gone.
            item.setVisible(false);
        }
    }
}
