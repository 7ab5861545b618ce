/*
 * Shows each student in a StudentDetailModal as one row of plain text. The row count and each
 * row's text both come from the model's data list, read again on every call, and the rows have no
 * click handling.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.StudentDetailModal;

public class StudentDetailAdapter extends RecyclerView.Adapter<StudentDetailAdapter.MyViewHolder> {


    /**
     * Kept by reference and read through getData in both onBindViewHolder and getItemCount, so
     * each position must lie within that data list.
     */
    private StudentDetailModal moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);

        }
    }

    /**
     * getItemCount calls size on the model's data list, so the model and its data list must be
     * non-null before the list is laid out.
     */
    public StudentDetailAdapter(StudentDetailModal moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_stude_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Name, mobile number and admission number are shown together in the single view.
        holder.title.setText(moviesList.getData().get(position).getStudentName() + " "
                + moviesList.getData().get(position).getMob_No() + " "
                + moviesList.getData().get(position).getAdmission_No());
    }

    @Override
    public int getItemCount() {
        return moviesList.getData().size();
    }
}
