/*
 * Lists unpaid subscriptions, showing each Subscriptionmodel's title and due amount, and reports
 * which payment button was pressed through the OnShareClickedListener callback. Each bind stores
 * the row position in both buttons' tags. On a click, the holder reads that tag back, looks up the
 * subscription at that index in listFee, and passes it together with a mode code: 1 for the online
 * button, 2 for the offline button. setOnShareClickedListener must be called before any button can
 * be clicked.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.Payment;
import com.drarevel.school.modal.Subscriptionmodel;

import java.util.ArrayList;
import java.util.List;

public class UnpaidSubscriptionAdapter extends RecyclerView.Adapter<UnpaidSubscriptionAdapter.MyViewHolder> {
    private final SparseBooleanArray array = new SparseBooleanArray();
    private final SparseBooleanArray array1 = new SparseBooleanArray();
    List<Payment> payments = new ArrayList<>();
    private Context ctx;
    private List<Subscriptionmodel> listFee;
    private ReceiptGenerate receiptGenerate;

    public UnpaidSubscriptionAdapter(Context ctx, List<Subscriptionmodel> listFee) {
        this.ctx = ctx;
        this.listFee = listFee;
    }

    @Override
    public UnpaidSubscriptionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscription_payment_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The position goes into the tags instead of being captured, because a holder is reused
        // for other rows; the click handlers read it back, so they act on the row last bound.
        holder.online.setTag(position);
        holder.offline.setTag(position);

        // Concatenation with an empty string shows a null title as the text null instead of
        // throwing.
        holder.tv_type.setText(listFee.get(position).getSubscription_Title()+"");
        // The due value is shown exactly as String.valueOf renders it, with no currency or decimal
        // formatting here.
        holder.tv_Paid.setText(String.valueOf(listFee.get(position).getDue()));

    }



    @Override
    public int getItemCount() {
        return listFee.size();
    }

    public void setOnShareClickedListener(OnShareClickedListener onShareClickedListener) {
        mCallback = onShareClickedListener;
    }

    /**
     * Stays null until setOnShareClickedListener runs, and both click handlers call it directly,
     * so it must be set before any button is tapped.
     */
    OnShareClickedListener mCallback;

    public interface OnShareClickedListener {
        /**
         * position carries the payment mode code sent by the holder, 1 or 2, not the row index;
         * the row's data arrives as subscriptionmodel.
         */
        public void ShareClicked(int position, Subscriptionmodel subscriptionmodel);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_receiptNo)
        TextView tv_type;
        @BindView(R.id.tv_Amount)
        TextView tv_Paid;
        @BindView(R.id.online)
        Button online;
        @BindView(R.id.offline)
        Button offline;
        @BindView(R.id.card_view_fee)
        CardView cardView;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.online)
        void online(View view) {
            // Example: tapping online on a row whose tag was set to 2 calls ShareClicked(1,
            // listFee.get(2)).
            mCallback.ShareClicked(1, listFee.get(Integer.parseInt(view.getTag().toString())));
        }
        @OnClick(R.id.offline)
        void offline(View view) {
            mCallback.ShareClicked(2, listFee.get(Integer.parseInt(view.getTag().toString())));
        }

    }





}
