/*
 * Lists the PDF documents of one subject and sub-chapter for the student currently selected.
 * onCreate sets up the list, loads the cached student list from preferences, then reads the
 * subject and sub-chapter ids from the intent and requests the documents. The response either
 * fills the list or shows a not-found text. The student list must be loaded before getdoclist
 * runs, because the request takes the academic and class ids from the entry at the stored
 * top-title position.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.PdfListAdapter;
import com.drarevel.school.fragments.ElearningFragment;
import com.drarevel.school.modal.ElearningPdfViewModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdfListActivity extends BaseActivity {
    /**
     * Cached students, indexed by the stored top-title position.
     */
    List<StudentListPOJO.Datum> studentList;
    AppPreferencesHelper appPreferencesHelper;
    /**
     * Last server response; null until a reply arrives, and also null when the reply has no body.
     */
    List<ElearningPdfViewModel> ElearningPdfViewModel;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    int subject_id, subschapId;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    public static final String TAG = ElearningFragment.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);
       appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Must come before getBundleData, which starts the request that reads this list.
        studentList= getStudentList();
        getBundleData();
    }
    public List<StudentListPOJO.Datum> getStudentList()
    {

        Gson gson = new Gson();
        Type listType = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        // Parsed from the JSON string held in preferences and returned without checks.
        List<StudentListPOJO.Datum> studentList = gson.fromJson(appPreferencesHelper.getStudentListResponse(), listType);
        return studentList;
    }
    public void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();

        // Without extras no request is made, and neither the list nor the not-found text is
        // changed.
        if (bundle != null) {
            // Missing keys read as 0.
            subject_id = bundle.getInt("subjectId");
            subschapId = bundle.getInt("subChapterId");
            getdoclist();
        }
    }
    public void getdoclist() {
        hideKeyboard();
        showLoading();
        // Academic and class ids come from the selected student, so the stored position must lie
        // within the cached list.
        Call<List<ElearningPdfViewModel>> call = new ApiClient().getClient().getdoclist(subject_id,
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(),
                subschapId
        );
        call.enqueue(new Callback<List<ElearningPdfViewModel>>() {
            @Override
            public void onResponse(Call<List<ElearningPdfViewModel>> call, Response<List<ElearningPdfViewModel>> response) {
                hideLoading();
                // A null or empty body falls through to the not-found text in setAdapterChapter.
                ElearningPdfViewModel = response.body();
                setAdapterChapter();
            }
            @Override
            public void onFailure(Call<List<ElearningPdfViewModel>> call, Throwable t) {
                hideLoading();
                // Only failed calls reach here; server error codes arrive in onResponse with a
                // null body.
                showMessage(getString(R.string.internet_not_available));
            }
        });

    }
    private void setAdapterChapter() {
        if (ElearningPdfViewModel != null && ElearningPdfViewModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            PdfListAdapter pdfListAdapter = new PdfListAdapter(this, ElearningPdfViewModel);
            recycler_view.setAdapter(pdfListAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }
}
