/*
 * Serves exam results and mark lists from ResultRepository. requestResult fetches result records
 * on an IO thread and, on the main thread, stamps each with the request's org, academic, class,
 * term and student ids before storing it. storeResultMarklist and storeData write subject-level
 * and overall marks that the caller already holds, without any network call. getAllMarklist and
 * getResultmarkList read those rows back by the same ids plus an exam value. isLoading covers
 * requestResult only, and onCleared cancels its pending request.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.GetResultSchedulePOJO;
import com.drarevel.school.modal.GetResultTypePOJO;
import com.drarevel.school.modal.MarkList;
import com.drarevel.school.modal.Result;
import com.drarevel.school.modal.ResultMarkList;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.ResultRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ResultViewModal extends AndroidViewModel {

    private ResultRepository resultRepository;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ResultViewModal(Application application) {
        super(application);
        resultRepository=new ResultRepository(application);
    }

    /**
     * Delegates as given; the fourth value is named branch here, while requestResult stores term
     * on each record.
     */
    public LiveData<List<Result>> getResult(Integer orgId, Integer academicId,Integer classId,Integer branch,Integer studentId) {
        return resultRepository.getResult(orgId,academicId,classId,branch,studentId);
    }

    /**
     * The ids are final so the observer below can copy them onto every emitted record; s is
     * forwarded to the API as the last argument.
     */
    public void requestResult(final Integer orgId,final Integer academicId,final Integer classId,final Integer term,final Integer student_Id, String s) {
        isLoading.postValue(true);
        disposables.add(
                new ApiClient().getClient().getReportType(orgId,academicId,classId,term,student_Id,s)
                        .map(new Function<GetResultTypePOJO, List<Result>>() {

                            // Unwraps the data list; flatMapIterable then emits each result
                            // singly, so onNext runs once per record and an empty list stores
                            // nothing.
                            @Override
                            public List<Result> apply(GetResultTypePOJO getResultTypePOJO) throws Exception {
                                return getResultTypePOJO.getData();
                            }
                        })
                        .flatMapIterable(new Function<List<Result>, Iterable<Result>>() {

                            @Override
                            public Iterable<Result> apply(List<Result> Result) throws Exception {
                                return Result;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Result>() {


                            @Override
                            public void onNext(Result Result) {
                                // Request values overwrite whatever the response set for these
                                // fields. For example, a fetch for term 2 and student 15 stores
                                // every record with term 2 and student 15.
                                Result.setOrgId(orgId);
                                Result.setAcademicId(academicId);
                                Result.setClassId(classId);
                                Result.setTerm(term);
                                Result.setStudent_Id(student_Id);
                                resultRepository.insertOrUpdate(Result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("TAG", String.valueOf(e.getLocalizedMessage()), e);
                                isLoading.postValue(false);
                            }

                            @Override
                            public void onComplete() {
                                isLoading.postValue(false);
                            }
                        })
        );


    }

    public void storeResultMarklist(List<GetResultSchedulePOJO.Result> result, Integer orgId, Integer academicId, Integer classId, Integer studentId, Integer examType) {
        // Builds one ResultMarkList row per entry. All rows share the four ids and examType, while
        // grade, marks and subject name come from the entry. Three entries give three separate
        // inserts, an empty list gives none, and a null list throws on size().
        for (int i = 0; i < result.size(); i++) {
            ResultMarkList markList = new ResultMarkList();
            markList.setOrgId(orgId);
            markList.setAcademicId(academicId);
            markList.setClassId(classId);
            markList.setStudent(studentId);
            markList.setExamId(examType);
            markList.setGrade_Name(result.get(i).getGradeName());
            markList.setMark_Attain(result.get(i).getMarkAttain());
            markList.setMax_Mark(result.get(i).getMaxMark());
            markList.setSubject_Name(result.get(i).getSubjectName());
            Log.d("getSubjectName", "" + result.get(i).getSubjectName());
            Log.d("exam", "" + examType);
            resultRepository.insertOrUpdateAsyncTaskResultMarkList(markList);
        }
    }

    /**
     * Writes a single MarkList holding the overall grade, percentage, totals and download flag,
     * keyed by the same five values that storeResultMarklist puts on its subject rows.
     */
    public void storeData(GetResultSchedulePOJO.Data data, Integer orgId, Integer academicId, Integer classId, Integer studentId, Integer examType) {
        MarkList markList = new MarkList();
        markList.setOrgId(orgId);
        markList.setAcademicId(academicId);
        markList.setClassId(classId);
        markList.setStudent(studentId);
        markList.setExamId(examType);
        Log.d("is_download1", "" + data.getIs_Download());
        markList.setOverall_Grade(data.getOverallGrade());
        markList.setPercentage_obtained(data.getPercentageObtained());
        markList.setTotalMark_Attain(data.getTotalMarkAttain());
        markList.setTotalMax_Mark(data.getTotalMaxMark());
        markList.setIs_Download(data.getIs_Download());
        resultRepository.insertOrUpdateMarkList(markList);

    }

    /**
     * Delegates with the same five values that storeData and storeResultMarklist stamp on their
     * rows.
     */
    public LiveData<List<MarkList>> getAllMarklist(Integer orgId, Integer academicId, Integer classId, Integer studentId,  Integer exam) {
        return resultRepository.getAllData(orgId,academicId,classId,studentId,exam);
    }

    public LiveData<List<ResultMarkList>> getResultmarkList(Integer orgId, Integer academicId, Integer classId, Integer studentId, Integer exam) {
        return resultRepository.getResultmarkList(orgId,academicId,classId,studentId,exam);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // Cancels a pending requestResult so its callbacks stop writing to the repository once the
        // ViewModel is destroyed.
        disposables.clear();
        super.onCleared();
    }
}
