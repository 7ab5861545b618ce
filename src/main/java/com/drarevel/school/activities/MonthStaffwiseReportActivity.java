/*
 * Shows staff attendance for one month as a list. onCreate reads the stored sign-in list, sets
 * month_id to the current month and loads it. Tapping the date label runs FromDate, whose choice
 * updates month_id and the label and loads again. sendResponse posts the org, academic and month
 * ids and hands the reply to setAdapter, which shows either the list or the no-data text.
 */
package com.drarevel.school.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.MonthStaffAdapter;
import com.drarevel.school.modal.MonthStaffModal;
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

/**
 * Staff attendance of a month (admin AD11): each staff member's present, absent and half days.
 * Starts on the current month; the label opens a picker (no future dates) for another month.
 */
public class MonthStaffwiseReportActivity extends BaseActivity {
    public static final String TAG = MonthStaffwiseReportActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private TextView nodatatext;
    private TextView tvDate;
    private UserData userData;
    /**
     * One-based month sent to the server, e.g. 3 for March.
     */
    private int month_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_staffwise_report);
        recyclerView = findViewById(R.id.month_wise);
        nodatatext = findViewById(R.id.nodatatext2);
        tvDate = findViewById(R.id.tvDate);
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FromDate();
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        // Needs the stored sign-in list to hold at least one entry, since get(0) fails otherwise.
        List<UserData> listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);
        userData = listSignInRes.get(0);
        tvDate.setText(getString(R.string.month) + ": " + CommonUtils.getCurrentMonthForAttendance());
        // Calendar.MONTH counts from 0, so +1 gives the one-based value: March is 2 in Calendar
        // and is sent as 3.
        month_id = Calendar.getInstance().get(Calendar.MONTH) + 1;
        sendResponse();
    }

    public void setAdapter(MonthStaffModal monthStaffModal) {
        // A null reply, a null data list and an empty list all show the no-data text instead of
        // the list.
        if (monthStaffModal != null && monthStaffModal.getData() != null && monthStaffModal.getData().size() > 0) {
            nodatatext.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // Layout manager, animator and a new adapter are set on every successful load,
            // replacing the previous month's rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(new MonthStaffAdapter(this, monthStaffModal));
        } else {
            nodatatext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    public void FromDate() {
        // The picker always opens on today, not on the month currently shown.
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // Only the month is kept for the request; the chosen year shows on the label but
                // is not sent, and the day is ignored.
                month_id = selectedMonth + 1;
                // Pads to two digits: month 4 becomes "04", so the label reads "Month: 04-"
                // followed by the year.
                String new_month = month_id < 10 ? "0" + month_id : String.valueOf(month_id);
                tvDate.setText(getString(R.string.month) + ": " + new_month + "-" + selectedYear);
                sendResponse();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The upper bound is one second before now, so no later day can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    public void sendResponse() {
        // Offline it only shows a toast, with no spinner and no request.
        if (!isNetworkConnected()) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        new ApiClient().getClient().getmonthstaffreport(userData.getOrgId(), userData.getAcademicId(), month_id).enqueue(new Callback<MonthStaffModal>() {
            @Override
            public void onResponse(Call<MonthStaffModal> call, Response<MonthStaffModal> response) {
                // The spinner is hidden before the body is checked, and a null body from a non-2xx
                // reply ends in the no-data text.
                hideLoading();
                setAdapter(response.body());
            }

            @Override
            public void onFailure(Call<MonthStaffModal> call, Throwable t) {
                hideLoading();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }
}
