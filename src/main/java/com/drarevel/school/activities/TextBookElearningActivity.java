/*
 * Shows the textbooks of one subject. onCreate loads the cached student list first. Then
 * getBundleData reads the subject id from the extras, and getTextBookList asks the server for that
 * subject's textbooks, using the ids of the student at the saved top-title position. The reply
 * fills textBookModels, which setAdapterTextBook either lists or replaces with the not-found text.
 * A tapped row comes back as a position to showDialogDetails, which opens the book's pages.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.TextBookAdapter;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.TextBookModel;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the textbooks of one subject (extra subjectId) for the student chosen in the top title; a
 * textbook opens its pages in ImageListActivty.
 */
public class TextBookElearningActivity extends BaseActivity implements TextBookAdapter.CallbackElearning {

    RecyclerView recycler_view;
    TextView tvNotFound;
    AppPreferencesHelper appPreferencesHelper;
    /**
     * Decoded once from preferences; getTextBookList picks its student by the saved top-title
     * position in this list.
     */
    List<StudentListPOJO.Datum> studentList;
    /**
     * Set from the latest server reply; the row positions handed to showDialogDetails index into
     * this list.
     */
    List<TextBookModel> textBookModels;
    /**
     * Stays 0 when the screen is opened without extras, and in that case no request is made.
     */
    int subject_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_book_elearning);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        recycler_view = findViewById(R.id.recycler_view);
        tvNotFound = findViewById(R.id.tvNotFound);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Must come before getBundleData, because the request it starts reads its ids from this
        // list.
        studentList = getStudentList();
        getBundleData();
    }

    public List<StudentListPOJO.Datum> getStudentList() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Datum objects
        // rather than generic maps.
        Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        return gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
    }

    public void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is fetched and the list stays as the layout left it.
        if (bundle != null) {
            subject_id = bundle.getInt("subjectId");
            getTextBookList();
        }
    }

    public void getTextBookList() {
        showLoading();
        // The academic, class and organisation ids in the request all come from this one student.
        StudentListPOJO.Datum student = studentList.get(appPreferencesHelper.getTopTitlePosition());
        new ApiClient().getClient().getTextBookElearning(subject_id, student.getAcademicId(), student.getClassId(), student.getOrgId())
                .enqueue(new Callback<List<TextBookModel>>() {
                    @Override
                    public void onResponse(Call<List<TextBookModel>> call, Response<List<TextBookModel>> response) {
                        hideLoading();
                        // Retrofit leaves body() null on an unsuccessful reply, and
                        // setAdapterTextBook treats that like an empty list.
                        textBookModels = response.body();
                        setAdapterTextBook();
                    }

                    @Override
                    public void onFailure(Call<List<TextBookModel>> call, Throwable t) {
                        hideLoading();
                        // Any transport failure is reported as no internet; the previous content
                        // stays on screen.
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void setAdapterTextBook() {
        if (textBookModels != null && textBookModels.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // This activity is both the context and the row-click callback of the adapter.
            recycler_view.setAdapter(new TextBookAdapter(this, textBookModels, this));
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialogDetails(int pos) {
        Intent intent = new Intent(this, ImageListActivty.class);
        intent.putExtra("subjectId", textBookModels.get(pos).getSubject_Id());
        intent.putExtra("subChapterId", textBookModels.get(pos).getSubChapter_Id());
        startActivity(intent);
    }
}
