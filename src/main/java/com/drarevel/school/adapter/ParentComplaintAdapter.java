/*
 * Shows a fixed list of expandable complaint rows. Each row has a header layout that toggles its
 * hidden LinearLayout with ViewAnimationUtils. A per-holder flag tracks the state, where true
 * means collapsed, and every bind resets the row to collapsed with a fresh click listener.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.utils.ViewAnimationUtils;

public class ParentComplaintAdapter  extends RecyclerView.Adapter<ParentComplaintAdapter.ViewHolder> {
    /**
     * Not read by the rows; each row keeps its own flag in its ViewHolder.
     */
    boolean istrue;
    public ParentComplaintAdapter(Context context){

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_complaint_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Titles come from the position alone, so the rows read "Title0" through "Title5".
        viewHolder.title.setText("Title"+i);
        // Every bind collapses the row and resets the row's flag, so a recycled row always starts
        // collapsed.
        ViewAnimationUtils.collapse(viewHolder.linearLayout);
        viewHolder.istrue=true;

        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                // The flag is true while collapsed, so the first click expands the row and sets it
                // false, and the next click collapses it again.
                if (viewHolder.istrue) {
                    viewHolder.istrue= false;
                    ViewAnimationUtils.expand(viewHolder.linearLayout);

                } else {
                    viewHolder.istrue=true;
                    ViewAnimationUtils.collapse(viewHolder.linearLayout);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six and does not depend on any data.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.linearLayout_hide)
        LinearLayout linearLayout;
        @BindView(R.id.relativeLayout_hide)
        RelativeLayout relativeLayout;
        boolean istrue = true;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
