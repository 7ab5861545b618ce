/*
 * Binds e-learning announcements into announcement_items rows numbered from 1 and reports taps
 * back as list positions through CallbackElearning, leaving the detail display to the caller. The
 * list is held by reference, so the caller can use a reported position to index the same list it
 * passed in.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.ElearningAnouncementModel;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * Numbered list of a subject's e-learning announcements (subject line and date); a tap passes the
 * row position to CallbackElearning, which shows the announcement in full.
 */
public class ElearningAnouncementAdapter extends RecyclerView.Adapter<ElearningAnouncementAdapter.MyViewHolder> {

    public static final String TAG = ElearningAnouncementAdapter.class.getSimpleName();
    private Context ctx;
    private List<ElearningAnouncementModel> listTrans;

    /**
     * onClick calls this directly, so it must be non-null whenever a row can be tapped.
     */
    private CallbackElearning callbackElearning;

    public ElearningAnouncementAdapter(Context ctx, List<ElearningAnouncementModel> listTrans, CallbackElearning callbackElearning) {
        this.ctx = ctx;
        this.listTrans = listTrans;
        this.callbackElearning = callbackElearning;
    }

    public interface CallbackElearning {
        public void showDialogDetails(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.announcement_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The number is position + 1, so the first row shows 1; concatenating with "" makes a
        // String so setText does not treat the int as a resource id.
        holder.sl_no.setText("" + (position + 1));
        holder.title.setText(listTrans.get(position).getMsg_Subject());
        holder.date.setText(CommonUtils.convertDateStringFormat2Cir(listTrans.get(position).getAssignment_Date()));
    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sl_no;
        TextView title;
        TextView date;

        MyViewHolder(View view) {
            super(view);
            sl_no = view.findViewById(R.id.sl_no);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            // The listener covers the whole row and is set once per holder; the position is read
            // only at tap time.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // getAdapterPosition gives the holder's current position; it is
            // RecyclerView.NO_POSITION (-1) while the row is being removed or before a pending
            // layout, and that value is passed on unchanged.
            callbackElearning.showDialogDetails(getAdapterPosition());
        }
    }
}
