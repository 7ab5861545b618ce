/*
 * Inflates the staff attendance menu and opens one activity per handler, each started with a plain
 * intent that carries no extras.
 */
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
import com.drarevel.school.activities.DayStaffwiseReportActivity;
import com.drarevel.school.activities.MonthStaffwiseReportActivity;
import com.drarevel.school.activities.StaffTakeAttendanceActivity;
import com.drarevel.school.activities.YearStaffwiseReportActivity;

/**
 * The staff tab of the admin attendance home: take staff attendance and the day-wise, month-wise
 * and year-wise staff reports. Its views and clicks are bound by TeacherFragmentAdmin_ViewBinding.
 */
public class TeacherFragmentAdmin extends BaseFragment {

    public static final String TAG = TeacherFragmentAdmin.class.getSimpleName();

    /**
     * These views are filled by ButterKnife.bind in onCreateView; taps reach the handler methods
     * below.
     */
    TextView takestaffattendance;
    TextView daywisereport;
    TextView monthwisereport;
    TextView yearwisereport;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_admin, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each handler uses getActivity() as the intent's context, so it must run while the fragment
     * is attached. Fragment.startActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    public void takestaffattendance() {
        startActivity(new Intent(getActivity(), StaffTakeAttendanceActivity.class));
    }

    public void daywisereport() {
        startActivity(new Intent(getActivity(), DayStaffwiseReportActivity.class));
    }

    public void monthwisereport() {
        startActivity(new Intent(getActivity(), MonthStaffwiseReportActivity.class));
    }

    public void yearwisereport() {
        startActivity(new Intent(getActivity(), YearStaffwiseReportActivity.class));
    }
}
