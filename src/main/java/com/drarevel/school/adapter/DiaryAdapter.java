/*
 * Binds a month's Diary notes into diary_items rows in the order the list already has;
 * DiaryPagerAdapter hands it each page's notes sorted by start. Date, title, attachment text and
 * its visibility are set on every bind, so a recycled row does not keep another note's values for
 * them.
 */
package com.drarevel.school.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Diary;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * The diary notes of one month: date, note and its attachment's name, the note's colour at the side.
 */
public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.MyViewHolder> {

    private final List<Diary> diaryList;

    public DiaryAdapter(List<Diary> diaryList) {
        this.diaryList = diaryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.diary_items, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Diary diary = diaryList.get(i);
        // Only a non-empty colour string is parsed; Color.parseColor takes forms such as #RRGGBB
        // and throws IllegalArgumentException on text it cannot read.
        if (!TextUtils.isEmpty(diary.getColor())) {
            holder.view_color.setBackgroundColor(Color.parseColor(diary.getColor()));
        }
        // The raw start string is shown only after CommonUtils reformats it.
        holder.text_date.setText(CommonUtils.convertDateStringFormat10(diary.getStart()));
        holder.text_title.setText(diary.getTitle());
        holder.text_attachment.setText(diary.getAttachment());
        // GONE also frees the line's space, so notes without an attachment take less height.
        holder.text_attachment.setVisibility(TextUtils.isEmpty(diary.getAttachment()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return diaryList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        View view_color;
        TextView text_date;
        TextView text_title;
        TextView text_attachment;

        MyViewHolder(View itemView) {
            super(itemView);
            view_color = itemView.findViewById(R.id.view_color);
            text_date = itemView.findViewById(R.id.text_date);
            text_title = itemView.findViewById(R.id.text_title);
            text_attachment = itemView.findViewById(R.id.text_attachment);
        }
    }
}
