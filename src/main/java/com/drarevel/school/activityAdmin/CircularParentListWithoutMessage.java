/*
 * Shows a list of classes for the signed-in parent account and lets the user pick recipients
 * before moving on to CircularParentDetailAdmin. The user record is read as JSON from preferences,
 * and its first entry supplies the IDs for a Retrofit request. When offline, the list comes from
 * the "CircularList" intent extra instead. Rows are GroupData items with selected and checked
 * flags, and row 0 acts as a select-all toggle. Each selected row adds a ParentCircularModal to
 * stringArrayList, which the adapter can also replace through setList. The Next button is visible
 * only while that list is non-empty, and it hands a copy of the list to the next screen.
 */
package com.drarevel.school.activityAdmin;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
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
import retrofit2.Callback;
import retrofit2.Response;

public class CircularParentListWithoutMessage extends BaseActivity implements FragmentListnerCircularAdmin {
    /**
     * Used as the log tag in both network callbacks.
     */
    public static final String TAG = CircularParentListWithoutMessage.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.next)
    Button next_button;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    @BindView(R.id.img_back)
    ImageButton img_back;

    /**
     * Set in onCreate to entry 1 of CommonUtils.getAnimationItems() and replayed each time
     * setInsideAdapter lays out a non-empty list.
     */
    private AnimationItem mSelectedItem;
    private CircularClassInsideAdapter circularClassInsideAdapter;
    /**
     * Parsed from the stored sign-in JSON; getCircularClassInsideDetails reads only element 0.
     */
    private List<UserData> listSignInRes = new ArrayList<>();
    /**
     * Rows shown by the adapter. Server results are appended to this list, and row 0's selection
     * drives all the others.
     */
    private List<GroupData> getCircularClassPOJOArrayList = new ArrayList<>();
    /**
     * The outgoing selection: one entry per selected class, with title set to the class name and
     * userId set to the class id. It is emptied after Next and fully replaced by setList.
     */
    private ArrayList<ParentCircularModal> stringArrayList = new ArrayList<>();
    private FragmentListnerAdmin fragmentListner;
    /**
     * Points at this activity and is passed to each new adapter, so the adapter can call setList
     * back here.
     */
    private FragmentListnerCircularAdmin fragmentListnerCircularAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_layout);
        ButterKnife.bind(this);
        // Must be assigned before the first setInsideAdapter call, which hands it to the adapter.
        fragmentListnerCircularAdmin = this;

        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(CircularParentListWithoutMessage.this, "drarevel_school_pref");
        Gson gson = new Gson();
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        // The TypeToken carries the generic List<UserData> type to Gson, which a plain class
        // literal cannot express.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), type);

        mSelectedItem = CommonUtils.getAnimationItems()[1];

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A pool size of 0 for view type 0 keeps no scrapped rows of that type, so rows scrolled
        // back into view get newly created views.
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // Runs while the list is still empty, so tvNotFound shows until data arrives from either
        // source below.
        setInsideAdapter();
        if (!isNetworkConnected()) {
            // Offline path: the list is taken from the launching intent instead of the network.
            getCircularClassPOJOArrayList = (ArrayList<GroupData>) getIntent().getSerializableExtra("CircularList");
            // Needs at least two entries. For example, a list of size 1 gives 1 - 1 = 0, which is
            // not greater than 0, so the message is shown instead of the list.
            if (getCircularClassPOJOArrayList != null && getCircularClassPOJOArrayList.size() - 1 > 0) {
                setInsideAdapter();
            } else {
                showMessage(getString(R.string.internet_not_available));
            }
        } else {
            // Online path: the list is filled asynchronously and redrawn in the callback.
            getCircularClassInsideDetails();
        }

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Next();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each call with data creates a fresh adapter over the current list, replays the layout
     * animation and registers the row tap handler. A null or empty list hides the RecyclerView and
     * shows tvNotFound.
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

    /**
     * Sends the org, academic, staff, user type and user role IDs of the first sign-in record.
     * Every outcome of the call ends in setInsideAdapter, so the screen always reflects whatever
     * the list then holds.
     */
    public void getCircularClassInsideDetails() {
        hideKeyboard();
        // Every path through onResponse and onFailure calls hideLoading.
        showLoading();
        new ApiClient().getClient().getCircularClassDetails(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(), listSignInRes.get(0).getStaffId(), listSignInRes.get(0).getUserTypeId(), listSignInRes.get(0).getUserRoleId())
                .enqueue(new Callback<GetCircularClassPOJO>() {
                    @Override
                    public void onResponse(Call<GetCircularClassPOJO> call, Response<GetCircularClassPOJO> response) {
                        GetCircularClassPOJO getCircularClassPOJO = response.body();
                        int statusCode = response.code();
                        Log.e(TAG, "code>>>>" + statusCode);
                        // Only HTTP 200 reads the body. Other status codes redraw the current list
                        // with no message.
                        if (statusCode == 200) {
                            hideLoading();
                            // Rows are used only when responseCode is "0" and responseStatus is
                            // "True". Otherwise the server's message is shown.
                            if (getCircularClassPOJO.getResponseCode().equals("0")) {
                                if (getCircularClassPOJO.getResponseStatus().equals("True")) {
                                    // addAll appends to any rows already present, and then every
                                    // row has its checked flag set to true.
                                    getCircularClassPOJOArrayList.addAll(getCircularClassPOJO.getData());
                                    for (int i = 0; i < getCircularClassPOJOArrayList.size(); i++) {
                                        getCircularClassPOJOArrayList.get(i).setChecked(true);
                                    }
                                    setInsideAdapter();
                                } else {
                                    setInsideAdapter();
                                    showMessage(getCircularClassPOJO.getResponseMessage());
                                }
                            } else {
                                setInsideAdapter();
                                showMessage(getCircularClassPOJO.getResponseMessage());
                            }
                        } else {
                            setInsideAdapter();
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCircularClassPOJO> call, Throwable t) {
                        Log.e(TAG, "Throwable>>>>" + t.getMessage());
                        setInsideAdapter();
                        hideLoading();
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void setInsideRecycleItemTouchListener() {
        // Row taps update the flags on the GroupData items and the outgoing list, then refresh the
        // adapter.
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping row 0 turns it into select-all. Selecting it marks rows 1 and up as
                // selected and unchecked. Deselecting it sets them back to unselected and checked
                // and empties stringArrayList.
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
                    // Only row 0's entry is added here, and deselecting it clears the whole list;
                    // the other rows are not added to stringArrayList one by one.
                    setInsideValuesInList(position, getCircularClassPOJOArrayList.get(position).isSelected());
                    circularClassInsideAdapter.notifyDataSetChanged();
                } else {
                    // While row 0 is selected, taps on other rows change nothing.
                    if (!getCircularClassPOJOArrayList.get(0).isSelected()) {
                        // Every tap flips the row's selected flag and leaves checked set to true.
                        // For example, an unselected row 3 becomes selected and its class is
                        // added, and a second tap removes it again by class name.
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

    /**
     * With a selection, this opens CircularParentDetailAdmin with the list under "myList", then
     * clears the selection and resets every row. Without a selection, it shows the select_class
     * message. In both cases finish() then closes this screen.
     */
    public void Next() {
        if (stringArrayList != null && stringArrayList.size() > 0) {
            Intent intent = new Intent(getApplicationContext(), CircularParentDetailAdmin.class);
            // The intent gets its own copy of the list, which is cleared below.
            intent.putExtra("myList", new ArrayList<>(stringArrayList));
            startActivity(intent);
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
        finish();
    }

    /**
     * Selecting appends an entry without checking for duplicates. Deselecting removes every entry
     * whose title equals that row's class name, including entries that came in through setList.
     */
    private void setInsideValuesInList(int pos, boolean isSelected) {
        if (isSelected) {
            final ParentCircularModal parentCircularModal = new ParentCircularModal();
            parentCircularModal.setTitle(getCircularClassPOJOArrayList.get(pos).getClassName());
            parentCircularModal.setUserId(getCircularClassPOJOArrayList.get(pos).getClassId());
            stringArrayList.add(parentCircularModal);
        } else {
            for (int i = stringArrayList.size() - 1; i >= 0; i--) {
                // Indexing backward so that every matching entry is removed.
                if (stringArrayList.get(i).getTitle().equals(getCircularClassPOJOArrayList.get(pos).getClassName())) {
                    stringArrayList.remove(i);
                }
            }
        }
        // Keeps the Next button in step with the list after every change.
        setNextButtonVisibility();
    }

    @Override
    public void setList(ArrayList<ParentCircularModal> list) {
        if (stringArrayList != null)
            stringArrayList.clear();
        stringArrayList.addAll(list);
        setNextButtonVisibility();
    }

    private void setNextButtonVisibility() {
        // Visible only when at least one recipient is selected. For example, removing the last
        // entry hides the button.
        if (stringArrayList.size() > 0) {
            next_button.setVisibility(View.VISIBLE);
        } else {
            next_button.setVisibility(View.GONE);
        }
    }
}
