/*
 * Shows a staff member's weekly timetable as six tabs, Monday to Saturday, backed by a view pager.
 * The host activity must implement FragmentListenerTimetable, cast in onAttach, because
 * onActivityCreated asks it for the login data used by the request. onActivityCreated creates an
 * empty static per-day map and sets up the pager. If the network is up, it then fetches the
 * timetable for the staff id from the arguments. split groups the response by day id into that
 * shared map, and the pager is then rebuilt with a new adapter whose pages use day ids 1 to 6.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListenerTimetable;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableFragment extends BaseFragment {

    public static final String TAG = TimeTableFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    List<TimeTableModel> loadlist;
    int staffId;
    /**
     * Static, so it is shared by all instances; it is keyed by day id 1 to 6, each value holding
     * that day's entries, and onActivityCreated replaces it with a new empty map each time it
     * runs.
     */
    public static HashMap<Integer, List<TimeTableModel>> hashMapDataList;
    FragmentListenerTimetable fragmentListenerTimetable;
    int periods;
    @BindView(R.id.pager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    private UserData userData;


    public TimeTableFragment() {
        // Required empty public constructor
    }


    /**
     * Only the staff id is stored, under ARG_PARAM2; onActivityCreated reads it back with the same
     * key.
     */
    public static TimeTableFragment newInstance(int staffId) {
        TimeTableFragment fragment = new TimeTableFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, staffId);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userData = fragmentListenerTimetable.getLoginData();
        hashMapDataList = new HashMap<>();
        // The pager is set up before any data arrives, so the tabs appear at once while the map is
        // still empty.
        setViewPager();

        if (getArguments() != null) {
            staffId = getArguments().getInt(ARG_PARAM2);


            // Without a connection only a toast is shown, and the pager keeps its empty data.
            if (isNetworkConnected()) {
                showLoading();
                sendResponse1();
            } else {
                Toast.makeText(getBaseActivity(), "No internet", Toast.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    public void onResume() {
        super.onResume();


    }


    public void sendResponse1() {


        // The request uses the organisation and academic ids from the login data plus the staff id
        // from the arguments.
        Call<List<TimeTableModel>> sendDate1 = new ApiClient().getClient().getstaffandroidtimetable(userData.getOrgId(),
                userData.getAcademicId(), staffId);

        // enqueue runs the call in the background; Retrofit delivers these callbacks on the
        // Android main thread, so they can touch views.
        sendDate1.enqueue(new Callback<List<TimeTableModel>>() {
            @Override
            public void onResponse(Call<List<TimeTableModel>> call, Response<List<TimeTableModel>> response) {

                hideLoading();

                if (response.body() != null) {
                    loadlist = response.body();
                    split(loadlist);
                    hideLoading();

                    setViewPager();

                } else {
                    // A null body, as from an error response, rebuilds the pager with whatever the
                    // map already holds.
                    hideLoading();
                    setViewPager();
                }


            }

            @Override
            public void onFailure(Call<List<TimeTableModel>> call, Throwable t) {
                // On a network or parsing failure the loading indicator is hidden and the pager is
                // rebuilt without changing the map.
                hideLoading();
                setViewPager();


            }
        });

    }


    /**
     * Groups entries by day id: for ids 1, 3, 1 the map ends as {1: [first, third], 3: [second]}.
     * Days with no entries get no key, and ids outside 1 to 6 are skipped.
     */
    public void split(List<TimeTableModel> loadlist) {
        if (hashMapDataList != null)
            hashMapDataList.clear();
        List<TimeTableModel> monday = new ArrayList<TimeTableModel>();
        List<TimeTableModel> tuesday = new ArrayList<TimeTableModel>();
        List<TimeTableModel> wednesday = new ArrayList<TimeTableModel>();
        List<TimeTableModel> thursday = new ArrayList<TimeTableModel>();
        List<TimeTableModel> friday = new ArrayList<TimeTableModel>();
        List<TimeTableModel> saturday = new ArrayList<TimeTableModel>();

        for (int i = 0; i < loadlist.size(); i += 1) {

            switch (loadlist.get(i).getDay_Id()) {
                case 1:
                    monday.add(loadlist.get(i));
                    // Putting the same list again only stores the same reference, so the map holds
                    // one growing list per day.
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), monday);
                    break;
                case 2:
                    tuesday.add(loadlist.get(i));
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), tuesday);

                    break;
                case 3:
                    wednesday.add(loadlist.get(i));
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), wednesday);

                    break;
                case 4:
                    thursday.add(loadlist.get(i));
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), thursday);

                    break;
                case 5:
                    friday.add(loadlist.get(i));
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), friday);

                    break;
                case 6:
                    saturday.add(loadlist.get(i));
                    hashMapDataList.put(loadlist.get(i).getDay_Id(), saturday);

                    break;
            }


        }


    }

    /**
     * Each call creates a new adapter and re-links the tabs to the pager, so the tab titles follow
     * the adapter.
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
            // A host that does not implement the interface fails here, at attach time, with a
            // ClassCastException.
            fragmentListenerTimetable = (FragmentListenerTimetable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }


    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * These are the tab titles; the array length also sets the page count, so position 0 is
         * Monday.
         */
        String[] integers = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        Adapter(FragmentManager fm) {

            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 5 become day ids 1 to 6, the same ids that split uses as map keys.
            return DayFragment.newInstance(position + 1, "", periods);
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
