/*
 * Builds, once in the constructor, two parallel lists for one month's grid: the label of each cell
 * and a colour resource for it, with 0 meaning no colour. Cells run row by row, so a GridView of 7
 * columns shows the weekday heading, then the leading blanks, then day 1 under its own weekday.
 * getView reads both lists at the same position to paint a reused or newly inflated TextView.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarevel.school.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One month as the cells of a 7-column grid: the weekday initials from Sunday, blanks up to the
 * first day, then the days, each on the colour given for it (a day without one stays plain).
 */
public class CalendarAdapter extends BaseAdapter {

    private final Context context;
    /**
     * cells and colors always grow together, so one position indexes both; 0 in colors marks a
     * plain cell.
     */
    private final List<String> cells = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    /**
     * dayColors maps a day of the month to a colour resource.
     */
    public CalendarAdapter(Context context, Calendar month, Map<Integer, Integer> dayColors) {
        this.context = context;
        // getShortWeekdays is indexed by the Calendar constants, Sunday 1 to Saturday 7 with index
        // 0 unused, which is why the loop runs from SUNDAY to SATURDAY.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            cells.add(weekdays[day].substring(0, 1));
            colors.add(0);
        }
        // Cloned so that setting the day to 1 does not move the caller's Calendar.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The blank count is the weekday of the 1st minus Sunday: a month starting on a Wednesday
        // (4) gets 3 blanks at positions 7 to 9, so day 1 falls in the fourth column.
        for (int blank = Calendar.SUNDAY; blank < first.get(Calendar.DAY_OF_WEEK); blank++) {
            cells.add("");
            colors.add(0);
        }
        // getActualMaximum gives the real length of this month in this year, for example 29 for a
        // leap-year February.
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            cells.add(String.valueOf(day));
            colors.add(dayColors.containsKey(day) ? dayColors.get(day) : 0);
        }
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text_day = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.calendar_day_item, parent, false));
        text_day.setText(cells.get(position));
        // Both branches set the background and the text colour because convertView may be a cell
        // that was coloured for another day.
        if (colors.get(position) != 0) {
            text_day.setBackgroundColor(ContextCompat.getColor(context, colors.get(position)));
            text_day.setTextColor(Color.WHITE);
        } else {
            text_day.setBackgroundColor(Color.TRANSPARENT);
            text_day.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
        }
        return text_day;
    }
}
