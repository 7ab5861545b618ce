/*
 * Shows a student's month-by-month report for one class and section in a list, with a tappable
 * month label that opens a date picker. onCreate reads the class and section ids from the intent
 * and the signed-in user from preferences. It then either fetches the current month's report from
 * the server or, when offline, shows the copy last cached for that class and section. Choosing a
 * date sets month_id and fetches again, and every successful fetch is merged into a JSON map kept
 * in preferences so the offline path can reuse it. setAdapter is the one place that switches
 * between the list and the no-data text.
 */
package com.drarevel.school.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.MonthwisereportAdapter;
import com.drarevel.school.modal.MonthwisereportModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthwiseReportActivity extends BaseActivity {
      @BindView(R.id.month_wise)
        RecyclerView recyclerView;
    private String new_day;
    private String new_month;
    private List<MonthwisereportModal> monthwisereportModal;
    @BindView(R.id.nodatatext2)
    TextView nodatatext;
    @BindView(R.id.img_back)
    ImageButton img_back;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    private List<UserData> listSignInRes;
    private UserData userData;
    private MonthwisereportAdapter mAdapter;
    /**
     * Time taken in onCreate; the picker opens on this date and month_id starts from its month,
     * and later selections do not move it.
     */
    Calendar c;
    /**
     * One-based month sent to the server, e.g. 3 for March; set in onCreate and replaced by each
     * date selection before sendResponse runs.
     */
    private int month_id;
    /**
     * Offline cache of reports keyed by class id followed by section id, read from and written
     * back to preferences as one JSON map.
     */
    HashMap<String,List<MonthwisereportModal>> last;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Class and section from the launching intent; both default to 0 when the extra is absent, and
     * together they form the cache key.
     */
    int id,section_Id;
    public static final String TAG = MonthwiseReportActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthwise_report);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("classId", 0);
        section_Id = intent.getIntExtra("section_Id", 0);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");

        Type listType = new TypeToken<List<UserData>>() {}.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);

        // The stored sign-in response must parse to a non-empty list; its first entry supplies the
        // org, academic and student ids for every request.
        userData = listSignInRes.get(0);
        tvDate.setText(getString(R.string.month) + ": " + CommonUtils.getCurrentMonthForAttendance());

        c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and month_id becomes 3.
        month_id= c.get(Calendar.MONTH)+1;
        if(!isNetworkConnected()) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            // Offline: show the cached report for this class and section
            Type listType1 = new TypeToken<HashMap<String,List<MonthwisereportModal>>>() {}.getType();
            last = gson.fromJson(appPreferencesHelper.getmonthwise(), listType1);
            if(last!=null){
                // The key is plain string concatenation, e.g. class 3 and section 12 give "312"; a
                // key with no entry leaves the list null.
                monthwisereportModal = last.get(""+id+""+section_Id);
            }else{
                last = new HashMap<>();
            }
            // Called even when nothing was cached, since setAdapter turns null or empty into the
            // no-data text.
            setAdapter(monthwisereportModal);
        }
        else {
            sendResponse();
        }

    }
    /**
     * Builds a fresh adapter and layout manager on every call, so fetching another month replaces
     * the list rather than appending to it.
     */
    public void setAdapter(List<MonthwisereportModal> monthwisereportModal)
    {



        // Null and empty lists are treated alike.
        if (monthwisereportModal!=null&&monthwisereportModal.size()>0 ) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            mAdapter = new MonthwisereportAdapter(this,monthwisereportModal);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);

        }
        else
        {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }
    @OnClick(R.id.tvDate)
    public  void FromDate(){
        showDatePickerDialog("From_Date");
    }
    /**
     * str is only a tag passed on to setDateWithTagName; the chosen day is padded into new_day,
     * but only the month and year reach the label and the request.
     */
    public void showDatePickerDialog(final String str) {

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog dialog = new DatePickerDialog(MonthwiseReportActivity.this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth,
                                      int selectedDay) {

                    // DatePicker months are zero-based too: choosing March gives 2, month_id 3 and
                    // new_month "03"; December gives 11, 12 and "12".
                    month_id = selectedMonth+1;
                    if(month_id<10)
                    {
                        new_month = "0"+String.valueOf(month_id);
                    }
                    else
                    {
                        new_month = String.valueOf(month_id);
                    }
                    if(selectedDay<10)
                    {
                        new_day = "0"+String.valueOf(selectedDay);
                    }
                    else
                    {
                        new_day = String.valueOf(selectedDay);
                    }

                    // The label reads month-year, e.g. "03-" followed by the year; the fetch that
                    // follows uses month_id, which is already updated above.
                    setDateWithTagName(str, new_month+"-"+selectedYear);
                    Log.d("new_month",""+new_month);
                    sendResponse();
                }

            }, year, month, day);

            // Caps the picker one second before now, so future dates and months cannot be chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

            dialog.show();
        }

    @OnClick(R.id.img_back)
    public void back(){
        finish();


    }
    /**
     * Only the "From_Date" tag updates the label; any other tag leaves it unchanged.
     */
    private void setDateWithTagName(String str, String CurrentDate) {
        if (str.equals("From_Date"))
        {
        tvDate.setText(getString(R.string.month) + ": " + CurrentDate);
    }
    }
    public void sendResponse()
    {
        showLoading();

        // The request combines the user's org, academic and student ids with this screen's class,
        // section and selected month.
        Call<List<MonthwisereportModal>> call = new ApiClient().getClient().getmonthwisereport(userData.getOrgId(), userData.getAcademicId(),
                id,
                section_Id,
                month_id,
                userData.getStudentId()
        );

        call.enqueue(new Callback<List<MonthwisereportModal>>() {
            @Override
            public void onResponse(Call<List<MonthwisereportModal>> call, Response<List<MonthwisereportModal>> response) {

                hideLoading();
                if (response.body() != null) {
                    monthwisereportModal = response.body();

                    Gson gson = new Gson();
                    Type listType = new TypeToken<HashMap<String,List<MonthwisereportModal>>>() {}.getType();


                    // Reads the existing cache first so entries for other class and section pairs
                    // are kept; the current key is overwritten with the new list before the whole
                    // map is saved.
                    last = gson.fromJson(appPreferencesHelper.getmonthwise(),listType);

                    if(last==null){
                        last = new HashMap<>();
                    }
                    last.put(""+id+""+section_Id,monthwisereportModal);
                    String usersResp = gson.toJson(last,listType);
                    appPreferencesHelper.setmonthwise(usersResp);
                    setAdapter(monthwisereportModal);

                } else {
                    setAdapter(null);
                }
            }

            @Override
            public void onFailure(Call<List<MonthwisereportModal>> call, Throwable t) {

                // On failure the loader is hidden and the list already shown stays as it was; the
                // cache is not read here.
                hideLoading();

            }
        });
    }
}
