/*
 * Binds each ScheduleReport of the list handed in to one schedule_row item, showing the subject,
 * the exam date and the start and end times.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.ScheduleReport;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * The papers of one exam (ScheduleFragment): subject, date and start to end time per row.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {
    /**
     * Held by reference, so the adapter shows whatever the caller puts in this list after it next
     * notifies.
     */
    private List<ScheduleReport> scheduleReportList;

    public ScheduleAdapter(List<ScheduleReport> scheduleReportList) {
        this.scheduleReportList = scheduleReportList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ScheduleReport scheduleReport = scheduleReportList.get(position);
        holder.text_subject.setText(scheduleReport.getSubject_Name());
        // The exam date is shown only after passing through CommonUtils.convertDateStringFormat,
        // not as the report stores it.
        holder.text_date.setText(CommonUtils.convertDateStringFormat(scheduleReport.getExam_Date()));
        // Start and end are joined with " - ", so a start of 09:00 and an end of 12:00 read "09:00
        // - 12:00".
        holder.text_time.setText(scheduleReport.getStart_Time() + " - " + scheduleReport.getEnd_Time());
    }

    @Override
    public int getItemCount() {
        // One row per report; an empty list shows no rows.
        return scheduleReportList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_subject;
        TextView text_date;
        TextView text_time;

        MyViewHolder(View view) {
            super(view);
            text_subject = view.findViewById(R.id.text_subject);
            text_date = view.findViewById(R.id.text_date);
            text_time = view.findViewById(R.id.text_time);
        }
    }
}
