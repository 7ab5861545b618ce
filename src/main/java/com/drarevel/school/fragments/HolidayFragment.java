/*
 * Shows one calendar month at a time, marking the days covered by the view model's holidays and
 * listing those holidays below. onViewCreated sets up the shared state (holidays, the month
 * Calendar and userMoved), observes the stored list and asks the server for a refresh. showMonth
 * redraws from that state after each list update and after each previous or next tap. All dates
 * are compared as text of their first 10 characters.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.CalendarAdapter;
import com.drarevel.school.adapter.HolidayAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.Holiday;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.HolidayViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The school's holidays a month at a time: their days marked on the calendar and the holidays of
 * the month listed. It opens on the month of the next holiday (of the last one when none is to
 * come) and follows the arriving list until the user moves.
 */
public class HolidayFragment extends BaseFragment {

    public static final String TAG = HolidayFragment.class.getSimpleName();

    TextView tv_month;
    GridView gridview;
    RecyclerView recycler_view;
    LinearLayout llHolidays;
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    /**
     * Starts empty, so the first showMonth, which runs before any list arrives, draws a bare
     * month.
     */
    private List<Holiday> holidays;
    /**
     * Starts at the current date. Only its year and month matter, and showMonth also reads the
     * month's length from it.
     */
    private Calendar month;
    private boolean userMoved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holiday, container, false);
        ButterKnife.bind(this, view);
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = fragmentListner.getSignInResultList().get(0);
        HolidayViewModel holidayViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(HolidayViewModel.class);
        holidays = new ArrayList<>();
        month = Calendar.getInstance();
        userMoved = false;
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        holidayViewModel.getHolidayList(userData.getOrgId(), userData.getAcademicId())
                .observe(getViewLifecycleOwner(), new Observer<List<Holiday>>() {
                    @Override
                    public void onChanged(@Nullable List<Holiday> holidayList) {
                        holidays = holidayList;
                        // Once the user has moved, updates redraw the chosen month without
                        // jumping.
                        if (!userMoved && !holidays.isEmpty()) {
                            String today = CommonUtils.getCurrentDate();
                            // The default is the last holiday in the list. The loop replaces it
                            // with the first one, in list order, whose end date is today or later;
                            // if one ended yesterday and the next ends tomorrow, the latter is
                            // picked.
                            Holiday shown = holidays.get(holidays.size() - 1);
                            for (Holiday holiday : holidays) {
                                if (holiday.getHoliday_End().substring(0, 10).compareTo(today) >= 0) {
                                    shown = holiday;
                                    break;
                                }
                            }
                            String start = shown.getHoliday_Start();
                            // Characters 0 to 3 give the year and 5 to 6 the month, less one
                            // because Calendar months start at 0. The day is set to 1.
                            month.set(Integer.parseInt(start.substring(0, 4)), Integer.parseInt(start.substring(5, 7)) - 1, 1);
                        }
                        showMonth();
                    }
                });
        // the sign-in data has no academic-year label; the server knows the year by its id
        holidayViewModel.requestAttendance(userData.getOrgId(), userData.getAcademicId(), null);
        // Draws the current month at once, before the observer has answered.
        showMonth();
    }

    private void showMonth() {
        // The key is the shown month as year-month text, to which each day number is appended
        // below.
        String key = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        tv_month.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Map<Integer, Integer> colors = new HashMap<>();
        List<Holiday> ofMonth = new ArrayList<>();
        for (Holiday holiday : holidays) {
            String start = holiday.getHoliday_Start().substring(0, 10);
            String end = holiday.getHoliday_End().substring(0, 10);
            // Each day of the month is formatted as key plus a two-digit day and marked if it
            // falls between start and end inclusive. A holiday from the 30th to the 2nd of the
            // next month marks days 30 and 31 here and days 1 and 2 there, and it is listed in
            // both months.
            for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                String date = String.format(Locale.US, "%s-%02d", key, day);
                if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    // A day covered by two holidays is stored once, because the map is keyed by
                    // day number.
                    colors.put(day, R.color.colorHoliday);
                    // contains relies on Holiday's equals, and the check lists a multi-day holiday
                    // only once.
                    if (!ofMonth.contains(holiday)) {
                        ofMonth.add(holiday);
                    }
                }
            }
        }
        gridview.setAdapter(new CalendarAdapter(getActivity(), month, colors));
        recycler_view.setAdapter(new HolidayAdapter(ofMonth));
        // Only the not-found text is toggled; the list stays visible, just empty.
        tvNotFound.setVisibility(ofMonth.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListner) context;
    }

    public void onPreviousClick() {
        userMoved = true;
        // Calendar.add carries across years, so going back one month from January gives December
        // of the previous year.
        month.add(Calendar.MONTH, -1);
        showMonth();
    }

    public void onNextClick() {
        userMoved = true;
        month.add(Calendar.MONTH, 1);
        showMonth();
    }
}
