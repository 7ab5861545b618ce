/*
 * Shows one row per student with a name and three status buttons, and keeps each student's choice
 * in that student's isPresent value. Binding reads isPresent to decide which button is filled. A
 * click writes the new code into the same list the caller passed in, so the caller reads the
 * marked sheet back from its own list. Each row is tagged with its position at bind time, so the
 * click handler finds the right student even after holders are recycled.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;

import java.util.List;

/**
 * Rows of the students' attendance sheet: a student and three status buttons (1 present, 2 absent,
 * 3 half day); the choice is written into the shared list itself, as StaffTakeAttendAdapter does
 * for staff.
 */
public class StudentTakeAttendAdapter extends RecyclerView.Adapter<StudentTakeAttendAdapter.MyViewHolder> {

    private Context ctx;
    /**
     * Shared with the caller and changed in place by onClick; it is the only place the chosen
     * statuses are kept.
     */
    private List<GetStudentNameDetailsPOJO.Datum> studentList;

    public StudentTakeAttendAdapter(Context ctx, List<GetStudentNameDetailsPOJO.Datum> studentList) {
        this.ctx = ctx;
        this.studentList = studentList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assignment_send_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GetStudentNameDetailsPOJO.Datum student = studentList.get(position);
        holder.text_name.setText(student.getStudentName());
        // The position is stored on every bind, because a recycled holder's buttons would
        // otherwise still point at the student it showed before.
        holder.btnPresent.setTag(position);
        holder.btnAbsent.setTag(position);
        holder.btnHalfDay.setTag(position);
        // At most one button is filled, since each compares isPresent with a different code; any
        // other value, such as 0, leaves all three outlined.
        mark(holder.btnPresent, student.getIsPresent() == 1, R.drawable.green_rect_fill);
        mark(holder.btnAbsent, student.getIsPresent() == 2, R.drawable.red_rect_fill);
        mark(holder.btnHalfDay, student.getIsPresent() == 3, R.drawable.halfday_rect_fill);
    }

    /**
     * The chosen button is filled with white text, the others outlined with grey text.
     */
    private void mark(Button button, boolean chosen, int fill) {
        // Each button that is not chosen gets the same outline drawable, whatever fill it would
        // get when chosen.
        button.setBackgroundResource(chosen ? fill : R.drawable.red_rect);
        button.setTextColor(chosen ? Color.WHITE : Color.parseColor("#86888A"));
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text_name;
        Button btnPresent;
        Button btnAbsent;
        Button btnHalfDay;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            btnPresent = itemView.findViewById(R.id.btnPresent);
            btnAbsent = itemView.findViewById(R.id.btnAbsent);
            btnHalfDay = itemView.findViewById(R.id.btnHalfDay);
            // Students have no holiday status of their own.
            itemView.findViewById(R.id.btnHoliday).setVisibility(View.GONE);
            btnPresent.setOnClickListener(this);
            btnAbsent.setOnClickListener(this);
            btnHalfDay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the three buttons have this listener, so any view that is neither present nor
            // absent is the half-day button and gets 3.
            int status = view == btnPresent ? 1 : view == btnAbsent ? 2 : 3;
            // The tag set in onBindViewHolder picks the student; a tag of "4" marks the fifth
            // student.
            studentList.get(Integer.parseInt(view.getTag().toString())).setIsPresent(status);
            // Rebinding all rows repaints the clicked row, so the button chosen before in that row
            // goes back to its outline.
            notifyDataSetChanged();
        }
    }
}
