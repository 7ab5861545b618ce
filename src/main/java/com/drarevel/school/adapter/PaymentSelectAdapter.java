/*
 * Shows a list of Payment rows, each with a type name, a balance amount and a check box, and
 * reports a running total of the chosen balances to a listener. In multi-select mode, each check
 * box click updates the shared checkedState, selectedItems and totalpayable. It then passes the
 * listener either the total and the selected positions, or false and zero once nothing is
 * selected. In single-payment mode, every bound row is forced checked and disabled and its balance
 * is added to the total, and the listener fires when the last position is bound.
 * setOnShareClickedListener must be called first, because mCallback is invoked without a null
 * check.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectAdapter extends RecyclerView.Adapter<PaymentSelectAdapter.MyViewHolder> {
    /**
     * Check state per position, so a reused holder shows the right tick for the row it is bound
     * to.
     */
    private final SparseBooleanArray checkedState = new SparseBooleanArray();
    /**
     * Positions currently counted in totalpayable; its size decides whether the listener gets true
     * with the total or false with 0 and null.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    private ReceiptGenerate receiptGenerate;
    OnShareClickedListener mCallback;
    /**
     * Sum of the balances of the selected rows; starts at 0.
     */
    double totalpayable;

    public interface OnShareClickedListener {
        public void ShareClicked(Boolean isShared, double amount,SparseBooleanArray position);
    }

    public void setOnShareClickedListener(OnShareClickedListener callback) {
        mCallback = callback;
    }

    List<Payment> payments = new ArrayList<>();

    private Context ctx;
    private List<Payment> listFee;
    boolean singlePayment;

    public PaymentSelectAdapter(Context ctx, List<Payment> listFee, boolean singlePayment) {
        this.ctx = ctx;
        this.listFee = listFee;
        this.singlePayment = singlePayment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (!singlePayment) {
            if (checkedState.get(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.tv_type.setText(listFee.get(position).getType_Name());
            holder.tv_Paid.setText(String.valueOf(listFee.get(position).getBalance_Amount()));
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: checking rows with balances 100 and 50 makes the total 150, and
                    // unchecking the 50 row leaves 100. The subtraction happens only if
                    // selectedItems holds the position, so one row is not subtracted twice.
                    if (holder.checkBox.isChecked()) {
                        totalpayable = totalpayable + listFee.get(position).getBalance_Amount();
                        checkedState.put(position, true);
                        selectedItems.put(position, true);
                        notifyDataSetChanged();
                    } else {
                        checkedState.put(position, false);
                        if (selectedItems.get(position)) {
                            totalpayable = totalpayable - listFee.get(position).getBalance_Amount();
                            selectedItems.delete(position);
                        }
                        notifyDataSetChanged();
                    }
                    if (selectedItems.size()>0) {
                        mCallback.ShareClicked(true, totalpayable,selectedItems);
                    } else {
                        mCallback.ShareClicked(false, 0,null);
                    }
                }
            });
        } else {
            holder.checkBox.setChecked(true);
            holder.checkBox.setEnabled(false);
            holder.tv_type.setText(listFee.get(position).getType_Name());
            holder.tv_Paid.setText(String.valueOf(listFee.get(position).getBalance_Amount()));
            totalpayable=totalpayable + listFee.get(position).getBalance_Amount();
            checkedState.put(position, true);
            selectedItems.put(position, true);
            // The total grows as each row is bound, and it is reported only when the last position
            // is bound.
            if(position==listFee.size()-1)
            {
                mCallback.ShareClicked(true, totalpayable,selectedItems);
            }

        }
    }

    @Override
    public int getItemCount() {

        return listFee.size();
    }

    /**
     * Holder whose four view fields ButterKnife.bind fills from the inflated row view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_receiptNo)
        TextView tv_type;
        @BindView(R.id.tv_Amount)
        TextView tv_Paid;
        @BindView(R.id.tv_Amount2)
        CheckBox checkBox;
        @BindView(R.id.card_view_fee)
        CardView cardView;

        MyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
