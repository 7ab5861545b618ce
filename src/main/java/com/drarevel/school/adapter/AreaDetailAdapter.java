/*
 * Lists the students of one area in a RecyclerView, one row_area_student_detail item per entry in
 * the modal's getData list. Each row shows the name, section, bus registration number and father's
 * mobile number. Holders find their four text views once with findViewById, and binding fills them
 * from the entry at the given position.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.AreaDetailModal;

public class AreaDetailAdapter extends RecyclerView.Adapter<AreaDetailAdapter.MyViewHolder> {

    /**
     * Row count and row data both come from getData() on each call, so a change to that list is
     * seen at the next count or bind.
     */
    private AreaDetailModal moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView busno, stuname, secname, mobno;



        public MyViewHolder(View view) {
            super(view);
            stuname = (TextView) view.findViewById(R.id.stuname);
            secname = (TextView) view.findViewById(R.id.secname);
            busno = (TextView) view.findViewById(R.id.busno);
            mobno = (TextView) view.findViewById(R.id.mobno);

        }
    }


    public AreaDetailAdapter(AreaDetailModal moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public AreaDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_area_student_detail, parent, false);

        return new AreaDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaDetailAdapter.MyViewHolder holder, final int position) {

            holder.stuname.setText(moviesList.getData().get(position).getStudent_Name());
            holder.secname.setText(moviesList.getData().get(position).getSectionName());
            holder.busno.setText(moviesList.getData().get(position).getBus_Reg_No());
            holder.mobno.setText(moviesList.getData().get(position).getFather_Mob_No());

    }

    @Override
    public int getItemCount() {
        // Throws if the modal or its getData() list is null.
        return moviesList.getData().size();
    }
}
