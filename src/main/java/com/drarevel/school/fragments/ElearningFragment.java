/*
 * Lists the subjects of the child at the top-title position, fetched from the server for that
 * child's organisation, academic year and class. getSubjectList runs from onActivityCreated, after
 * onAttach has stored the listener and onCreateView has set up the RecyclerView. Its answer is
 * kept in subjectList and drawn by setAdapterSubject. The adapter reports taps through setChapter
 * with a row position that indexes that same subjectList, and a two-choice dialog then starts the
 * chosen activity.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.activities.ChapterListActivity;
import com.drarevel.school.activities.LiveClassActivity;
import com.drarevel.school.adapter.SubjectListElearningAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.SubjectListElearningmodel;
import com.drarevel.school.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The parent's e-learning home (dashboard card e_learning): the subjects of the selected child's
 * class. A subject opens its chapters (ChapterListActivity) or its live classes
 * (LiveClassActivity), both with the extras subject_id and subject_name.
 */
public class ElearningFragment extends BaseFragment implements SubjectListElearningAdapter.CallBack {

    public static final String TAG = ElearningFragment.class.getSimpleName();

    RecyclerView recycler_view;
    TextView tvNotFound;

    private FragmentListner fragmentListner;
    /**
     * Holds the last response body. It is null when the body was null, and that case shows the
     * not-found text.
     */
    private List<SubjectListElearningmodel> subjectList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListner) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elearning, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is added once per created view, not on each redraw.
        recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentListner.reFresh(TAG);
        StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        getSubjectList(student);
    }

    public void getSubjectList(StudentListPOJO.Datum student) {
        showLoading();
        new ApiClient().getClient().getSubjectListElearning(student.getOrgId(), student.getAcademicId(), student.getClassId())
                .enqueue(new Callback<List<SubjectListElearningmodel>>() {
                    @Override
                    public void onResponse(Call<List<SubjectListElearningmodel>> call, Response<List<SubjectListElearningmodel>> response) {
                        // The loading indicator is hidden before the body is read, on both the
                        // success and the failure path.
                        hideLoading();
                        // Retrofit gives a null body for a non-2xx answer, so such answers end in
                        // the not-found text rather than the error message.
                        subjectList = response.body();
                        setAdapterSubject();
                    }

                    @Override
                    public void onFailure(Call<List<SubjectListElearningmodel>> call, Throwable t) {
                        hideLoading();
                        // Only transport failures reach here, and they leave the list as it was.
                        showMessage(getString(R.string.internet_not_available));
                    }
                });
    }

    private void setAdapterSubject() {
        if (subjectList != null && subjectList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            // A new adapter is built on each answer, with this fragment as its CallBack.
            recycler_view.setAdapter(new SubjectListElearningAdapter(getActivity(), subjectList, this));
        } else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChapter(int position) {
        // The position is used as an index into subjectList, the list the adapter was built from.
        final SubjectListElearningmodel subject = subjectList.get(position);
        // The order of the choices decides which: index 0 (chapters) opens ChapterListActivity,
        // and any other index (live classes) opens LiveClassActivity.
        String[] choices = {getString(R.string.label_chapters), getString(R.string.label_live_classes)};
        new AlertDialog.Builder(getActivity())
                .setTitle(subject.getSubject_Name())
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), which == 0 ? ChapterListActivity.class : LiveClassActivity.class);
                        intent.putExtra("subject_id", subject.getSubject_Id());
                        intent.putExtra("subject_name", subject.getSubject_Name());
                        startActivity(intent);
                        // Called straight after startActivity so that the slide animations apply
                        // to this transition.
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }).show();
    }
}
