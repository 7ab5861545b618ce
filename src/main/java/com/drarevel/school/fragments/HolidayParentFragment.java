/*
 * Shows the school's holidays for the signed-in staff member's organisation and academic year.
 * When the view is created, the fragment reads the first sign-in record from the host and observes
 * the holiday list from a HolidayViewModel. It then asks that view model to load the data. Each
 * list the view model delivers replaces the RecyclerView adapter and toggles the "not found" text.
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
import com.drarevel.school.adapter.HolidayAdapter;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.Holiday;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.viewmodels.HolidayViewModel;

import java.util.List;

/**
 * The teacher's holidays card: the school's holidays of the year in date order.
 */
public class HolidayParentFragment extends BaseFragment {

    /**
     * Simple class name, usable by the host as a tag for this fragment.
     */
    public static final String TAG = HolidayParentFragment.class.getSimpleName();

    /**
     * Host activity, cast in onAttach; it supplies the sign-in data used in onViewCreated.
     */
    private FragmentListnerStaff fragmentListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_holiday_parent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up directly here, with no binding library.
        final RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        final TextView tvNotFound = view.findViewById(R.id.tvNotFound);
        // Only the first sign-in result is used, so the host's list must hold at least one entry
        // before the view is created.
        UserData userData = fragmentListner.getSignInResultList().get(0);
        // Calling create() on the factory builds a new view model instance instead of taking one
        // from a ViewModelStore, so every view creation gets its own.
        HolidayViewModel holidayViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(HolidayViewModel.class);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The observer is tied to the view's lifecycle, so it stops receiving lists once this view
        // is destroyed, even if the fragment lives on.
        holidayViewModel.getHolidayList(userData.getOrgId(), userData.getAcademicId())
                .observe(getViewLifecycleOwner(), new Observer<List<Holiday>>() {
                    @Override
                    public void onChanged(@Nullable List<Holiday> holidays) {
                        // A new adapter is built for each delivered list rather than updating the
                        // existing one.
                        recycler_view.setAdapter(new HolidayAdapter(holidays));
                        // The delivered list is used without a null check, so the view model must
                        // deliver a list, possibly empty, never null.
                        tvNotFound.setVisibility(holidays.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        // the sign-in data has no academic-year label; the server knows the year by its id
        holidayViewModel.requestAttendance(userData.getOrgId(), userData.getAcademicId(), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentListnerStaff fails here with a
        // ClassCastException.
        fragmentListner = (FragmentListnerStaff) context;
    }
}
