/*
 * Binds each student of a list into a row_day_wisereport row and turns the student's numeric
 * status into text through statusName, which DayStaffAdapter also calls, so both reports share one
 * wording. The Context given at construction serves only those string lookups.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;

import java.util.List;

/**
 * Day-wise report rows: each student of the section and that day's status.
 */
public class DaywisereportAdapter extends RecyclerView.Adapter<DaywisereportAdapter.MyViewHolder> {

    private Context ctx;
    /**
     * Held by reference; the caller's list decides both the rows and the count.
     */
    private List<GetStudentNameDetailsPOJO.Datum> studentList;

    public DaywisereportAdapter(Context ctx, List<GetStudentNameDetailsPOJO.Datum> studentList) {
        this.ctx = ctx;
        this.studentList = studentList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_wisereport, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.text_name.setText(studentList.get(position).getStudentName());
        // The status goes in as given: a student with status 0 or any code above 4 reaches the
        // default branch.
        holder.text_status.setText(statusName(ctx, studentList.get(position).getIsPresent()));
    }

    /**
     * The label of an attendance status: 1 present, 2 absent, 3 half day, 4 holiday, otherwise not
     * taken.
     */
    static String statusName(Context ctx, int status) {
        // Each label is read through ctx, so it follows that context's current locale resources.
        switch (status) {
            case 1:
                return ctx.getString(R.string.label_present);
            case 2:
                return ctx.getString(R.string.label_absent);
            case 3:
                return ctx.getString(R.string.label_half_day);
            case 4:
                return ctx.getString(R.string.label_holiday);
            default:
                return ctx.getString(R.string.label_not_marked);
        }
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    /**
     * Views are found once per holder and reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        TextView text_status;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_status = itemView.findViewById(R.id.text_status);
        }
    }
}
