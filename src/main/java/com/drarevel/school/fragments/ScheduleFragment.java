/*
 * Drives a two-level exam schedule: a spinner filled from the view model's stored exam types and,
 * for the chosen exam, a list of paper rows. onActivityCreated wires the spinner, then observes
 * the loading flag and the exam types before requesting the types, so setExams receives both the
 * stored value and the result of the request. Each selection runs showSchedule, which drops the
 * previous exam's report observer, asks for that exam's papers and observes the stored rows. The
 * loading indicator follows the view model's flag rather than individual calls.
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
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.adapter.ScheduleAdapter;
import com.drarevel.school.adapter.SpinnerAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.Schedule;
import com.drarevel.school.modal.ScheduleReport;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.viewmodels.ScheduleViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Exam schedule of the selected child: the exams in the spinner, and the papers of the chosen exam
 * for the child's class (subject, date, time). Both come through ScheduleViewModel into Room and are
 * shown from there.
 */
public class ScheduleFragment extends BaseFragment {

    public static final String TAG = ScheduleFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.spinnerExams)
    Spinner spinnerExams;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    private ScheduleViewModel scheduleViewModel;
    private StudentListPOJO.Datum student;
    /**
     * Parallel to examNames. A spinner position indexes both lists, since setExams fills them in
     * one loop.
     */
    private final List<Schedule> examList = new ArrayList<>();
    private final List<String> examNames = new ArrayList<>();
    private SpinnerAdapter spinnerAdapter;
    /**
     * Kept so the next selection can remove this exam's observer before attaching a new one.
     * Without that, an older exam's rows could replace the newer ones.
     */
    private LiveData<List<ScheduleReport>> reportLiveData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentListner.reFresh(TAG);
        student = fragmentListner.getStudentList().get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment object can outlive its view, so exams from an earlier view are cleared
        // first.
        examList.clear();
        examNames.clear();
        spinnerAdapter = new SpinnerAdapter(getBaseActivity(), examNames);
        spinnerExams.setAdapter(spinnerAdapter);
        spinnerExams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showSchedule(examList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shows the not-found message until an exam's papers arrive.
        setAdapter(null);

        scheduleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ScheduleViewModel.class);
        scheduleViewModel.getLoadingStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // A null flag counts as not loading, since only Boolean.TRUE shows the indicator.
                if (Boolean.TRUE.equals(loading)) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        scheduleViewModel.getExamType(student.getOrgId(), student.getAcademicId()).observe(getViewLifecycleOwner(), new Observer<List<Schedule>>() {
            @Override
            public void onChanged(@Nullable List<Schedule> schedules) {
                setExams(schedules);
            }
        });
        // The observer is attached before this request, so it is already listening when the
        // request completes.
        scheduleViewModel.requestExamType(student.getOrgId(), student.getAcademicId(), null);
    }

    /**
     * Refills the spinner; the selected position stays, so only a first exam arriving selects
     * (and shows) one.
     */
    private void setExams(List<Schedule> schedules) {
        examList.clear();
        examNames.clear();
        if (schedules != null) {
            for (Schedule schedule : schedules) {
                examList.add(schedule);
                examNames.add(schedule.getExam_Name());
            }
        }
        // examNames is the same list the adapter was constructed with, so it is refilled in place
        // and only needs a notify.
        spinnerAdapter.notifyDataSetChanged();
    }

    /** Fetches the papers of the exam for the child's class and shows the stored ones. */
    private void showSchedule(Schedule exam) {
        if (reportLiveData != null) {
            reportLiveData.removeObservers(getViewLifecycleOwner());
        }
        // The request carries the student id and a null last argument, while the rows read back
        // below do not depend on the student.
        scheduleViewModel.getStudentExamScheduleReport(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getStudentId(), exam.getExam_Id(), null);
        // the stored rows are those of the class and its branch for this exam
        reportLiveData = scheduleViewModel.getExamReportType(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getBranchId(), exam.getExam_Id());
        reportLiveData.observe(getViewLifecycleOwner(), new Observer<List<ScheduleReport>>() {
            @Override
            public void onChanged(@Nullable List<ScheduleReport> scheduleReports) {
                setAdapter(scheduleReports);
            }
        });
    }

    /**
     * On an empty or null list the recycler is hidden rather than cleared, so its previous adapter
     * stays attached but out of sight.
     */
    private void setAdapter(List<ScheduleReport> scheduleReports) {
        if (scheduleReports != null && scheduleReports.size() > 0) {
            tvNotFound.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
            recycler_view.setAdapter(new ScheduleAdapter(scheduleReports));
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException.
        // onActivityCreated needs the listener set here.
        fragmentListner = (FragmentListner) context;
    }
}
