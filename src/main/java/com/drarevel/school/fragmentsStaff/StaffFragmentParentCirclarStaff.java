/*
 * Shows the signed-in staff member's classes as a selectable list and opens the parent-circular
 * detail screen for a tapped class. onAttach takes the host as FragmentListnerStaff, onViewCreated
 * reads the sign-in list from it, onActivityCreated builds the ClassViewModel, and onResume asks
 * that model for classes and observes the result. Each class-list update refills
 * getCircularClassPOJOArrayList, hands it to the host and rebuilds the adapter and touch listener.
 * A tap toggles the class's selected flag and adds or removes a matching ParentCircularModal in
 * stringArrayList. Next then launches the detail screen with the collected entries and resets the
 * selection, while the floating button opens the parent list screen.
 */
package com.drarevel.school.fragmentsStaff;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activityStaff.CircularParentDetailStaff;
import com.drarevel.school.activityStaff.CircularParentListWithoutMessageStaff;
import com.drarevel.school.adapter.CircularClassAdapterStaff;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.interfaces.FragmentListnerCircularAdmin;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.utils.RecyclerItemClickListener;
import com.drarevel.school.viewmodels.ClassViewModel;

import java.util.ArrayList;
import java.util.List;

public class StaffFragmentParentCirclarStaff extends BaseFragment implements FragmentListnerCircularAdmin  {
    public static final String TAG = StaffFragmentParentCirclarStaff.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;
    @BindView(R.id.fab_classes)
    FloatingActionButton fab_classes;

    /**
     * Host activity cast in onAttach; it supplies the sign-in list, receives each new class list
     * and holds the preference helper used by Next and setList.
     */
    private FragmentListnerStaff fragmentListner;
    private List<UserData> listSignInRes;
    private CircularClassAdapterStaff circularClassAdapter;
    /**
     * Backing list shared with the adapter and the tap callback; it is created once in
     * onViewCreated and refilled in place, so tap positions index straight into it.
     */
    private List<GroupData> getCircularClassPOJOArrayList;
    /**
     * Entries chosen for the circular; filled by taps or by setList and emptied by Next after each
     * launch.
     */
    private ArrayList<ParentCircularModal> stringArrayList = new ArrayList<>();
    /**
     * Refers to this fragment so the adapter can call setList back.
     */
    private FragmentListnerCircularAdmin fragmentListnerCircularAdmin;
    private ClassViewModel viewModel;
    /**
     * Kept so the next subscribe can drop its observers before observing a new LiveData.
     */
    private LiveData<List<GroupData>> classListLiveData;
    /**
     * Kept so setRecycleItemTouchListener can remove the old listener before adding a new one.
     */
    private RecyclerItemClickListener itemClickListener;

    public StaffFragmentParentCirclarStaff() {
        // Required empty public constructor
    }

