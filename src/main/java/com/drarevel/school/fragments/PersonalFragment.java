/*
 * Shows one student's personal, parent, guardian, health and allergy details. The student data
 * travels as a serializable list in the fragment arguments. newInstance packs it, onCreate unpacks
 * it, onCreateView inflates and binds the widgets, and onViewCreated copies fields from the first
 * list element into them. The host activity must implement FragmentListner, which onAttach checks.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.GetStudentDetailsPOJO;
import com.drarevel.school.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class PersonalFragment extends BaseFragment {
    public static final String TAG = PersonalFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Student records read from the arguments. Only element 0 is ever displayed.
     */
    private List<GetStudentDetailsPOJO.Datum> list;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private FragmentListner fragmentListner;


    /**
     * These widget fields are package-private so PersonalFragment_ViewBinding, in the same
     * package, can assign and clear them directly.
     */
    TextView text_reg_Val;
    TextView text_class_teacher_Val;
    TextView text_birth_date_Val;
    TextView text_address_Val;
    TextView text_f_name_Val;
    TextView text_f_mobile_Val;
    TextView text_f_email_value;
    TextView text_m_name_Val;
    TextView text_m_mobile_Val;
    /**
     * Despite its name, onViewCreated puts the mother's email id in this view.
     */
    TextView text_address_Valm;
    TextView text_guardian_name_Val;
    TextView text_guardian_mobile_Val;
    TextView text_guardian_email_Val;
    LinearLayout guardianLinearname;

    LinearLayout guardianLinearMobile;

    LinearLayout guardianLinearEmail;
    /**
     * A plain View that is hidden together with the guardian rows when there is no guardian.
     */
    View view_g;


    TextView text_blood_group_Val;

    TextView text_height_Val;
    TextView text_weight_Val;
    TextView text_allergy_details_Val;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why the data
     * goes in arguments rather than constructor parameters.
     */
    public PersonalFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are stored in a Bundle so they survive the fragment being destroyed and recreated
     * by the system.
     */
    public static PersonalFragment newInstance(List<GetStudentDetailsPOJO.Datum> param1, String param2) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the given List implementation is not Serializable.
        // For example, an ArrayList passes.
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast back to the list type. list stays null if the fragment was
            // created without arguments.
            list = (List<GetStudentDetailsPOJO.Datum>) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // Fills the widget fields through PersonalFragment_ViewBinding. This must happen before
        // onViewCreated uses them, or those fields would be null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null or empty list, no view is touched and every widget keeps its layout
        // defaults.
        if (list != null && list.size() > 0) {
            text_reg_Val.setText(list.get(0).getAdmissionNo());
            text_class_teacher_Val.setText(list.get(0).getClassTeacherName());
            text_birth_date_Val.setText(CommonUtils.convertDateStringFormat(list.get(0).getDateOfBirth()));
            text_address_Val.setText(list.get(0).getPermntAddress());
            text_f_name_Val.setText(list.get(0).getFatherName());
            text_f_mobile_Val.setText(list.get(0).getFatherMobNo());
            text_f_email_value.setText(list.get(0).getFatherEmailId());
            text_m_name_Val.setText(list.get(0).getMotherName());
            text_m_mobile_Val.setText(list.get(0).getMotherMobile());
            text_address_Valm.setText(list.get(0).getMotherEmailId());
            // Guardian details are shown only when the name is non-null and non-empty. Otherwise
            // the three guardian rows and the view_g separator are set to GONE, which also removes
            // their space from the layout.
            if (list.get(0).getGuardianName() != null && !list.get(0).getGuardianName().equals("")) {
                text_guardian_name_Val.setText(list.get(0).getGuardianName());
                text_guardian_mobile_Val.setText(list.get(0).getGuardianMobile());
                text_guardian_email_Val.setText(list.get(0).getGuardianEmailId());
            } else {
                guardianLinearEmail.setVisibility(View.GONE);
                guardianLinearMobile.setVisibility(View.GONE);
                guardianLinearname.setVisibility(View.GONE);
                view_g.setVisibility(View.GONE);
            }

            text_blood_group_Val.setText(list.get(0).getBloodGroup());

            // String.valueOf turns a null reference into the text "null". A missing height
            // therefore shows as an empty string rather than the word null.
            if (!String.valueOf(list.get(0).getHeight()).equals("null")) {
                text_height_Val.setText(String.valueOf(list.get(0).getHeight()));
            } else {
                text_height_Val.setText("");
            }

            if (!String.valueOf(list.get(0).getWeight()).equals("null")) {
                text_weight_Val.setText(String.valueOf(list.get(0).getWeight()));
            } else {
                text_weight_Val.setText("");
            }
            // Every flag equal to 1 appends its label and a comma, in this fixed order. For
            // example, egg and milk flags give "Egg,Milk,". Any value other than 1 is treated as
            // no allergy.
            StringBuilder stringBuilder = new StringBuilder();
            if (list.get(0).getAlrgEgg() == 1) {
                stringBuilder.append("Egg");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgFish() == 1) {
                stringBuilder.append("Fish");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgMilk() == 1) {
                stringBuilder.append("Milk");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgPeanut() == 1) {
                stringBuilder.append("Peanut");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgShellfish() == 1) {
                stringBuilder.append("Shellfish");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgSoy() == 1) {
                stringBuilder.append("Soy");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgTreenut() == 1) {
                stringBuilder.append("Treenut");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgWheat() == 1) {
                stringBuilder.append("Wheat");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgDtpvaccine() == 1) {
                stringBuilder.append("Dtpvaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgPoliovaccine() == 1) {
                stringBuilder.append("Poliovaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgMealsvaccine() == 1) {
                stringBuilder.append("Mealsvaccine");
                stringBuilder.append(",");
            }

            if (list.get(0).getAlrgMumpsvaccine() == 1) {
                stringBuilder.append("Mumpsvaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgRubellavaccine() == 1) {
                stringBuilder.append("Rubellavaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgVaricellavaccine() == 1) {
                stringBuilder.append("Varicellavaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getAlrgHibvaccine() == 1) {
                stringBuilder.append("Hibvaccine");
                stringBuilder.append(",");
            }
            if (list.get(0).getASalrgPneumococcalconjugate() == 1) {
                stringBuilder.append("ASalrgPneumococcalconjugate");
                stringBuilder.append(",");
            }
            // A trailing comma is dropped when at least one label was added, so "Egg,Milk,"
            // becomes "Egg,Milk". With no flags the view is set to empty.
            String allergystr = stringBuilder.toString();
            if (allergystr.length() > 0) {
                allergystr = allergystr.substring(0, allergystr.length() - 1);
                text_allergy_details_Val.setText(allergystr);
            } else {
                text_allergy_details_Val.setText("");
            }
        }
    }


    /**
     * Forwards the uri to mListener, and does nothing when no listener is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast checks that the host implements FragmentListner. On failure it rethrows with a
        // message naming the context, so the fragment fails at attach time rather than later.
        try {
            fragmentListner = (FragmentListner) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener after detach stops callbacks into an activity that no longer hosts
        // this fragment.
        mListener = null;
    }


    /**
     * The callback contract a host implements to receive uris from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
