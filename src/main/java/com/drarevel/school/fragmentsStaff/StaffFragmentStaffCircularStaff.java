/*
 * Shows the signed-in staff member's circulars in a RecyclerView that is fed from ChatViewModel
 * LiveData keyed by org, academic and staff id. The call order matters: onAttach gets the activity
 * as FragmentListnerStaff, onViewCreated reads the sign-in list and sets up the list,
 * onActivityCreated builds the view model and preferences and loads lastDate, and onResume uses
 * all of these. On each resume the fragment asks the view model for the inbox since lastDate and
 * re-observes three streams: the inbox list, the loading flag and the newest message. When a
 * newest message arrives, its date is written into a JSON map in preferences and lastDate is
 * reloaded, so the next request starts from that date. Row download callbacks from the adapter
 * reach this fragment through GetFileDownload and are forwarded to the activity or turned into row
 * refreshes.
 */
package com.drarevel.school.fragmentsStaff;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.CircularAdminParentAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.StaffCircularData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.ChatViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffFragmentStaffCircularStaff extends BaseFragment implements GetFileDownload {

    public static final String TAG = StaffFragmentStaffCircularStaff.class.getSimpleName();

    RecyclerView.LayoutManager mLayoutManager;

    boolean videoAudio = false;

    File myDir;
    long totalSize;

    private AnimationItem mSelectedItem;

    private AppPreferencesHelper appPreferencesHelper;

    TextView tvNotFound;

    RecyclerView recycler_view;

    private CircularAdminParentAdapter staffCircularAdapter;

    /**
     * Backing list handed to every adapter built by setAdapter; observers clear and refill this
     * same instance.
     */
    private List<Message> getCircularStaffPoJOArrayList;

    /**
     * Lower bound timestamp sent with the inbox request; it falls back to 1990-01-01T01:01:01 when
     * nothing is stored for this user.
     */
    String lastDate;

    /**
     * Maps the concatenated org, academic and staff id key to the last seen message date; it is
     * stored in preferences as JSON.
     */
    HashMap<String, String> last;

    private ChatViewModel viewModel;
    /**
     * Kept so the next resume can detach this fragment's observers from the previous LiveData
     * before subscribing again.
     */
    private LiveData<Message> lastDateLiveData;
    private LiveData<List<Message>> staffInboxLiveData;

    private FragmentListnerStaff fragmentListner;

    private List<UserData> listSignInRes;

    private File outputFile;

    /**
     * Points at this fragment and is passed to each adapter as its download callback.
     */
    private GetFileDownload fileDownload;

    /**
     * Taken from the activity and replaced by an empty map when the activity returns null, so it
     * is never null after onViewCreated.
     */
    private HashMap<Integer, List<StaffCircularData>> hashMapDataList;

    private String fileUrl;

    private String fileName;

    /*
    * creates a new instance of this fragment; the arguments are ignored
    * */
    public static StaffFragmentStaffCircularStaff newInstance(String param1, String param2) {
        return new StaffFragmentStaffCircularStaff();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before onViewCreated calls setAdapter, so the first adapter already gets a
        // non-null callback.
        fileDownload = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_fragment_staff_circular_staff, container, false);
        // Fills recycler_view and tvNotFound by id; onViewCreated relies on both being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCircularStaffPoJOArrayList = new ArrayList<>();
        listSignInRes = new ArrayList<>();
        // Replaces the empty list from the line above with the activity's list. Later code reads
        // index 0, so this list must hold at least one entry.
        listSignInRes = fragmentListner.getSignInResultList();
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setReverseLayout(true);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A pool size of 0 for view type 0 keeps no spare holders of that type, so a fresh holder
        // is created whenever one is needed.
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        // The list is still empty here, so this shows tvNotFound until the first inbox data
        // arrives.
        setAdapter();
        hashMapDataList = fragmentListner.getStaffList();
        if (hashMapDataList == null) {
            hashMapDataList = new HashMap<>();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // create() builds a new ChatViewModel on each call; it is not taken from a ViewModelStore,
        // so it does not outlive this fragment's recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication())
                .create(ChatViewModel.class);
        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");
        // Runs after appPreferencesHelper is set here and after listSignInRes is set in
        // onViewCreated, because getLastDate reads both.
        getLastDate();
    }

    private void getLastDate() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // If nothing has been stored yet, Gson gives null here and the else branch starts a new
        // empty map.
        last = gson.fromJson(appPreferencesHelper.getLastDateCircularStaffLoginStaff(), type);
        if (last != null) {
            // The key joins the three ids with no separator. For example, orgId 3, academicId 12
            // and staffId 45 give "31245".
            lastDate = last.get("" + listSignInRes.get(0).getOrgId() + listSignInRes.get(0).getAcademicId()
                    + listSignInRes.get(0).getStaffId());
            if (lastDate == null) {
                lastDate = "1990-01-01T01:01:01";
            }
        } else {
            last = new HashMap<>();
            lastDate = "1990-01-01T01:01:01";
        }

        Log.d("lastD", "" + lastDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the view model to load the inbox from lastDate onward; the results arrive through
        // the LiveData subscribed below.
        viewModel.requestStaffInboxWith(listSignInRes.get(0).getOrgId().intValue(),
                listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue(),
                lastDate);
        subscribeToStaffList(listSignInRes.get(0).getOrgId().intValue(),
                listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue());
        observeLoadingStatus();
        // Each resume replaces the observers that the last one added.
        saveLastDate();
    }

    /**
     * When the newest message arrives, its date is stored under the user key and getLastDate
     * reloads both last and lastDate from the saved JSON. Null emissions leave the stored date as
     * it is.
     */
    private void saveLastDate() {
        Observer<Message> observer = new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message dataList) {
                if (dataList != null) {
                    last.put("" + listSignInRes.get(0).getOrgId() + listSignInRes.get(0).getAcademicId()
                            + listSignInRes.get(0).getStaffId(), dataList.getDate());
                    Log.d("lasthash", "" + last);
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    String json = gson.toJson(last, type);
                    appPreferencesHelper.setLastDateCircularStaffLoginStaff(json);
                    getLastDate();
                }
            }
        };
        // Without this removal, every resume would attach one more observer, and each one would
        // write the date again.
        if (lastDateLiveData != null) {
            lastDateLiveData.removeObservers(this);
        }
        lastDateLiveData = viewModel.getLastDateStaffLoginStaff(listSignInRes.get(0).getOrgId().intValue(),
                listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue());
        lastDateLiveData.observe(this, observer);
    }

    private void subscribeToStaffList(long orgId, long academicId, long idno) {
        Observer<List<Message>> observer = new Observer<List<Message>>() {
            @Override
            public void onChanged(@Nullable List<Message> dataList) {
                // Refills the shared list in place and then rebuilds the adapter, which also
                // replays the layout animation.
                getCircularStaffPoJOArrayList.clear();
                getCircularStaffPoJOArrayList.addAll(dataList);
                setAdapter();
            }
        };

        /**
         * Observe the LiveData for the staff inbox. Any time the data changes in database,
         * this will get notified.
         */
        if (staffInboxLiveData != null) {
            // Detaches from the previous resume's LiveData so that only the newly returned one
            // drives the list.
            staffInboxLiveData.removeObservers(this);
        }
        staffInboxLiveData = viewModel.getStaffInboxBy(orgId, academicId, idno);
        staffInboxLiveData.observe(this, observer);
    }

    private void observeLoadingStatus() {
        Observer<Boolean> loadingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        };
        // The loading LiveData is the same object each time, so removing first keeps one loading
        // observer for this fragment.
        viewModel.getLoadingStatus().removeObservers(this);
        viewModel.getLoadingStatus().observe(this, loadingObserver);
    }

    /**
     * A non-empty list gets a new adapter and the entry animation; an empty or null list hides the
     * RecyclerView and shows tvNotFound instead.
     */
    private void setAdapter() {
        if (getCircularStaffPoJOArrayList != null && getCircularStaffPoJOArrayList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            staffCircularAdapter = new CircularAdminParentAdapter(getCircularStaffPoJOArrayList, fileDownload);
            recycler_view.setAdapter(staffCircularAdapter);
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement FragmentListnerStaff; otherwise the cast fails and
            // is rethrown with the activity's name in the message.
            fragmentListner = (FragmentListnerStaff) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }

    @Override
    public void getFileDownloadCall(String message, String url) {
        // Forwarded as-is, so the activity performs the actual download.
        fragmentListner.getFileDownloadCall(message, url);
    }

    @Override
    public boolean isInterNetConnected() {
        return isNetworkConnected();
    }

    @Override
    public void getFileDownloadMp3(String message, String url) {
        // A message made only of digits is read as an adapter position. For example, "4" rebinds
        // row 4; any other message is ignored.
        if (message.matches("^[0-9]+")) {
            staffCircularAdapter.notifyItemChanged(Integer.valueOf(message));
        }
    }

    private void deleteFiles(String fileName) {
        File fileDM = new File(myDir + File.separator + fileName);
        Log.d("FileDeleted", " " + fileDM);
        if (fileDM.exists()) {
            if (fileDM.delete()) {
            } else {
                fileDM.delete();
            }
        }
        staffCircularAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage() {
        // Shows the internet-not-available string through the BaseFragment overload that takes a
        // message.
        showMessage(getString(R.string.internet_not_available));
    }
    
}
