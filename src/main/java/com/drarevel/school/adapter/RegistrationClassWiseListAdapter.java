/*
 * Shows one row per element of the model's getData() list, with the class name, its registration
 * count and its admission count. Tapping the enquiry or admission count sends that row's Data
 * element to the Callback, with a flag telling which count was tapped. Rows, the count and the
 * click lookups all read getData() on each call, so they always reflect the model's current list.
 * That list must not be null.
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
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.RegistrationCLassListModel;

public class RegistrationClassWiseListAdapter extends RecyclerView.Adapter<RegistrationClassWiseListAdapter.MyViewHolder> {

    /**
     * Receives the taps from MyViewHolder. The holder is an inner class and reaches this field and
     * the model directly.
     */
    Callback callback;
    RegistrationCLassListModel overallCountRegistration;
    private Context ctx;
    private ReceiptGenerate receiptGenerate;

    public RegistrationClassWiseListAdapter(Context ctx, RegistrationCLassListModel overallCountRegistration, Callback callback) {

        this.ctx = ctx;
        this.overallCountRegistration = overallCountRegistration;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.registertion_classwise, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Appending "" turns the value into a String, so setText shows it as text whatever its
        // type. A null value appears as "null".
        holder.class1.setText(overallCountRegistration.getData().get(position).getClass_Name() + "");
        holder.enquiry.setText(overallCountRegistration.getData().get(position).getRegistration() + "");
        holder.admission.setText(overallCountRegistration.getData().get(position).getAdmission() + "");


    }

    @Override
    public int getItemCount() {
        return overallCountRegistration.getData().size();
    }

    /**
     * The int argument is not a row index. clickFunction passes 1 for an enquiry tap and
     * clickFunctionadmission passes 0 for an admission tap.
     */
    public interface Callback {
        void getSelectedData(RegistrationCLassListModel.Data classes, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView class1;
        TextView enquiry;
        TextView admission;

        MyViewHolder(View view) {
            super(view);
            // Runs the MyViewHolder_ViewBinding above, which fills class1, enquiry and admission
            // and routes their clicks to the two methods below.
            ButterKnife.bind(this, view);
        }

        public void clickFunction() {
            // getAdapterPosition returns NO_POSITION (-1) while the row is removed or awaiting a
            // layout pass, and get(-1) would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            callback.getSelectedData(overallCountRegistration.getData().get(getAdapterPosition()), 1);
        }

        public void clickFunctionadmission() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            callback.getSelectedData(overallCountRegistration.getData().get(getAdapterPosition()), 0);
        }
    }
}
