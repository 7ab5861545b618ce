/*
 * Hosts two tabs in a ViewPager, students' attendance first and staff attendance second, and sets
 * the action bar title once the view exists. The private pager adapter decides both the page
 * fragments and the tab labels by position.
 */
package com.drarevel.school.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;

import java.util.Objects;

/**
 * Admin attendance home (dashboard card 3): two tabs, the students' attendance menu
 * (StudentAttendanceFragment) and the staff's (TeacherFragmentAdmin).
 */
public class AttendanceFragment extends BaseFragment {

    public static final String TAG = AttendanceFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The child fragment manager makes the pages belong to this fragment, so they are removed
        // along with it.
        viewPager.setAdapter(new AttendancePagerAdapter(getChildFragmentManager()));
        tabs.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the host has no support action bar; getBaseActivity is null for
        // a host that is not a BaseActivity.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle(R.string.label_attendance);
    }

    private class AttendancePagerAdapter extends FragmentPagerAdapter {

        AttendancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the students' page and any other position the staff's. A new page is
            // built only when the pager asks for one it does not already hold.
            return position == 0 ? new StudentAttendanceFragment() : new TeacherFragmentAdmin();
        }

        @Override
        public int getCount() {
            // Must stay in step with the two-way choices in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.label_students : R.string.label_staff);
        }
    }
}
