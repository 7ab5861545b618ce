/*
 * Shows a yearly staff attendance list: one row_year_staffreport row per YearstaffModal, with the
 * staff name and the present, absent and working-day totals. The adapter keeps the list reference
 * it was given, so row count and contents follow that list each time RecyclerView asks.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.YearstaffModal;

import java.util.List;

public class YearStaffAdapter extends RecyclerView.Adapter<YearStaffAdapter.MyViewHolder> {
    /**
     * getItemCount calls size on this list, so a null list fails there.
     */
    private List<YearstaffModal> yearstaffModal;
    private Context ctx;

    public YearStaffAdapter(Context ctx, List<YearstaffModal> yearstaffModal ) {
        this.ctx = ctx;
        this.yearstaffModal = yearstaffModal;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_year_staffreport, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.staffyearpresent)
        TextView staffyearpresent;
        @BindView(R.id.staffyearabsent)
        TextView staffyearabsent;


        @BindView(R.id.staffworkingday)
        TextView staffworkingday;

        /**
         * ButterKnife.bind fills the four fields through
         * YearStaffAdapter$MyViewHolder_ViewBinding.
         */
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Each total is concatenated with an empty string, so setText always receives text
        // whatever the getter's type.
        holder.text_name.setText(yearstaffModal.get(i).getStaffName());
        holder.staffyearpresent.setText(yearstaffModal.get(i).getTotalPresent()+"");
        holder.staffyearabsent.setText(yearstaffModal.get(i).getTotalAbsent()+"");
        holder.staffworkingday.setText(yearstaffModal.get(i).getTotalWorkingday()+"");
    }

    @Override
    public int getItemCount() {
        return yearstaffModal.size();
    }



}
