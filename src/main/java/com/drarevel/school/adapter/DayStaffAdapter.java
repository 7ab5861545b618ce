/*
 * Counts the present and absent entries of a DayStaffModal in the constructor and reports them
 * through Callback before any row is bound, then binds each entry's name and status label. The
 * label comes from DaywisereportAdapter.statusName, so both reports word statuses alike. The
 * totals are not computed again later, so a changed model needs a new adapter for fresh numbers.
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
import com.drarevel.school.modal.DayStaffModal;

/**
 * Staff day report rows: each staff member and that day's status (1 present, 2 absent, 3 half day,
 * 4 holiday). The present and absent totals go to the callback once, when the adapter is made.
 */
public class DayStaffAdapter extends RecyclerView.Adapter<DayStaffAdapter.MyViewHolder> {

    public interface Callback {
        void updateCount(int presentCount, int absentCount);
    }

    private Context ctx;
    private DayStaffModal dayStaffModal;

    public DayStaffAdapter(Context ctx, DayStaffModal dayStaffModal, Callback callback) {
        this.ctx = ctx;
        this.dayStaffModal = dayStaffModal;
        int presentCount = 0;
        int absentCount = 0;
        // Half day (3), holiday (4) and any other value fall in neither count, so statuses 1, 1,
        // 2, 3 give the callback (2, 1) for four rows.
        for (DayStaffModal.Data data : dayStaffModal.getData()) {
            if ((int) data.getIs_Present() == 1) {
                presentCount++;
            } else if ((int) data.getIs_Present() == 2) {
                absentCount++;
            }
        }
        // Called synchronously inside the constructor, so the callback must be ready to update its
        // views when the adapter is created.
        callback.updateCount(presentCount, absentCount);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_staffreport, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DayStaffModal.Data data = dayStaffModal.getData().get(position);
        holder.text_name.setText(data.getStaff_Name());
        // The cast to int matches the parameter of statusName.
        holder.text_status.setText(DaywisereportAdapter.statusName(ctx, (int) data.getIs_Present()));
    }

    @Override
    public int getItemCount() {
        return dayStaffModal.getData().size();
    }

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
