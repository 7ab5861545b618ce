/*
 * Lists the chapters of one subject for the currently selected student and opens a chapter's
 * sub-chapters on tap. onCreate binds the views and decodes the student list stored as JSON in
 * preferences. It then reads subject_id and subject_name from the intent and requests chapters
 * with the selected student's org, academic, class and branch ids. The reply fills the list
 * through ChapterListElearningAdapter, whose CallBack setChapter(pos) starts SubChapterActivity
 * for that row.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.ChapterListElearningAdapter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.ChapterListElearningmodel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterListActivity extends BaseActivity implements ChapterListElearningAdapter.CallBack {
    public static final String TAG = ElearningFragment.class.getSimpleName();
    AppPreferencesHelper appPreferencesHelper;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Last server reply; setChapter() indexes into it, so it must be the same list the adapter
     * shows.
     */
    List<ChapterListElearningmodel> chapterListElearningmodels;
    String subjectName;
    int subject_id;
    List<StudentListPOJO.Datum> studentList;
    @OnClick(R.id.img_back)
    public void imageBackButton(){
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);
        // Must come before getStudentList(), which reads from this helper.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        // Binding happens before getBundleData(), which writes to tvTitle.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        studentList = getStudentList();
        getBundleData();
    }
    @OnClick(R.id.rlTopBar)
    public void back(){
        finish();
    }

    public void getBundleData(){
        Bundle bundle = this.getIntent().getExtras();
        // Without extras no request is made, and the views keep their layout visibility.
        if (bundle != null) {
            // A missing "subject_id" reads as 0.
            subject_id = bundle.getInt("subject_id");
            subjectName = bundle.getString("subject_name");
            tvTitle.setText(subjectName);

            getChapterList(subject_id);
        }
    }

    public void getChapterList(int subjectId) {
        Log.e(TAG, "getChapterList: inside chapter");
        hideKeyboard();
        showLoading();
        // getTopTitlePosition() picks the selected student, so the stored list must hold an entry
        // at that index or get() throws.
        new ApiClient().getClient().getChapterMasterDetails(studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(), studentList.get(appPreferencesHelper.getTopTitlePosition()).
                        getClassId(), studentList.get(appPreferencesHelper.getTopTitlePosition()).
                        getBranchId(), subjectId, 0, "GET")
                .enqueue(new Callback<List<ChapterListElearningmodel>>() {
                    @Override
                    public void onResponse(Call<List<ChapterListElearningmodel>> call, Response<List<ChapterListElearningmodel>>
                            response) {
                        // The dialog is dismissed before the list is rebuilt on both success and
                        // failure.
                        hideLoading();
                        // body() is null for a non-success HTTP reply, and setAdapterChapter()
                        // treats null like an empty list.
                        chapterListElearningmodels = response.body();
                        setAdapterChapter();
                    }

                    @Override
                    public void onFailure(Call<List<ChapterListElearningmodel>> call, Throwable t) {

                        hideLoading();
                        // Every transport failure is reported as no internet, and whatever list
                        // was shown stays on screen.
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void setAdapterChapter() {
        // A null or empty reply shows tvNotFound instead of the list.
        if (chapterListElearningmodels != null && chapterListElearningmodels.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // Each reply gets a new adapter, with this activity as its CallBack.
            ChapterListElearningAdapter chapterListElearningAdapter = new ChapterListElearningAdapter(ChapterListActivity.this, chapterListElearningmodels, this);
            recycler_view.setAdapter(chapterListElearningAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

    }

    public List<StudentListPOJO.Datum> getStudentList() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        // Gson returns null when no list has been stored.
        List<StudentListPOJO.Datum> studentList = gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
        return studentList;
    }

    @Override
    public void setChapter(int pos) {
        Intent i = new Intent(this, SubChapterActivity.class);
        // pos is the tapped row, used as an index into chapterListElearningmodels.
        i.putExtra("chapter_Id", chapterListElearningmodels.get(pos).getChapter_Id());
        i.putExtra("subject_id", chapterListElearningmodels.get(pos).getSubject_Id());
        i.putExtra("chapterName", chapterListElearningmodels.get(pos).getChapter_Name());
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