    public static CircularFragmentStaff newInstance(String param1, String param2) {
        CircularFragmentStaff fragment = new CircularFragmentStaff();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCircularClassPOJOArrayList = new ArrayList<>();
        fragmentListnerCircularAdmin = this;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL));
        // The list is still empty here, so this only hides the RecyclerView and shows tvNotFound
        // until the first class-list update arrives.
        setAdapter();
        listSignInRes = new ArrayList<>();
        // The host's sign-in list replaces the empty list just made; onResume reads its first
        // entry.
        listSignInRes = fragmentListner.getSignInResultList();

        fab_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pushMsgIntent = new Intent(getActivity(), CircularParentListWithoutMessageStaff.class);
                startActivity(pushMsgIntent);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built straight from the application factory; onResume and onDestroy call into it, and
        // onActivityCreated runs before both.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ClassViewModel.class);
    }


    private void subscribeToLoadingState() {
        final Observer<Boolean> classListObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                if(loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        };

        // Drops this fragment's earlier loading observer so repeated resumes leave just one.
        viewModel.getLoading().removeObservers(this);
        viewModel.getLoading().observe(this, classListObserver);
    }

    // Observes the class list of the signed-in user and refreshes the adapter.
    private void subscribeToClassList(long orgId, long academicId, long userTypeId, long staffId, long userRoleId) {
        final Observer<List<GroupData>> classListObserver = new Observer<List<GroupData>>() {
            @Override
            public void onChanged(@Nullable List<GroupData> paginationResponse) {
                // Refills the same list object instead of replacing it, because the adapter and
                // the tap callback both hold this reference.
                getCircularClassPOJOArrayList.clear();
                getCircularClassPOJOArrayList.addAll(paginationResponse);
                fragmentListner.setCircularClassList(getCircularClassPOJOArrayList);
                setAdapter();
            }
        };
        if (classListLiveData != null) {
            classListLiveData.removeObservers(this);
        }
        classListLiveData = viewModel.getClassBy(orgId, academicId, userTypeId, staffId, userRoleId);
        classListLiveData.observe(this, classListObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for the list again and replaces the observers. Index 0 must exist, or get
        // throws.
        viewModel.requestClassListBy(listSignInRes.get(0).getOrgId(), listSignInRes.get(0).getAcademicId(),
                listSignInRes.get(0).getUserTypeId(), listSignInRes.get(0).getStaffId(), listSignInRes.get(0).getUserRoleId());
        // The IDs pass through intValue and widen to long in subscribeToClassList, while the
        // request above gets the getters' values directly.
        subscribeToClassList(listSignInRes.get(0).getOrgId().intValue(), listSignInRes.get(0).getAcademicId().intValue(),
                listSignInRes.get(0).getUserTypeId().intValue(), listSignInRes.get(0).getStaffId().intValue(),
                listSignInRes.get(0).getUserRoleId().intValue());
        subscribeToLoadingState();
    }


    /**
     * Each setAdapter call with a non-empty list replaces the previous touch listener, so one tap
     * fires onItemClick once.
     */
    private void setRecycleItemTouchListener() {
        if (itemClickListener != null) {
            recycler_view.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new RecyclerItemClickListener(getContext(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isClicked;
                // Worked cases: a selected class becomes unselected and stays checked, so
                // isClicked is false and its entry is removed. Any other class becomes selected
                // and checked, so isClicked is true and a new entry is added. Checked ends true in
                // every branch.
                if (getCircularClassPOJOArrayList.get(position).isSelected()) {
                    getCircularClassPOJOArrayList.get(position).setSelected(false);
                    getCircularClassPOJOArrayList.get(position).setChecked(true);
                } else if (getCircularClassPOJOArrayList.get(position).isChecked()){
                    getCircularClassPOJOArrayList.get(position).setSelected(true);
                    getCircularClassPOJOArrayList.get(position).setChecked(true);
                } else {
                    getCircularClassPOJOArrayList.get(position).setSelected(true);
                    getCircularClassPOJOArrayList.get(position).setChecked(true);
                }
                isClicked = getCircularClassPOJOArrayList.get(position).isSelected();
                setValuesInList(position, isClicked);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        recycler_view.addOnItemTouchListener(itemClickListener);
    }

    private void setValuesInList(int adapterPosition, boolean isClicked) {
        if (isClicked) {
            // The class name becomes the title and the class ID the user ID of the new entry.
            ParentCircularModal parentCircularModal = new ParentCircularModal();
            parentCircularModal.setTitle(getCircularClassPOJOArrayList.get(adapterPosition).getClassName());
            parentCircularModal.setUserId(getCircularClassPOJOArrayList.get(adapterPosition).getClassId());
            // Adding does not look for an existing entry with the same title.
            stringArrayList.add(parentCircularModal);
        } else {
            for (int i = 0; i < stringArrayList.size(); i++) {
                // Matching is done by class name, so classes with the same name are removed
                // together. The index steps back after each removal so no entry is skipped.
                if (stringArrayList.get(i).getTitle().equals(getCircularClassPOJOArrayList.get(adapterPosition).getClassName())) {
                    stringArrayList.remove(i);
                    i--;
                }
            }
        }
        // Runs after every tap, so selecting a class launches the detail screen at once. A
        // deselect that empties the list shows the select_class message instead.
        Next();
    }


    public void Next() {
        // Example: after one tap on an unselected class the list holds one entry, so the detail
        // screen opens with it; with zero entries only the message shows.
        if (stringArrayList != null && stringArrayList.size() > 0) {
            Intent pushMsgIntent = new Intent(getActivity(), CircularParentDetailStaff.class);
            // The intent gets its own copy of the list, which is cleared below.
            pushMsgIntent.putExtra("myList", new ArrayList<>(stringArrayList));
            startActivity(pushMsgIntent);
            // The host preference flag is set to true after a launch; setList sets it back to
            // false.
            fragmentListner.getAppPreferenceHelper().isStartIntent(true);
            if (stringArrayList != null) {
                stringArrayList.clear();
            }
            // Resets every class to unselected and checked, so the next tap on any class selects
            // it again.
            if (getCircularClassPOJOArrayList != null && getCircularClassPOJOArrayList.size() > 0) {
                for (int i = 0; i < getCircularClassPOJOArrayList.size(); i++) {
                    getCircularClassPOJOArrayList.get(i).setSelected(false);
                    getCircularClassPOJOArrayList.get(i).setChecked(true);
                }
            }
        } else {
            showMessage(R.string.select_class);
        }
    }

    private void setAdapter() {
        // An empty or null list shows tvNotFound and leaves the current adapter and touch listener
        // as they are.
        if (getCircularClassPOJOArrayList != null && getCircularClassPOJOArrayList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // A new adapter is built on each update with the shared list and both callbacks, then
            // the touch listener is renewed to match.
            circularClassAdapter = new CircularClassAdapterStaff(getCircularClassPOJOArrayList, fragmentListnerCircularAdmin, fragmentListner);
            recycler_view.setAdapter(circularClassAdapter);
            setRecycleItemTouchListener();
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setList(ArrayList<ParentCircularModal> parentCircularModalArrayList) {
        // Replaces the current selection with the list the caller passes and launches nothing
        // itself; addAll throws NullPointerException if that list is null.
        if (stringArrayList != null) {
            stringArrayList.clear();
        }
        stringArrayList.addAll(parentCircularModalArrayList);
        fragmentListner.getAppPreferenceHelper().isStartIntent(false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement FragmentListnerStaff; any other context ends in a
            // ClassCastException whose message starts with the host's toString.
            fragmentListner = (FragmentListnerStaff) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement MyInterface ");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.clear();
    }
}
