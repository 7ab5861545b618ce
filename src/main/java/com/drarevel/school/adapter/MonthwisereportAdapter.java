/*
 * Lists one row per MonthwisereportModal, showing a student name and the present, absent and
 * half-day counts. The list is kept as passed in. onBindViewHolder reads it by position and
 * getItemCount reads its size, so both see the same contents. A package-visible isClicked flag
 * sits alongside and is read through isClicked().
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.MonthwisereportModal;

import java.util.List;

public class MonthwisereportAdapter extends RecyclerView.Adapter<MonthwisereportAdapter.MyViewHolder> {

    private List<MonthwisereportModal> moviesList;

    private Context ctx;
    /**
     * Package-visible, so code in the same package can write it directly; it starts false.
     */
    boolean isClicked = false;


    public MonthwisereportAdapter(Context ctx, List<MonthwisereportModal> moviesList) {

        this.ctx = ctx;
        this.moviesList = moviesList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_month_wisereport, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.text_name1.setText(moviesList.get(position).getStudent_Name());
        // Prefixing "" makes each value a String, so a count such as 2 shows as "2" and is not
        // taken as a string resource id.
        holder.studentmonthpresent.setText(""+moviesList.get(position).getPresent());
        holder.studentmonthabsent.setText(""+moviesList.get(position).getAbsent());
        holder.studentmonthhalfday.setText(""+moviesList.get(position).getHalfday());

    }

    /**
     * Despite the name, this resets the flag to false; it never sets it true.
     */
    public void setClicked() {
        isClicked = false;
    }

    public boolean isClicked() {
        return isClicked;
    }

    @Override
    public int getItemCount() {
        // Size of the held list; an empty list shows no rows.
        return moviesList.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name1)
        TextView text_name1;
        @BindView(R.id.studentmonthpresent)
        TextView studentmonthpresent;
        @BindView(R.id.studentmonthabsent)
        TextView studentmonthabsent;
        @BindView(R.id.studentmonthhalfday)
        TextView studentmonthhalfday;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
