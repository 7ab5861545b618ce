/*
 * Ties a spinner of exams to two per-exam LiveData queries and to a report-card download. The exam
 * list comes from the view model's stored results and fills examList and examNames in step, so one
 * spinner position indexes both. Choosing an exam runs showResult, which records the exam, moves
 * the mark observers over to that exam and starts getMarkList, whose reply is written back through
 * the view model. The first mark row, kept in markList, feeds the totals and controls whether
 * downloadClick proceeds.
 */
package com.drarevel.school.fragments;

import android.app.DownloadManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.adapter.ResultAdapter;
import com.drarevel.school.adapter.SpinnerAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.GetResultSchedulePOJO;
import com.drarevel.school.modal.MarkList;
import com.drarevel.school.modal.Result;
import com.drarevel.school.modal.ResultMarkList;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.viewmodels.ResultViewModal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exam results of the selected child: the exams with results in the spinner; for the chosen one the
 * marks per subject, the marks obtained, the total, the percentage and the grade, and the report
 * card download once it is published. The marks are fetched per exam and stored through
 * ResultViewModal, and shown from the stored rows.
 */
public class ResultFragment extends BaseFragment {

    public static final String TAG = ResultFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.spinnerExams)
    Spinner spinnerExams;

    @BindView(R.id.text_marks_obtained)
    TextView text_marks_obtained;

    @BindView(R.id.text_total_marks)
    TextView text_total_marks;

    @BindView(R.id.text_total_percentage)
    TextView text_total_percentage;

    @BindView(R.id.text_grade)
    TextView text_grade;

    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;

    private FragmentListner fragmentListner;
    private ResultViewModal resultViewModal;
    private StudentListPOJO.Datum student;
    /**
     * Parallel to examNames. The spinner shows the names, and a selected position is looked up
     * here to get the exam itself.
     */
    private final List<Result> examList = new ArrayList<>();
    private final List<String> examNames = new ArrayList<>();
    private SpinnerAdapter spinnerAdapter;
    /**
     * Exam currently shown; downloadClick reads its id for the report file name.
     */
    private Result exam;
    /**
     * First stored mark row of the shown exam, or null when there is none. downloadClick treats
     * null as not published.
     */
    private MarkList markList;
    /**
     * Held so the next exam choice can detach these observers. Without that, rows from both exams
     * would keep arriving in the same views.
     */
    private LiveData<List<MarkList>> markListLiveData;
    private LiveData<List<ResultMarkList>> resultMarkListLiveData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports this screen to the host by its tag. The listener was set in onAttach, which runs
        // earlier.
        fragmentListner.reFresh(TAG);
        student = fragmentListner.getStudentList().get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment object can outlive its view, so lists left from an earlier view are emptied
        // before the new adapter is built over examNames.
        examList.clear();
        examNames.clear();
        spinnerAdapter = new SpinnerAdapter(getBaseActivity(), examNames);
        spinnerExams.setAdapter(spinnerAdapter);
        spinnerExams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position and examList stay aligned because setExams fills both lists in the
                // same loop.
                showResult(examList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Blank totals and the not-found message stay until an exam's rows arrive.
        setTotals(null);
        setAdapter(null);

        resultViewModal = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ResultViewModal.class);
        resultViewModal.getResult(student.getOrgId(), student.getAcademicId(), student.getClassId(), student.getBranchId(),
                student.getStudentId()).observe(getViewLifecycleOwner(), new Observer<List<Result>>() {
            @Override
            public void onChanged(@Nullable List<Result> results) {
                setExams(results);
            }
        });
        // term 0: the exams of every term
        resultViewModal.requestResult(student.getOrgId(), student.getAcademicId(), student.getClassId(), 0,
                student.getStudentId(), "GETEXAM");
    }

    /** Refills the spinner; the selected position stays, so only a first exam arriving selects one. */
    private void setExams(List<Result> results) {
        examList.clear();
        examNames.clear();
        if (results != null) {
            for (Result result : results) {
                examList.add(result);
                examNames.add(result.getExam_Name());
            }
        }
        // examNames is refilled in place and is the same object the adapter was built with, so a
        // notify is enough to redraw the spinner.
        spinnerAdapter.notifyDataSetChanged();
    }

    /** Fetches and stores the marks of the exam, and shows the stored totals and subject rows. */
    private void showResult(Result result) {
        exam = result;
        // Both LiveData fields are assigned together below, so checking one shows that both exist.
        if (markListLiveData != null) {
            markListLiveData.removeObservers(getViewLifecycleOwner());
            resultMarkListLiveData.removeObservers(getViewLifecycleOwner());
        }
        // The network fetch starts before the observers attach. The observers then show what is
        // already stored for this exam and receive any later emissions.
        getMarkList(result.getExam_Id());
        markListLiveData = resultViewModal.getAllMarklist(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getStudentId(), result.getExam_Id());
        markListLiveData.observe(getViewLifecycleOwner(), new Observer<List<MarkList>>() {
            @Override
            public void onChanged(@Nullable List<MarkList> markLists) {
                setTotals(markLists);
            }
        });
        resultMarkListLiveData = resultViewModal.getResultmarkList(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getStudentId(), result.getExam_Id());
        resultMarkListLiveData.observe(getViewLifecycleOwner(), new Observer<List<ResultMarkList>>() {
            @Override
            public void onChanged(@Nullable List<ResultMarkList> resultMarkLists) {
                setAdapter(resultMarkLists);
            }
        });
    }

    public void getMarkList(final int examId) {
        showLoading();
        new ApiClient().getClient().getStudentExamMarkList(student.getOrgId(), student.getAcademicId(), student.getClassId(),
                student.getStudentId(), examId).enqueue(new Callback<GetResultSchedulePOJO>() {
            @Override
            public void onResponse(Call<GetResultSchedulePOJO> call, Response<GetResultSchedulePOJO> response) {
                hideLoading();
                if (response.body() != null && response.body().getData() != null) {
                    GetResultSchedulePOJO.Data data = response.body().getData();
                    // Stored only when both the body and its data are present; otherwise this
                    // callback stores nothing.
                    resultViewModal.storeData(data, student.getOrgId(), student.getAcademicId(), student.getClassId(),
                            student.getStudentId(), examId);
                    // The subject rows are stored only when the reply carries them.
                    if (data.getResult() != null) {
                        resultViewModal.storeResultMarklist(data.getResult(), student.getOrgId(), student.getAcademicId(),
                                student.getClassId(), student.getStudentId(), examId);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetResultSchedulePOJO> call, Throwable t) {
                hideLoading();
                // A failed call is only logged; the user sees no message from this callback.
                Log.d("error", "" + t);
            }
        });
    }

    private void setTotals(List<MarkList> markLists) {
        // Only the first row is read. For a percentage of 82.5 the text shows 82.5%.
        if (markLists != null && markLists.size() > 0) {
            markList = markLists.get(0);
            text_marks_obtained.setText(markList.getTotalMark_Attain());
            text_total_marks.setText(markList.getTotalMax_Mark());
            text_total_percentage.setText(markList.getPercentage_obtained() + "%");
            text_grade.setText(markList.getOverall_Grade());
        } else {
            // Cleared so that downloadClick reports the card as unavailable when no totals exist.
            markList = null;
            text_marks_obtained.setText("");
            text_total_marks.setText("");
            text_total_percentage.setText("");
            text_grade.setText("");
        }
    }

    private void setAdapter(List<ResultMarkList> resultMarkLists) {
        // Showing or hiding horizontalScrollView1 controls the table area. On an empty list the
        // previous adapter stays attached but is hidden.
        if (resultMarkLists != null && resultMarkLists.size() > 0) {
            tvNotFound.setVisibility(View.GONE);
            horizontalScrollView1.setVisibility(View.VISIBLE);
            recycler_view.setAdapter(new ResultAdapter(resultMarkLists));
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
            horizontalScrollView1.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads the report card of the exam shown into the app's documents folder, once the school
     * has published it (is_Download "1").
     */
    public void downloadClick() {
        // markList is set only by the observer that showResult attaches after it sets exam, so a
        // non-null markList means exam is non-null too.
        if (markList == null || !"1".equals(markList.getIs_Download())) {
            showMessage(R.string.label_report_not_available);
            return;
        }
        // For student 12 and exam 3 this gives ReportCard-12-3.pdf. The same name is used in the
        // server path and on disk.
        String fileName = "ReportCard-" + student.getStudentId() + "-" + exam.getExam_Id() + ".pdf";
        String fullPathDir = getString(R.string.app_name) + File.separator + getString(R.string.app_name_docs);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getString(R.string.base_url) + "Group/"
                + student.getOrgId() + "/ReportCard/" + student.getAcademicId() + "/" + fileName));
        request.setDestinationInExternalFilesDir(getBaseActivity(), fullPathDir, fileName);
        ((DownloadManager) getBaseActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        showMessage(R.string.label_report_downloading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListner, or this cast throws ClassCastException on
        // attach.
        fragmentListner = (FragmentListner) context;
    }
}
