/*
 * Binds each entry of a ClassDetailModal's data list to a row_class_student_detail row, one
 * TextView per field. The model's list is fetched again at every bind and count, so it must stay
 * in step with the change notifications the adapter gets.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.ClassDetailModal;

/**
 * Shows the transport students of one class section: name, father's mobile, bus, stop and route.
 */
public class ClassDetailAdapter extends RecyclerView.Adapter<ClassDetailAdapter.MyViewHolder> {

    /**
     * getItemCount calls size() on getData() directly, so the model must carry a non-null list
     * before the adapter is attached.
     */
    private ClassDetailModal moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stuname, mobno, busno, pointname, routeno;

        /**
         * Views are looked up once per holder so binding avoids findViewById on every scroll.
         */
        public MyViewHolder(View view) {
            super(view);
            stuname = (TextView) view.findViewById(R.id.stuname);
            mobno = (TextView) view.findViewById(R.id.mobno);
            busno = (TextView) view.findViewById(R.id.busno);
            pointname = (TextView) view.findViewById(R.id.pointname);
            routeno = (TextView) view.findViewById(R.id.routeno);
        }
    }


    public ClassDetailAdapter(ClassDetailModal moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public ClassDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_class_student_detail, parent, false);

        return new ClassDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassDetailAdapter.MyViewHolder holder, final int position) {

            // Every field is set on each bind, since a recycled holder still shows the previous
            // row's text.
            holder.stuname.setText(moviesList.getData().get(position).getStudent_Name());
            holder.mobno.setText(moviesList.getData().get(position).getFather_Mob_No());
            holder.busno.setText(moviesList.getData().get(position).getBus_Reg_No());
            holder.pointname.setText(moviesList.getData().get(position).getPoint_Name());
            holder.routeno.setText(moviesList.getData().get(position).getRoute_No());

    }

    @Override
    public int getItemCount() {
        return moviesList.getData().size();
    }
}
