/*
 * Lists subscription charges, one row per Subscriptionmodel, showing title, total amount, start
 * date and due value. Rows whose status is Unpaid show a pay button, others a paid label, and rows
 * alternate white and light grey by position. Both the pay button and the download button hand the
 * row's model to the OnShareClickedListener supplied at construction. loadNewData swaps the list
 * that getItemCount and onBindViewHolder read.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.MyViewHolder> {

    private List<Subscriptionmodel> subscriptionmodels;
    Context context;
    OnShareClickedListener onShareClickedListener;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once per holder with findViewById in the constructor and reused
         * across rebinds.
         */
        public TextView title, amount, date, due;
        private LinearLayout linear_head;

        private Button online;

        private TextView status, paid;

        private ImageButton img_Download;


        public MyViewHolder(View view) {
            super(view);
            due = (TextView) view.findViewById(R.id.due);
            title = (TextView) view.findViewById(R.id.title);
            date = (TextView) view.findViewById(R.id.date);
            amount = (TextView) view.findViewById(R.id.amount);
            linear_head = (LinearLayout) view.findViewById(R.id.linear_head);
            img_Download = view.findViewById(R.id.img_Download);
            online=view.findViewById(R.id.online);
            paid=view.findViewById(R.id.paid);
        }
    }


    public SubscriptionAdapter(List<Subscriptionmodel> subscriptionmodels, Context context, OnShareClickedListener onShareClickedListener) {
        this.subscriptionmodels = subscriptionmodels;
        this.context = context;
        this.onShareClickedListener = onShareClickedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_subscriptione, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(subscriptionmodels.get(position).getSubscription_Title());
        // Concatenating with "" converts the amount to a String before it reaches setText.
        holder.amount.setText(subscriptionmodels.get(position).getTotal_amount() + "");
        holder.date.setText(CommonUtils.convertDateStringFormat2Cir(subscriptionmodels.get(position).getFrom_Date()));
        holder.due.setText("" + subscriptionmodels.get(position).getDue());
// The listener is replaced on each bind, so a recycled holder reports the model at the position it
// was last bound to.
holder.online.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        onShareClickedListener.showPopup(subscriptionmodels.get(position));
    }
});
        // The comparison ignores case, so "unpaid" and "UNPAID" also show the pay button; every
        // other status, including an empty one, shows the paid label. A null status throws here.
        if(subscriptionmodels.get(position).getStatus().equalsIgnoreCase("Unpaid")){
            holder.online.setVisibility(View.VISIBLE);
            holder.paid.setVisibility(View.GONE);
        }else {
            holder.online.setVisibility(View.GONE);
            holder.paid.setVisibility(View.VISIBLE);
        }

        // Even positions get white and odd ones light grey, e.g. position 0 white, 1 grey, 2
        // white; both branches set a colour, so a recycled row never keeps the wrong stripe.
        if (position%2==0)
        {
            holder.linear_head.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }
        else
        {
            holder.linear_head.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        holder.img_Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                onShareClickedListener.downloadLink(subscriptionmodels.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return subscriptionmodels.size();
    }

    /**
     * Only replaces the list reference that getItemCount and onBindViewHolder read; this method
     * makes no notify call itself.
     */
    public void loadNewData(List<Subscriptionmodel> subscriptionmodels) {
        this.subscriptionmodels = subscriptionmodels;

    }


    /**
     * Both methods receive the full model of the row whose button was tapped, not its position.
     */
    public interface OnShareClickedListener {
    public void downloadLink(Subscriptionmodel subscription);
    public void showPopup(Subscriptionmodel subscription);
    }
}
