/*
 * Lists chat conversations from ChatMainHistoryModel entries, showing the staff photo, staff name,
 * last message and a last-message time. Tapping a row hands its model to the CallBackRequest
 * supplied at construction. The list reference is shared with the caller and can be swapped
 * wholesale through loadData, which redraws every row.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarevel.school.R;
import com.drarevel.school.modal.ChatMainHistoryModel;
import com.drarevel.school.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapater extends RecyclerView.Adapter<ChatAdapater.ViewHolder> {

    private Context context;
    List<ChatMainHistoryModel> chatMainHistoryModelListd;
    CallBackRequest callBackRequest;

    public ChatAdapater(Context context, List<ChatMainHistoryModel> chatMainHistoryModelListd, CallBackRequest callBackRequest) {
        this.context = context;
        this.chatMainHistoryModelListd = chatMainHistoryModelListd;
        this.callBackRequest = callBackRequest;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The photo URL is the base_url string followed by Group/, the org id, /StaffPhoto/ and
        // the photo name; the pic drawable shows while loading and on failure, and
        // DiskCacheStrategy.SOURCE caches the downloaded source data.
        Glide.with(context)
                .load(context.getString(R.string.base_url) + "Group/" + chatMainHistoryModelListd.get(position).getOrg_Id() + "/StaffPhoto/" + chatMainHistoryModelListd.get(position).getPhoto())
                .error(R.drawable.pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.pic).into(holder.userIV);

        holder.topic.setText(chatMainHistoryModelListd.get(position).getTo_staff_name());
        holder.des.setText(chatMainHistoryModelListd.get(position).getLast_Message());
        loadDateandTime(chatMainHistoryModelListd.get(position), holder);

    }

    @Override
    public int getItemCount() {
        return chatMainHistoryModelListd.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        CircleImageView userIV;
        TextView topic;
        TextView des;
        TextView lastMessageTimeTV;

        /**
         * Returning true marks a long press as consumed.
         */
        @Override
        public boolean onLongClick(View v) {
            return true;
        }


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only a plain click listener is registered on the row; the holder itself receives the
            // tap.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // getAdapterPosition gives the row's current position in the data; a lookup that
                // throws ArrayIndexOutOfBoundsException is logged and the click is dropped.
                callBackRequest.sendRequestCall(chatMainHistoryModelListd.get(getAdapterPosition()));
            } catch (ArrayIndexOutOfBoundsException ex) {
                Log.d("ex", "" + ex);
            }
        }
    }

    public interface CallBackRequest {
        void sendRequestCall(ChatMainHistoryModel chatMainHistoryModel);
    }

    public void loadData(List<ChatMainHistoryModel> chatMainHistoryModelListd) {
        // Keeps the new list by reference and rebinds every row, since no per-item change is
        // reported.
        this.chatMainHistoryModelListd = chatMainHistoryModelListd;
        notifyDataSetChanged();
    }

    /**
     * Compares the last date formatted by format 8 with the current-date string from format 11;
     * when they are equal the time text uses format 9 of the last date, otherwise format 10.
     */
    public void loadDateandTime(ChatMainHistoryModel chatMainHistoryModel, ViewHolder viewHolder) {

        String dateFormat8 = CommonUtils.convertDateStringFormat8(chatMainHistoryModel.getLast_Date());
        String toDay = CommonUtils.convertDateStringFormat11();

        Log.d("time", dateFormat8 + "");
        Log.d("today", toDay + "");
        if (toDay.equals(dateFormat8)) {
            String dateFormat9 = CommonUtils.convertDateStringFormat9(chatMainHistoryModel.getLast_Date());
            viewHolder.lastMessageTimeTV.setText(dateFormat9);
        } else {
            String dateFormat10 = CommonUtils.convertDateStringFormat10(chatMainHistoryModel.getLast_Date());
            viewHolder.lastMessageTimeTV.setText(dateFormat10);
        }
    }


}
