/*
 * Shows a staff member's weekly timetable as six swipeable day tabs, Monday to Saturday. After the
 * host is attached and the view bound, onActivityCreated takes the first signed-in user, builds
 * the pager with an empty day map and, when online, requests that staff member's timetable. The
 * asynchronous response is split by day id into the static hashMapDataList, and the pager is
 * rebuilt so each tab gets a new DayFragment for day 1 to 6. Offline, only a toast is shown; a
 * null body or a failed call leaves the map untouched but still rebuilds the pager.
 */
package com.drarevel.school.fragmentsStaff;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.fragments.DayFragment;
import com.drarevel.school.fragments.TimeTableFragment;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableStaffFragment extends BaseFragment {
    public static final String TAG = TimeTableFragment.class.getSimpleName();
    /**
     * Assigned by ButterKnife.bind in onCreateView, so both views exist only after that;
     * setViewPager needs them.
     */
    @BindView(R.id.pager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach from the host context; onActivityCreated reads the signed-in user through
     * it.
     */
    FragmentListnerStaff fragmentListenerTimetable;
    FragmentListnerStaff fragmentListnerStaff;
    int periods, staffId;
    List<TimeTableModel> loadlist;
    /**
     * Static, so one map is shared by all instances and reachable through the class name. Keys are
     * day ids 1 to 6, each holding that day's entries in response order; onActivityCreated
     * replaces the map and split clears and refills it.
     */
    public static HashMap<Integer,List<TimeTableModel>> hashMapDataList;
    private UserData userData;

    public static TimeTableFragment newInstance(int param2) {
        TimeTableFragment fragment = new TimeTableFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TimeTableStaffFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_time_table, container, false);
        ButterKnife.bind(this,view);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the first element of the host's sign-in list as the user, so an empty list throws
        // here, and onAttach must already have set the listener.
        userData=(UserData)fragmentListenerTimetable.getSignInResultList().get(0);
        // A fresh map on each activity creation gives split a map to fill, and tabs built before
        // the response find no entries.
        hashMapDataList = new HashMap<>();
        // Builds the tabs at once so they show while the request runs; they are rebuilt when it
        // finishes.
        setViewPager();
        if (isNetworkConnected()) {
            showLoading();
            sendResponse1();
        }
        else {
            Toast.makeText(getBaseActivity(),"No Internet",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void  sendResponse1()
    {
        // On Android, Retrofit's enqueue runs the call off the main thread and delivers the
        // callbacks on it, so the callbacks can update views.
        new ApiClient().getClient().getstaffandroidtimetable( userData.getOrgId(), userData.getAcademicId(), userData.getStaffId()).enqueue(new Callback<List<TimeTableModel>>() {
            @Override
            public void onResponse(Call<List<TimeTableModel>> call, Response<List<TimeTableModel>> response) {
                hideLoading();
                // Retrofit returns a null body for non-2xx responses, so those take the else
                // branch with the map unchanged.
                if (response.body() != null ) {
                    loadlist=response.body();
                    split(loadlist);
                    hideLoading();
                    // Rebuilding after split makes the pager create new DayFragments rather than
                    // keep pages made while the map was empty.
                    setViewPager();
                }
                else {
                    hideLoading();
                    setViewPager();

                }
            }
            @Override
            public void onFailure(Call<List<TimeTableModel>> call, Throwable t) {
                hideLoading();
                setViewPager();
            }
        });
    }
    /**
     * Groups entries by getDay_Id into hashMapDataList. On every match, that day's list is put
     * again under its id; it is the same list object, so the put only replaces it with itself. Ids
     * outside 1 to 6 are dropped, and days with no entries get no key. Example: ids [1, 1, 3] give
     * {1: [first, second], 3: [third]} and a logged size of 2.
     */
    public void split(List<TimeTableModel> list)
    {
        if(hashMapDataList != null)
        {
            hashMapDataList.clear();
        }
        List<TimeTableModel> mondayList= new ArrayList<>();
        List<TimeTableModel> tuesdayList= new ArrayList<>();
        List<TimeTableModel> wednesdayList= new ArrayList<>();
        List<TimeTableModel> thursdayList= new ArrayList<>();
        List<TimeTableModel> fridayList= new ArrayList<>();
        List<TimeTableModel> saturdayList= new ArrayList<>();
        for(int i=0;i<list.size();i++)
        {
            switch (list.get(i).getDay_Id()) {
                case 1:
                    mondayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), mondayList);
                    break;

                case 2:
                    tuesdayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), tuesdayList);
                    break;

                case 3:
                    wednesdayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), wednesdayList);
                    break;

                case 4:
                    thursdayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), thursdayList);
                    break;

                case 5:
                    fridayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), fridayList);
                    break;

                case 6:
                    saturdayList.add(list.get(i));
                    TimeTableStaffFragment.hashMapDataList.put(list.get(i).getDay_Id(), saturdayList);
                    break;

            }

        }
        Log.d("Size of Map : ", String.valueOf(TimeTableStaffFragment.hashMapDataList.size()));

    }

    /**
     * A new adapter replaces the old one, and setupWithViewPager recreates the tabs from its page
     * titles. It uses this fragment's child manager.
     */
    private void setViewPager() {
        Adapter adapter = new Adapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            fragmentListenerTimetable = (FragmentListnerStaff) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString()
                    + " must implement MyInterface ");
        }

    }

    /**
     * FragmentStatePagerAdapter creates each page's fragment on demand and may destroy off-screen
     * pages, keeping only their saved state.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        String[] integers = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 5 become day ids 1 to 6, the same keys split uses; for example,
            // position 2 becomes day 3, titled Wednesday.
            return DayFragment.newInstance(position + 1, "Staff", periods);
        }

        @Override
        public int getCount() {
            return integers.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return integers[position];
        }
    }


}
