/*
 * Hosts three tab pages in a ViewPager, with TabLayout titles taken from the adapter; pages are
 * built on demand by position.
 */
package com.drarevel.school.fragmentsStaff;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.fragmentsAdmin.StaffFragmentCircularAdmin;

/**
 * A teacher's circulars (dashboard card 1): "Classes", their own classes each with its last
 * circular (StaffFragmentParentCirclarStaff); "Parents", classes to pick and send to together
 * (ParentFragmentCircularStaff); "Staff", circulars to staff members (StaffFragmentCircularAdmin).
 */
public class CircularFragmentStaff extends BaseFragment {

    public static final String TAG = CircularFragmentStaff.class.getSimpleName();

    ViewPager viewpager;
    TabLayout tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_staff, container, false);
        ButterKnife.bind(this, view);
        // A limit of 2 keeps both other pages alive from any page, so all three tab fragments stay
        // created once built.
        viewpager.setOffscreenPageLimit(2);
        // The child fragment manager nests the tab fragments under this fragment's lifecycle.
        viewpager.setAdapter(new Adapter(getChildFragmentManager()));
        tabs.setupWithViewPager(viewpager);
        return view;
    }

    private class Adapter extends FragmentStatePagerAdapter {

        Adapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the pager needs a new page, so each call returns a fresh fragment;
            // positions run 0 to 2 because getCount returns 3, and the default branch serves 2.
            switch (position) {
                case 0:
                    return new StaffFragmentParentCirclarStaff();
                case 1:
                    return new ParentFragmentCircularStaff();
                default:
                    return new StaffFragmentCircularAdmin();
            }
        }

        @Override
        public int getCount() {
            // Must stay in step with the branches of getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is Classes, 1 is Parents and anything else is Staff, matching getItem.
            return getString(position == 0 ? R.string.label_classes : position == 1 ? R.string.label_parents : R.string.label_staff);
        }
    }
}
