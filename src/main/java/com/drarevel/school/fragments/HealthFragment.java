/*
 * Fills the health fields of a child's profile from the list passed to newInstance, using only its
 * first record. The list travels in the arguments Bundle as a Serializable and is read back in
 * onCreate. It is written to the ButterKnife-bound views in onViewCreated, after binding, so the
 * views exist by then. The allergy and vaccine flags, sixteen ints, become one comma-separated
 * line of names.
 */
package com.drarevel.school.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.GetStudentDetailsPOJO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Health tab of the child's profile: blood group, height, weight and the allergies and vaccines
 * flagged in the first student record, in PersonalFragment's order and words.
 */
public class HealthFragment extends BaseFragment {
    public static final String TAG = HealthFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<GetStudentDetailsPOJO.Datum> list;

    @BindView(R.id.text_blood_group_Val)
    TextView text_blood_group_Val;
    @BindView(R.id.text_height_Val)
    TextView text_height_Val;
    @BindView(R.id.text_weight_Val)
    TextView text_weight_Val;
    @BindView(R.id.text_allergy_details_Val)
    TextView text_allergy_details_Val;

    /**
     * param1 must be a List that is also Serializable, such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static HealthFragment newInstance(List<GetStudentDetailsPOJO.Datum> param1, String param2) {
        HealthFragment fragment = new HealthFragment();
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
            // The cast back from the Bundle is unchecked. Without arguments, list stays null and
            // the views keep their layout text.
            list = (List<GetStudentDetailsPOJO.Datum>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or missing list leaves every field as laid out.
        if (list != null && list.size() > 0) {
            GetStudentDetailsPOJO.Datum datum = list.get(0);
            text_blood_group_Val.setText(datum.getBloodGroup());
            // Height and weight fall back to an empty string when null, while the blood group is
            // set as it comes.
            text_height_Val.setText(datum.getHeight() != null ? datum.getHeight() : "");
            text_weight_Val.setText(datum.getWeight() != null ? datum.getWeight() : "");
            // flags and names pair up by index, so an entry added to one array must go at the same
            // place in the other.
            int[] flags = {datum.getAlrgEgg(), datum.getAlrgFish(), datum.getAlrgMilk(), datum.getAlrgPeanut(),
                    datum.getAlrgShellfish(), datum.getAlrgSoy(), datum.getAlrgTreenut(), datum.getAlrgWheat(),
                    datum.getAlrgDtpvaccine(), datum.getAlrgPoliovaccine(), datum.getAlrgMealsvaccine(),
                    datum.getAlrgMumpsvaccine(), datum.getAlrgRubellavaccine(), datum.getAlrgVaricellavaccine(),
                    datum.getAlrgHibvaccine(), datum.getASalrgPneumococcalconjugate()};
            String[] names = {"Egg", "Fish", "Milk", "Peanut", "Shellfish", "Soy", "Treenut", "Wheat", "Dtpvaccine",
                    "Poliovaccine", "Mealsvaccine", "Mumpsvaccine", "Rubellavaccine", "Varicellavaccine", "Hibvaccine",
                    "ASalrgPneumococcalconjugate"};
            List<String> flagged = new ArrayList<>();
            for (int i = 0; i < flags.length; i++) {
                // Only the value 1 marks an entry. For example, 1 for Egg and Soy and 0 elsewhere
                // gives "Egg,Soy" with no space after the comma, and no flags at all gives an
                // empty line.
                if (flags[i] == 1) {
                    flagged.add(names[i]);
                }
            }
            text_allergy_details_Val.setText(TextUtils.join(",", flagged));
        }
    }
}
