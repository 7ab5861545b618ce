/*
 * Lists student name and class from one of two lists in a RegistrationStudentListModel. The list
 * is chosen once, by the int given to the constructor: 0 selects getAdmissionName() and any other
 * value selects getRegistrationName(). getItemCount and onBindViewHolder test the same field, so
 * the row count and the rows come from the same list. MyViewHolder has one bind overload per
 * element type, and Java picks the overload from the static type of each list's elements.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.RegistrationStudentListModel;

public class RegistrationStudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Callback callback;
    RegistrationStudentListModel overallCountRegistration;
    /**
     * Holds the list selector, not a row index. It is set only in the constructor.
     */
    int position;
    private Context ctx;
    private ReceiptGenerate receiptGenerate;

    public RegistrationStudentListAdapter(Context ctx, RegistrationStudentListModel overallCountRegistration, Callback callback, int position) {

        this.ctx = ctx;
        this.overallCountRegistration = overallCountRegistration;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.registration_students_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Here the parameter position is the row index and hides the field, which is why the selector
     * is read as this.position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // position 0 lists admissions, anything else lists registrations
        if (this.position == 0) {

            ((MyViewHolder) holder).bind(overallCountRegistration.getAdmissionName().get(position));
        } else {
            ((MyViewHolder) holder).bind(overallCountRegistration.getRegistrationName().get(position));

        }


    }

    @Override
    public int getItemCount() {
        // Example: with selector 0, five admission names and two registration names, the list
        // shows five rows.
        if (position == 0) {
            return overallCountRegistration.getAdmissionName().size();
        }
        return overallCountRegistration.getRegistrationName().size();
    }

    public interface Callback {
        /**
         * Takes only an AdmissionName element.
         */
        void getSelectedData(RegistrationStudentListModel.AdmissionName data);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView class1;
        TextView class1_name;

        MyViewHolder(View view) {
            super(view);
            // Fills class1 and class1_name through the MyViewHolder_ViewBinding shown above.
            ButterKnife.bind(this, view);
        }

        /**
         * Admission rows and registration rows are shown the same way. Appending "" makes a null
         * name appear as "null" instead of passing null to setText.
         */
        public void bind(RegistrationStudentListModel.AdmissionName admissionName) {
            class1.setText(admissionName.getStudentName()+"");
            class1_name.setText(admissionName.getClass_Name()+"");
        }
        public void bind(RegistrationStudentListModel.RegistrationName registrationName) {
            class1.setText(registrationName.getStudentName()+"");
            class1_name.setText(registrationName.getClass_Name()+"");
        }

        @Override
        public void onClick(View view) {
            // Reports the AdmissionName at the holder's current adapter position.
            callback.getSelectedData(overallCountRegistration.getAdmissionName().get(getAdapterPosition()));
        }
    }
}
