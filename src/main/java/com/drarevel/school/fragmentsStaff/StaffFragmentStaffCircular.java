/*
 * Lists the circular messages in a staff member's inbox and remembers the date of the latest
 * message for each organisation, academic year and staff. onViewCreated reads the sign-in list and
 * loads the stored date map from preferences, and onActivityCreated builds the ChatViewModel. Each
 * onResume requests messages with lastDate, then observes the inbox list, the loading flag and the
 * newest-message date. A new date is written into the map, saved as JSON and read back into
 * lastDate, which the next resume sends. Download callbacks either pass to the host or refresh a
 * single row.
 */
package com.drarevel.school.fragmentsStaff;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.CircularAdminParentAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.viewmodels.ChatViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffFragmentStaffCircular extends BaseFragment implements GetFileDownload {
    public static final String TAG = StaffFragmentStaffCircular.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;


    /**
     * Host cast in onAttach; it gives the sign-in list and carries out file downloads.
     */
    private FragmentListnerStaff fragmentListner;
    private List<UserData> listSignInRes;
    /**
     * Backing list for the adapter, refilled in place by the inbox observer.
     */
    private List<Message> getCircularStaffPoJOArrayList;
    CircularAdminParentAdapter staffCircularAdapter;
    private ChatViewModel viewModel;
    /**
     * Held so each resume can remove observers from the previous date LiveData.
     */
    private LiveData<Message> lastDateLiveData;
    /**
     * Held so each resume can remove observers from the previous inbox LiveData.
     */
    private LiveData<List<Message>> staffInboxLiveData;
    /**
     * Map from the joined org, academic and staff IDs to the last saved date, kept in preferences
     * as JSON.
     */
    HashMap<String, String> last;
    /**
     * Date string sent with each inbox request; set only by getLastDate.
     */
    String lastDate;
    private AppPreferencesHelper appPreferencesHelper;
    long totalSize;



    private OnFragmentInteractionListener mListener;

    public StaffFragmentStaffCircular() {
        // Required empty public constructor
    }

    public static StaffFragmentStaffCircular newInstance() {
        return new StaffFragmentStaffCircular();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_parent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCircularStaffPoJOArrayList = new ArrayList<>();
        listSignInRes = new ArrayList<>();
        listSignInRes = fragmentListner.getSignInResultList();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLayoutManager);
        // listSignInRes must already be filled here, because getLastDate builds its key from the
        // first entry.
        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");
        getLastDate();
    }

    // Last saved date is stored per org, academic year and staff; falls back to a default date.
    private void getLastDate() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        last = gson.fromJson(appPreferencesHelper.getLastDateCircularStaffLoginStaff(), type);
        // When the stored JSON parses to null, the else branch starts an empty map so saveLastDate
        // can add to it.
        if (last != null) {
            // Key example: org 12, academic 3 and staff 45 give the key "12345".
            lastDate = last.get("" + listSignInRes.get(0).getOrgId() + listSignInRes.get(0).getAcademicId() + listSignInRes.get(0).getStaffId());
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ChatViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for messages using lastDate, which holds the default date until a date has been
        // saved for this key.
        viewModel.requestStaffInboxWith(listSignInRes.get(0).getOrgId().intValue(), listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue(), lastDate);
        subscribeToStaffList(listSignInRes.get(0).getOrgId().intValue(), listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue());
        observeLoadingStatus();
        // Each resume replaces the observers that the last one added.
        saveLastDate();
    }

    private void saveLastDate() {
        final Observer<Message> classListObserver = new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message paginationResponse) {
                // A null message leaves the stored date as it was.
                if (paginationResponse != null) {
                    // Stores the date under the same joined key that getLastDate reads, then saves
                    // the whole map, so dates kept for other keys remain.
                    last.put("" + listSignInRes.get(0).getOrgId() + listSignInRes.get(0).getAcademicId() + listSignInRes.get(0).getStaffId(), paginationResponse.getDate());
                    Log.d("lasthash", "" + last);
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
                    String lastDateSaveList = gson.toJson(last, type);
                    appPreferencesHelper.setLastDateCircularStaffLoginStaff(lastDateSaveList);
                    // Reloads lastDate from the saved JSON so the next onResume requests from this
                    // date.
                    getLastDate();
                }
            }
        };
        if (lastDateLiveData != null) {
            lastDateLiveData.removeObservers(this);
        }
        lastDateLiveData = viewModel.getLastDateStaffLoginStaff(listSignInRes.get(0).getOrgId().intValue(), listSignInRes.get(0).getAcademicId().intValue(), listSignInRes.get(0).getStaffId().intValue());
        lastDateLiveData.observe(this, classListObserver);
    }

    private void subscribeToStaffList(long orgId, long academicId, long staffId) {
        final Observer<List<Message>> classListObserver = new Observer<List<Message>>() {
            @Override
            public void onChanged(@Nullable List<Message> paginationResponse) {
                // Clears and refills the same list the adapter holds rather than replacing it.
                getCircularStaffPoJOArrayList.clear();
                getCircularStaffPoJOArrayList.addAll(paginationResponse);
                setAdapter();
            }
        };
        if (staffInboxLiveData != null) {
            staffInboxLiveData.removeObservers(this);
        }
        staffInboxLiveData = viewModel.getStaffInboxBy(orgId, academicId, staffId);
        staffInboxLiveData.observe(this, classListObserver);
    }

    private void observeLoadingStatus() {
        final Observer<Boolean> leaveStaffObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        };

        // Removes the earlier loading observer so only one remains after repeated resumes.
        viewModel.getLoadingStatus().removeObservers(this);
        viewModel.getLoadingStatus().observe(this, leaveStaffObserver);
    }

    private void setAdapter() {
        if (getCircularStaffPoJOArrayList != null && getCircularStaffPoJOArrayList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // Rebuilds the adapter on every update with the shared list and this fragment.
            staffCircularAdapter = new CircularAdminParentAdapter(getCircularStaffPoJOArrayList, this);
            recycler_view.setAdapter(staffCircularAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            fragmentListner = (FragmentListnerStaff) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement MyInterface ");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void getFileDownloadCall(String url, String savePath) {
        // Hands the download straight to the host.
        fragmentListner.getFileDownloadCall(url, savePath);
    }

    @Override
    public void getFileDownloadMp3(String id, String path) {
        // matches needs the whole id to be digits: "7" refreshes row 7, while "a7" or "" are
        // ignored. A digit string beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        if (id.matches("^[0-9]+")) {
            staffCircularAdapter.notifyItemChanged(Integer.valueOf(id));
        }
    }

    @Override
    public boolean isInterNetConnected() {
        return isNetworkConnected();
    }

    @Override
    public void showMessage() {
        // Shows the no-internet text whenever this callback is used.
        showMessage(getString(R.string.internet_not_available));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
