/*
 * Lists staff members with their last circular and opens their circulars for one member or for all
 * of them. The organisation id is read from the stored sign-in response, and the staff list is
 * observed through CircularStaffViewModel. On resume, a network refresh is requested when online.
 * staffList is shared with the adapter and is refilled in place. The detail screen depends on the
 * host: an activity implementing FragmentListnerStaff gets CircularStaffDetailStaff, any other
 * gets CircularStaffDetailAdmin.
 */
package com.drarevel.school.fragmentsAdmin;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.CircularStaffDetailAdmin;
import com.drarevel.school.activityStaff.CircularStaffDetailStaff;
import com.drarevel.school.adapter.CircularStaffAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;
import com.drarevel.school.viewmodels.CircularStaffViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Staff" tab of the circulars, for the admin and for a teacher: every staff member with the
 * last circular they got (CircularStaffViewModel, kept in Room); a tap opens that member's
 * circulars, the button those of all of them (CircularStaffDetailAdmin, or CircularStaffDetailStaff
 * in the teacher's home).
 */
public class StaffFragmentCircularAdmin extends BaseFragment {

    public static final String TAG = StaffFragmentCircularAdmin.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;
    FloatingActionButton fab_classes;

    private long orgId;
    /**
     * Never reassigned, because CircularStaffAdapter keeps this reference; the observer clears and
     * refills it.
     */
    private List<GetCircularStaffData> staffList = new ArrayList<>();
    private CircularStaffAdapter circularStaffAdapter;
    private CircularStaffViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        // ButterKnife.bind is called on the inflated view before onViewCreated uses recycler_view,
        // tvNotFound and fab_classes.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<UserData> listSignInRes = new Gson().fromJson(new AppPreferencesHelper(getContext(), "drarevel_school_pref")
                .getParentSignInResponse(), new TypeToken<List<UserData>>() {
        }.getType());
        // Only the first signed-in user's organisation id is used, both for the Room query and for
        // the refresh.
        orgId = listSignInRes.get(0).getOrgId();
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.addItemDecoration(new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL));
        circularStaffAdapter = new CircularStaffAdapter(staffList);
        recycler_view.setAdapter(circularStaffAdapter);
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // subList returns a one-element view backed by staffList; for position 2 it holds
                // only the third member. openCirculars reads it at once, before the list can
                // change.
                openCirculars(staffList.subList(position, position + 1));
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        fab_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes every member, so the detail screen gets one entry per staff row.
                openCirculars(staffList);
            }
        });
        showList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(CircularStaffViewModel.class);
        // Observed with the fragment as lifecycle owner; each emission replaces the contents of
        // staffList.
        viewModel.getStaffCircularDataList(orgId).observe(this, new Observer<List<GetCircularStaffData>>() {
            @Override
            public void onChanged(@Nullable List<GetCircularStaffData> getCircularStaffData) {
                staffList.clear();
                staffList.addAll(getCircularStaffData);
                showList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkConnected()) {
            // viewModel exists by now because onActivityCreated runs before onResume.
            viewModel.receiveCircularStaffData(orgId);
        }
    }

    private void openCirculars(List<GetCircularStaffData> staff) {
        // An empty list, for example when the button is tapped before any staff are loaded, opens
        // nothing.
        if (staff.isEmpty()) {
            return;
        }
        ArrayList<ParentCircularModal> myList = new ArrayList<>();
        for (GetCircularStaffData member : staff) {
            ParentCircularModal parentCircularModal = new ParentCircularModal();
            parentCircularModal.setTitle(member.getTeacherName());
            // setUserId takes an int, so the long staff id is narrowed by this cast.
            parentCircularModal.setUserId((int) member.getStaffId());
            myList.add(parentCircularModal);
        }
        // Chooses the detail screen by the host activity's type.
        Intent intent = new Intent(getActivity(), getActivity() instanceof FragmentListnerStaff
                ? CircularStaffDetailStaff.class : CircularStaffDetailAdmin.class);
        intent.putExtra("myList", myList);
        startActivity(intent);
    }

    private void showList() {
        circularStaffAdapter.notifyDataSetChanged();
        recycler_view.setVisibility(staffList.isEmpty() ? View.GONE : View.VISIBLE);
        tvNotFound.setVisibility(staffList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the instance built by the factory in onActivityCreated, which no
        // ViewModelStore will clear.
        viewModel.clear();
    }
}
