/*
 * Builds one searchable list of the students in the signed-in user's class from a chain of server
 * calls. onViewCreated reads the sign-in record from preferences and, when online, sendResponse
 * picks the class-wise entries whose class id equals that record's. loadSection then fetches each
 * entry's names in turn and appends them to one shared StudentNamesModel. setAdapter runs only
 * once the chain ends or a call fails, and it shows either the list or the not-found text. Search
 * text goes to the adapter's filter, and a tap reads the student from the adapter's getNewList().
 */
package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.StudeentDetailsActivity;
import com.drarevel.school.adapter.StudentNameAdapter;
import com.drarevel.school.modal.ClassWiseStudents;
import com.drarevel.school.modal.StudentNamesModel;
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

/**
 * The students of the signed-in teacher's class (the class of the sign-in record): the sections of
 * that class are taken from the class-wise list, their names are fetched one section after the
 * other into one searchable list; a tap opens the student's profile.
 */
public class ClassStudentsFragment extends BaseFragment {

    public static final String TAG = ClassStudentsFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private TextView tvNotFound;
    private StudentNameAdapter mAdapter;
    /**
     * A new model is created in each successful sendResponse and filled section by section. It
     * stays null when no class-wise answer arrived, and setAdapter treats null as empty.
     */
    private StudentNamesModel classStudents;
    private UserData userData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_students, container, false);
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored sign-in JSON is parsed as a list of UserData, and only the first entry is
        // used.
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        List<UserData> listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        userData = listSignInRes.get(0);
        // Offline, no request is made and setAdapter runs with classStudents still null, so only
        // the not-found text shows.
        if (isNetworkConnected()) {
            sendResponse();
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            setAdapter();
        }
    }

    public void sendResponse() {
        showLoading();
        new ApiClient().getClient().getClassWiseStudents(userData.getOrgId(), userData.getAcademicId())
                .enqueue(new Callback<ClassWiseStudents>() {
                    @Override
                    public void onResponse(Call<ClassWiseStudents> call, Response<ClassWiseStudents> response) {
                        List<ClassWiseStudents.Data> sections = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null) {
                            for (ClassWiseStudents.Data section : response.body().getData()) {
                                // Only entries of the user's class are kept. A class listed with
                                // two sections gives two entries and so two later name calls.
                                if (section.getClass_Id() == userData.getClassId()) {
                                    sections.add(section);
                                }
                            }
                        }
                        // A new model for each run means names from an earlier run are not
                        // appended again. An empty sections list makes loadSection go straight to
                        // its end branch.
                        classStudents = new StudentNamesModel();
                        loadSection(sections, 0);
                    }

                    @Override
                    public void onFailure(Call<ClassWiseStudents> call, Throwable t) {
                        hideLoading();
                        setAdapter();
                    }
                });
    }

    /** Adds the names of sections[index] to the list, then goes on with the next section. */
    private void loadSection(final List<ClassWiseStudents.Data> sections, final int index) {
        // The chain ends here once every section has been asked for; with 3 sections that is after
        // indexes 0, 1 and 2 have answered. The loading indicator is hidden only here or on a
        // failure.
        if (index == sections.size()) {
            hideLoading();
            setAdapter();
            return;
        }
        // The next call is enqueued only from this call's callback, so requests run one at a time
        // and names are added in section order.
        new ApiClient().getClient().getstudentNamesModel(userData.getOrgId(), userData.getAcademicId(),
                sections.get(index).getClass_Id(), sections.get(index).getSection_Id(), "STUDENTS_CLASS_NAMES")
                .enqueue(new Callback<StudentNamesModel>() {
                    @Override
                    public void onResponse(Call<StudentNamesModel> call, Response<StudentNamesModel> response) {
                        // A section whose answer has no body or no data adds nothing, but the
                        // chain still goes on.
                        if (response.body() != null && response.body().getData() != null) {
                            classStudents.getData().addAll(response.body().getData());
                        }
                        loadSection(sections, index + 1);
                    }

                    @Override
                    public void onFailure(Call<StudentNamesModel> call, Throwable t) {
                        // A failed section stops the chain, and the names gathered from earlier
                        // sections are still shown.
                        hideLoading();
                        setAdapter();
                    }
                });
    }

    public void setAdapter() {
        if (classStudents != null && classStudents.getData().size() > 0) {
            tvNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each call builds a new adapter over the gathered model.
            mAdapter = new StudentNameAdapter(classStudents, getBaseActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getBaseActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getBaseActivity(), StudeentDetailsActivity.class);
                    // The position indexes the adapter's getNewList() rather than classStudents,
                    // and the id is passed to StudeentDetailsActivity under the studentid extra.
                    intent.putExtra("studentid", mAdapter.getNewList().getData().get(position).getStudent_Id());
                    startActivity(intent);
                }

                @Override
                public void onLongItemClick(View view, int position) {
                }
            }));
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        // menu_main must contain an action_search item whose action view is a SearchView;
        // otherwise the lookup or the cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // mAdapter is null until setAdapter has shown a non-empty list, so anything typed
                // before then is ignored.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                // Returning false lets the SearchView also carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (mAdapter != null) {
                    // The list is filtered on every keystroke as well as on submit.
                    mAdapter.getFilter().filter(query);
                }
                return false;
            }
        });
    }
}
