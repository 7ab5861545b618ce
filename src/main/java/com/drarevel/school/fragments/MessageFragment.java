/*
 * Tabbed message screen for parents. A ViewPager is filled by a small FragmentStatePagerAdapter
 * that holds page fragments and their titles in two parallel lists, and the TabLayout takes its
 * tab titles from that adapter. At present only one page is added, the circular inbox. The host is
 * asked to refresh while the view is being created.
 */
package com.drarevel.school.fragments;

import android.content.Context;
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
import com.drarevel.school.interfaces.FragmentListner;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent's messages card: tabs over the pages of what the school sent the selected child, the
 * circulars first (CircularInboxFragment).
 */
public class MessageFragment extends BaseFragment {
    public static final String TAG = MessageFragment.class.getSimpleName();

    /**
     * These fields are filled by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Set in onAttach, which runs before onCreateView, so the refresh call there can use it.
     */
    private FragmentListner fragmentListner;

    public MessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);
        // The host is notified with this fragment's TAG each time the view is created.
        fragmentListner.reFresh(TAG);
        // The child fragment manager is used, so the pages are nested in this fragment and removed
        // together with it.
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(new CircularInboxFragment(), getString(R.string.label_circulars));
        viewpager.setAdapter(adapter);
        // Tab titles come from the adapter's getPageTitle, meaning from the titles given to
        // addFragment.
        tabs.setupWithViewPager(viewpager);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast failure is rethrown with a message that names the context, which makes a
        // wrongly wired host easier to spot.
        try {
            fragmentListner = (FragmentListner) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentListner");
        }
    }

    /**
     * Holds page instances and titles in two lists kept the same length by addFragment; position n
     * in one list matches position n in the other.
     */
    private static class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        Adapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this when it needs to build a page, and it returns the stored
            // instance instead of a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages must all be added before the adapter is set on the pager, because the count is
         * read from the list size.
         */
        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
