/*
 * Shows one day's timetable as a vertical list. newInstance stores the day position and period
 * count as arguments and points the shared static map at the timetable map chosen by type.
 * onCreate then reads those arguments and takes that day's list from the map. onCreateView
 * inflates the layout and binds the adapter.
 */
package com.drarevel.school.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.adapter.TimeTableApdater;
import com.drarevel.school.fragmentsStaff.TimeTableStaffFragment;
import com.drarevel.school.modal.TimeTableModel;

import java.util.HashMap;
import java.util.List;

public class DayFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recycler_view;
    int position;
    int periodsCount=8;

    /**
     * Shared by every instance and replaced on each newInstance call, so onCreate reads whichever
     * source was set most recently.
     */
    public static HashMap<Integer,List<TimeTableModel>> hashMapDataList;



    /**
     * type must be non-null; "Staff", "Parent" and "Classwise" pick their own maps, and any other
     * value falls back to TimeTableFragment's map.
     */
    public static DayFragment newInstance(int position,String type,int periodsCount) {
        DayFragment fragment = new DayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2,position);
        args.putInt(ARG_PARAM1,periodsCount);
        fragment.setArguments(args);

        if (type.equals("Staff")){
            hashMapDataList=TimeTableStaffFragment.hashMapDataList;
        }else if (type.equals("Parent")){
            hashMapDataList=TimeTableParentFragment.hashMapDataList;
        } else if (type.equals("Classwise")) {
            hashMapDataList= TimeTableSectionWiseFragment.hashMapDataList;
        } else {
            hashMapDataList=TimeTableFragment.hashMapDataList;
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_day, container, false);
        recycler_view=view.findViewById(R.id.recycler);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(manager);
        // Must run after recycler_view is assigned on the line above.
        setAdapter();


        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM2);
            // Zero keeps the default of 8; for example, newInstance(2, "Parent", 0) still shows 8
            // periods.
            if (getArguments().getInt(ARG_PARAM1)!=0) {
                periodsCount = getArguments().getInt(ARG_PARAM1);
            }
            if (hashMapDataList!=null) {
                // list stays null when the map is null or has no entry for this position.
                list = hashMapDataList.get(position);
            }
        }
    }

    List<TimeTableModel> list;

    TimeTableApdater classesAdapter;

    private void setAdapter() {
        // The adapter receives the period count and the day's list, which may be null.
        classesAdapter = new TimeTableApdater(getContext(),periodsCount, list);
        recycler_view.setAdapter(classesAdapter);

    }

}
