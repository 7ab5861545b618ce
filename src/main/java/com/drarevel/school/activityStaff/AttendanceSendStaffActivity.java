/*
 * Holds the working sheet in studentList and the chosen section in sectionId. Both the student
 * request and the final send read the date back from tvDate's text, so that label is the single
 * record of the chosen date. onCreate shows an empty list, getSections fills the spinner, and the
 * spinner's selection sets sectionId and calls getStudents. A change of date or section reloads
 * the sheet and drops any marks made so far. The bulk buttons rewrite every row's status in
 * memory, and only onSend sends the result to the server.
 */
package com.drarevel.school.activityStaff;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.SpinnerAdapter;
import com.drarevel.school.adapter.StudentTakeAttendAdapter;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The attendance sheet of a section for a date (teacher T6, admin AD5): each student present,
 * absent or half day, or all at once, then sent in one request. admission_spinner picks the
 * section among the user's sections (getSectionDetails); it starts on the section of the extras
 * ("section_Id", "sectionName", as DayclasssectionActivity passes them) or, without them, on the
 * first. A day not taken yet comes with every student present. The date can't be in the future.
 */
public class AttendanceSendStaffActivity extends BaseActivity {
    public static final String TAG = AttendanceSendStaffActivity.class.getSimpleName();

    TextView tvClassName;
    RecyclerView recycler_view;
    TextView tvNotFound;
    TextView tvDate;
    Spinner admission_spinner;

    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    /**
     * Replaced wholesale by the server's list; spinner positions index into it, so it must stay in
     * step with the names given to the spinner adapter.
     */
    private List<GetClassAttendancePOJO.Datum> sectionList = new ArrayList<>();
    /**
     * markAll changes these status objects in place and onSend reads them back; each load replaces
     * the list with a fresh one.
     */
    private List<GetStudentNameDetailsPOJO.Datum> studentList = new ArrayList<>();
    private StudentTakeAttendAdapter adapter;
    /**
     * Starts as the "section_Id" extra (0 when absent) and then follows the spinner; if no loaded
     * section has this id, the spinner starts on the first.
     */
    private int sectionId;
    /**
     * Zero-padded day and month of the last picked date.
     */
    private String new_day, new_month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_send_staff);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        sectionId = getIntent().getIntExtra("section_Id", 0);
        tvClassName.setText(getIntent().getStringExtra("sectionName"));
        // getStudents and onSend parse this label back, stripping the prefix before conversion, so
        // its text is what sets the date sent.
        tvDate.setText(getString(R.string.date) + ": " + CommonUtils.getCurrentDateForAttendance());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The listener is set before any adapter exists, so it fires only after getSections
        // installs one; each selection switches section, retitles the screen and reloads the
        // students.
        admission_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes sectionList because getSections built the spinner names from it
                // in the same order.
                sectionId = sectionList.get(position).getSectionId();
                tvClassName.setText(sectionList.get(position).getSectionName());
                getStudents();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Binds an adapter over the empty list at once, so the not-found text shows until students
        // arrive and markAll always has an adapter to notify.
        setAdapter();
        // Offline, nothing loads and the screen stays on the not-found text.
        if (isNetworkConnected()) {
            getSections();
        } else {
            showMessage(getString(R.string.internet_not_available));
        }
    }

    private void getSections() {
        showLoading();
        UserData userData = listSignInRes.get(0);
        // All six query values come from the first stored user.
        new ApiClient().getClient().getSectionDetails(userData.getOrgId(), userData.getAcademicId(), userData.getStaffId(),
                userData.getClassId(), userData.getUserRoleId(), userData.getUserTypeId()).enqueue(new Callback<GetClassAttendancePOJO>() {
            @Override
            public void onResponse(Call<GetClassAttendancePOJO> call, Response<GetClassAttendancePOJO> response) {
                hideLoading();
                GetClassAttendancePOJO getClasDetails = response.body();
                // Only response code "0" with status "True" counts; any other answer leaves the
                // spinner empty, so no students load.
                if (getClasDetails != null && "0".equals(getClasDetails.getResponseCode())
                        && "True".equals(getClasDetails.getResponseStatus())) {
                    sectionList = getClasDetails.getData();
                    List<String> names = new ArrayList<>();
                    int selected = 0;
                    // One pass builds the spinner labels and finds the index of the preselected
                    // section; if several share the id the last one wins, and if none match the
                    // index stays 0.
                    for (int i = 0; i < sectionList.size(); i++) {
                        names.add(sectionList.get(i).getSectionName());
                        if (sectionList.get(i).getSectionId() == sectionId) {
                            selected = i;
                        }
                    }
                    // Selecting the section loads its students (onItemSelected).
                    admission_spinner.setAdapter(new SpinnerAdapter(AttendanceSendStaffActivity.this, names));
                    admission_spinner.setSelection(selected);
                }
            }

            @Override
            public void onFailure(Call<GetClassAttendancePOJO> call, Throwable t) {
                hideLoading();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }

    /**
     * The students of the section with their status on the date shown.
     */
    private void getStudents() {
        showLoading();
        // The label's text after "Date:" is converted with the same helper onSend uses, so the
        // sheet loaded and the sheet sent refer to the same day.
        new ApiClient().getClient().getStudentDetails(listSignInRes.get(0).getOrgId(), sectionId, listSignInRes.get(0).getAcademicId(),
                CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:", "").trim()))
                .enqueue(new Callback<GetStudentNameDetailsPOJO>() {
                    @Override
                    public void onResponse(Call<GetStudentNameDetailsPOJO> call, Response<GetStudentNameDetailsPOJO> response) {
                        hideLoading();
                        GetStudentNameDetailsPOJO body = response.body();
                        // Reset before parsing, so a failed or rejected answer shows an empty
                        // sheet instead of the previous section's students.
                        studentList = new ArrayList<>();
                        if (body != null && "0".equals(body.getResponseCode()) && "True".equals(body.getResponseStatus())) {
                            studentList = body.getData();
                            for (GetStudentNameDetailsPOJO.Datum student : studentList) {
                                // Not taken yet (0): everyone starts present.
                                if (student.getIsPresent() == 0) {
                                    // Status codes here are 1 present, 2 absent and 3 half day, as
                                    // markAll's callers use them.
                                    student.setIsPresent(1);
                                }
                            }
                        }
                        setAdapter();
                    }

                    @Override
                    public void onFailure(Call<GetStudentNameDetailsPOJO> call, Throwable t) {
                        hideLoading();
                        // On a failed call, studentList and the adapter are left as they were.
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void setAdapter() {
        // Every call switches visibility and builds a new adapter, the empty case included, so the
        // adapter always wraps the current list object.
        if (studentList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
        adapter = new StudentTakeAttendAdapter(this, studentList);
        recycler_view.setAdapter(adapter);
    }

    public void presentAllClick() {
        markAll(1);
    }

    public void absentAllClick() {
        markAll(2);
    }

    public void halfDayAllClick() {
        markAll(3);
    }

    /**
     * Edits the shared row objects in place and then redraws; on an empty sheet nothing changes.
     */
    private void markAll(int status) {
        for (GetStudentNameDetailsPOJO.Datum student : studentList) {
            student.setIsPresent(status);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the whole sheet: {comp_Id, academic_Id, section_Id, date_Of_Attd (yyyy-MM-dd),
     * mode "CREATE", students [{student_Id, is_Present}]}; the server keeps it as that section's
     * attendance of the day.
     */
    public void onSend() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray students = new JSONArray();
            // One row per student in the sheet's order, carrying the status as currently marked
            // (1, 2 or 3).
            for (GetStudentNameDetailsPOJO.Datum student : studentList) {
                JSONObject row = new JSONObject();
                row.put("student_Id", student.getStudentId());
                row.put("is_Present", student.getIsPresent());
                students.put(row);
            }
            jsonObject.put("comp_Id", listSignInRes.get(0).getOrgId());
            jsonObject.put("academic_Id", listSignInRes.get(0).getAcademicId());
            jsonObject.put("section_Id", sectionId);
            jsonObject.put("date_Of_Attd", CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:", "").trim()));
            jsonObject.put("mode", "CREATE");
            jsonObject.put("students", students);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hideKeyboard();
        showLoading();
        // The JSON goes out as a raw body typed application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        new ApiClient().getClient().sendStudentattendance(body).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only a successful true answer counts as done; otherwise the sheet stays.
                hideLoading();
                // A non-2xx answer, a null body and a false body all land here.
                if (!response.isSuccessful() || !Boolean.TRUE.equals(response.body())) {
                    showMessage(R.string.some_error);
                    return;
                }
                Toast.makeText(AttendanceSendStaffActivity.this, R.string.label_attendance_updated, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A transport failure shows the throwable's message and keeps the screen open, so
                // the send can be repeated.
                Log.e(TAG, "Throwable>>>>" + t.getMessage());
                hideLoading();
                showMessage(t.getMessage());
            }
        });
    }

    public void FromDate() {
        // The picker opens on today.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based: for monthOfYear 2 and dayOfMonth 5 this yields "03"
                // and "05", so the label reads "05-03-" followed by the year.
                new_month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                new_day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                tvDate.setText(getString(R.string.date) + ": " + new_day + "-" + new_month + "-" + year);
                // Changing the date reloads the sheet for the current section and drops unsent
                // marks.
                getStudents();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // No attendance for days still to come.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    public void Back() {
        finish();
    }
}
