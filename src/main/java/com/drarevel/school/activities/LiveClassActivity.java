/*
 * Lists the live classes of one subject for the current student. onCreate loads the cached student
 * list from preferences; getBundleData then reads the subject id and name from the intent, sets
 * the heading and starts the request. The student at the stored top-title position supplies the
 * academic, class and org ids. The response list is kept in LiveClassListModel, and
 * setAdapterChapter shows it through LiveClassAdapter, or shows the not-found text.
 */
package com.drarevel.school.activities;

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
import com.drarevel.school.adapter.LiveClassAdapter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.LiveClassListModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassActivity extends BaseActivity{


    public static final String TAG = ElearningFragment.class.getSimpleName();

    /**
     * The home icon closes this screen rather than opening another one.
     */
    @OnClick(R.id.imgHome)
    public void imageBackButton() {
        finish();
    }
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.headingliveclass)
    TextView headingliveclass;

    int subject_id;
    AppPreferencesHelper appPreferencesHelper;
    List<StudentListPOJO.Datum> studentList;
    /**
     * This field shares its name with its element type; where the name is used as a value inside
     * this class, it refers to the field.
     */
    List<LiveClassListModel> LiveClassListModel;

    /**
     * subject_name starts out empty, so it holds a string before the extras are read.
     */
    String subject_name="",chapter;
int chapter_Id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_view);
        appPreferencesHelper = new AppPreferencesHelper(LiveClassActivity.this, "drarevel_school_pref");
        ButterKnife.bind(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LiveClassActivity.this);
        recycler_view.setLayoutManager(mLayoutManager);
        // Adds a vertical divider between rows; it is added once, in onCreate, so dividers do not
        // stack.
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        studentList = getStudentList();
        getBundleData();
    }
    /**
     * getBundleData method is used to getting the parameter from previous activity and calling of getSubChapterList method
     */
    public void getBundleData(){
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // getInt gives 0 when "subject_id" is missing, and that 0 is still sent with the
            // request.
            subject_id = extras.getInt("subject_id");
            subject_name = extras.getString("subject_name");
            tvName.setText(chapter);
            // A subject name of Science, for example, gives the heading "LiveClasses - Science".
            headingliveclass.setText("LiveClasses"+" - "+subject_name);
            getSubChapterList(subject_id);
        }
    }


    /**
     * getSubChapterList method is used to getting list of live classes of the subject
     */
    public void getSubChapterList(int subject_id){
        Log.e(TAG, "getSubChapterList: inside chapter" );


        hideKeyboard();
        showLoading();
        ApiClient apiClient = new ApiClient();
        // getTopTitlePosition must be a valid index into the stored student list. That one student
        // supplies the academic, class and org ids, and "GetLiveClass" is passed as a fixed
        // parameter.
        apiClient.getClient().getLiveClass(subject_id,studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(), "GetLiveClass",studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId())
                .enqueue(new Callback<List<LiveClassListModel>>() {
                    @Override
                    public void onResponse(Call<List<LiveClassListModel>> call, Response<List<LiveClassListModel>> response) {
                        // Loading ends for any HTTP response; an error response has a null body,
                        // so the not-found text is shown.
                        hideLoading();
                        LiveClassListModel = response.body();
                        setAdapterChapter();

                    }

                    @Override
                    public void onFailure(Call<List<LiveClassListModel>> call, Throwable t) {
                        hideLoading();
                        // On failure, the previous adapter, if there is one, stays in place.
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    /**
     * setAdapterChapter() is used to setting list of live classes in recycler view
     */
    private void setAdapterChapter() {
        if (LiveClassListModel != null && LiveClassListModel.size()>0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            LiveClassAdapter chapterAdapter = new LiveClassAdapter(LiveClassActivity.this, LiveClassListModel);
            recycler_view.setAdapter(chapterAdapter);
        }
        else
        {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Reads the student list stored as JSON in preferences; it returns null when nothing is
     * stored.
     */
    public List<StudentListPOJO.Datum> getStudentList(){
        Gson gson = new Gson();

        Type listTypesignin = new TypeToken<List<StudentListPOJO.Datum>>() {}.getType();
        List<StudentListPOJO.Datum> list = gson.fromJson(appPreferencesHelper.getStudentListResponse(), listTypesignin);
        return list;

    }
}
