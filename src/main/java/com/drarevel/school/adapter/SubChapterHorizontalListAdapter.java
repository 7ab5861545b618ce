/*
 * Shows a fixed two-button strip, Announcement and TextBook, for one subject, and each button
 * opens a screen for that subject. Labels and background colours are kept in parallel lists
 * indexed by row position. The subject id given to the constructor is passed as an extra to
 * whichever screen is opened.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.ActivityAnnouncement;
import com.drarevel.school.activities.TextBookElearningActivity;

import java.util.ArrayList;
import java.util.List;

public class SubChapterHorizontalListAdapter extends RecyclerView.Adapter<SubChapterHorizontalListAdapter.MyViewHolder> {

    public static final String TAG = SubChapterHorizontalListAdapter.class.getSimpleName();
    private Context ctx;
    private List<String> listTrans;
    private List<String> color;
    /**
     * subjectId is sent as the "subjectId" extra to both screens.
     */
    int subjectId, subchapterId;

    public SubChapterHorizontalListAdapter(Context ctx, int subjectId) {
        this.ctx = ctx;
        this.subjectId = subjectId;
        listTrans = new ArrayList<>();
        listTrans.add("Announcement");
        listTrans.add("TextBook");

        // Colours line up with listTrans by index. Only the first two are used, because
        // getItemCount follows listTrans.
        color=new ArrayList<>();
        color.add("#3598dc");
        color.add("#1BBC9B");
        color.add("#4DB6AC");
        color.add("#FFEE58");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subchapter_horizontal_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes both lists, so row 1 gets the label TextBook on the colour #1BBC9B.
        holder.button1.setText(listTrans.get(position));
        holder.button1.setBackgroundColor(Color.parseColor(color.get(position)));
        // A new listener is set on every bind and replaces the one left from this holder's earlier
        // row, so the captured position always matches the label shown.
        holder.button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Position 0 opens the announcement screen and 1 opens the e-learning text book
                // screen, as the labels read.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(ctx, ActivityAnnouncement.class);
                        intent.putExtra("subjectId", subjectId);
                        ctx.startActivity(intent);
                        break;

                    case 1:
                        Intent intent1 = new Intent(ctx, TextBookElearningActivity.class);
                        intent1.putExtra("subjectId", subjectId);
                        ctx.startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always 2, the number of labels added in the constructor.
        return listTrans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_1)
        Button button1;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
