/*
 * Shows one chat message in a list row: its text, a time label whose format depends on whether the
 * message was created today, and a status icon. The three view fields are filled by
 * ButterKnife.bind in the constructor, so bind must only be called on a constructed holder.
 */
package com.drarevel.school.viewmodels;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.CommonUtils;

public class ChatViewHolderHistory extends RecyclerView.ViewHolder {

    TextView chatTV;

    TextView timeTV;

    ImageView statusTv;

    public ChatViewHolderHistory(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ChatMainModel model){
        chatTV.setText(model.getMessage());
        loadDateandTime(model);
    }

    public void loadDateandTime(ChatMainModel model){
        String time = CommonUtils.convertDateStringFormat8(model.getCreated_Date());
        String today = CommonUtils.convertDateStringFormat11();
        Log.d("time",""+time);
        Log.d("today",""+today);
        // The created date and the current date are formatted the same way, so equal strings mean
        // the message is from today and gets format 9; any other day gets format 10.
        if(today.equals(time)){
            timeTV.setText(CommonUtils.convertDateStringFormat9(model.getCreated_Date()));
        }else{
            timeTV.setText(CommonUtils.convertDateStringFormat10(model.getCreated_Date()));
        }
        // A status1 of 0 shows the clock icon; any other value shows the sent icon.
        if(model.status1 == 0){
            statusTv.setImageResource(R.drawable.ic_msg_clock);
        }else {
            statusTv.setImageResource(R.drawable.ic_msg_sent);
        }
    }
}
