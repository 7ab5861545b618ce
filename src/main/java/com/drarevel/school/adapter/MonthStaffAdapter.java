/*
 * Lists one row per staff entry in a MonthStaffModal, showing the name and the present, absent and
 * half-day counts. The item count and each bind both go through monthStaffModal.getData(). So the
 * modal and its data list must be non-null by the time the RecyclerView lays out its rows.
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
import com.drarevel.school.modal.MonthStaffModal;

public class MonthStaffAdapter extends RecyclerView.Adapter<MonthStaffAdapter.MyViewHolder> {

    private MonthStaffModal monthStaffModal;


    private Context ctx;




    public MonthStaffAdapter(Context ctx, MonthStaffModal monthStaffModal) {

        this.ctx = ctx;
        this.monthStaffModal = monthStaffModal;



    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_month_staffreport, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes getData(); it stays in range while getItemCount, which reads the same
        // list, reflects its current size.
        holder.text_name.setText(monthStaffModal.getData().get(position).getStaff_Name());


        // Prefixing "" turns each value into a String, so a count of 3 shows as "3" instead of
        // being looked up as a string resource id.
        holder.staffpresent.setText("" + monthStaffModal.getData().get(position).getPresent());
        holder.staffabsent.setText("" + monthStaffModal.getData().get(position).getAbsent());
        holder.staffhalfday.setText("" + monthStaffModal.getData().get(position).getHalfday());



    }

    @Override
    public int getItemCount() {
        // The row count equals the data list's size; an empty list shows no rows.
        return monthStaffModal.getData().size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.staffpresent)
        TextView staffpresent;
        @BindView(R.id.staffabsent)
        TextView staffabsent;
        @BindView(R.id.staffhalfday)
        TextView staffhalfday;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
