package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.DayclasssectionActivity;
import com.drarevel.school.activities.MonthclasssectionActivity;
import com.drarevel.school.activityAdmin.AbsentListActivity;
import com.drarevel.school.activityStaff.AttendanceSendStaffActivity;

/**
 * The students' tab of the admin attendance home: take attendance, the day-wise and month-wise
 * reports of a section, and the absent list of a date. Its views and clicks are bound by
 * StudentAttendanceFragment_ViewBinding.
 */
public class StudentAttendanceFragment extends BaseFragment {

    public static final String TAG = StudentAttendanceFragment.class.getSimpleName();

    TextView takeattendance;
    TextView daywisereport;
    TextView monthwisereport;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_attendance, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens the attendance sheet without a section; the sheet starts on the first section of the
     * user's list.
     */
    public void takeattendance() {
        startActivity(new Intent(getActivity(), AttendanceSendStaffActivity.class));
    }

    public void daywisereport() {
        startActivity(new Intent(getActivity(), DayclasssectionActivity.class));
    }

    public void monthwisereport() {
        startActivity(new Intent(getActivity(), MonthclasssectionActivity.class));
    }

    public void absentList() {
        startActivity(new Intent(getActivity(), AbsentListActivity.class));
    }
}
