/*
 * Shows a fixed number of timetable period rows, set by the position argument at construction.
 * Each row is filled from whichever TimeTableModel has a matching period number. Rows are numbered
 * from 1 and reset to blank before matching, so a recycled row never keeps another period's
 * subject or class.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.TimeTableModel;

import java.util.List;

public class TimeTableApdater extends RecyclerView.Adapter<TimeTableApdater.ViewHolder> {
    Context context;
    /**
     * The row count returned by getItemCount, independent of the list's size.
     */
    private int pos;
    List<TimeTableModel> timeTableModelList;
    public TimeTableApdater(Context context,int position,List<TimeTableModel> timeTableModelList)
    {
        this.context = context;
        this.pos = position;
        this.timeTableModelList = timeTableModelList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class, parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.period.setText("Period");
        holder.number.setText((position+1)+"");
        // Clearing first matters because holders are reused; without it, a period with no entry
        // would show a previous row's text.
        holder.prof.setText("");
        holder.class1.setText("");
        if(timeTableModelList!=null){
            for(int i=0;i<timeTableModelList.size();i++){
                // Periods are 1-based, so row 0 matches period 1. If several entries share a
                // period, the loop keeps overwriting and the last one wins.
                if(timeTableModelList.get(i).getPeriod()==(position+1)){
                    // When nothing matches, prof and class1 stay blank.
                    holder.prof.setText(timeTableModelList.get(i).getTitle()+"");
                    holder.class1.setText(timeTableModelList.get(i).getClasssec()+"");
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return pos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.period)
         TextView period;

        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.prof)
        TextView prof;

        @BindView(R.id.class1)
        TextView class1;


        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);


        }
    }





}
