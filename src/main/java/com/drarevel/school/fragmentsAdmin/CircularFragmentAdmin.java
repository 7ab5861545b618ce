/*
 * Hosts two tab pages in a ViewPager linked to a TabLayout: position 0 is
 * ParentFragmentCircularAdmin and position 1 is StaffFragmentCircularAdmin.
 */
package com.drarevel.school.fragmentsAdmin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;

/**
 * The admin's circulars (dashboard card 1): a "Parents" tab with the classes
 * (ParentFragmentCircularAdmin) and a "Staff" tab with the staff (StaffFragmentCircularAdmin).
 */
public class CircularFragmentAdmin extends BaseFragment {

    public static final String TAG = CircularFragmentAdmin.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_fragment_admin, container, false);
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The child fragment manager makes the tab pages children of this fragment, so they are
        // saved and removed with it; a state pager adapter may destroy an off-screen page and ask
        // getItem for it again.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the staff page, and each call builds a new
                // instance.
                return position == 0 ? new ParentFragmentCircularAdmin() : new StaffFragmentCircularAdmin();
            }

            @Override
            public int getCount() {
                // Fixed at 2, matching the two branches of getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.label_parents : R.string.label_staff);
            }
        });
        // Creates one tab per page from getPageTitle and keeps tab selection and paging in step.
        tabs.setupWithViewPager(viewpager);
        return view;
    }
}
