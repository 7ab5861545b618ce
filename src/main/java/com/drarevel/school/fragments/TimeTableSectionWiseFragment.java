/*
 * Shows a Monday to Saturday timetable for a class and section that are passed in as arguments,
 * using the org and academic year from the login data. When arguments exist and the device is
 * online, it chains a period-count request and a timetable request. The timetable is split by day
 * id into its own public static hashMapDataList, and then the pager is built with one "Classwise"
 * DayFragment per day. The pager gets an adapter only after a response or failure, so until then,
 * when offline, or when the fragment has no arguments, it has none.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListenerTimetable;
import com.drarevel.school.modal.GetTimeTablePeriodsCountPojo;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableSectionWiseFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM2 and sent to both requests.
     */
    int classid;
    /**
     * Read from ARG_PARAM1 and sent only to the timetable request.
     */
    int sectionId;
    /**
     * Set from the Monday value of the first count entry, and 0 until then. Every DayFragment
     * receives it.
     */
    int periods;


    /**
     * Set in onAttach, before onActivityCreated reads the login data from it.
     */
    FragmentListenerTimetable fragmentListenerTimetable;

    private UserData userData;

    @BindView(R.id.pager)
    ViewPager viewpager;

    @BindView(R.id.tabs)
    TabLayout tabs;


    List<TimeTableModel> loadlist;
    public static HashMap<Integer, List<TimeTableModel>> hashMapDataList;

    /**
     * The first argument is the class id and the second is the section id. Their keys are swapped
     * relative to their names, and onActivityCreated reads them back the same way.
     */
    public static TimeTableSectionWiseFragment newInstance(int param2, int param1) {
        TimeTableSectionWiseFragment fragment = new TimeTableSectionWiseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public TimeTableSectionWiseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userData = fragmentListenerTimetable.getLoginData();
        // A new static map per activity creation. It is separate from the parent fragment's map.
        hashMapDataList = new HashMap<>();

        // With no arguments, nothing is requested and no pager adapter is set.
        if (getArguments() != null) {
                classid = getArguments().getInt(ARG_PARAM2);
                sectionId = getArguments().getInt(ARG_PARAM1);
                // When offline, no request is sent and no message is shown.
                if (isNetworkConnected()) {
                    showLoading();
                    sendResponseCount();
                }

        }
    }

    /**
     * Any response goes on to sendResponse1. Only a network failure ends the chain without
     * fetching the timetable.
     */
    public void sendResponseCount() {
        new ApiClient().getClient().getperiodcount(userData.getOrgId(),
                userData.getAcademicId(),
                classid).enqueue(new Callback<GetTimeTablePeriodsCountPojo>() {
            @Override
            public void onResponse(Call<GetTimeTablePeriodsCountPojo> call, Response<GetTimeTablePeriodsCountPojo> response) {
                GetTimeTablePeriodsCountPojo responseBody = response.body();
                if (responseBody != null) {
                    // Requires the exact status "True" and at least one data entry before reading
                    // the first one, so an empty list leaves periods unchanged.
                    if (responseBody.getResponseStatus().equals("True") && !responseBody.getData().isEmpty()) {
                        periods = responseBody.getData().get(0).getMonday();
                    }
                }
                sendResponse1();

            }

            @Override
            public void onFailure(Call<GetTimeTablePeriodsCountPojo> call, Throwable t) {
                // The pager is built even though no timetable was requested, so the tabs appear.
                hideLoading();
                setViewPager();
            }
        });
    }

    /**
     * Fetches the lessons for the class and section, and then builds the pager on every outcome.
     */
    public void sendResponse1() {
        new ApiClient().getClient().getstudentandroidtimetable(userData.getOrgId(),
                userData.getAcademicId(),
                classid,
                sectionId).enqueue(new Callback<List<TimeTableModel>>() {
            @Override
            public void onResponse(Call<List<TimeTableModel>> call, Response<List<TimeTableModel>> response) {
                hideLoading();
                // A null body skips split, keeping the map from the last successful split.
                if (response.body() != null) {
                    loadlist = response.body();
                    split(loadlist);
                    hideLoading();
                    setViewPager();
                } else {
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
     * Puts each entry into the list for its day id. Only days with at least one entry get a key,
     * and ids outside 1 to 6 are dropped. For example, day ids 2, 5 and 2 give {2: [first, third],
     * 5: [second]}.
     */
    public void split(List<TimeTableModel> mainList) {
        // Clears the previous split so that stale days do not remain.
        if (hashMapDataList != null) {
            hashMapDataList.clear();
        }

        List<TimeTableModel> mondayList = new ArrayList<>();
        List<TimeTableModel> TuesdayList = new ArrayList<>();
        List<TimeTableModel> WednesdayList = new ArrayList<>();
        List<TimeTableModel> ThrusdayList = new ArrayList<>();
        List<TimeTableModel> FridayList = new ArrayList<>();
        List<TimeTableModel> SaturdayList = new ArrayList<>();



        for (int i = 0; i < mainList.size(); i++) {
            switch (mainList.get(i).getDay_Id()) {
                case 1:
                    mondayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), mondayList);
                    break;

                case 2:
                    TuesdayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), TuesdayList);
                    break;

                case 3:
                    WednesdayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), WednesdayList);
                    break;

                case 4:
                    ThrusdayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), ThrusdayList);
                    break;

                case 5:
                    FridayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), FridayList);

                    break;
                case 6:
                    SaturdayList.add(mainList.get(i));
                    hashMapDataList.put(mainList.get(i).getDay_Id(), SaturdayList);
                    break;
            }
        }

        Log.d("Size of Map : ", hashMapDataList.size() + "");

    }


    /**
     * Each call creates a new adapter, so the pages are built again with the current periods
     * value.
     */
    private void setViewPager() {
        TimeTableSectionWiseFragment.Adapter adapter = new TimeTableSectionWiseFragment.Adapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            fragmentListenerTimetable = (FragmentListenerTimetable) context;
        } catch (final ClassCastException e) {
            // Fails fast when the host does not implement FragmentListenerTimetable.
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }

    /**
     * Six fixed pages. Position 0 to 5 maps to day number 1 to 6, matching the ids used in split.
     */
    private class Adapter extends android.support.v4.app.FragmentStatePagerAdapter {

        String[] integers = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        Adapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            // For example, position 5 gives day 6, which is titled "Saturday".
            return DayFragment.newInstance(position + 1, "Classwise",periods);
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
