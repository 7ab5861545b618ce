/*
 * Shows the stored transport rows of the child at the host's title position. onViewCreated picks
 * the student and attaches a view-lifecycle observer that rebuilds the adapter on each emission.
 * It then asks the view model to refresh with the READ action. The host listener, set in onAttach,
 * is used both here and in onCreateView, where it reports the screen's tag.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.TransportAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.Transport;
import com.drarevel.school.viewmodels.TransportViewModel;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The selected child's bus: route, pickup and drop stops and times, driver and helper.
 */
public class TransportFragment extends BaseFragment {

    public static final String TAG = TransportFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport, container, false);
        ButterKnife.bind(this, view);
        // Reports this screen to the host as the view is created; onAttach has already set the
        // listener.
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A local variable is enough here because nothing after setup needs the student.
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        TransportViewModel transportViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(TransportViewModel.class);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        transportViewModel.getTransportData(student.getOrgId(), student.getAcademicId(), student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<List<Transport>>() {
                    @Override
                    public void onChanged(@Nullable List<Transport> transports) {
                        // A new adapter is built each time, so a changed list replaces the old
                        // rows entirely, and the empty message is toggled with it.
                        recycler_view.setAdapter(new TransportAdapter(transports));
                        tvNotFound.setVisibility(transports.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        // Requested only after the observer exists, so it is already listening when the request
        // completes.
        transportViewModel.requestTransport(student.getOrgId(), student.getAcademicId(), student.getStudentId(), "READ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException.
        fragmentListner = (FragmentListner) context;
    }
}
