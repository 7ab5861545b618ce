/*
 * Lists the fees due for the child selected in the preferences. Each onResume builds a
 * ParentViewModel, watches its loading flag and requests the payments. When loading turns false,
 * the payment list is read and shown, and the radio group and pay button appear only if that list
 * is not empty. floatingButton passes the current list, and the single-or-selected choice, to
 * SelectFeeActivity.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.activities.SelectFeeActivity;
import com.drarevel.school.adapter.PaymentAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.Payment;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.viewmodels.ParentViewModel;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The selected child's fees still due. Pay now opens SelectFeeActivity with them: all fees in one
 * payment, or (rb2) the fees the parent ticks. The list is read again each time the screen shows,
 * so a payment made there is reflected on return.
 */
public class PaymentFragment extends BaseFragment {

    public static final String TAG = PaymentFragment.class.getSimpleName();

    /**
     * These views are expected to be bound by ButterKnife.bind in onCreateView.
     */
    RecyclerView recycler_view;
    TextView tvNotFound;
    Button fab_classes;
    RadioGroup radiogroup;
    RadioButton rb2;

    private FragmentListner fragmentListner;
    /**
     * Starts empty, so floatingButton before the first load sends an empty list.
     */
    private List<Payment> payments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The host is notified with this fragment's TAG whenever the view is created.
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onResume() {
        // Loading on resume, rather than once, re-reads the fees after returning from
        // SelectFeeActivity.
        super.onResume();
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        final ParentViewModel parentViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(ParentViewModel.class);
        parentViewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // A null value is ignored; the list is read only when loading has finished.
                if (loading != null && !loading) {
                    setAdapter(parentViewModel.getPaymentList());
                }
            }
        });
        // The selected child's identifiers and name are all passed to the view model.
        parentViewModel.requestPayment(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getBranchId(), student.getStudentId(), student.getStudName());
    }

    /**
     * The list replaces payments, so floatingButton sends whatever was shown last. An empty list
     * shows the not-found text and hides the choice and the pay button.
     */
    private void setAdapter(List<Payment> paymentList) {
        payments = paymentList;
        recycler_view.setAdapter(new PaymentAdapter(payments));
        tvNotFound.setVisibility(payments.isEmpty() ? View.VISIBLE : View.GONE);
        radiogroup.setVisibility(payments.isEmpty() ? View.GONE : View.VISIBLE);
        fab_classes.setVisibility(payments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void floatingButton() {
        Intent intent = new Intent(getActivity(), SelectFeeActivity.class);
        // Copying into an ArrayList gives the extra a concrete Serializable list type.
        intent.putExtra("myList", new ArrayList<>(payments));
        // single_payment is true unless rb2 is checked, meaning all fees are paid together.
        intent.putExtra("single_payment", !rb2.isChecked());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListner) context;
    }
}
