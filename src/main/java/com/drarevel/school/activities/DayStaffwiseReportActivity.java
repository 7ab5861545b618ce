/*
 * Shows one day's staff attendance report for the signed-in user's organisation, with present and
 * absent totals and a date the user can change. onCreate sets the date label from CommonUtils,
 * then either loads the cached report when offline or requests the report for the date parsed back
 * out of that label. Picking a date rewrites the label and requests again, so the label's text is
 * the single source of the requested date. Each successful response is cached as JSON in
 * preferences and handed to setAdapter, and the adapter receives this activity so it can report
 * totals through updateCount.
 */
package com.drarevel.school.activities;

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
import com.drarevel.school.adapter.DayStaffAdapter;
import com.drarevel.school.modal.DayStaffModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayStaffwiseReportActivity extends BaseActivity  implements DayStaffAdapter.Callback{
    public static final String TAG = DayStaffwiseReportActivity.class.getSimpleName();
    @BindView(R.id.day_wise)
    RecyclerView recyclerView;
    private DayStaffAdapter mAdapter;
    @BindView(R.id.img_back)
    ImageButton img_back;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Zero-padded day and month strings built in the date picker callback, then joined into the
     * label text.
     */
    private String new_day, new_month;
    @BindView(R.id.present)
    TextView present;
    @BindView(R.id.absent)
    TextView absent;
    private List<UserData> listSignInRes;
    private UserData userData;
    /**
     * Last report shown, whether it came from the network or the cache.
     */
    private DayStaffModal dayStaffModal;
    private AppPreferencesHelper appPreferencesHelper;
    @BindView(R.id.nodatatext1)
    TextView nodatatext;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_staffwise_report);
        ButterKnife.bind(this);
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        userData = listSignInRes.get(0);
        // The label is the date string resource, a colon and the date; the request date is later
        // parsed back out of this text.
        tvDate.setText(getString(R.string.date) +": "+ CommonUtils.getCurrentDateForAttendance());
        if (!isNetworkConnected()){
            // Offline: fall back to the last cached response
            Toast.makeText(DayStaffwiseReportActivity.this,"No Internet",Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<DayStaffModal>() {
            }.getType();
            dayStaffModal = gson.fromJson(appPreferencesHelper.getDaystaff(), type);
            // A null parse, such as when nothing was cached, shows the no-data text.
            setAdapter(dayStaffModal);
        }else {
            // A literal "Date:" prefix is stripped and the text trimmed, and the whole remainder
            // goes to convertDateStringFormat6, so only the date must be left after that prefix is
            // removed.
            sendResponse(CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:","").trim()));
        }

    }

    /**
     * Shows the present and absent counts the adapter reports.
     */
    @Override
    public void updateCount(int presentCount, int absentCount) {
        // For example, counts 12 and 3 display as "P : 12" and "A : 3".
        present.setText("P : " + presentCount);
        absent.setText("A : " + absentCount);
    }

    public void setAdapter(DayStaffModal dayStaffModal) {
        // Only a non-null report with at least one row shows the list; anything else hides it and
        // shows the no-data text.
        if (dayStaffModal != null && dayStaffModal.getData() != null && dayStaffModal.getData().size() > 0) {
            Log.d("size", " :" + dayStaffModal.getData().size());
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The activity is passed both as the context and as the Callback, so the adapter
            // receives this activity's updateCount.
            mAdapter = new DayStaffAdapter(this,dayStaffModal,this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DayStaffwiseReportActivity.this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tvDate)
    public void FromDate() {
        showDatePickerDialog("From_Date");
    }

    /**
     * The picker opens on the current year, month and day from Calendar; tag_name only affects the
     * label when it equals "From_Date".
     */
    public void showDatePickerDialog(final String tag_name) {
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added, then month and day are padded
                // to two digits; for example monthOfYear 8 and dayOfMonth 5 give "05-09-" followed
                // by the year.
                int new_month1 = monthOfYear + 1;
                if (new_month1 < 10) {
                    DayStaffwiseReportActivity.this.new_month = "0" + String.valueOf(new_month1);
                } else {
                    DayStaffwiseReportActivity.this.new_month = String.valueOf(new_month1);
                }
                if (dayOfMonth < 10) {
                    DayStaffwiseReportActivity.this.new_day = "0" + String.valueOf(dayOfMonth);
                } else {
                    DayStaffwiseReportActivity.this.new_day = String.valueOf(dayOfMonth);
                }
                setDateWithTagName(tag_name, new_day + "-" + new_month + "-" + year);
                // The request re-reads the label that setDateWithTagName has just written, so
                // these two calls must run in this order; with any other tag the label keeps its
                // old date and that date is requested again.
                sendResponse(CommonUtils.convertDateStringFormat6(tvDate.getText().toString().replace("Date:","").trim()));
            }
        }, year, month, day);
        // The maximum is one second before now, which keeps future days out of the picker while
        // today stays selectable.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    private void setDateWithTagName(String tag_name, String date_format) {
        // Any other tag name leaves the label untouched.
        if (tag_name.equals("From_Date")) {
            tvDate.setText(getString(R.string.date)+": "+date_format);
        }
    }
    /**
     * When offline this makes no request, shows no message and leaves the list as it is.
     */
    private void sendResponse(String strDate) {
        if (isNetworkConnected()) {
            showLoading();
            // Sends the org id from the first sign-in entry, the converted date and the literal
            // report type "DAYSTAFF".
            new ApiClient().getClient().getdaystaffreport(listSignInRes.get(0).getOrgId(), strDate, "DAYSTAFF").enqueue(new Callback<DayStaffModal>() {
                @Override
                public void onResponse(Call<DayStaffModal> call, Response<DayStaffModal> response) {
                    hideLoading();
                    if (response.body() != null) {
                        dayStaffModal = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<DayStaffModal>() {
                        }.getType();
                        String json = gson.toJson(dayStaffModal, type);
                        appPreferencesHelper.setDaystaff(json);
                        setAdapter(dayStaffModal);
                    } else {
                        // A null body switches to the no-data state, so rows from a previously
                        // chosen date are not left on screen.
                        setAdapter(null);
                    }
                }

                @Override
                public void onFailure(Call<DayStaffModal> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(DayStaffwiseReportActivity.this, "Could not load report", Toast.LENGTH_SHORT).show();
                    // Failure likewise replaces any earlier rows with the no-data text, after a
                    // toast.
                    setAdapter(null);
                }
            });
        }

    }
}
