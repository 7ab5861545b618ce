/*
 * Shows two circular tabs in a ViewPager whose adapter keeps the page fragments and their titles
 * in two lists, filled in order by addFragment.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher's inbox of the circulars the school sent to staff, in two tabs over the same stored
 * list: newest first (StaffFragmentStaffCircular) and oldest first (StaffFragmentStaffCircularStaff).
 */
public class MessageFragmentStaff extends BaseFragment {
    public static final String TAG = MessageFragmentStaff.class.getSimpleName();

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public MessageFragmentStaff() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_staff, container, false);
        ButterKnife.bind(this, view);
        // The order of the addFragment calls sets the tab order.
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(StaffFragmentStaffCircular.newInstance(), getString(R.string.label_newest_first));
        adapter.addFragment(StaffFragmentStaffCircularStaff.newInstance(null, null), getString(R.string.label_oldest_first));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        return view;
    }

    /**
     * Static, so the adapter holds no reference to the enclosing fragment.
     */
    private static class Adapter extends FragmentStatePagerAdapter {
        /**
         * The two lists stay index-aligned because addFragment is the only place either grows.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        Adapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in onCreateView rather than building one, so a page
            // re-created by the pager gets that same object.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the number of addFragment calls, two here.
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title at a position belongs to the fragment at the same position in
            // mFragmentList.
            return mFragmentTitleList.get(position);
        }
    }
}
