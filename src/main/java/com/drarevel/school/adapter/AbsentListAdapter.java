/*
 * Shows absent students in a RecyclerView, one absent_row item per AbsentListPojo, with the
 * student's name, a class line and a mobile number. The list and a Callback come in through the
 * constructor. Each holder's views are bound by ButterKnife, and a click on the phone view reaches
 * the holder's Callback method. That method hands a non-empty number to callNumber on the Callback
 * given to the constructor.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.AbsentListPojo;

import java.util.List;

public class AbsentListAdapter extends RecyclerView.Adapter<AbsentListAdapter.MyViewHolder> {
    private Context ctx;
    private Callback callback;
    private List<AbsentListPojo> getClassAttendanceList;

    public AbsentListAdapter(Context ctx, List<AbsentListPojo> getClassAttendanceList, Callback callback) {
        this.ctx = ctx;
        this.getClassAttendanceList = getClassAttendanceList;
        this.callback = callback;
    }

    @Override
    public AbsentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.absent_row, parent, false);
        return new AbsentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AbsentListAdapter.MyViewHolder holder, int position) {
        holder.student_name.setTag(position);
        holder.student_name.setText(getClassAttendanceList.get(position).getStudent_Name());
        // Joins class, section and branch with single spaces, e.g. "5", "B" and "North" give "5 B
        // North"; a null part shows as the text null.
        holder.class_name.setText(getClassAttendanceList.get(position).getClass_Name() + " " + getClassAttendanceList.get(position).getSection_Name() + " " + getClassAttendanceList.get(position).getBranch_Name());
        holder.phone_number.setText(getClassAttendanceList.get(position).getMobile_number());
    }


    @Override
    public int getItemCount() {
        return getClassAttendanceList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView student_name;
        TextView class_name;
        TextView phone_number;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void Callback() {
            // Reads the row at the holder's current adapter position at click time, and skips the
            // callback when that row's number is null or empty.
            if (getClassAttendanceList.get(getAdapterPosition()).getMobile_number() != null && !getClassAttendanceList.get(getAdapterPosition()).getMobile_number().equals("")) {
                callback.callNumber(getClassAttendanceList.get(getAdapterPosition()).getMobile_number());
            }
        }

    }

    public interface Callback {
        void callNumber(String mobile_number);
    }
}
