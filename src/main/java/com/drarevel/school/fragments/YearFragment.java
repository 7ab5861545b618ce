/*
 * Shows the stored monthly attendance rows of the child at the host's title position.
 * onViewCreated attaches a view-lifecycle observer to the view model's attendance LiveData. On
 * each emission that observer builds a YearAttendanceAdapter and toggles the empty message.
 * requestAttendance is called afterwards to refresh the data. The host listener comes from
 * onAttach, which the lifecycle runs before onViewCreated.
 */
package com.drarevel.school.fragments;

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
import com.drarevel.school.adapter.YearAttendanceAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.Attendance;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.viewmodels.AttendenceViewModel;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The selected child's attendance month by month: days present, absent and recorded.
 */
public class YearFragment extends BaseFragment {

    public static final String TAG = YearFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_year, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTopTitlePosition is an index into the host's student list, and List.get throws if it
        // is out of range.
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        AttendenceViewModel attendenceViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(AttendenceViewModel.class);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        attendenceViewModel.getMessagesForParentInboxBy(student.getOrgId(), student.getAcademicId(), student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<List<Attendance>>() {
                    @Override
                    public void onChanged(@Nullable List<Attendance> attendances) {
                        // Rebuilt on each emission. The observer stops with the view's lifecycle,
                        // so a recreated view attaches a new one.
                        recycler_view.setAdapter(new YearAttendanceAdapter(attendances));
                        tvNotFound.setVisibility(attendances.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        // Called after the observer is attached, so it is already listening when the request
        // completes.
        attendenceViewModel.requestAttendance(student.getOrgId(), student.getAcademicId(), student.getStudentId());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException.
        fragmentListner = (FragmentListner) context;
    }
}
