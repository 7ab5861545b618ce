/*
 * Lists GetClassAttendancePOJO1.Datum entries as rows, each showing its section name, and reuses
 * the assignmentsection_items row layout. onCreateViewHolder inflates the row, and MyViewHolder
 * binds image1 and text_name through ButterKnife. onBindViewHolder hides the image, tags both
 * views with the position and sets the name.
 */
package com.drarevel.school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.drarevel.school.modal.GetClassAttendancePOJO1;

import java.util.List;

public class AttendanceGetClassAdapter1  extends RecyclerView.Adapter<AttendanceGetClassAdapter1.MyViewHolder>{
        /**
         * Kept by reference as given. Its size is the row count, and each position indexes it
         * directly.
         */
        private List<GetClassAttendancePOJO1.Datum> getClassAttendanceList;
        private Context ctx;

        public AttendanceGetClassAdapter1(Context ctx, List<GetClassAttendancePOJO1.Datum> getClassAttendanceList) {
        this.ctx = ctx;
        this.getClassAttendanceList = getClassAttendanceList;




        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignmentsection_items, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {


            holder.image1.setTag(position);
            // Hidden on every bind, so the icon that the shared layout contains never shows in
            // this list. This holds for recycled holders too, because nothing here makes the icon
            // visible again.
            holder.image1.setVisibility(View.GONE);
            holder.text_name.setTag(position);
            // The tags are overwritten on each bind, so a recycled row carries only its latest
            // position.
            holder.text_name.setText(getClassAttendanceList.get(position).getSectionName());







        }

        @Override
        public int getItemCount() {
        return getClassAttendanceList.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image1)     ImageView image1;
            @BindView(R.id.text_name)  TextView text_name;


            MyViewHolder(View itemView) {
                super(itemView);
                // Fills the two fields through
                // AttendanceGetClassAdapter1$MyViewHolder_ViewBinding, which throws if the layout
                // lacks either id.
                ButterKnife.bind(this, itemView);
            }
        }
        }
