/*
 * Shows one section's attendance for a chosen date: a list of students with present, absent and
 * half-day counts. onCreate reads the signed-in user from preferences. When offline it loads the
 * section's last saved list from a JSON map in preferences; otherwise it fetches the current date
 * from the server. Picking a date in the dialog rewrites tvDate and fetches again, reading the
 * date back out of that text. Each successful fetch replaces studentDetailList, stores it in the
 * map under the section id and passes it to setAdapter, which is the only place the views are
 * filled.
 */
package com.drarevel.school.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.DaywisereportAdapter;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DaywiseReportActivity extends BaseActivity{
    public static final String TAG = DaywiseReportActivity.class.getSimpleName();

    @BindView(R.id.day_wise)
    RecyclerView recyclerView;

    @BindView(R.id.nodatatext1)
    TextView nodatatext;

    @BindView(R.id.img_back)
    ImageButton img_back;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.present)
    TextView present;

    @BindView(R.id.absent)
    TextView absent;

    @BindView(R.id.halfDay)
    TextView halfDay;

    @BindView(R.id.tvClassName)
    TextView tvClassName;

    /**
     * Reused across fetches: clearList empties it in place before new data is added, and this same
     * instance is saved into the cache map.
     */
    private List<GetStudentNameDetailsPOJO.Datum> studentDetailList;
    /**
     * Two-digit day and month strings built by the date picker before being joined into the label
     * text.
     */
    private String new_day;
    private String new_month;
    private DaywisereportAdapter mAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private UserData userData;
    /**
     * Read from the "section_Id" extra, with 0 when the key is absent; it is sent to the API and,
     * as text, used as the cache key.
     */
    private Integer sectionId;
    /**
     * Holds every section's last fetched list, keyed by section id as text, so section 12 is
     * stored under "12"; it is kept in preferences as one JSON string.
     */
    HashMap<String, List<GetStudentNameDetailsPOJO.Datum>> last;

    /**
     * Loads the signed-in user and shows the day's attendance of the section,
     * from the cached report when there is no network.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daywise_report);
        studentDetailList = new ArrayList<>();
        ButterKnife.bind(this);

        appPreferencesHelper = new AppPreferencesHelper(DaywiseReportActivity.this, "drarevel_school_pref");
        Type listTypesignin = new TypeToken<List<UserData>>() {}.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listTypesignin);
        // Requires a stored, non-empty sign-in list; its first entry is treated as the current
        // user.
        userData = listSignInRes.get(0);

        // Starts on today's date; the request date is later parsed back from this text, so its
        // format matters.
        tvDate.setText(getString(R.string.date)+": "+CommonUtils.getCurrentDateForAttendance());

        // Without extras nothing is loaded, and the screen keeps what the layout defines.
        if(getIntent().getExtras()!=null)
        {
            sectionId = getIntent().getExtras().getInt("section_Id", 0);

            if(!isNetworkConnected()) {
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, List<GetStudentNameDetailsPOJO.Datum>>>() {}.getType();

                // Reads the whole map so the lookup below can pick this section's entry.
                last = gson.fromJson(appPreferencesHelper.getdaystudent(), type);

                if (last != null) {
                    // The key is the section id as a string, matching how a successful fetch
                    // stores it; a missing entry leaves the empty list in place.
                    List<GetStudentNameDetailsPOJO.Datum> cached = last.get(""+sectionId);
                    if (cached != null)
                        studentDetailList = cached;
                }
                else
                    last = new HashMap<>();

                // An empty list here shows the not-found text with blank counts.
                setAdapter(studentDetailList);

            }
            else
            {
                // Strips the "Date:" prefix and converts the remaining date text with
                // convertDateStringFormat6 before it is sent.
                getStudentsAccToClass(CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:","").trim()));
            }
        }

    }

    /**
     * setAdapter display the data to recyclerview
     */
    public void setAdapter(List<GetStudentNameDetailsPOJO.Datum> studentsList){

        // The counts come from the first item only, so each item is expected to carry the section
        // totals; a first item with present count 20 shows "P : 20".
        if(studentsList !=null && studentsList.size() > 0  ){
            present.setText("P : "+studentsList.get(0).getPresentCount());
            absent.setText("A : "+studentsList.get(0).getAbscentCount());
            halfDay.setText("HD : "+studentsList.get(0).getHalfDayCount());
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // Builds a new adapter and layout manager on each call instead of updating the old
            // adapter.
            mAdapter = new DaywisereportAdapter(DaywiseReportActivity.this,studentsList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(DaywiseReportActivity.this);

            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
        else
        {
            // INVISIBLE hides the list but keeps its space in the layout; the counts are blanked
            // so totals from an earlier date do not remain.
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            present.setText("");
            absent.setText("");
            halfDay.setText("");
        }
    }

    /**
     * FromDate method used to display the datepicker dialog box
     */
    @OnClick(R.id.tvDate)
    public void FromDate(){
        showDatePickerDialog("From_Date");
    }

    /**
     * Opens a date picker that starts on today. The tag chooses which label setDateWithTagName
     * updates, and only "From_Date" has an effect.
     */
    public void showDatePickerDialog(final String tag){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(DaywiseReportActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is shifted by one and zero-padded; day
                        // 5 of March arrives as monthOfYear 2 and becomes "05-03-" followed by the
                        // year.
                        if ((monthOfYear + 1) < 10)
                            new_month = "0" + String.valueOf(monthOfYear + 1);
                        else
                            new_month = String.valueOf(monthOfYear + 1);

                        if (dayOfMonth < 10)
                            new_day = "0" + String.valueOf(dayOfMonth);
                        else
                            new_day = String.valueOf(dayOfMonth);

                        setDateWithTagName(tag, new_day + "-" + new_month + "-" + year);

                        // Reads the date back from tvDate, which setDateWithTagName has just
                        // rewritten, so the fetch uses the picked day.
                        getStudentsAccToClass(CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:","").trim()));
                    }
                }, year, month, day);
        // The maximum is one second before now, which keeps future days out of the picker while
        // still allowing today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Closes this screen.
     */
    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    /**
     * Only the "From_Date" tag updates tvDate; any other tag leaves it unchanged.
     */
    private void setDateWithTagName(String tagName, String date) {
        if (tagName.equals("From_Date")){
            tvDate.setText(getString(R.string.date)+": "+date);
        }
    }

    /**
     * Fetches the section's students for the given date using the org and academic ids of the
     * first sign-in entry. The callback runs later, so the views change only when the response
     * arrives.
     */
    private void getStudentsAccToClass(String date)
    {
        hideKeyboard();
        showLoading();
        ApiClient apiClient = new ApiClient();
        apiClient.getClient().getStudentDetails(listSignInRes.get(0).getOrgId(), sectionId, listSignInRes.get(0).getAcademicId(),
                date).enqueue(new Callback<GetStudentNameDetailsPOJO>() {
            @Override
            public void onResponse(Call<GetStudentNameDetailsPOJO> call, Response<GetStudentNameDetailsPOJO> response) {
                GetStudentNameDetailsPOJO getStudentNameDetailsPOJO = response.body();
                int code = response.code();
                Log.e(TAG,"code>>>>"+code);
                // Success requires HTTP 200, response code "0" and status "True"; every other
                // outcome clears the list and shows the empty state.
                if (code == 200) {
                    hideLoading();
                    if (getStudentNameDetailsPOJO.getResponseCode().equals("0")) {
                        if (getStudentNameDetailsPOJO.getResponseStatus().equals("True")) {

                            // Clears in place before adding, so students from a previously chosen
                            // date do not mix with the new ones.
                            clearList();

                            studentDetailList.addAll(getStudentNameDetailsPOJO.getData());

                            Gson gson = new Gson();
                            Type type = new TypeToken<HashMap<String, List<GetStudentNameDetailsPOJO.Datum>>>() {
                            }.getType();

                            // Re-reads the stored map so that entries saved for other sections are
                            // kept when this section's entry is overwritten.
                            last = gson.fromJson(appPreferencesHelper.getdaystudent(), type);

                            if (last == null)
                                last = new HashMap<>();

                            // Puts the live list object in the map, but the JSON is written
                            // straight away, so clearing the list later does not change what is
                            // saved.
                            last.put(""+String.valueOf(sectionId), studentDetailList);
                            String combinedbody = gson.toJson(last, type);

                            appPreferencesHelper.setdaystudent(combinedbody);
                            setAdapter(studentDetailList);

                        } else {
                            clearList();
                            setAdapter(studentDetailList);
                        }

                    } else {
                        clearList();
                        setAdapter(studentDetailList);
                    }
                }
                else {
                    clearList();
                    setAdapter(studentDetailList);
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<GetStudentNameDetailsPOJO> call, Throwable t)
            {
                Log.e(TAG,"Throwable>>>>"+t.getMessage());
                // A failed call shows the empty state as well as a message, even if a list from an
                // earlier date was on screen.
                clearList();
                setAdapter(studentDetailList);
                hideLoading();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }

    /**
     * Clears only when the list has items; the effect is the same either way.
     */
    private void clearList() {
        if(studentDetailList.size() > 0)
            studentDetailList.clear();
    }

}
