/*
 * Shows the circulars stored for the child at the top-title position and keeps the list in step
 * with that store. onActivityCreated builds the ChatViewModel and must run before onResume, which
 * uses it to open two LiveData queries over the same six ids. The first query redraws the list on
 * every change. The first value of the second query sets the date sent with a single server
 * request through requestParentInboxWith. onPause takes both observers off again, so each resume
 * starts with fresh queries. Attachment actions from the rows come back through the
 * GetFileDownload methods.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.CircularAdminParentAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.ChatViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Circulars page of MessageFragment: the stored circulars of the selected child, newest first.
 * On each resume it asks the server for those newer than the newest one stored.
 */
public class CircularInboxFragment extends BaseFragment implements GetFileDownload {
    public static final String TAG = CircularInboxFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    private ChatViewModel viewModel;
    /**
     * The adapter gets this same instance in onCreateView, and the field is final, so updates
     * refill it in place and then notify the adapter.
     */
    private final List<Message> messageList = new ArrayList<>();
    private CircularAdminParentAdapter circularAdapter;
    /**
     * Both queries are kept as fields so that onPause can remove observers from the same LiveData
     * instances that onResume observed.
     */
    private LiveData<List<Message>> inboxLiveData;
    private LiveData<Message> lastDateLiveData;

    public CircularInboxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_parent, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        circularAdapter = new CircularAdminParentAdapter(messageList, this);
        recycler_view.setAdapter(circularAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling create on the factory builds a new ChatViewModel each time the activity is
        // created; it does not reuse one held by a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ChatViewModel.class);
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first sign-in record is used. It supplies the user type and staff id for the
        // request, while the student is the entry at the saved top-title index.
        final UserData userData = fragmentListner.getSignInResultList().get(0);
        final StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        // The DAO filters on org, academic year, class, branch, section and student, in that order.
        inboxLiveData = viewModel.getMessagesForParentInboxBy(student.getOrgId(), student.getAcademicId(),
                student.getClassId(), student.getBranchId(), student.getSectionId(), student.getStudentId());
        inboxLiveData.observe(this, new Observer<List<Message>>() {
            @Override
            public void onChanged(@Nullable List<Message> messages) {
                // The whole list is replaced by the query result and redrawn with a full notify.
                // An empty result hides the RecyclerView and shows tvNotFound, and a non-empty one
                // does the reverse.
                messageList.clear();
                messageList.addAll(messages);
                circularAdapter.notifyDataSetChanged();
                recycler_view.setVisibility(messageList.isEmpty() ? View.GONE : View.VISIBLE);
                tvNotFound.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // The newest stored circular gives the last date; only its first answer starts the request.
        lastDateLiveData = viewModel.getMessagesForParentInboxLastDate(student.getOrgId(), student.getAcademicId(),
                student.getClassId(), student.getBranchId(), student.getSectionId(), student.getStudentId());
        lastDateLiveData.observe(this, new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message last) {
                // The observer removes itself before sending, so any later emission of the
                // last-date query starts no second request during this resume.
                lastDateLiveData.removeObserver(this);
                // Unlike the two queries, the request takes the user type and staff id from the
                // sign-in record and sends no branch or section. With no stored circular, last is
                // null and the fixed timestamp in the call is sent as the date.
                viewModel.requestParentInboxWith(student.getOrgId(), student.getAcademicId(), userData.getUserTypeId(),
                        userData.getStaffId(), student.getClassId(), student.getStudentId(),
                        last == null ? "1990-01-01T01:01:01" : last.getDate());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeObservers(this) removes every observer this fragment added, including the
        // last-date one if it never fired, so a paused page neither redraws nor sends a request.
        inboxLiveData.removeObservers(this);
        lastDateLiveData.removeObservers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means that attaching to an activity that does not implement FragmentListner
        // throws ClassCastException at once.
        fragmentListner = (FragmentListner) context;
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileName1) {
        CommonUtils.downloadFile(getActivity(), fileName, fileName1);
    }

    @Override
    public boolean isInterNetConnected() {
        return isNetworkConnected();
    }

    @Override
    public void getFileDownloadMp3(String position, String path) {
        // The holders report the finished row's adapter position, so that row is bound again.
        if (position.matches("^[0-9]+")) {
            // matches() tests the whole string, so only a run of digits passes. For example "3"
            // rebinds row 3, while "3a", "-1" or an empty string do nothing.
            circularAdapter.notifyItemChanged(Integer.valueOf(position));
        }
    }

    @Override
    public void showMessage() {
        // Shows the fixed no-internet text through BaseFragment's showMessage(String).
        showMessage(getString(R.string.internet_not_available));
    }
}
