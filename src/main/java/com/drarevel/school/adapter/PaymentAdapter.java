/*
 * Lists fees from a Payment list, one fee_due_row per item, showing the category name, the
 * duration name and the balance amount.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Payment;

import java.util.List;

/**
 * The child's fees still due: fee, term and the balance to pay.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyViewHolder> {

    /**
     * Stored by reference; size and rows are read from it on demand, so the adapter must be
     * notified whenever the list changes.
     */
    private final List<Payment> paymentList;

    public PaymentAdapter(List<Payment> paymentList) {
        this.paymentList = paymentList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fee_due_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Payment payment = paymentList.get(i);
        holder.text_fee_name.setText(payment.getCategory_Name());
        holder.text_fee_term.setText(payment.getDuration_Name());
        // String.valueOf prints the balance as Java renders the number, with no currency symbol or
        // locale grouping.
        holder.text_fee_amount.setText(String.valueOf(payment.getBalance_Amount()));
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_fee_name;
        TextView text_fee_term;
        TextView text_fee_amount;

        /**
         * The three views are found once here and reused on every rebind.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            text_fee_name = itemView.findViewById(R.id.text_fee_name);
            text_fee_term = itemView.findViewById(R.id.text_fee_term);
            text_fee_amount = itemView.findViewById(R.id.text_fee_amount);
        }
    }
}
