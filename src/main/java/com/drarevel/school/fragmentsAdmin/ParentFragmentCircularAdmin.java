/*
 * Lists the classes with their last circular and opens circular screens for them. classList is a
 * single ArrayList shared by the adapter, the click handler, the floating button and the host
 * activity. The Room observer clears and refills it in place, and showList tells the adapter the
 * data changed. The calls depend on the lifecycle order: onAttach stores the host, onViewCreated
 * reads the sign-in data and builds the recycler, and onActivityCreated creates the view model and
 * starts observing. onResume then asks for a network refresh, and onDestroy calls the view model's
 * clear.
 */
package com.drarevel.school.fragmentsAdmin;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.CircularParentDetailAdmin;
import com.drarevel.school.activityAdmin.CircularParentListWithoutMessage;
import com.drarevel.school.adapter.CircularClassAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.utils.RecyclerItemClickListener;
import com.drarevel.school.viewmodels.ClassViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Parents" tab of the admin's circulars: every class with its last circular (ClassViewModel,
 * kept in Room); a tap opens that class's circulars (CircularParentDetailAdmin), the button the list
 * to pick several classes (CircularParentListWithoutMessage, given the classes as "CircularList"
 * for when there is no network).
 */
public class ParentFragmentCircularAdmin extends BaseFragment {

    public static final String TAG = ParentFragmentCircularAdmin.class.getSimpleName();

    private RecyclerView recycler_view;
    private TextView tvNotFound;
    private FragmentListnerAdmin fragmentListner;
    private List<UserData> listSignInRes;
    /**
     * Never reassigned, because the adapter keeps this exact reference; changes must be made in
     * place.
     */
    private ArrayList<GroupData> classList = new ArrayList<>();
    private CircularClassAdapter circularClassAdapter;
    private ClassViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        view.findViewById(R.id.fab_classes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CircularParentListWithoutMessage.class);
                // Passes a copy of the current classes as a serializable ArrayList, so the
                // GroupData objects must be serializable when the intent is sent.
                intent.putExtra("CircularList", new ArrayList<>(classList));
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragmentListner is already set because onAttach runs before onViewCreated.
        listSignInRes = fragmentListner.getSignInResultList();
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.addItemDecoration(new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL));
        circularClassAdapter = new CircularClassAdapter(classList);
        recycler_view.setAdapter(circularClassAdapter);
        // The position reported by RecyclerItemClickListener indexes classList directly.
        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Wraps the tapped class in a one-element list, with the class name as title and
                // the class id as user id.
                ParentCircularModal parentCircularModal = new ParentCircularModal();
                parentCircularModal.setTitle(classList.get(position).getClassName());
                parentCircularModal.setUserId(classList.get(position).getClassId());
                ArrayList<ParentCircularModal> myList = new ArrayList<>();
                myList.add(parentCircularModal);
                Intent intent = new Intent(getActivity(), CircularParentDetailAdmin.class);
                intent.putExtra("myList", myList);
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        // Called at once so the empty state appears before Room returns any classes.
        showList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // create builds a new ClassViewModel each time the activity is created.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ClassViewModel.class);
        UserData user = listSignInRes.get(0);
        // The five ids of the first signed-in user select the classes; the LiveData from Room is
        // observed here, while onResume asks for a refresh with the same ids.
        viewModel.getClassBy(user.getOrgId(), user.getAcademicId(), user.getUserTypeId(), user.getStaffId(), user.getUserRoleId())
                .observe(this, new Observer<List<GroupData>>() {
                    @Override
                    public void onChanged(@Nullable List<GroupData> groupData) {
                        // Cleared and refilled in place so the adapter's reference still sees the
                        // new rows.
                        classList.clear();
                        classList.addAll(groupData);
                        // The host receives the same list object, so later refills are visible to
                        // it as well.
                        fragmentListner.setCircularClassList(classList);
                        showList();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, only what Room already holds is shown; viewModel is set by now because
        // onActivityCreated runs before onResume.
        if (isNetworkConnected()) {
            UserData user = listSignInRes.get(0);
            viewModel.requestClassListBy(user.getOrgId(), user.getAcademicId(), user.getUserTypeId(), user.getStaffId(), user.getUserRoleId());
        }
    }

    private void showList() {
        circularClassAdapter.notifyDataSetChanged();
        recycler_view.setVisibility(classList.isEmpty() ? View.GONE : View.VISIBLE);
        tvNotFound.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListnerAdmin) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the instance created in onActivityCreated, which is not cleared by any
        // ViewModelStore.
        viewModel.clear();
    }
}
