/*
 * Binds one result_row per ResultMarkList entry, showing the subject name, the maximum and
 * obtained marks, and the grade name. Both marks pass through one shared number format.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.ResultMarkList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The marks of one exam (ResultFragment): subject, maximum, marks obtained and grade per row.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {
    /**
     * Read on every bind and size query, so it must stay in step with the notifications sent to
     * the adapter.
     */
    private List<ResultMarkList> resultMarkList;
    /**
     * The pattern "0.##" prints at least one integer digit and up to two decimals, dropping
     * trailing zeros. US symbols keep a dot as the decimal separator on any device locale.
     * Examples: 100.0 gives "100", 82.5 gives "82.5" and 82.456 gives "82.46".
     */
    private DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    public ResultAdapter(List<ResultMarkList> resultMarkList) {
        this.resultMarkList = resultMarkList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ResultMarkList markList = resultMarkList.get(position);
        holder.text_subject.setText(markList.getSubject_Name());
        holder.text_max_mark.setText(format.format(markList.getMax_Mark()));
        holder.text_mark.setText(format.format(markList.getMark_Attain()));
        holder.text_subject_grade.setText(markList.getGrade_Name());
    }

    @Override
    public int getItemCount() {
        return resultMarkList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_subject;
        TextView text_max_mark;
        TextView text_mark;
        TextView text_subject_grade;

        /**
         * Views are looked up once here; each bind only sets their text.
         */
        MyViewHolder(View view) {
            super(view);
            text_subject = view.findViewById(R.id.text_subject);
            text_max_mark = view.findViewById(R.id.text_max_mark);
            text_mark = view.findViewById(R.id.text_mark);
            text_subject_grade = view.findViewById(R.id.text_subject_grade);
        }
    }
}
