/*
 * Shows the subchapters of one chapter in a vertical list and a horizontal strip. The flow is:
 * onCreate binds views, prepares both lists, loads the stored student list from preferences, then
 * reads the intent extras. When extras exist, it asks the server for the chapter's subchapters.
 * The reply is stored in a shared field that both adapter methods read. The call order matters:
 * appPreferencesHelper must exist before getStudentList, and studentList must be loaded before
 * getBundleData, because the request indexes into it.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.SubChapterHorizontalListAdapter;
import com.drarevel.school.adapter.SubChapterMasterDetailsElearningAdopter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.SubChapterMasterDetailsModel;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The view fields are package-private so that the generated SubChapterActivity_ViewBinding can
 * assign them directly.
 */
public class SubChapterActivity extends BaseActivity{
    AppPreferencesHelper appPreferencesHelper;
    RecyclerView recycler_view;
    RecyclerView recycler_view_horizontal;
    TextView tvNotFound;
    TextView tvName;
    /**
     * Holds the latest server reply; it is null until the first response arrives, and stays null
     * when the reply has no body.
     */
    List<SubChapterMasterDetailsModel> SubChapterMasterDetailsModel;
    String chapter;
    int chapter_Id;
    int subject_id;
    public static final String TAG = ElearningFragment.class.getSimpleName();
    List<StudentListPOJO.Datum> studentList;


    public void imageBackButton() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subchapter_view);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        // Must run after setContentView so the bound views exist, and before the recycler setup
        // below, which dereferences those fields.
        ButterKnife.bind(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(llm);
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initHorizRecycler();
        studentList = getStudentList();
        getBundleData();

    }

    void initHorizRecycler() {
        LinearLayoutManager linearLayoutManagerHoriz = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        recycler_view_horizontal.setLayoutManager(linearLayoutManagerHoriz);

    }

    /**
     * Without extras nothing is requested and both lists stay empty. With extras, absent keys read
     * as 0 for the ints and null for the name.
     */
    public void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chapter_Id = bundle.getInt("chapter_Id");
            subject_id = bundle.getInt("subject_id");
            chapter = bundle.getString("chapterName");
            tvName.setText(chapter);
            getSubChapterList(chapter_Id);
        }

    }

    /**
     * Org, academic, branch and class ids come from the student at the position stored by
     * getTopTitlePosition. That index must be valid for studentList, or get throws
     * IndexOutOfBoundsException before any request is sent.
     */
    public void getSubChapterList(int chapterId) {
        Log.e(TAG, "getSubChapterList: inside chapter");
        hideKeyboard();
        showLoading();
        new ApiClient().getClient().getSubChapterMasterDetailselearning(studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getBranchId(),
                chapterId,
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(),
                "GET",
                0, this.subject_id).enqueue(new retrofit2.Callback<List<SubChapterMasterDetailsModel>>() {
            @Override
            public void onResponse(Call<List<SubChapterMasterDetailsModel>> call, Response<List<SubChapterMasterDetailsModel>> response) {
                hideLoading();
                // A non-2xx reply gives a null body here, which both adapter methods treat like an
                // empty list and show the not-found text.
                SubChapterMasterDetailsModel = response.body();
                setAdapterChapter();
                setAdapterChapterHorizontal();
            }

            @Override
            public void onFailure(Call<List<SubChapterMasterDetailsModel>> call, Throwable throwable) {
                // On failure the lists keep whatever they showed before, and only the message
                // appears.
                hideLoading();
                showMessage(getString(R.string.internet_not_available));

            }
        });
    }

    private void setAdapterChapter() {
        if (SubChapterMasterDetailsModel != null && SubChapterMasterDetailsModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            SubChapterMasterDetailsElearningAdopter adopter = new SubChapterMasterDetailsElearningAdopter(this, SubChapterMasterDetailsModel);
            recycler_view.setAdapter(adopter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The horizontal adapter receives only subject_id, not the fetched list. The list only gates
     * whether it is attached, and the visibility toggles repeat those in setAdapterChapter, so
     * calling both leaves the same state.
     */
    private void setAdapterChapterHorizontal() {
        if (SubChapterMasterDetailsModel != null && SubChapterMasterDetailsModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            SubChapterHorizontalListAdapter adapter = new SubChapterHorizontalListAdapter(this, subject_id);
            recycler_view_horizontal.setAdapter(adapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public List<StudentListPOJO.Datum> getStudentList() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        // Gson returns null when the stored response string is null, so callers then hold a null
        // list.
        return gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
    }
}
