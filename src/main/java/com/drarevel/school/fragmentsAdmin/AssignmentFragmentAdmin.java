/*
 * Lists the school's assignment sections and opens AssignmentDetailAdmin for the section whose row
 * is tapped. On activity creation it first shows any list the host activity already holds. It then
 * asks the view model for data with every filter at zero and observes the returned LiveData. Each
 * emission replaces assignmentDataList, is handed back to the host and rebuilds the adapter. A
 * click resolves to an adapter position that indexes assignmentDataList, so the adapter and that
 * field must always wrap the same list. A second observer shows and hides the loading indicator.
 */
package com.drarevel.school.fragmentsAdmin;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.AssignmentDetailAdmin;
import com.drarevel.school.adapter.AssignmentSectionAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.modal.AssignmentData;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.viewmodels.AdminAssignmentsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework, admin side: every section of the school (stored through AdminAssignmentsViewModel and
 * kept by the host as its assignment list); a tapped section opens its assignments.
 */
public class AssignmentFragmentAdmin extends BaseFragment {

    public static final String TAG = AssignmentFragmentAdmin.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    /**
     * Host activity, cast in onAttach; it supplies the sign-in data and stores the latest section
     * list between instances of this fragment.
     */
    private FragmentListnerAdmin fragmentListner;
    private List<UserData> listSignInRes;
    /**
     * Starts empty so setAdapter shows tvNotFound until data arrives; it can later hold whatever
     * the view model emits, including null, which setAdapter checks for.
     */
    private List<AssignmentData> assignmentDataList = new ArrayList<>();
    private AdminAssignmentsViewModel adminAssignmentsViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentListnerAdmin.
        fragmentListner = (FragmentListnerAdmin) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_fragment_admin, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The section rows have no click handling of their own, so each row gets one as it shows.
        recycler_view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getChildAdapterPosition returns NO_POSITION for a row that no longer
                        // maps to an item, and openSection checks for that value.
                        openSection(recycler_view.getChildAdapterPosition(v));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
                // A detached row holds no click listener; it is given a fresh one when it is
                // attached again.
                row.setOnClickListener(null);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Index 0 of this list is read below, so the host must already hold at least one signed-in
        // user here.
        listSignInRes = fragmentListner.getSignInResultList();
        // A list cached by the host from an earlier instance is drawn at once, before the view
        // model delivers anything.
        if (fragmentListner.getAssignmentAdminList() != null) {
            assignmentDataList = fragmentListner.getAssignmentAdminList();
        }
        setAdapter();

        // The first signed-in user supplies the organisation and academic-year ids; an empty list
        // would throw IndexOutOfBoundsException.
        long orgId = listSignInRes.get(0).getOrgId();
        long academicId = listSignInRes.get(0).getAcademicId();
        // AndroidViewModelFactory.create constructs a new instance on each call, so the view model
        // is not shared with or kept from an earlier fragment.
        adminAssignmentsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(AdminAssignmentsViewModel.class);
        // No section, subject or teacher given: the admin posts to every section.
        adminAssignmentsViewModel.getAssignmentSectionDetailsData(orgId, academicId, 0, 0, 0, 0);
        // Observing with the fragment as owner delivers updates only while it is started and
        // removes the observer when it is destroyed.
        adminAssignmentsViewModel.getAdminAssignmentDataList(orgId, academicId, 0, 0, 0, 0).observe(this, new Observer<List<AssignmentData>>() {
            @Override
            public void onChanged(@Nullable List<AssignmentData> assignmentData) {
                assignmentDataList = assignmentData;
                // Handing the list back to the host is what lets the next instance show it
                // immediately through the check in onActivityCreated.
                fragmentListner.setAssignmentAdminList(assignmentData);
                setAdapter();
            }
        });
        adminAssignmentsViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // true shows the loading indicator and false hides it.
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Builds a new AssignmentSectionAdapter over the current list on each call instead of
     * notifying an existing one; a null or empty list hides the recycler and shows tvNotFound.
     */
    private void setAdapter() {
        if (assignmentDataList != null && assignmentDataList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            recycler_view.setAdapter(new AssignmentSectionAdapter(assignmentDataList));
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    private void openSection(int position) {
        // NO_POSITION is -1; returning here keeps assignmentDataList.get from being called with
        // it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AssignmentData section = assignmentDataList.get(position);
        Intent intent = new Intent(getActivity(), AssignmentDetailAdmin.class);
        // The detail screen receives the tapped section's name, section id and class id through
        // these three extra keys.
        intent.putExtra("sectionName", section.getSectionName());
        intent.putExtra("sectionId", section.getSectionId());
        intent.putExtra("classId", section.getClassId());
        startActivity(intent);
        // Called right after startActivity, so the slide animations apply to this transition.
        getBaseActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
