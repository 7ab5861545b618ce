/*
 * Lists the teacher's classes for a parent circular and keeps the picks in two places. Each
 * GroupData row carries selected and checked flags, and stringArrayList holds a
 * ParentCircularModal with the name and id of each picked class. onViewCreated wires the list, the
 * Next button and the floating button, shows the empty state and then loads classes. The loaded
 * classes replace classList in place and call showList. pick toggles rows, and Next sends a copy
 * of the picks and resets every row. setList lets the adapter, which is given this fragment as its
 * FragmentListnerCircularAdmin, replace the picks.
 */
package com.drarevel.school.fragmentsStaff;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activityStaff.CircularParentDetailStaff;
import com.drarevel.school.activityStaff.CircularParentListWithoutMessageStaff;
import com.drarevel.school.adapter.CircularClassInsideAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerCircularAdmin;
import com.drarevel.school.modal.GetCircularClassPOJO;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Parents" tab of a teacher's circulars: their classes to pick ("All Class" first, which takes
 * them all), Next opens the circulars of the picked ones (CircularParentDetailStaff) or says to
 * pick one; the button opens the same pick list as a screen (CircularParentListWithoutMessageStaff).
 */
public class ParentFragmentCircularStaff extends BaseFragment implements FragmentListnerCircularAdmin {

    public static final String TAG = ParentFragmentCircularStaff.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;
    Button next_button;
    FloatingActionButton fab_classes;

    private List<GroupData> classList = new ArrayList<>();
    private ArrayList<ParentCircularModal> stringArrayList = new ArrayList<>();
    private CircularClassInsideAdapter circularClassInsideAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_circular_staff, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are not reused, so a rebound row never carries the check listener of another.
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // The adapter shares classList itself, which is only ever cleared and refilled, so
        // notifyDataSetChanged is enough for it to see new rows.
        circularClassInsideAdapter = new CircularClassInsideAdapter(getContext(), classList, this);
        recycler_view.setAdapter(circularClassInsideAdapter);
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pick(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Next();
            }
        });
        fab_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CircularParentListWithoutMessageStaff.class));
            }
        });
        // Shows tvNotFound while the first request is still running.
        showList();
        loadClasses();
    }

    private void loadClasses() {
        List<UserData> listSignInRes = new Gson().fromJson(new AppPreferencesHelper(getContext(), "drarevel_school_pref")
                .getParentSignInResponse(), new TypeToken<List<UserData>>() {
        }.getType());
        // The first sign-in entry supplies the org, academic, staff, user type and role ids; an
        // empty list throws IndexOutOfBoundsException.
        UserData user = listSignInRes.get(0);
        new ApiClient().getClient().getCircularClassDetails(user.getOrgId(), user.getAcademicId(), user.getStaffId(),
                user.getUserTypeId(), user.getUserRoleId()).enqueue(new Callback<GetCircularClassPOJO>() {
            @Override
            public void onResponse(Call<GetCircularClassPOJO> call, Response<GetCircularClassPOJO> response) {
                GetCircularClassPOJO getCircularClassPOJO = response.body();
                // Any reply other than status "True", or a null body, keeps the previous rows.
                if (getCircularClassPOJO != null && "True".equals(getCircularClassPOJO.getResponseStatus())) {
                    classList.clear();
                    classList.addAll(getCircularClassPOJO.getData());
                    for (GroupData groupData : classList) {
                        // Every freshly loaded row starts checked, the same state Next restores
                        // after sending.
                        groupData.setChecked(true);
                    }
                }
                showList();
            }

            @Override
            public void onFailure(Call<GetCircularClassPOJO> call, Throwable t) {
                // On failure the rows already held stay on screen.
                showList();
                showMessage(R.string.internet_not_available);
            }
        });
    }

    /** Row 0 picks or drops all the classes; while it is picked the other rows can't be tapped. */
    private void pick(int position) {
        // Example with rows [All, A (id 5), B (id 7)]: tapping A selects it and adds A. Tapping
        // All then selects it, clears the picks, marks A and B selected and unchecked, and adds
        // All, leaving [All]. Tapping B is then ignored. Tapping All again unselects everything,
        // rechecks A and B and leaves the picks empty.
        GroupData row = classList.get(position);
        if (position != 0 && classList.get(0).isSelected()) {
            return;
        }
        row.setSelected(!row.isSelected());
        if (position == 0) {
            // Picks of single classes are dropped either way, so while All Class is picked it is
            // the only entry.
            stringArrayList.clear();
            for (int i = 1; i < classList.size(); i++) {
                classList.get(i).setSelected(row.isSelected());
                classList.get(i).setChecked(!row.isSelected());
            }
        }
        if (row.isSelected()) {
            ParentCircularModal parentCircularModal = new ParentCircularModal();
            parentCircularModal.setTitle(row.getClassName());
            parentCircularModal.setUserId(row.getClassId());
            stringArrayList.add(parentCircularModal);
        } else {
            // Walks backwards so removing an entry does not skip the one after it, and removes
            // every entry for that class.
            for (int i = stringArrayList.size() - 1; i >= 0; i--) {
                if (stringArrayList.get(i).getUserId() == row.getClassId()) {
                    stringArrayList.remove(i);
                }
            }
        }
        circularClassInsideAdapter.notifyDataSetChanged();
    }

    public void Next() {
        if (stringArrayList.isEmpty()) {
            showMessage(R.string.select_class);
            return;
        }
        Intent intent = new Intent(getActivity(), CircularParentDetailStaff.class);
        // A new list is put in the intent, so clearing stringArrayList just after cannot alter
        // what was sent.
        intent.putExtra("myList", new ArrayList<>(stringArrayList));
        startActivity(intent);
        // After sending, every row is unselected and checked again, as after a fresh load.
        stringArrayList.clear();
        for (GroupData groupData : classList) {
            groupData.setSelected(false);
            groupData.setChecked(true);
        }
        circularClassInsideAdapter.notifyDataSetChanged();
    }

    @Override
    public void setList(ArrayList<ParentCircularModal> list) {
        // Contents are replaced in place, so the field keeps pointing at the same list object.
        stringArrayList.clear();
        stringArrayList.addAll(list);
    }

    private void showList() {
        // Refreshes the adapter before toggling visibility, so the rows match classList when
        // shown.
        circularClassInsideAdapter.notifyDataSetChanged();
        recycler_view.setVisibility(classList.isEmpty() ? View.GONE : View.VISIBLE);
        tvNotFound.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
