/*
 * Lists the class sections of a ClassWiseStudents result, one row per entry of its data list. Each
 * row shows the section name, a round badge with its first letter, and the student total. The list
 * is fixed at construction and has no filtering.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.drarevel.school.R;
import com.drarevel.school.modal.ClassWiseStudents;

public class OverallStudentAdapter  extends RecyclerView.Adapter<OverallStudentAdapter.MyViewHolder> {
    private ClassWiseStudents moviesList;

    public OverallStudentAdapter(ClassWiseStudents moviesList) {

        this.moviesList = moviesList;
    }

    @Override
    public OverallStudentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_overallstudent, parent, false);

        return new OverallStudentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OverallStudentAdapter.MyViewHolder holder, int position) {
        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .endConfig()
                .round();

        // generate random color
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A color is picked at random on every bind, so the badge color is not tied to the section
        // and can change when a row is rebound.
        int color1 = generator.getRandomColor();

        // The badge shows the first character of the section name, for example "B" for section
        // "B".
        TextDrawable mDrawableBuilder = builder.build(""+ moviesList.getData().get(position).getSectionName().substring(0,1), color1);
        holder.imageView.setImageDrawable(mDrawableBuilder);
        holder.title.setText(moviesList.getData().get(position).getSectionName());
        // The label is prefixed, so a total of 32 shows as "Students : 32".
        holder.total.setText("Students : "+moviesList.getData().get(position).getTotalNoOfStudent());

    }

    @Override
    public int getItemCount() {
        return moviesList.getData().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total;
        public ImageView imageView;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            total = (TextView) view.findViewById(R.id.total);
            imageView = (ImageView) view.findViewById(R.id.image_view);
        }
    }
}
