/*
 * Lists the students of one class and section, given by the "classid" and "sectionid" intent
 * extras, and opens StudeentDetailsActivity for a tapped row. As on the details screen, the first
 * stored sign-in user supplies the org and academic ids. sendResponse fetches the list when online
 * and saves it into a preference-held JSON map keyed "classid-sectionid", and reads that map when
 * offline. setAdapter shows the list or a "no data" view, and the toolbar search view passes typed
 * text to the adapter's filter.
 */
package com.drarevel.school.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.StudentNameAdapter;
import com.drarevel.school.modal.StudentNamesModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentNamesActivity extends BaseActivity {
    /**
     * Assigned in onCreateOptionsMenu and read by onBackPressed.
     */
    private SearchView searchView;
    @BindView(R.id.studentview)
    RecyclerView recyclerView;
    /**
     * Null until a non-empty list is shown; both search callbacks check for null before filtering.
     */
    private StudentNameAdapter mAdapter;
    int classid;
    int sectionid;
    /**
     * Cache map from a "classid-sectionid" key to that class and section's student list.
     */
    HashMap<String, StudentNamesModel> last;
    @BindView(R.id.no_data)
    TextView no_data;
    private StudentNamesModel studentNamesModel;
    private List<UserData> listSignInRes;
    private AppPreferencesHelper appPreferencesHelper;
    private UserData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_names);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Students");
        Intent i = getIntent();
        // Both ids default to 0 when the extra is missing, which gives the cache key "0-0".
        classid = i.getIntExtra("classid", 0);
        sectionid = i.getIntExtra("sectionid", 0);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type userType = new TypeToken<List<UserData>>() {
        }.getType();
        Gson gsonSignIn = new Gson();
        listSignInRes = gsonSignIn.fromJson(appPreferencesHelper.getParentSignInResponse(), userType);
        userData = listSignInRes.get(0);
        sendResponse();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Removing the width limit lets the expanded search field span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                // Returning false lets the SearchView also run its default submit handling after
                // the list is filtered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here; any other item, including the home-as-up arrow, goes
        // back through onBackPressed.
        int id = item.getItemId();
        if (id == R.id.action_search) {
            return true;
        }
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-null model with at least one entry gets a new adapter and list setup; null or an empty
     * list shows no_data instead.
     */
    public void setAdapter(StudentNamesModel studentNamesModel) {

        if (studentNamesModel != null && studentNamesModel.getData().size() > 0) {
            no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call, so any earlier filter text no longer applies
            // to the new list.
            mAdapter = new StudentNameAdapter(studentNamesModel, StudentNamesActivity.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StudentNamesActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // Row taps open the details screen from this point on.
            setRecycleItemTouchListener();
        } else {
            no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void sendResponse() {
        if (isNetworkConnected()) {
            showLoading();
            // The request is selected by "STUDENTS_CLASS_NAMES" together with the org, academic,
            // class and section ids.
            Call<StudentNamesModel> call = new ApiClient().getClient().getstudentNamesModel(userData.getOrgId(), userData.getAcademicId(), classid, sectionid, "STUDENTS_CLASS_NAMES");
            call.enqueue(new Callback<StudentNamesModel>() {
                @Override
                public void onResponse(Call<StudentNamesModel> call, Response<StudentNamesModel> response) {
                    hideLoading();
                    // With a null body the cache is left unchanged and the "no data" view shows.
                    if (response.body() != null) {
                        studentNamesModel = response.body();
                        Gson gson = new Gson();
                        String json = null;
                        Type type = new TypeToken<HashMap<String, StudentNamesModel>>() {
                        }.getType();
                        // The whole stored map is parsed, this key replaced and the map saved
                        // again, so lists for other class-section pairs stay cached.
                        last = gson.fromJson(appPreferencesHelper.getStudentname(), type);
                        if (last == null) {
                            last = new HashMap<>();
                        }
                        // The cache key joins the ids with a "-", so class 1 with section 23 and
                        // class 12 with section 3 stay apart.
                        last.put(classid + "-" + sectionid, studentNamesModel);
                        json = gson.toJson(last, type);
                        appPreferencesHelper.setStudentname(json);
                        setAdapter(studentNamesModel);
                    } else {
                        setAdapter(null);
                    }

                }

                @Override
                public void onFailure(Call<StudentNamesModel> call, Throwable t) {
                    // On failure only the spinner is hidden; there is no cache fallback, so the
                    // screen keeps its current contents.
                    hideLoading();
                }
            });
        } else {
            // Offline, the cached list for this key is shown, or no_data when nothing is cached.
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, StudentNamesModel>>() {
            }.getType();
            last = gson.fromJson(appPreferencesHelper.getStudentname(), type);
            if (last != null) {
                // A missing key yields null, which setAdapter shows as no data.
                studentNamesModel = last.get(classid + "-" + sectionid);
            } else {
                last = new HashMap<>();
            }
            setAdapter(studentNamesModel);
        }
    }

    private void setRecycleItemTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent_lib = new Intent(StudentNamesActivity.this, StudeentDetailsActivity.class);
                // The student id is read at the tapped position from the adapter's getNewList, not
                // from the unfiltered model.
                intent_lib.putExtra("studentid", mAdapter.getNewList().getData().get(position).getStudent_Id());
                startActivity(intent_lib);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onBackPressed() {
        // While the search field is expanded, back collapses it instead of leaving the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }

}
