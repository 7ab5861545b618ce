/*
 * Shows a checklist of classes in which row 0 acts as a select-all switch over every other row.
 * Each bind resets the checkbox from the item's selected and checked flags, styles row 0
 * differently and attaches a listener. That listener updates selectedStrings, a list of title and
 * class-id entries keyed by title, then writes the selected flags back to the items and redraws
 * the whole list. The item flags, not the views, hold the state, because every rebind restores the
 * views from them.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.interfaces.FragmentListnerCircularAdmin;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;

import java.util.ArrayList;
import java.util.List;

public class CircularClassInsideAdapter extends RecyclerView.Adapter<CircularClassInsideAdapter.MyViewHolder> {

    private List<GroupData> datumArrayList;
    private Context ctx;
    private FragmentListnerAdmin fragmentListner;
    private FragmentListnerCircularAdmin fragmentListnerCircularAdmin;
    private ArrayList<ParentCircularModal> selectedStrings;


    public CircularClassInsideAdapter(Context ctx, List<GroupData> datumArrayList, FragmentListnerCircularAdmin fragmentListnerCircularAdmin) {
        this.ctx = ctx;
        this.datumArrayList = datumArrayList;
        this.fragmentListnerCircularAdmin = fragmentListnerCircularAdmin;
        selectedStrings = new ArrayList<ParentCircularModal>();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.circularclass_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.image1.setTag(position);

        holder.text_name.setTag(position);

        // The old listener is removed before setChecked, because a recycled holder's listener
        // would otherwise fire for the previous row and change its data.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(datumArrayList.get(position).isSelected());
        // isChecked decides whether the box can be tapped. A false value disables it, which is how
        // select-all locks the other rows.
        holder.checkbox.setEnabled(datumArrayList.get(position).isChecked());
        holder.checkbox.setTag(position);
        holder.text_name.setText(datumArrayList.get(position).getClassName());

        if (position == 0) {
            holder.image1.setVisibility(View.GONE);
            // Row 0 gets size 18 in the default scaled-pixel unit. Other rows restore the pixel
            // size captured when the holder was made, so a reused row-0 holder does not keep the
            // larger text.
            holder.text_name.setTextSize(18);

        } else {
            holder.image1.setVisibility(View.VISIBLE);
            holder.text_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);

        }


        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bln) {

                if (bln == true) {
                    ParentCircularModal selectedStrings1 = new ParentCircularModal();
                    selectedStrings1.setTitle(holder.text_name.getText().toString());
                    selectedStrings1.setUserId(datumArrayList.get(position).getClassId());

                    // Entries are matched by title, so two classes with the same name keep only
                    // one entry and one class id.
                    if (!containsTitle(selectedStrings1.getTitle())) {

                        selectedStrings.add(selectedStrings1);

                    }


                } else {
                    // Walks backwards so that removing an entry does not shift the ones not yet
                    // checked. Every entry with this title is removed.
                    for (int i = selectedStrings.size() - 1; i >= 0; i--) {

                        if (selectedStrings.get(i).getTitle().equals(holder.text_name.getText().toString())) {

                            selectedStrings.remove(i);

                        }

                    }

                }

                // The first row toggles the selection of all other rows
                if (position == 0) {

                    // Trace: tapping row 0 when it is not selected marks all rows selected and
                    // disables rows 1 onward. Tapping again finds it selected, clears every
                    // selection and enables the other rows. Only row 0's own entry is added to or
                    // removed from selectedStrings here.
                    if (datumArrayList.get(position).isSelected()) {

                        datumArrayList.get(position).setSelected(false);


                        for (int i = 1; i < datumArrayList.size(); i++) {
                            datumArrayList.get(i).setSelected(false);
                            datumArrayList.get(i).setChecked(true);

                        }


                    } else {

                        datumArrayList.get(position).setSelected(bln);

                        for (int i = 1; i < datumArrayList.size(); i++) {
                            datumArrayList.get(i).setSelected(bln);
                            datumArrayList.get(i).setChecked(false);

                        }

                    }


                    // A full refresh is needed because every row's flags changed, and binding
                    // reapplies them to each checkbox.
                    notifyDataSetChanged();

                } else {
                    datumArrayList.get(position).setSelected(bln);


                    // Rebinding this row reattaches a fresh listener, so the checkbox shows the
                    // flag just stored.
                    notifyDataSetChanged();

                }


            }
        });


    }

    /**
     * Linear scan over selectedStrings that returns false for an empty list.
     */
    private boolean containsTitle(String title) {
        for (ParentCircularModal modal : selectedStrings) {
            if (modal.getTitle().equals(title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        float defaultTextSize;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind so text_name exists. The value is in pixels, matching
            // the COMPLEX_UNIT_PX used when restoring it.
            defaultTextSize = text_name.getTextSize();
        }
    }

}
