/*
 * Shows the e-learning videos for the subject and sub-chapter passed in the intent. It reads the
 * stored student list from preferences and picks the student at the saved top-title position. That
 * student's organisation, academic year and class ids go into the request together with the
 * subject and sub-chapter ids. The response fills a RecyclerView through VideoListAdapter, or the
 * not-found text is shown when the list is null or empty.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.VideoListAdapter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.ElearningVideoURLModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListActivity extends BaseActivity {
    public static final String TAG = ElearningFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    AppPreferencesHelper appPreferencesHelper;
    List<StudentListPOJO.Datum> studentList;

    List<ElearningVideoURLModel> ElearningVideoURLModel;
    int  subject_id,subschapId;

    @OnClick(R.id.img_back)
    public void getBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        // Binding must come before the RecyclerView setup below, because recycler_view stays null
        // until bind runs.
        ButterKnife.bind(this);

        //RecyclerView Initialization
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Must run before getBundleData, because getvideolist indexes studentList.
        studentList = getStudentList();

        getBundleData();
    }

    public List<StudentListPOJO.Datum> getStudentList() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        return gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
    }

    public void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt without a default gives 0 when a key is missing.
            subject_id = extras.getInt("subjectId");
            subschapId = extras.getInt("subChapterId");
            getvideolist();
        }
    }
    public void getvideolist()
    {
        hideKeyboard();
        showLoading();

        // The saved top-title position indexes studentList three times, so it must lie within the
        // list's bounds.
        Call<List<ElearningVideoURLModel>> objectCall = new ApiClient().getClient().getvideolist(
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(),
                subject_id,
                subschapId);
        objectCall.enqueue(new Callback<List<ElearningVideoURLModel>>() {
            @Override
            public void onResponse(Call<List<ElearningVideoURLModel>> call, Response<List<ElearningVideoURLModel>> response) {
                hideLoading();
                // Retrofit gives a null body for an unsuccessful HTTP status, which
                // setAdapterChapter shows as the not-found state.
                ElearningVideoURLModel = response.body();
                setAdapterChapter();
            }

            @Override
            public void onFailure(Call<List<ElearningVideoURLModel>> call, Throwable t) {
                hideLoading();
                // Only failures that produce no HTTP response reach here. Server error codes go
                // through onResponse instead.
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }
    private void setAdapterChapter() {
        // Shows the list only when at least one video came back. For example, a null body or an
        // empty list hides the RecyclerView and shows tvNotFound.
        if (ElearningVideoURLModel != null && ElearningVideoURLModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            VideoListAdapter videoListAdapter = new VideoListAdapter(this, ElearningVideoURLModel);
            recycler_view.setAdapter(videoListAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }
}
