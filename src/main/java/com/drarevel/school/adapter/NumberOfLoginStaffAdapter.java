/*
 * Shows one list of login sessions from a NumberOfLoginModel, picking staff or parent sessions
 * through the id passed at construction. The row count, the inflated layout, the holder type and
 * the bound list all branch on the same id, which keeps the cast in onBindViewHolder matching the
 * holder created. Each holder writes a name, the login and logout times, and the time spent into
 * its four TextViews.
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
import com.drarevel.school.modal.NumberOfLoginModel;
import com.drarevel.school.utils.CommonUtils;

public class NumberOfLoginStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    NumberOfLoginModel numberOfLoginModel;
    /**
     * Selects the mode: 1 shows staff sessions, and any other value shows parent sessions. It is
     * fixed at construction, so changing it later would let the created holders and the casts
     * disagree.
     */
    int id;
    private Context ctx;

    public NumberOfLoginStaffAdapter(Context ctx, NumberOfLoginModel numberOfLoginModel, int id) {
        this.ctx = ctx;
        this.numberOfLoginModel = numberOfLoginModel;
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, and only id decides the layout, so every row in one adapter
        // has the same layout and holder class.
        if (id == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_of_login_staff, parent, false);
            return new MyViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_of_login_parent, parent, false);
            return new MyViewHolder1(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only because onCreateViewHolder used the same id test to choose
        // MyViewHolder or MyViewHolder1.
        if (id == 1) {
            ((MyViewHolder) holder).bind(numberOfLoginModel.getStaffLogin().get(position));
        } else {
            ((MyViewHolder1) holder).bind(numberOfLoginModel.getParentLogin().get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, so each position from
        // 0 to size minus 1 has a matching entry.
        if (id == 1) {
            return numberOfLoginModel.getStaffLogin().size();
        } else {
            return numberOfLoginModel.getParentLogin().size();
        }

    }

    class MyViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.class1)
        TextView class1;
        @BindView(R.id.enquiry)
        TextView enquiry;
        @BindView(R.id.admission)
        TextView admission;
        @BindView(R.id.time_spent)
        TextView time_spent;
        MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(NumberOfLoginModel.Parent parent) {
            // Class and section are joined with no separator, and the branch goes on a second
            // line, so student "Ravi", class "5" and section "A" in branch "Main" gives "Ravi 5A"
            // over "Main".
            class1.setText(parent.getStudentName() + " " + parent.getClass_Name() + parent.getSection_Name() + "\n" + parent.getBranch_Name());
            // The enquiry field holds the login time and admission holds the logout time, each
            // shown as two lines from two CommonUtils formats of the same string.
            enquiry.setText(CommonUtils.convertDateStringFormat2Cir(parent.getLoginDateTime())
                    + "\n" + CommonUtils.convertDateStringFormat12(parent.getLoginDateTime()));
            admission.setText(CommonUtils.convertDateStringFormat2Cir(parent.getLogoutDateTime())
                    + "\n" + CommonUtils.convertDateStringFormat12(parent.getLogoutDateTime()));
            // Prepending "" turns the time-spent value into text, so setText takes it as a string
            // and not as a resource id.
            time_spent.setText("" + parent.getTimeSpent());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class1)
        TextView class1;
        @BindView(R.id.enquiry)
        TextView enquiry;
        @BindView(R.id.admission)
        TextView admission;
        @BindView(R.id.time_spent)
        TextView time_spent;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(NumberOfLoginModel.Staff data) {
            // Only the staff name is shown here, with no class, section or branch line as in the
            // parent row.
            class1.setText("" + data.getStaffName());
            enquiry.setText(CommonUtils.convertDateStringFormat2Cir(data.getLoginDateTime())
                    + "\n" + CommonUtils.convertDateStringFormat12(data.getLoginDateTime()));
            admission.setText(CommonUtils.convertDateStringFormat2Cir(data.getLogoutDateTime())
                    + "\n" + CommonUtils.convertDateStringFormat12(data.getLogoutDateTime()));
            time_spent.setText("" + data.getTimeSpent());

        }
    }
}
