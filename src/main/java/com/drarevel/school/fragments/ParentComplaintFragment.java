/*
 * Lists the parent's complaints in a RecyclerView through ParentComplaintAdapter, and a button
 * opens ParentComplaintSend to write a new one.
 */
package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activityParentComplaint.ParentComplaintSend;
import com.drarevel.school.adapter.ParentComplaintAdapter;

/**
 * The parent's complaints: the expandable rows of ParentComplaintAdapter, and the button that opens
 * ParentComplaintSend to write a new one.
 */
public class ParentComplaintFragment extends BaseFragment {

    public static final String TAG = ParentComplaintFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.btn_send_complaint)
    ImageButton button_send_complaint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_complaint, container, false);
        ButterKnife.bind(this, view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter only receives a context; no list is passed in from this fragment.
        recycler_view.setAdapter(new ParentComplaintAdapter(getContext()));
        button_send_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started without expecting a result, so this fragment does not
                // rebuild its list when that activity returns.
                startActivity(new Intent(getActivity(), ParentComplaintSend.class));
            }
        });
        return view;
    }
}
