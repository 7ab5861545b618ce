/*
 * Fills a RecyclerView with one row per Holiday from the given list. Each row inflates
 * holiday_items and writes the name, a date line and the description into three text views held by
 * the view holder.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Holiday;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * Holidays: name, date (first and last day when it lasts longer) and description.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {

    /**
     * Stored by reference, so binding and getItemCount read the list as it is now; the adapter
     * must be notified whenever the list changes.
     */
    private final List<Holiday> holidayList;

    public HolidayAdapter(List<Holiday> holidayList) {
        this.holidayList = holidayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holiday_items, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Holiday holiday = holidayList.get(i);
        String date = CommonUtils.convertDateStringFormat10(holiday.getHoliday_Start());
        // The raw start and end strings are compared before formatting. Equal strings give just
        // the formatted start; different ones give "start - end". getHoliday_End must not be null
        // here.
        if (!holiday.getHoliday_End().equals(holiday.getHoliday_Start())) {
            date = date + " - " + CommonUtils.convertDateStringFormat10(holiday.getHoliday_End());
        }
        holder.text_name.setText(holiday.getHoliday_Name());
        holder.text_date.setText(date);
        holder.text_description.setText(holiday.getHoliday_Description());
    }

    @Override
    public int getItemCount() {
        return holidayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_name;
        TextView text_date;
        TextView text_description;

        /**
         * Looked up once per holder, then reused on every rebind.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_date = itemView.findViewById(R.id.text_date);
            text_description = itemView.findViewById(R.id.text_description);
        }
    }
}
