/*
 * Shows one month of attendance for the child selected in the preferences, as a coloured calendar
 * grid with counts. The view model delivers every recorded day in one list, and showMonth filters
 * that list to the current month by its "yyyy-MM" prefix, adding up the counts and the day
 * colours. Until the user presses previous or next, each delivery moves the calendar to the month
 * of the latest non-holiday day that is not after today. After that, deliveries only redraw the
 * month the user chose.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.CalendarAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.MonthAttendance;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.AttendanceMonthViewModal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The selected child's attendance of a month: the days marked on the calendar (1 present, 2
 * absent, 3 half day, 4 holiday) and their counts, a half day counting half present and half
 * absent; total is the school days recorded. It opens on the month of the latest school day
 * recorded up to today and follows the arriving days until the user moves.
 */
public class MonthFragment extends BaseFragment {

    public static final String TAG = MonthFragment.class.getSimpleName();

    /**
     * These views are expected to be bound by ButterKnife.bind in onCreateView.
     */
    TextView tv_month;
    TextView text_present;
    TextView text_absent;
    TextView text_total;
    TextView text_holiday;
    GridView gridview;

    private FragmentListner fragmentListner;
    /**
     * All delivered days across every month; it stays empty until the first delivery.
     */
    private List<MonthAttendance> days;
    /**
     * Month being shown; only its year and month matter for the key used by showMonth.
     */
    private Calendar month;
    /**
     * Set once the user navigates; stops later data from moving the calendar.
     */
    private boolean userMoved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is picked by the top-title position stored in the preferences, which must be a
        // valid index into the host's student list.
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        AttendanceMonthViewModal attendanceMonthViewModal = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(AttendanceMonthViewModal.class);
        // Starting empty lets the first showMonth draw the current month with zero counts before
        // any data arrives.
        days = new ArrayList<>();
        month = Calendar.getInstance();
        userMoved = false;
        attendanceMonthViewModal.getMessagesForParentInboxBy(student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<List<MonthAttendance>>() {
                    @Override
                    public void onChanged(@Nullable List<MonthAttendance> monthAttendances) {
                        days = monthAttendances;
                        if (!userMoved) {
                            String today = CommonUtils.getCurrentDate();
                            String latest = null;
                            for (MonthAttendance day : days) {
                                // The first ten characters are taken as the year-month-day date.
                                // Comparing these strings gives calendar order because the parts
                                // are zero-padded, but only if today's string uses the same form.
                                String date = day.getAttendance_Date().substring(0, 10);
                                // Holidays (code 4) and future days are skipped. For example, a
                                // present day late in one month followed only by a holiday early
                                // in the next, both before today, opens the earlier month.
                                if (day.getIs_present() != 4 && date.compareTo(today) <= 0
                                        && (latest == null || date.compareTo(latest) > 0)) {
                                    latest = date;
                                }
                            }
                            if (latest != null) {
                                // The month part is 1-based in the text but 0-based in Calendar,
                                // so "07" becomes 6. The day is set to 1.
                                month.set(Integer.parseInt(latest.substring(0, 4)), Integer.parseInt(latest.substring(5, 7)) - 1, 1);
                            }
                        }
                        showMonth();
                    }
                });
        // the call has no student parameter: the child's id goes as its pageIndex
        attendanceMonthViewModal.requestAttendanceMonth(student.getOrgId(), student.getAcademicId(), student.getStudentId());
        // Draws straight away with the empty list, so the calendar appears before the request
        // returns.
        showMonth();
    }

    private void showMonth() {
        // Locale.US keeps the digits ASCII, so the key matches the prefix of the stored dates, for
        // example "2024-03".
        String key = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        // The heading, unlike the key, follows the device locale.
        tv_month.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        // Maps day of month to a colour resource id for the CalendarAdapter.
        Map<Integer, Integer> colors = new HashMap<>();
        double present = 0;
        double absent = 0;
        int total = 0;
        int holiday = 0;
        for (MonthAttendance day : days) {
            if (!day.getAttendance_Date().startsWith(key)) {
                continue;
            }
            // Characters 8 to 9 are the day of month, for example "05" becomes 5.
            int dayOfMonth = Integer.parseInt(day.getAttendance_Date().substring(8, 10));
            // Codes other than 1 to 4 are neither counted nor coloured. For example, 18 present, 1
            // absent and 2 half days give present 19, absent 2 and total 21.
            switch (day.getIs_present()) {
                case 1:
                    present += 1;
                    total++;
                    colors.put(dayOfMonth, R.color.colorPresent);
                    break;
                case 2:
                    absent += 1;
                    total++;
                    colors.put(dayOfMonth, R.color.colorAbsent);
                    break;
                case 3:
                    present += 0.5;
                    absent += 0.5;
                    total++;
                    colors.put(dayOfMonth, R.color.colorHalfDay);
                    break;
                // Holidays are counted separately and not added to total.
                case 4:
                    holiday++;
                    colors.put(dayOfMonth, R.color.colorHoliday);
                    break;
            }
        }
        text_present.setText(count(present));
        text_absent.setText(count(absent));
        text_total.setText(String.valueOf(total));
        text_holiday.setText(String.valueOf(holiday));
        gridview.setAdapter(new CalendarAdapter(getActivity(), month, colors));
    }

    /**
     * A count without ".0" when whole.
     */
    private static String count(double value) {
        // For example, 19.0 shows as "19", while 2.5 stays "2.5".
        return value == Math.floor(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentListner fails here with a ClassCastException.
        fragmentListner = (FragmentListner) context;
    }

    public void onPreviousClick() {
        // From now on, arriving data keeps the user's month instead of jumping back.
        userMoved = true;
        // Calendar.add carries over into the year, so going back from January gives December of
        // the previous year.
        month.add(Calendar.MONTH, -1);
        showMonth();
    }

    public void onNextClick() {
        userMoved = true;
        month.add(Calendar.MONTH, 1);
        showMonth();
    }
}
