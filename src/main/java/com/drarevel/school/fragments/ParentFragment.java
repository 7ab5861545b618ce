/*
 * Read-only parent details page inside the profile tabs. newInstance stores the student-details
 * list as a Serializable argument, and onCreate reads it back. onViewCreated fills the father,
 * mother and address fields from the first entry. The guardian fields are filled only when a
 * guardian name is present; otherwise their three rows are hidden.
 */
package com.drarevel.school.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.GetStudentDetailsPOJO;

import java.io.Serializable;
import java.util.List;

/**
 * Parents tab of the child's profile: father, mother, address and guardian of the first student
 * record; the guardian rows are hidden when no guardian name is given.
 */
public class ParentFragment extends BaseFragment {
    public static final String TAG = ParentFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Restored from the arguments in onCreate; stays null if no arguments were set.
     */
    private List<GetStudentDetailsPOJO.Datum> list;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.text_f_name_Val)
    TextView text_f_name_Val;
    @BindView(R.id.text_f_mobile_Val)
    TextView text_f_mobile_Val;
    @BindView(R.id.text_f_email_value)
    TextView text_f_email_value;
    @BindView(R.id.text_m_name_Val)
    TextView text_m_name_Val;
    @BindView(R.id.text_m_mobile_Val)
    TextView text_m_mobile_Val;
    @BindView(R.id.text_address_Val)
    TextView text_address_Val;
    @BindView(R.id.text_guardian_name_Val)
    TextView text_guardian_name_Val;
    @BindView(R.id.text_guardian_mobile_Val)
    TextView text_guardian_mobile_Val;
    @BindView(R.id.text_guardian_email_Val)
    TextView text_guardian_email_Val;
    @BindView(R.id.guardianLinearname)
    LinearLayout guardianLinearname;
    @BindView(R.id.guardianLinearMobile)
    LinearLayout guardianLinearMobile;
    @BindView(R.id.guardianLinearEmail)
    LinearLayout guardianLinearEmail;

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws a
     * ClassCastException here. The second argument is saved under ARG_PARAM2.
     */
    public static ParentFragment newInstance(List<GetStudentDetailsPOJO.Datum> param1, String param2) {
        ParentFragment fragment = new ParentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast; the stored object is expected to be the list that
            // newInstance placed there.
            list = (List<GetStudentDetailsPOJO.Datum>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty list leaves every field as the layout defines it, and the guardian rows
        // stay visible.
        if (list != null && list.size() > 0) {
            GetStudentDetailsPOJO.Datum datum = list.get(0);
            text_f_name_Val.setText(datum.getFatherName());
            text_f_mobile_Val.setText(datum.getFatherMobNo());
            text_f_email_value.setText(datum.getFatherEmailId());
            text_m_name_Val.setText(datum.getMotherName());
            text_m_mobile_Val.setText(datum.getMotherMobile());
            text_address_Val.setText(datum.getPermntAddress());
            // An empty string counts as no guardian, but a name made only of spaces counts as
            // present.
            if (datum.getGuardianName() != null && !datum.getGuardianName().equals("")) {
                text_guardian_name_Val.setText(datum.getGuardianName());
                text_guardian_mobile_Val.setText(datum.getGuardianMobile());
                text_guardian_email_Val.setText(datum.getGuardianEmailId());
            } else {
                // All three guardian rows are hidden together, so none of them is shown alone.
                guardianLinearname.setVisibility(View.GONE);
                guardianLinearMobile.setVisibility(View.GONE);
                guardianLinearEmail.setVisibility(View.GONE);
            }
        }
    }
}
