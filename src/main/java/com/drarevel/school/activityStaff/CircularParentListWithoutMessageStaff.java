/*
 * Staff screen that loads the classes the signed-in user can address, lets the user pick classes
 * from a list, and passes the picks on to CircularParentDetailStaff. onCreate reads the stored
 * sign-in data and sets up the RecyclerView. It then fetches the class list, or when offline tries
 * a listener's cached copy. Row taps change per-row selected and checked flags, and
 * setInsideValuesInList mirrors each change into stringArrayList, which also controls whether the
 * Next button is shown. Next sends a copy of the picks onward, then resets every row and empties
 * the list.
 */
package com.drarevel.school.activityStaff;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.adapter.CircularClassInsideAdapter;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.interfaces.FragmentListnerCircularAdmin;
import com.drarevel.school.modal.GetCircularClassPOJO;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CircularParentListWithoutMessageStaff extends BaseActivity implements FragmentListnerCircularAdmin {
    public static final String TAG = CircularParentListWithoutMessageStaff.class.getSimpleName();
    /**
     * Views set by ButterKnife.bind in onCreate; they are null before that call.
     */
    RecyclerView recycler_view;
    Button next_button;
    TextView tvNotFound;
    ImageButton img_back;
    /**
     * Sign-in records parsed from preferences. Only element 0 is read, for the ids sent with the
     * class request.
     */
    private List<UserData> listSignInRes = new ArrayList<>();
    /**
     * Rows shown by the adapter. The tap handler treats row 0 as a select-all entry and rows 1 and
     * up as single classes.
     */
    private List<GroupData> getCircularClassPOJOArrayList = new ArrayList<>();
    private CircularClassInsideAdapter circularClassInsideAdapter;
    /**
     * Classes picked so far. Each entry holds the class name as title and the class id as user id.
     * This is the list Next sends on.
     */
    private ArrayList<ParentCircularModal> stringArrayList = new ArrayList<>();
    /**
     * Points to this activity and is handed to the adapter, which can then call setList.
     */
    private FragmentListnerCircularAdmin fragmentListnerCircularAdmin;
    private FragmentListnerAdmin fragmentListner;
    /**
     * Layout animation played each time the list is filled.
     */
    private AnimationItem mSelectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_layout);
        // Must run before any view field is used below, or those fields are still null.
        ButterKnife.bind(this);

        fragmentListnerCircularAdmin = this;
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(CircularParentListWithoutMessageStaff.this, "drarevel_school_pref");

        Gson gson = new Gson();
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        // Parses the stored sign-in JSON into a list of UserData. The network request later reads
        // element 0 of this list.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        mSelectedItem = CommonUtils.getAnimationItems()[1];

        LinearLayoutManager layoutManager = new LinearLayoutManager(CircularParentListWithoutMessageStaff.this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A limit of 0 for view type 0 means no rows of that type are kept for reuse, so each row
        // view is created fresh.
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);

        // On this first call the list is still empty, so the RecyclerView is hidden and tvNotFound
        // is shown until data arrives.
        setInsideAdapter();

        if (!isNetworkConnected()) {
            // fragmentListner is never assigned in this class, so it may be null here; the
            // offline message is shown then.
            getCircularClassPOJOArrayList = fragmentListner != null ? fragmentListner.getCircularClassList() : null;
            // Needs size - 1 > 0, that is at least two rows. For example, a cached list with one
            // row falls through to the offline message.
            if (getCircularClassPOJOArrayList != null && (getCircularClassPOJOArrayList.size() - 1) > 0) {
                setInsideAdapter();
            } else {
                showMessage(getString(R.string.internet_not_available));
            }

        } else {
            getCircularClassInsideDetails();
        }

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Next();
            }
        });

        // Opens TeacherActivity through its start intent. This activity is not finished here.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = TeacherActivity.getStartIntent(CircularParentListWithoutMessageStaff.this);
                startActivity(intent);
            }
        });
    }

    /**
     * With rows present, it builds a new adapter over the current list, plays the layout animation
     * and adds a touch listener. With no rows, or a null list, it hides the RecyclerView and shows
     * tvNotFound.
     */
    private void setInsideAdapter() {
        if (getCircularClassPOJOArrayList != null && getCircularClassPOJOArrayList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            circularClassInsideAdapter = new CircularClassInsideAdapter(getApplicationContext(), getCircularClassPOJOArrayList, fragmentListnerCircularAdmin);
            recycler_view.setAdapter(circularClassInsideAdapter);
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
            setInsideRecycleItemTouchListener();
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);

        }
    }

    /*ClassSection Data*/
    public void getCircularClassInsideDetails() {
        hideKeyboard();

        ApiClient apiClient = new ApiClient();
        // The request carries the org, academic, staff, user type and user role ids, all taken
        // from the first sign-in record.
        Call<GetCircularClassPOJO> getCircularClassPOJOCall = apiClient.getClient().getCircularClassDetails(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(), listSignInRes.get(0).getStaffId(), listSignInRes.get(0).getUserTypeId(), listSignInRes.get(0).getUserRoleId());
        // The call runs asynchronously, and Retrofit delivers the result on the main thread, where
        // the views are updated.
        getCircularClassPOJOCall.enqueue(new retrofit2.Callback<GetCircularClassPOJO>() {
            @Override
            public void onResponse(Call<GetCircularClassPOJO> call, Response<GetCircularClassPOJO> response) {
                GetCircularClassPOJO getCircularClassPOJO = response.body();
                int statusCode = response.code();
                Log.e(TAG, "code>>>>" + statusCode);

                // The body is read only for HTTP 200. Success also needs responseCode "0" and
                // responseStatus "True".
                if (statusCode == 200) {
                    hideLoading();
                    if (getCircularClassPOJO.getResponseCode().equals("0")) {
                        if (getCircularClassPOJO.getResponseStatus().equals("True")) {
                            // New rows are appended to the current list rather than replacing it,
                            // and every row is then marked checked.
                            getCircularClassPOJOArrayList.addAll(getCircularClassPOJO.getData());
                            for (int i = 0; i < getCircularClassPOJOArrayList.size(); i++) {
                                getCircularClassPOJOArrayList.get(i).setChecked(true);
                            }
                            setInsideAdapter();
                        } else {
                            // The error branches still call setInsideAdapter, so the not-found
                            // state shows when the list is empty.
                            setInsideAdapter();
                            showMessage(getCircularClassPOJO.getResponseMessage());
                        }
                    } else {
                        setInsideAdapter();
                        showMessage(getCircularClassPOJO.getResponseMessage());
                    }

                } else {
                    // A non-200 status shows no message; it only refreshes the list state.
                    setInsideAdapter();
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<GetCircularClassPOJO> call, Throwable t) {
                Log.e(TAG, "Throwable>>>>" + t.getMessage());
                // Any failure, whatever its cause, shows the no-internet message.
                setInsideAdapter();
                hideLoading();
                showMessage(getString(R.string.internet_not_available));

            }
        });
    }

    private void setInsideRecycleItemTouchListener() {
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                recycler_view, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Row 0 toggles select-all. Turning it off deselects all rows, re-checks rows 1
                // and up, and empties stringArrayList. Turning it on selects rows 1 and up and
                // unchecks them.
                if (position == 0) {
                    if (getCircularClassPOJOArrayList.get(position).isSelected()) {
                        getCircularClassPOJOArrayList.get(position).setSelected(false);
                        for (int i = 1; i < getCircularClassPOJOArrayList.size(); i++) {
                            getCircularClassPOJOArrayList.get(i).setSelected(false);
                            getCircularClassPOJOArrayList.get(i).setChecked(true);
                        }
                        stringArrayList.clear();
                    } else {
                        getCircularClassPOJOArrayList.get(position).setSelected(true);
                        for (int i = 1; i < getCircularClassPOJOArrayList.size(); i++) {
                            getCircularClassPOJOArrayList.get(i).setSelected(true);
                            getCircularClassPOJOArrayList.get(i).setChecked(false);
                        }
                    }
                    // Only row 0 goes into the picked list when select-all is on, and turning it
                    // off clears the whole list; the other rows are not added one by one.
                    setInsideValuesInList(position, getCircularClassPOJOArrayList.get(position).isSelected());
                    circularClassInsideAdapter.notifyDataSetChanged();
                } else {
                    // Rows other than 0 react only while row 0 is unselected; with select-all on,
                    // taps on them do nothing.
                    if (!getCircularClassPOJOArrayList.get(0).isSelected()) {
                        // A selected row becomes unselected, and an unselected row becomes
                        // selected whether it was checked or not. In every case checked ends as
                        // true. For example, the first tap on row 2 adds it to stringArrayList,
                        // and a second tap removes it.
                        if (getCircularClassPOJOArrayList.get(position).isSelected()) {
                            getCircularClassPOJOArrayList.get(position).setSelected(false);
                            getCircularClassPOJOArrayList.get(position).setChecked(true);
                        } else if (getCircularClassPOJOArrayList.get(position).isChecked()) {
                            getCircularClassPOJOArrayList.get(position).setSelected(true);
                            getCircularClassPOJOArrayList.get(position).setChecked(true);
                        } else {
                            getCircularClassPOJOArrayList.get(position).setSelected(true);
                            getCircularClassPOJOArrayList.get(position).setChecked(true);
                        }
                        setInsideValuesInList(position, getCircularClassPOJOArrayList.get(position).isSelected());
                        circularClassInsideAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    public void Next() {
        // Needs at least one picked class; otherwise a select_class message is shown.
        if (stringArrayList != null && stringArrayList.size() > 0) {


            Intent intent = new Intent(getApplicationContext(), CircularParentDetailStaff.class);
            // The list goes as a Serializable extra, so ParentCircularModal must be serializable.
            // The intent gets its own copy of the list, which is cleared below.
            intent.putExtra("myList", new ArrayList<>(stringArrayList));
            startActivity(intent);

            // After the next screen starts, the picks are cleared and every row is reset to
            // unselected and checked. Returning to this screen then shows a fresh state, with the
            // Next button hidden.
            if (stringArrayList != null)
                stringArrayList.clear();
            setNextButtonVisibility();
            if (getCircularClassPOJOArrayList != null && getCircularClassPOJOArrayList.size() > 0) {
                for (int i = 0; i < getCircularClassPOJOArrayList.size(); i++) {
                    getCircularClassPOJOArrayList.get(i).setSelected(false);
                    getCircularClassPOJOArrayList.get(i).setChecked(true);
                }
                circularClassInsideAdapter.notifyDataSetChanged();
            }


        } else {
            showMessage(R.string.select_class);
        }
    }

    /**
     * Selecting adds a new entry built from the row's class name and id. Deselecting removes every
     * entry whose title equals the row's class name. For example, deselecting "5A" drops each "5A"
     * entry. Both paths end by updating the Next button.
     */
    private void setInsideValuesInList(int position, boolean setect) {
        if (setect) {
            ParentCircularModal parentCircularModal = new ParentCircularModal();
            parentCircularModal.setTitle(getCircularClassPOJOArrayList.get(position).getClassName());
            parentCircularModal.setUserId(getCircularClassPOJOArrayList.get(position).getClassId());
            stringArrayList.add(parentCircularModal);
        } else {
            // Indexing backward so that every matching entry is removed.
            for (int i = stringArrayList.size() - 1; i >= 0; i--) {
                if (stringArrayList.get(i).getTitle().equals(getCircularClassPOJOArrayList.get(position).getClassName())) {
                    stringArrayList.remove(i);
                }
            }
        }
        setNextButtonVisibility();
    }

    @Override
    public void setList(ArrayList<ParentCircularModal> stringArrayList) {
        if (this.stringArrayList != null) {
            this.stringArrayList.clear();
        }
        this.stringArrayList.addAll(stringArrayList);
        setNextButtonVisibility();
    }

    /**
     * Shows Next only while at least one class is picked.
     */
    private void setNextButtonVisibility() {
        if (stringArrayList.size() > 0) {
            next_button.setVisibility(View.VISIBLE);
        } else {
            next_button.setVisibility(View.GONE);
        }
    }
}
