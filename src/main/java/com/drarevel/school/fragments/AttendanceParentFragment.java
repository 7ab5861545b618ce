/*
 * Builds a two-tab ViewPager holding the month view and the year view, labelled Month and Year,
 * then reports its TAG to the host through FragmentListner.reFresh. The listener is set in
 * onAttach, which the fragment lifecycle runs before onCreateView uses it.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListner;

/**
 * The parent's attendance card: the selected child's month calendar (MonthFragment) and month-by-month
 * summary (YearFragment) as two tabs.
 */
public class AttendanceParentFragment extends BaseFragment {

    public static final String TAG = AttendanceParentFragment.class.getSimpleName();

    private FragmentListner fragmentListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_parent, container, false);
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // An anonymous FragmentPagerAdapter on the child fragment manager; position 0 is the month
        // page and any other position the year page.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new MonthFragment() : new YearFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.label_month : R.string.label_year);
            }
        });
        tabs.setupWithViewPager(viewpager);
        // Called from onCreateView, so it runs again each time the view is recreated, for example
        // on returning from the back stack.
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException.
        fragmentListner = (FragmentListner) context;
    }
}
