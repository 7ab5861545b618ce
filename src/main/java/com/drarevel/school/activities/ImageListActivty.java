/*
 * Lists the text book images for one subject and sub-chapter. onCreate reads the cached student
 * list from preferences, then reads the two ids from the intent, which starts the request. The
 * student at the stored top-title position supplies the academic and class ids. The response body
 * becomes ElearningVideoURLModel, and setAdapterChapter shows it through ImageListAdapter, or
 * shows the not-found text when the body is null or empty.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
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
import com.drarevel.school.adapter.ImageListAdapter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.ImagelistModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageListActivty extends BaseActivity {

    public static final String TAG = ElearningFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    /**
     * Ids taken from the "subjectId" and "subChapterId" extras; getInt gives 0 for a missing key.
     */
    int subschapId,subject_id;
    AppPreferencesHelper appPreferencesHelper;
    /**
     * Parsed once in onCreate; it must be loaded before gettextlist indexes into it.
     */
    List<StudentListPOJO.Datum> studentList;
    /**
     * The latest response body; a response without a body leaves it null, which is shown as empty.
     */
    List<ImagelistModel> ElearningVideoURLModel;

    @OnClick(R.id.img_back)
    public void getBack() {
        onBackPressed();

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        appPreferencesHelper = new AppPreferencesHelper(ImageListActivty.this, "drarevel_school_pref");
        // Binding must follow setContentView so the ids exist, and must come before recycler_view
        // is used below.
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ImageListActivty.this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The student list has to be loaded before getBundleData starts the request that indexes
        // it.
        studentList = getStudentList();
        getBundleData();
    }

    /**
     * Returns null when nothing is stored, because Gson returns null for null input.
     */
    public List<StudentListPOJO.Datum> getStudentList(){
        Gson gson = new Gson();

        Type listTypesignin = new TypeToken<List<StudentListPOJO.Datum>>() {}.getType();
        List<StudentListPOJO.Datum> list = gson.fromJson(appPreferencesHelper.getStudentListResponse(), listTypesignin);
        return list;

    }

    public void getBundleData(){
        Bundle extras = getIntent().getExtras();
        // With no extras no request is made, and the screen keeps its layout defaults.
        if (extras != null){
            subject_id = extras.getInt("subjectId");
            subschapId = extras.getInt("subChapterId");
            gettextlist();
        }

    }

    /**
     * gettextlist method is used to getting the text book images of the subject and sub chapter
     */
    public void gettextlist(){

        hideKeyboard();
        showLoading();
        ApiClient apiClient = new ApiClient();
        // getTopTitlePosition selects which stored student's academic and class ids are sent, so
        // it must be a valid index into studentList.
        apiClient.getClient().getTextBooklist(studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(),
                subject_id,subschapId)
                .enqueue(new Callback<List<ImagelistModel>>() {
                    @Override
                    public void onResponse(Call<List<ImagelistModel>> call, Response<List<ImagelistModel>> response) {
                        // Loading ends for any HTTP status; an error response has a null body, so
                        // the not-found text is shown.
                        hideLoading();
                        ElearningVideoURLModel = response.body();
                        setAdapterChapter();

                    }

                    @Override
                    public void onFailure(Call<List<ImagelistModel>> call, Throwable t) {
                        // On failure, any list already shown stays on screen.
                        hideLoading();
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    /**
     * setAdapterChapter() is used to setting list of images in recycler view
     */
    private void setAdapterChapter() {
        if (ElearningVideoURLModel != null && ElearningVideoURLModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            ImageListAdapter elearningTextListAdapter = new ImageListAdapter(ImageListActivty.this, ElearningVideoURLModel);
            recycler_view.setAdapter(elearningTextListAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

    }


}
