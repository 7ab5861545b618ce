/*
 * Shows a Monday to Saturday timetable in a tabbed pager for the student picked by the stored
 * top-title position. Once the activity exists, the pager is built empty so the tabs appear at
 * once. When online, a loading indicator is shown and two requests run in a chain: the period
 * count, then the timetable. The timetable is split by day id into the public static
 * hashMapDataList, and then the pager is rebuilt. Each page is a DayFragment that receives its day
 * number, the "Parent" mode and the shared periods field.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.GetTimeTablePeriodsCountPojo;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableParentFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed to the listener's reFresh each time the view is created.
     */
    public static final String TAG = TimeTableFragment.class.getSimpleName();

    /**
     * Taken from the Monday value of the first count entry. It stays 0 until a count response with
     * status "True" arrives, and every DayFragment receives it.
     */
    int periods;

    /**
     * Set in onAttach, which runs before onCreateView and onActivityCreated, so both can use it.
     */
    FragmentListner fragmentListner;

    private UserData userData;

    int staffId;

    @BindView(R.id.pager)
    ViewPager viewpager;

    @BindView(R.id.tabs)
    TabLayout tabs;

    private AppPreferencesHelper appPreferencesHelper;

    /**
     * Indexed by the stored top-title position in each request, so that position must be a valid
     * index into this list.
     */
    private List<StudentListPOJO.Datum> studentList;


    List<TimeTableModel> loadlist;
    /**
     * Maps a day id (1 to 6) to that day's lessons. It is static, so it outlives this instance and
     * is shared with any other class that reads it.
     */
    public static HashMap<Integer, List<TimeTableModel>> hashMapDataList;

    /**
     * Stores the given integer under ARG_PARAM2.
     */
    public static TimeTableParentFragment newInstance(int param2) {
        TimeTableParentFragment fragment = new TimeTableParentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TimeTableParentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        ButterKnife.bind(this, view);
        // Depends on onAttach having already cast the host into fragmentListner.
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses only the first sign-in entry. An empty list throws IndexOutOfBoundsException here.
        userData = fragmentListner.getSignInResultList().get(0);
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        studentList = fragmentListner.getStudentList();
        // A new map for each activity creation replaces whatever a previous instance left in the
        // static field.
        hashMapDataList=new HashMap<>();
        // Builds the pager before any data arrives, so the six tabs show with periods still at its
        // current value.
        setViewPager();
        // When offline, a toast is shown and no request is sent, so the first pager stays as it
        // is.
        if (isNetworkConnected()) {
            showLoading();
            sendResponseCount();
        }else {
            Toast.makeText(getBaseActivity(),"No Internet",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Requests the timetable for the selected student's org, academic year, class and section.
     * Retrofit on Android delivers these callbacks on the main thread, so the views can be touched
     * directly.
     */
    public void sendResponse1() {
        new ApiClient().getClient().getstudentandroidtimetable(studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getSectionId()).enqueue(new Callback<List<TimeTableModel>>() {
            @Override
            public void onResponse(Call<List<TimeTableModel>> call, Response<List<TimeTableModel>> response) {
                hideLoading();
                // A null body, such as from an error status, skips split, keeping the map from the
                // last successful split, and still rebuilds the pager.
                if (response.body() != null) {
                    loadlist = response.body();
                    // For example, entries with day ids 1, 1 and 3 give the map {1: [first,
                    // second], 3: [third]}.
                    split(loadlist);
                    hideLoading();
                    // Rebuilds the pager so that new DayFragments pick up the periods value set by
                    // the count call.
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
     * Starts the chain. Any response, even one with a null body or a status other than "True",
     * goes on to sendResponse1. Only a network failure stops the chain.
     */
    public void sendResponseCount() {
        new ApiClient().getClient().getperiodcount(studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getAcademicId(),
                studentList.get(appPreferencesHelper.getTopTitlePosition()).getClassId()).enqueue(new Callback<GetTimeTablePeriodsCountPojo>() {
            @Override
            public void onResponse(Call<GetTimeTablePeriodsCountPojo> call, Response<GetTimeTablePeriodsCountPojo> response) {
                GetTimeTablePeriodsCountPojo responseBody = response.body();
                if (responseBody != null) {
                    // Only the exact, case-sensitive string "True" updates periods. Any other
                    // status keeps its previous value.
                    if (responseBody.getResponseStatus().equals("True")) {
                        periods = responseBody.getData().get(0).getMonday();
                    }
                }
                sendResponse1();

            }

            @Override
            public void onFailure(Call<GetTimeTablePeriodsCountPojo> call, Throwable t) {
                // If the count request fails, the timetable is not requested. The pager is still
                // rebuilt so the tabs stay usable.
                hideLoading();
                setViewPager();
            }
        });
    }


    /**
     * Puts each entry into the list for its day id. The list is put into the map again on every
     * add, which is harmless because it is the same reference. Only days with at least one entry
     * get a key, and ids outside 1 to 6 are dropped.
     */
    public void split(List<TimeTableModel> mainList) {
        // Clears the previous split so that a day missing from the new response loses its old
        // lessons.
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
     * Creates a new adapter each time, so the pages are built again with the current periods
     * value.
     */
    private void setViewPager() {
        TimeTableParentFragment.Adapter adapter = new TimeTableParentFragment.Adapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            fragmentListner = (FragmentListner) context;
        } catch (final ClassCastException e) {
            // Fails fast when the host activity does not implement FragmentListner.
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }

    /**
     * A fixed set of six pages. Position 0 to 5 maps to day number 1 to 6, the same ids that split
     * uses.
     */
    private class Adapter extends android.support.v4.app.FragmentStatePagerAdapter {

        String[] integers = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        Adapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            // For example, position 2 gives day 3, which is titled "Wednesday".
            return DayFragment.newInstance(position + 1, "Parent", periods);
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
