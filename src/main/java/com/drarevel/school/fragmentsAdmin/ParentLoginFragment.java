/*
 * Shows the parents' sign-in counts from NumberOfLoginFragment's static model, or tvNotFound when
 * that model is null or has no parent logins.
 */
package com.drarevel.school.fragmentsAdmin;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.NumberOfLoginStaffAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.NumberOfLoginModel;

/**
 * Parent tab of NumberOfLoginFragment: the parents' sign-ins (NumberOfLoginStaffAdapter with an id
 * other than 1), beside StaffLoginFragment.
 */
public class ParentLoginFragment extends BaseFragment {
    NumberOfLoginModel numberOfLoginModel;
    RecyclerView recycler_view;
    TextView tvNotFound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied once in onCreate; NumberOfLoginFragment sets the static field before it builds
        // this page, so the loaded value is read here.
        numberOfLoginModel = NumberOfLoginFragment.numberOfLoginModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_staff_login, container, false);
        recycler_view = root.findViewById(R.id.recycler_view);
        tvNotFound = root.findViewById(R.id.tvNotFound);
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A failed load leaves the model null, and a null model or an empty parent list both show
        // the not-found text.
        if (null != numberOfLoginModel && numberOfLoginModel.getParentLogin().size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // The adapter receives the whole model, with 2 as its mode argument.
            recycler_view.setAdapter(new NumberOfLoginStaffAdapter(getBaseActivity(), numberOfLoginModel, 2));
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
        return root;
    }
}
