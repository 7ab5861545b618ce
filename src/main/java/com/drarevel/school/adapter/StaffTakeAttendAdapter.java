/*
 * Shows one row per staff member with their name and four attendance buttons (present, absent,
 * half day and holiday) and lets the user mark one of them. The list passed in is kept by
 * reference and edited in place. A click reads the row position from the button's tag, sets that
 * entry's Is_Present code (1 to 4 in that button order), raises isClicked and redraws every row.
 * onBindViewHolder then paints the button matching each entry's code as selected. Callers read the
 * edited entries back through getlist, and can read or lower the isClicked flag.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevel.school.R;
import com.drarevel.school.modal.StaffTakeGetAttendModal;

import java.util.List;

public class StaffTakeAttendAdapter extends RecyclerView.Adapter<StaffTakeAttendAdapter.MyViewHolder> {

    private Context ctx;
    private List<StaffTakeGetAttendModal> staffDetailList;
    /**
     * Set to true by any attendance click and back to false only by setClicked, and readable
     * through isClicked().
     */
    boolean isClicked = false;

    public StaffTakeAttendAdapter(Context ctx, List<StaffTakeGetAttendModal> staffDetailList) {
        this.ctx = ctx;
        this.staffDetailList = staffDetailList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assignment_send_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Each button carries its row position as a tag so the shared click handlers know which
        // list entry to change. The tags are set on every bind because holders are reused for
        // other rows.
        holder.btnPresent.setTag(position);
        holder.btnAbsent.setTag(position);
        holder.btnHalfDay.setTag(position);
        holder.btnHoliday.setTag(position);
        holder.text_name.setText(staffDetailList.get(position).getStaff_Name());

        // The Is_Present code picks the selected button: it gets a filled drawable and white text,
        // and the other three get red_rect and the shared unselected text colour. For example,
        // code 2 gives the absent button red_rect_fill. A code outside 1 to 4 matches no branch
        // and leaves the colours this holder last showed.
        if (staffDetailList.get(position).getIs_Present() == 1) {
            holder.btnPresent.setBackgroundResource(R.drawable.green_rect_fill);
            holder.btnAbsent.setBackgroundResource(R.drawable.red_rect);
            holder.btnHalfDay.setBackgroundResource(R.drawable.red_rect);
            holder.btnHoliday.setBackgroundResource(R.drawable.red_rect);

            holder.btnPresent.setTextColor(Color.WHITE);
            holder.btnAbsent.setTextColor(Color.parseColor("#86888A"));
            holder.btnHalfDay.setTextColor(Color.parseColor("#86888A"));
            holder.btnHoliday.setTextColor(Color.parseColor("#86888A"));
        } else if (staffDetailList.get(position).getIs_Present() == 2) {
            holder.btnPresent.setBackgroundResource(R.drawable.red_rect);
            holder.btnAbsent.setBackgroundResource(R.drawable.red_rect_fill);
            holder.btnHalfDay.setBackgroundResource(R.drawable.red_rect);
            holder.btnHoliday.setBackgroundResource(R.drawable.red_rect);
            holder.btnPresent.setTextColor(Color.parseColor("#86888A"));
            holder.btnAbsent.setTextColor(Color.WHITE);
            holder.btnHalfDay.setTextColor(Color.parseColor("#86888A"));
            holder.btnHoliday.setTextColor(Color.parseColor("#86888A"));
        } else if (staffDetailList.get(position).getIs_Present() == 3) {
            holder.btnPresent.setBackgroundResource(R.drawable.red_rect);
            holder.btnAbsent.setBackgroundResource(R.drawable.red_rect);
            holder.btnHalfDay.setBackgroundResource(R.drawable.halfday_rect_fill);
            holder.btnHoliday.setBackgroundResource(R.drawable.red_rect);
            holder.btnPresent.setTextColor(Color.parseColor("#86888A"));
            holder.btnAbsent.setTextColor(Color.parseColor("#86888A"));
            holder.btnHoliday.setTextColor(Color.parseColor("#86888A"));
            holder.btnHalfDay.setTextColor(Color.WHITE);
        } else if (staffDetailList.get(position).getIs_Present() == 4) {
            holder.btnPresent.setBackgroundResource(R.drawable.red_rect);
            holder.btnAbsent.setBackgroundResource(R.drawable.red_rect);
            holder.btnHoliday.setBackgroundResource(R.drawable.holiday_rect_fill);
            holder.btnHalfDay.setBackgroundResource(R.drawable.red_rect);
            holder.btnPresent.setTextColor(Color.parseColor("#86888A"));
            holder.btnAbsent.setTextColor(Color.parseColor("#86888A"));
            holder.btnHalfDay.setTextColor(Color.parseColor("#86888A"));
            holder.btnHoliday.setTextColor(Color.WHITE);
        }
    }

    /**
     * Resets isClicked to false. Only the click handlers set it to true.
     */
    public void setClicked() {
        isClicked = false;
    }

    public boolean isClicked() {
        return isClicked;
    }

    @Override
    public int getItemCount() {
        return staffDetailList.size();
    }

    /**
     * An inner (non-static) class, so its click handlers can reach the adapter's list, its flag
     * and notifyDataSetChanged.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnPresent)
        Button btnPresent;
        @BindView(R.id.btnAbsent)
        Button btnAbsent;
        @BindView(R.id.btnHalfDay)
        Button btnHalfDay;
        @BindView(R.id.btnHoliday)
        Button btnHoliday;

        @BindView(R.id.text_name)
        TextView text_name;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields and attaches the @OnClick handlers through this holder's
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnPresent)
        void btnPresentClick(View view) {
            // The tag holds the Integer position set in onBindViewHolder, and toString with
            // parseInt turns it back into an index. For example, tag 3 sets the fourth staff entry
            // to code 1.
            staffDetailList.get(Integer.parseInt(view.getTag().toString())).setIs_Present(1);
            isClicked = true;
            // Rebinds every row so the new highlight shows, because button colours change only in
            // onBindViewHolder.
            notifyDataSetChanged();
        }

        @OnClick(R.id.btnAbsent)
        void btnAbsentClick(View view) {
            staffDetailList.get(Integer.parseInt(view.getTag().toString())).setIs_Present(2);

            isClicked = true;
            notifyDataSetChanged();
        }

        @OnClick(R.id.btnHalfDay)
        void btnHalfDayClick(View view) {
            staffDetailList.get(Integer.parseInt(view.getTag().toString())).setIs_Present(3);
            isClicked = true;
            notifyDataSetChanged();
        }

        @OnClick(R.id.btnHoliday)
        void btnHoliDayClick(View view) {
            staffDetailList.get(Integer.parseInt(view.getTag().toString())).setIs_Present(4);
            isClicked = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same list the adapter edits, so it holds the codes chosen so far.
     */
    public List<StaffTakeGetAttendModal> getlist() {
        return staffDetailList;
    }

}
