/*
 * Shows the staff attendance list for a date and sends it back one staff member at a time.
 * onCreate sets the date label to today, restores the signed-in user list and calls
 * getStaffAccToClass. That method fetches the list with mode "GET" for the date parsed from tvDate
 * and hands it to setAdapter. Picking a date rewrites tvDate and fetches that date's list.
 * insertattendance starts a chain in which makejson builds one "CREATE" record at
 * index pos and sendStafftakeattendance posts it. Each response advances pos until the last item,
 * then resets pos and reloads the list.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.StaffTakeAttendAdapter;
import com.drarevel.school.modal.StaffTakeGetAttendModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class StaffTakeAttendanceActivity extends BaseActivity {
    public static final String TAG = StaffTakeAttendanceActivity.class.getSimpleName();
    RecyclerView recycler_view;
    TextView tvNotFound;
    TextView tvDate;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    /**
     * The last list received from the server; it stays null until the first successful fetch, and
     * setAdapter treats null as empty.
     */
    private List<StaffTakeGetAttendModal> staffTakeAttendModals;
    private StaffTakeAttendAdapter adapter;
    /**
     * Snapshot of the adapter's list taken when sending starts; pos indexes into it across the
     * asynchronous chain.
     */
    List<StaffTakeGetAttendModal> changeditem;
    /**
     * Index of the record being sent; it is reset to 0 after the last record gets a response or a
     * send fails.
     */
    private int pos = 0;
    private boolean noInformation = false;
    /**
     * Zero-padded month and day from the date picker, such as "01" for January.
     */
    private String new_month, new_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_take_attendance);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(StaffTakeAttendanceActivity.this, "drarevel_school_pref");
        // tvDate always holds the label text followed by the date, and every request later strips
        // "Date:" from this text to recover the date.
        tvDate.setText(getString(R.string.date) + ": " + CommonUtils.getCurrentDateForAttendance());
        Gson gson = new Gson();
        Type type2 = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new ArrayList<>();
        // The empty list is replaced by the parsed one; only its first entry is read later.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), type2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(StaffTakeAttendanceActivity.this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        getStaffAccToClass();
    }


    public void getStaffAccToClass() {
        if (!isNetworkConnected()) {
            Toast.makeText(StaffTakeAttendanceActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
            // Offline, the list from any earlier fetch is shown again, or the not-found text if
            // there is none.
            setAdapter();
        } else {
            showLoading();
            ApiClient apiClient = new ApiClient();
            Call<List<StaffTakeGetAttendModal>> call2 = apiClient.getClient().getstafftakeattendance(
                    listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(),
                    CommonUtils.convertDateStringFormat5(tvDate.getText().toString().replace("Date:", "").trim()),
                    "GET");
            call2.enqueue(new Callback<List<StaffTakeGetAttendModal>>() {
                @Override
                public void onResponse(Call<List<StaffTakeGetAttendModal>> call, retrofit2.Response<List<StaffTakeGetAttendModal>> response) {
                    // A null body skips the adapter update.
                    hideLoading();
                    if (response.body() != null) {
                        staffTakeAttendModals = response.body();
                        setAdapter();
                    }
                }

                @Override
                public void onFailure(Call<List<StaffTakeGetAttendModal>> call, Throwable t) {
                    hideLoading();
                }
            });

        }
    }

    private void setAdapter() {
        // A null or empty list hides the RecyclerView and shows tvNotFound instead.
        if (staffTakeAttendModals != null && staffTakeAttendModals.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // A new adapter is built on every load, so edits held by the old adapter are dropped
            // when the list reloads.
            adapter = new StaffTakeAttendAdapter(StaffTakeAttendanceActivity.this, staffTakeAttendModals);

            recycler_view.setAdapter(adapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void Back() {
        finish();
    }

    public void FromDate() {
        showDatePickerDialog("From_Date");
    }

    public void insertattendance() {
        // Reads the current, possibly edited, list from the adapter; setAdapter must already have
        // created it from a non-empty list.
        if (adapter == null) {
            return;
        }
        changeditem = adapter.getlist();
        if (changeditem != null && !changeditem.isEmpty()) {
            showLoading();
            // Sends only the item at pos; the rest follow one by one from the response callback,
            // so requests never overlap.
            makejson(changeditem.get(pos).getIs_Present(), changeditem.get(pos).getStaff_No(),
                    changeditem.get(pos).getStaff_Id(), changeditem.get(pos).getUser_name());
        }

    }


    /**
     * Company and academic ids come from the first sign-in entry, and the date is re-read from
     * tvDate for each record as it is built.
     */
    public void makejson(int PresentorNot, String Staff_No, int Staff_Id, String username) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comp_Id", listSignInRes.get(0).getOrgId());
            jsonObject.put("academic_Id", listSignInRes.get(0).getAcademicId());
            jsonObject.put("is_Present", PresentorNot);
            jsonObject.put("staff_Id", Staff_Id);
            jsonObject.put("user_name", username);
            jsonObject.put("date_Of_Attd",
                    CommonUtils.convertDateStringFormat5(tvDate.getText().toString().replace("Date:", "").trim()));
            jsonObject.put("staff_No", Staff_No);
            jsonObject.put("mode", "CREATE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendStafftakeattendance(jsonObject.toString());

    }


    public void showDatePickerDialog(final String tag) {

        // The picker opens on today's date, not on the date currently shown.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int sYear, int sMonthOfYear,
                                  int sDayOfMonth) {
                // Picker months are zero-based, so 1 is added: month 0 and day 9 become "01" and
                // "09".
                if ((sMonthOfYear + 1) < 10) {
                    new_month = "0" + String.valueOf(sMonthOfYear + 1);
                } else
                    new_month = String.valueOf(sMonthOfYear + 1);

                if (sDayOfMonth < 10) {
                    new_day = "0" + String.valueOf(sDayOfMonth);
                } else
                    new_day = String.valueOf(sDayOfMonth);
                // Produces a dd-MM-yyyy string and passes on the caller's tag.
                setDateWithTagName(tag, new_day + "-" + new_month + "-" + sYear);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void setDateWithTagName(String tag, String date) {
        // Only the "From_Date" tag updates the label and loads that date's list; other tags are
        // ignored.
        if (tag.equals("From_Date")) {
            tvDate.setText(getString(R.string.date) + ": " + date);
            getStaffAccToClass();
        }
    }


    public void sendStafftakeattendance(String string) {
        hideKeyboard();
        ApiClient apiClient = new ApiClient();
        RestClient client = apiClient.getClient();
        // The prebuilt JSON string is sent as the raw request body with type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), string);
        Log.d("json ", "" + string);
        Call<Boolean> call = client.sendStaffattendance(body);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, retrofit2.Response<Boolean> response) {
                // Only a true answer counts as done for this record; anything else stops the chain
                // like a failure. With three items pos goes 0, 1, 2; at 2 the chain ends, the toast
                // shows and the list is fetched again.
                if (!Boolean.TRUE.equals(response.body())) {
                    pos = 0;
                    hideLoading();
                    showMessage(R.string.some_error);
                } else if (pos == changeditem.size() - 1) {
                    hideLoading();
                    pos = 0;
                    Toast.makeText(StaffTakeAttendanceActivity.this, "updated", Toast.LENGTH_SHORT).show();
                    getStaffAccToClass();
                } else {
                    pos = pos + 1;
                    makejson(changeditem.get(pos).getIs_Present(), changeditem.get(pos).getStaff_No(),
                            changeditem.get(pos).getStaff_Id(), changeditem.get(pos).getUser_name());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A failure stops the chain at the current record and resets pos, so the next
                // insertattendance starts from the first record.
                pos = 0;
                Log.e(TAG, "Throwable>>>>" + t.getMessage());
                hideLoading();
                showMessage(t.getMessage());
            }
        });

    }
}
