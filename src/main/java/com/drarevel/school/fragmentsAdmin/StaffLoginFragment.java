/*
 * Shows a list of staff login entries taken from the model that NumberOfLoginFragment holds in a
 * static field, or a not-found text when there are none. onCreate copies the model reference and
 * onCreateView inflates the layout and binds its views. onActivityCreated then sets up the list
 * and fills it, so the views and model must already be in place.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.adapter.NumberOfLoginStaffAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.NumberOfLoginModel;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;

public class StaffLoginFragment extends BaseFragment {
    NumberOfLoginModel numberOfLoginModel;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    NumberOfLoginStaffAdapter numberOfLoginStaffAdapter;

    private AnimationItem mSelectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is read once here, so if NumberOfLoginFragment later assigns a
        // different model, this fragment keeps showing the one it read.
        numberOfLoginModel = NumberOfLoginFragment.numberOfLoginModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_staff_login, container, false);
        // Fills the @BindView fields from the inflated layout; initRecycler and setAdapter use
        // them later, so this must happen first.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecycler must run first, since setAdapter relies on the layout manager and on
        // mSelectedItem for the first animation.
        initRecycler();
        setAdapter();
    }

    public void initRecycler() {
        // The animation chosen here is used only when setAdapter builds the adapter for the first
        // time.
        mSelectedItem = CommonUtils.getAnimationItems()[1];
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shows the staff login list, or the not-found text when there is none.
     */
    private void setAdapter() {
        // The null check comes first so getStaffLogin is never called on a missing model; an empty
        // list counts the same as no model.
        if (null != numberOfLoginModel && numberOfLoginModel.getStaffLogin().size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // The adapter is built once; on later calls it already holds the model, so it only
            // needs attaching to a recreated list and a refresh.
            if (numberOfLoginStaffAdapter == null) {
                numberOfLoginStaffAdapter =new NumberOfLoginStaffAdapter(getBaseActivity(), numberOfLoginModel, 1);
                recycler_view.setAdapter(numberOfLoginStaffAdapter);
                // The entry animation runs only on this first fill; later refreshes just notify
                // the existing adapter.
                CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
            } else {
                if (recycler_view.getAdapter() != numberOfLoginStaffAdapter) {
                    recycler_view.setAdapter(numberOfLoginStaffAdapter);
                }
                numberOfLoginStaffAdapter.notifyDataSetChanged();
            }
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

    }



}
