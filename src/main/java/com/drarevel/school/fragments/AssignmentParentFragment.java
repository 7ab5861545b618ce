/*
 * Shows the assignments of the child picked in the toolbar, taking the org and academic ids from
 * the signed-in user and the class, branch, section and student ids from the host's student list.
 * Stored assignments come from ParentInboxViewModel as LiveData, and each emission replaces
 * assignmentList and rebuilds the adapter. A separate one-shot read of the newest stored
 * assignment supplies the start date for one network request, so only newer assignments are
 * fetched. The loading flag drives the host's progress display. Rows call back through
 * GetFileDownload to download files, check the network and refresh a row once its download
 * finishes.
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
import com.drarevel.school.adapter.AdminAssignmentAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.ParentInboxViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent's homework inbox (dashboard card homework): the assignments of the selected child's
 * section, kept in Room through ParentInboxViewModel and fetched from the date of the newest one
 * stored; rows by AdminAssignmentAdapter, whose holders download and open the attachments.
 */
public class AssignmentParentFragment extends BaseFragment implements GetFileDownload {

    public static final String TAG = AssignmentParentFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    /**
     * One list object is kept for the whole screen; each Room emission clears and refills it
     * before a new adapter is given the same reference.
     */
    private List<ParentAssignmentData> assignmentList = new ArrayList<>();
    private AdminAssignmentAdapter adminAssignmentAdapter;
    private ParentInboxViewModel parentInboxViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException.
        fragmentListner = (FragmentListner) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_parent, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes this screen's TAG to the host's reFresh before reading the user and student data
        // from the host.
        fragmentListner.reFresh(TAG);
        // The first sign-in entry gives the school-wide ids, and the host's top title position
        // indexes the child whose ids are used.
        UserData user = fragmentListner.getSignInResultList().get(0);
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        final long orgId = user.getOrgId();
        final long academicId = user.getAcademicId();
        final long classId = student.getClassId();
        final long branchId = student.getBranchId();
        final long sectionId = student.getSectionId();
        final long studentId = student.getStudentId();

        // create builds a new ParentInboxViewModel each time onActivityCreated runs; it is not
        // kept in a ViewModelStore, so it does not carry over when the fragment is recreated.
        parentInboxViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(ParentInboxViewModel.class);
        // The two read methods take the ids in the order of their query, class before branch.
        parentInboxViewModel.getParentAssignmentsBy(orgId, academicId, classId, branchId, sectionId, studentId)
                .observe(getViewLifecycleOwner(), new Observer<List<ParentAssignmentData>>() {
                    @Override
                    public void onChanged(@Nullable List<ParentAssignmentData> parentAssignmentData) {
                        // Replaces rather than appends, so the list always matches the latest
                        // stored set for this child.
                        assignmentList.clear();
                        assignmentList.addAll(parentAssignmentData);
                        setAdapter();
                    }
                });
        parentInboxViewModel.getLoadingStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // The Boolean is unboxed here, so the view model must post true or false, not
                // null.
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        // Once the newest stored assignment is known, only what is assigned from its date on is asked for.
        final LiveData<ParentAssignmentData> lastAssignment = parentInboxViewModel.getLastDateAssignment(
                orgId, academicId, classId, branchId, sectionId, studentId);
        lastAssignment.observe(getViewLifecycleOwner(), new Observer<ParentAssignmentData>() {
            @Override
            public void onChanged(@Nullable ParentAssignmentData parentAssignmentData) {
                // Removed before the request is sent, so the fetch happens once. Otherwise each
                // newly stored assignment would change the newest row and start another request.
                lastAssignment.removeObserver(this);
                // With nothing stored for this child, the fixed early timestamp asks for
                // everything from that point on. Otherwise the request starts at the newest stored
                // assignment's date.
                parentInboxViewModel.requestParentAssignments(orgId, academicId, classId, branchId, sectionId, studentId,
                        parentAssignmentData == null ? "1990-01-01T01:01:01" : parentAssignmentData.getAssignmentDate());
            }
        });
    }

    private void setAdapter() {
        // A new adapter is built on every non-empty emission; an empty list hides the recycler and
        // shows the not-found text instead.
        if (assignmentList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            adminAssignmentAdapter = new AdminAssignmentAdapter(assignmentList, this);
            recycler_view.setAdapter(adminAssignmentAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileUrl) {
        // The download runs with the hosting activity as context, with the file name and URL the
        // holder reported.
        CommonUtils.downloadFile(getActivity(), fileName, fileUrl);
    }

    @Override
    public boolean isInterNetConnected() {
        // Rows check connectivity through this fragment, which asks the host activity.
        return isNetworkConnected();
    }

    /** A holder reports a finished download with its row position: that row shows the file now. */
    @Override
    public void getFileDownloadMp3(String status, String id) {
        // matches needs the whole status to be digits, so "3" refreshes row 3 while any other text
        // is ignored.
        if (status.matches("^[0-9]+")) {
            adminAssignmentAdapter.notifyItemChanged(Integer.valueOf(status));
        }
    }

    @Override
    public void showMessage() {
        showMessage(getString(R.string.internet_not_available));
    }
}
