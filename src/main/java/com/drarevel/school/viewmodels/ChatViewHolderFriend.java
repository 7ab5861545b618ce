/*
 * Shows a plain text chat message and its timestamp. ButterKnife fills the two text views when the
 * holder is built, and bind only sets their content.
 */
package com.drarevel.school.viewmodels;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.CommonUtils;

public class ChatViewHolderFriend extends RecyclerView.ViewHolder {
  TextView chatTV;
  TextView timeTV;

  public ChatViewHolderFriend(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(ChatMainModel chatMainModel){
    chatTV.setText(chatMainModel.getMessage());
    loadDateandTime(chatMainModel);
  }

  public void loadDateandTime(ChatMainModel chatMainModel){
    String date =   CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
    String today =   CommonUtils.convertDateStringFormat11();
    Log.d("time",""+date);
    Log.d("today",""+today);
    // A formatted created date equal to today's string selects format9; anything else selects
    // format10.
    if (today.equals(date)){
      timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
    }else {
      timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
    }

  }
}
