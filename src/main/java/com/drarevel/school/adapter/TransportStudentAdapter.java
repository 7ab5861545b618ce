/*
 * Lists the students of a transport route, one row per entry of a TransportRouteStudentsName
 * object. Each entry's Student_Name, SectionName and Father_Mob_No fill the title, middle and
 * total views of the row_trans2name layout.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.TransportRouteStudentsName;

public class TransportStudentAdapter extends RecyclerView.Adapter<TransportStudentAdapter.MyViewHolder> {

    private TransportRouteStudentsName moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total, middle;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            total = view.findViewById(R.id.total);
            middle = view.findViewById(R.id.middle);
        }
    }


    public TransportStudentAdapter(TransportRouteStudentsName moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_trans2name, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(moviesList.getData().get(position).getStudent_Name());
        holder.middle.setText(moviesList.getData().get(position).getSectionName());
        // Concatenation with an empty string converts the getter's result to text of any type, so
        // a null value appears as the text null.
        holder.total.setText(""+ moviesList.getData().get(position).getFather_Mob_No());
    }

    @Override
    public int getItemCount() {
        // The row count follows getData() directly, so adding or removing entries on that list
        // needs a notify call before the RecyclerView lays out again.
        return moviesList.getData().size();
    }
}
