/*
 * Shows one row per Attendance record in the row_year_staffreport layout, with the month's name
 * and year, then days present, absent and total days. The month text is rebuilt from month_Name
 * through a Calendar and formatted in the device's default locale. count drops a trailing ".0", so
 * whole counts read as integers while half days keep their fraction.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Attendance;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A child's attendance per month (month_Name yyyy-MM, shown as its name and year): days present,
 * absent and recorded, in the columns of the staff year report's row.
 */
public class YearAttendanceAdapter extends RecyclerView.Adapter<YearAttendanceAdapter.MyViewHolder> {

    private final List<Attendance> attendanceList;

    public YearAttendanceAdapter(List<Attendance> attendanceList) {
        this.attendanceList = attendanceList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_year_staffreport, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Attendance attendance = attendanceList.get(i);
        // Starts from the current time and overwrites year, month and day; only those three fields
        // matter to the "MMMM yyyy" format.
        Calendar month = Calendar.getInstance();
        // month_Name must have four year digits at 0–3 and two month digits at 5–6, or parsing
        // throws. A month part "03" becomes 2, Calendar's zero-based March.
        month.set(Integer.parseInt(attendance.getMonth_Name().substring(0, 4)),
                Integer.parseInt(attendance.getMonth_Name().substring(5, 7)) - 1, 1);
        // The month name follows the default locale, so the same record reads differently on
        // devices set to different languages.
        holder.text_name.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        holder.staffyearpresent.setText(count(attendance.getPresent()));
        holder.staffyearabsent.setText(count(attendance.getAbsent()));
        holder.staffworkingday.setText(count(attendance.getTotalDay()));
    }

    /**
     * A count without ".0" when whole.
     */
    private static String count(double value) {
        // A whole value is cast to int, so 12.0 shows as "12", while 2.5 keeps its fraction and
        // shows as "2.5".
        return value == Math.floor(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_name;
        TextView staffyearpresent;
        TextView staffyearabsent;
        TextView staffworkingday;

        MyViewHolder(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            staffyearpresent = itemView.findViewById(R.id.staffyearpresent);
            staffyearabsent = itemView.findViewById(R.id.staffyearabsent);
            staffworkingday = itemView.findViewById(R.id.staffworkingday);
        }
    }
}
