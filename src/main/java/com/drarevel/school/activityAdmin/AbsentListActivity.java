/*
 * Lists the people absent on a chosen date and lets the user phone one of them. onCreate prepares
 * the list and loads the stored sign-in data, then requests today's absentees. Tapping the date
 * label opens a picker. The picked date is sent to the server as year-month-day and shown on the
 * label as day-month-year. Adapter call requests arrive through callNumber; onCall asks for
 * CALL_PHONE when needed, and onRequestPermissionsResult resumes the call with the saved number.
 */
package com.drarevel.school.activityAdmin;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.adapter.AbsentListAdapter;
import com.drarevel.school.modal.AbsentListPojo;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.CALL_PHONE;
import static android.content.Intent.ACTION_CALL;

public class AbsentListActivity extends BaseActivity implements AbsentListAdapter.Callback {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    @BindView(R.id.img_back)
    ImageButton img_back;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Replaced by every response body, including a null one.
     */
    List<AbsentListPojo> absentListPojos;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    /**
     * The last number asked for, kept so the call can be placed after permission is granted.
     */
    String number="";
    /**
     * Zero-padded month and day, written by the date picker listener.
     */
    private String new_month;
    private String new_day;
    /**
     * Layout animation played each time a non-empty list is shown.
     */
    private AnimationItem mSelectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent_list);
        ButterKnife.bind(this);
        initRecycler();
        // Must run before getAbsentList because it fills listSignInRes, which the request reads.
        getLoginList();
        getAbsentList(CommonUtils.getCurrentDate());
    }

    public void initRecycler() {
        // Element 1 of the shared animation items is the one used for this list.
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    public void getLoginList() {
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type empt_type = new TypeToken<List<UserData>>() {
        }.getType();
        Gson gsom = new Gson();
        listSignInRes = gsom.fromJson(appPreferencesHelper.getParentSignInResponse(), empt_type);
        // The initial label shows today; it is replaced once a date is picked.
        tvDate.setText(getString(R.string.date)+": "+ CommonUtils.getCurrentDateForAttendance());
    }

    public void getAbsentList(String selectedDate) {
        hideKeyboard();
        showLoading();
        RestClient restClient = new ApiClient().getClient();
        // Uses the first stored sign-in entry's ids; an empty stored list throws here.
        Call<List<AbsentListPojo>> call = restClient.getAbsentList(listSignInRes.get(0).getOrgId(),
                listSignInRes.get(0).getAcademicId(), selectedDate, 0, 0, "ABSENTREPORTMOBILE");
        call.enqueue(new Callback<List<AbsentListPojo>>() {
            @Override
            public void onResponse(Call<List<AbsentListPojo>> call, Response<List<AbsentListPojo>> response) {
                // A null body, as from an error status, falls through to the not-found text.
                absentListPojos = response.body();
                hideLoading();
                setAdapter();
            }

            @Override
            public void onFailure(Call<List<AbsentListPojo>> call, Throwable t) {
                hideLoading();
                // On failure only a message is shown; the list keeps whatever it showed before.
                showMessage(getString(R.string.internet_not_available));

            }
        });
    }

    private void setAdapter() {
        // A new adapter is built for each result and the layout animation is replayed; an empty or
        // null result hides the list and shows the not-found text.
        if (absentListPojos!=null && absentListPojos.size()>0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            AbsentListAdapter absentListAdapter = new AbsentListAdapter(this, absentListPojos, this);
            recycler_view.setAdapter(absentListAdapter);
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void onCall(String mob) {
        number=mob;
        // Without permission, the number is kept and a request with code 121 is made; the call
        // resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{CALL_PHONE}, 121);
        } else {
            // ACTION_CALL places the call directly, which is why CALL_PHONE is required.
            startActivity(new Intent(ACTION_CALL).setData(Uri.parse("tel:" + mob)));
        }
    }

    @OnClick(R.id.tvDate)
    public void FromDate() {
        showDatePickerDialog("From_Date");
    }

    public void showDatePickerDialog(final String tag) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date.
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based. Month 2, day 5 become "03" and "05", so year Y
                // gives the request "Y-03-05" and the label "05-03-Y".
                month = month + 1;
                if (month < 10) {
                    new_month = "0" + String.valueOf(month);
                } else {
                    new_month = String.valueOf(month);
                }
                if (day < 10) {
                    new_day = "0" + String.valueOf(day);
                } else {
                    new_day = String.valueOf(day);
                }
                String selectedDate = year + "-" + new_month + "-" + new_day;
                getAbsentList(String.valueOf(selectedDate));
                setDateWithTagName(tag, new_day + "-" + new_month + "-" + year);
            }
        }, year, month, day);
        datePicker.show();
    }

    private void setDateWithTagName(String tag, String newDate) {
        // Only the "From_Date" tag updates the label; other tags change nothing.
        if (tag.equals("From_Date")) {
            tvDate.setText(getString(R.string.date)+": "+newDate);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 122: {
                // Request code 122 only logs a refusal.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.d("TAG", "SMS Permission Not Granted");
                }
                break;
            }
            case 121: {
                // On grant, retries with the number saved before the request; on refusal, no call
                // is made.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall(number);
                } else {
                    Log.d("TAG", "Call Permission Not Granted");
                }
                break;
            }
        }
    }

    @Override
    public void callNumber(String mob) {
        onCall(mob);
    }
}
