/*
 * Lists AssignmentData entries as rows, each showing the entry's section name. onCreateViewHolder
 * inflates the assignmentsection_items layout, and MyViewHolder binds its two views through
 * ButterKnife. onBindViewHolder then tags both views with the row position and sets the text.
 */
package com.drarevel.school.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.AssignmentData;

import java.util.List;

public class AssignmentSectionAdapter  extends RecyclerView.Adapter<AssignmentSectionAdapter.MyViewHolder>{
    /**
     * Kept as given. Its size is the row count, and each position indexes it directly.
     */
    private List<AssignmentData> datumArrayList;

    public AssignmentSectionAdapter (List<AssignmentData> datumArrayList) {
        this.datumArrayList = datumArrayList;
  }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignmentsection_items, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {


            // Each bind overwrites the tags, so a recycled holder carries only the position of its
            // latest row. The lint suppression on position silences the warning about keeping that
            // parameter beyond the bind.
            holder.image1.setTag(position);
            holder.text_name.setTag(position);
            holder.text_name.setText(datumArrayList.get(position).getSectionName());

        }

        @Override
        public int getItemCount() {
            return datumArrayList.size();
        }


         class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image1)     ImageView image1;
            @BindView(R.id.text_name)  TextView text_name;


            MyViewHolder(View itemView) {
                super(itemView);
                // Fills image1 and text_name through
                // AssignmentSectionAdapter$MyViewHolder_ViewBinding, which throws if the inflated
                // layout lacks either id.
                ButterKnife.bind(this, itemView);
            }
        }
    }
