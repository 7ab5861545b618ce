/*
 * Shows the stored receipts of the child at the host's title position and downloads one receipt as
 * a PDF when asked. The host is cast to FragmentListner in onAttach and supplies the student list
 * and the saved position. onViewCreated attaches a LiveData observer that rebuilds the list
 * adapter on every change, and only then asks the view model to refresh the receipts. The adapter
 * gets this fragment as its ReceiptGenerate callback, which leads to
 * getPrintReceiptUrlRequestCall, a Retrofit call for the receipt's URL. From there downloadReceipt
 * hands the file to the system DownloadManager.
 */
package com.drarevel.school.fragments;

import android.app.DownloadManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.ReceiptAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.Receipt;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.viewmodels.ReceiptViewModel;

import java.io.File;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The selected child's fee receipts (all terms); a receipt's download button fetches its printable
 * copy into the app's documents folder.
 */
public class ReceiptFragment extends BaseFragment implements ReceiptGenerate {

    /**
     * Tag passed to the host's reFresh to identify this screen.
     */
    public static final String TAG = ReceiptFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    /**
     * Kept as a field because the print request, which arrives later from the adapter, needs the
     * student's org and academic ids.
     */
    private StudentListPOJO.Datum student;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt, container, false);
        ButterKnife.bind(this, view);
        // onAttach has already run at this point in the lifecycle, so the listener is set.
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTopTitlePosition indexes the host's student list, and List.get throws
        // IndexOutOfBoundsException for a position beyond its size.
        student = fragmentListner.getStudentList().get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        ReceiptViewModel receiptViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(ReceiptViewModel.class);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The stored receipts are matched on the section in the place named term.
        receiptViewModel.getReceipt(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getSectionId(), student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<List<Receipt>>() {
                    @Override
                    public void onChanged(@Nullable List<Receipt> receipts) {
                        // A new adapter is built on each emission, so the list always shows the
                        // latest rows. The observer is tied to the view lifecycle and stops when
                        // the view is destroyed.
                        recycler_view.setAdapter(new ReceiptAdapter(receipts, ReceiptFragment.this));
                        tvNotFound.setVisibility(receipts.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        // term 0: the receipts of every term
        receiptViewModel.requestReceipt(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getBranchId(), 0, student.getStudentId(), student.getStudName());
    }

    /**
     * Asks the school for the printable receipt and downloads it, if the receipts are still on screen.
     */
    @Override
    public void getPrintReceiptUrlRequestCall(final int VoucherId) {
        // showLoading here is matched by hideLoading in both callbacks, so the indicator clears on
        // success, on an empty body and on failure.
        showLoading();
        new ApiClient().getClient().getPrintReceiptUrl(student.getOrgId(), student.getAcademicId(), VoucherId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The reply can arrive after the fragment has left its activity.
                            // downloadReceipt needs getString and the activity, so it runs only
                            // while the fragment is attached. For voucher 57 the file is named
                            // Receipt-57.pdf.
                            if (isAdded()) {
                                downloadReceipt(response.body(), "Receipt-" + VoucherId + ".pdf");
                            }
                        } else {
                            // A null body ends in the not-available message; Retrofit also leaves
                            // the body null for non-2xx replies.
                            showMessage(R.string.label_receipt_not_available);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        hideLoading();
                        showMessage(t.getMessage());
                    }
                });
    }

    private void downloadReceipt(String url, String fileName) {
        // The sub-path app_name/app_name_docs comes from string resources.
        // setDestinationInExternalFilesDir puts the file under the app's own external files
        // directory, at that sub-path plus the file name.
        String fullPathDir = getString(R.string.app_name) + File.separator + getString(R.string.app_name_docs);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalFilesDir(getBaseActivity(), fullPathDir, fileName);
        ((DownloadManager) getBaseActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Confirms only that the download was queued. DownloadManager fetches the file in the
        // background, and the id it returns is not kept.
        showMessage(R.string.label_receipt_downloading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentListner, or this cast throws ClassCastException
        // when the fragment attaches.
        fragmentListner = (FragmentListner) context;
    }
}
