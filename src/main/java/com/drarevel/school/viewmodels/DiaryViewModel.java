/*
 * Fetches a student's diary from a remote API, splits the reply into twelve month lists, and saves
 * each entry through the repository. The UI reads the saved entries back through LiveData from
 * that repository rather than from the network reply. Each request sets the loading flag to true,
 * and the flag goes back to false when the request completes or fails. Every request subscription
 * is kept in a shared container so that clearing the ViewModel disposes any request still running.
 */
package com.drarevel.school.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.drarevel.school.modal.Diary;
import com.drarevel.school.modal.GetDiaryPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.DiaryRepositories;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The activity or fragment calls requestDataDiary to refresh the store, and observes
 * getAllDiaryData or getLastDateofDairy to show what was stored, whether it came from this fetch
 * or an earlier one.
 */
public class DiaryViewModel extends AndroidViewModel {

    /**
     * Package-private and created once in the constructor; every read and write in this class goes
     * through this one instance.
     */
    DiaryRepositories diaryRepositories;

    /**
     * Holds no value until the first request, then true while a request is in flight and false
     * after it completes or fails; overlapping requests share this single flag.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Collects each request's subscription so onCleared can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The Application passed to the superclass is also handed to the repository, which lets it
     * outlive any single screen.
     */
    public DiaryViewModel(Application application) {
        super(application);
        diaryRepositories = new DiaryRepositories(application);
    }

    /**
     * Watch the argument order: enDate comes before stDate here, but the API call below receives
     * stDate first and enDate second, so callers must pass the end date as the fourth argument.
     * The three ids are passed both to the API and to storeMessages, so every stored row is tagged
     * with the request that produced it.
     */
    public void requestDataDiary(Integer org_Id, Integer academic_id, Integer studentId, String enDate, String stDate) {
        isLoading.postValue(true);
        // The network call runs on the io scheduler and the callbacks run on the main thread, so
        // storeMessages and its repository calls start on the main thread.
        disposables.add(new ApiClient().getClient()
                .getDiaryForParent(org_Id, academic_id, studentId, stDate, enDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetDiaryPOJO>() {
                    @Override
                    public void onNext(GetDiaryPOJO getDiaryPOJO) {
                        // Only the data part of the reply is kept; the three request ids are added
                        // so rows from different students or years can be told apart later.
                        storeMessages(getDiaryPOJO.getData(), org_Id, academic_id, studentId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // getLocalizedMessage can return null, and Log.e throws on a null message,
                        // so the message is passed through String.valueOf before logging.
                        Log.e("TAG", String.valueOf(error.getLocalizedMessage()));
                        // Clearing the flag here as well as in onComplete means a failed request
                        // never leaves the UI stuck in a loading state.
                        isLoading.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.postValue(false);
                    }
                }));

    }

    /**
     * Walks the twelve month lists in order from jan to dec and builds one Diary per entry,
     * copying its fields and adding a three-letter lowercase month tag and the request ids. Every
     * month list must be non-null, because size() is called on each one. For example, two entries
     * in jan and one in mar lead to three insertOrUpdate calls, tagged jan, jan, mar, in that
     * order, and months with empty lists add nothing.
     */
    private void storeMessages(GetDiaryPOJO.Data data, Integer org_id, Integer academicId, Integer studentId) {

        // A new Diary is built on each pass, so no entry shares an object with another.
        for (int i = 0; i < data.getJan().size(); i++) {
            Diary diary = new Diary();
            // The tag is the literal lowercase three-letter name, which matches the month getter
            // this loop reads from.
            diary.setMonth_name("jan");
            // The ids come from the request arguments, not from the reply entry, so a row's owner
            // is whatever was requested.
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getJan().get(i).getTitle());
            diary.setTitlePopup(data.getJan().get(i).getTitlePopup());
            diary.setColor(data.getJan().get(i).getColor());
            diary.setMsgId(data.getJan().get(i).getMsgId());
            diary.setStart(data.getJan().get(i).getStart());
            diary.setEnd(data.getJan().get(i).getEnd());
            diary.setAllDay(data.getJan().get(i).getAllDay());
            diary.setAttachment(data.getJan().get(i).getAttachment());
            diary.setGenFile(data.getJan().get(i).getGenFile());
            diary.setIs_Holiday(data.getJan().get(i).getIsHoliday());
            diary.setCreatedDate(data.getJan().get(i).getCreatedDate());
            // One repository call per entry; whether this inserts or replaces an existing row is
            // up to the repository.
            diaryRepositories.insertOrUpdate(diary);
        }

        // Same field mapping as jan; only the source list and the month tag change.
        for (int i = 0; i < data.getFeb().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("feb");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getFeb().get(i).getTitle());

            diary.setTitlePopup(data.getFeb().get(i).getTitlePopup());
            diary.setColor(data.getFeb().get(i).getColor());
            diary.setMsgId(data.getFeb().get(i).getMsgId());
            diary.setStart(data.getFeb().get(i).getStart());

            diary.setEnd(data.getFeb().get(i).getEnd());
            diary.setAllDay(data.getFeb().get(i).getAllDay());

            diary.setAttachment(data.getFeb().get(i).getAttachment());

            diary.setGenFile(data.getFeb().get(i).getGenFile());

            diary.setIs_Holiday(data.getFeb().get(i).getIsHoliday());

            diary.setCreatedDate(data.getFeb().get(i).getCreatedDate());

            diaryRepositories.insertOrUpdate(diary);
        }

        // Same mapping, reading getMar and tagging mar.
        for (int i = 0; i < data.getMar().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("mar");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getMar().get(i).getTitle());
            diary.setTitlePopup(data.getMar().get(i).getTitlePopup());
            diary.setColor(data.getMar().get(i).getColor());
            diary.setMsgId(data.getMar().get(i).getMsgId());

            diary.setStart(data.getMar().get(i).getStart());
            diary.setEnd(data.getMar().get(i).getEnd());
            diary.setAllDay(data.getMar().get(i).getAllDay());
            diary.setAttachment(data.getMar().get(i).getAttachment());
            diary.setGenFile(data.getMar().get(i).getGenFile());
            diary.setIs_Holiday(data.getMar().get(i).getIsHoliday());
            diary.setCreatedDate(data.getMar().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getApr().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("apr");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);

            diary.setTitle(data.getApr().get(i).getTitle());
            diary.setTitlePopup(data.getApr().get(i).getTitlePopup());
            diary.setColor(data.getApr().get(i).getColor());
            diary.setMsgId(data.getApr().get(i).getMsgId());
            diary.setStart(data.getApr().get(i).getStart());

            diary.setEnd(data.getApr().get(i).getEnd());
            diary.setAllDay(data.getApr().get(i).getAllDay());
            diary.setAttachment(data.getApr().get(i).getAttachment());
            diary.setGenFile(data.getApr().get(i).getGenFile());
            diary.setIs_Holiday(data.getApr().get(i).getIsHoliday());
            diary.setCreatedDate(data.getApr().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getMay().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("may");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);

            diary.setTitle(data.getMay().get(i).getTitle());
            diary.setTitlePopup(data.getMay().get(i).getTitlePopup());
            diary.setColor(data.getMay().get(i).getColor());
            diary.setMsgId(data.getMay().get(i).getMsgId());
            diary.setStart(data.getMay().get(i).getStart());

            diary.setEnd(data.getMay().get(i).getEnd());
            diary.setAllDay(data.getMay().get(i).getAllDay());
            diary.setAttachment(data.getMay().get(i).getAttachment());
            diary.setGenFile(data.getMay().get(i).getGenFile());
            diary.setIs_Holiday(data.getMay().get(i).getIsHoliday());
            diary.setCreatedDate(data.getMay().get(i).getCreatedDate());

            diaryRepositories.insertOrUpdate(diary);
        }

        // Same mapping, reading getJun and tagging jun.
        for (int i = 0; i < data.getJun().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("jun");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getJun().get(i).getTitle());
            diary.setTitlePopup(data.getJun().get(i).getTitlePopup());
            diary.setColor(data.getJun().get(i).getColor());
            diary.setMsgId(data.getJun().get(i).getMsgId());

            diary.setStart(data.getJun().get(i).getStart());
            diary.setEnd(data.getJun().get(i).getEnd());
            diary.setAllDay(data.getJun().get(i).getAllDay());
            diary.setAttachment(data.getJun().get(i).getAttachment());

            diary.setGenFile(data.getJun().get(i).getGenFile());
            diary.setIs_Holiday(data.getJun().get(i).getIsHoliday());

            diary.setCreatedDate(data.getJun().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getJul().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("jul");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getJul().get(i).getTitle());
            diary.setTitlePopup(data.getJul().get(i).getTitlePopup());
            diary.setColor(data.getJul().get(i).getColor());
            diary.setMsgId(data.getJul().get(i).getMsgId());
            diary.setStart(data.getJul().get(i).getStart());

            diary.setEnd(data.getJul().get(i).getEnd());
            diary.setAllDay(data.getJul().get(i).getAllDay());
            diary.setAttachment(data.getJul().get(i).getAttachment());
            diary.setGenFile(data.getJul().get(i).getGenFile());
            diary.setIs_Holiday(data.getJul().get(i).getIsHoliday());
            diary.setCreatedDate(data.getJul().get(i).getCreatedDate());

            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getAug().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("aug");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getAug().get(i).getTitle());
            diary.setTitlePopup(data.getAug().get(i).getTitlePopup());
            diary.setColor(data.getAug().get(i).getColor());
            diary.setMsgId(data.getAug().get(i).getMsgId());
            diary.setStart(data.getAug().get(i).getStart());

            diary.setEnd(data.getAug().get(i).getEnd());
            diary.setAllDay(data.getAug().get(i).getAllDay());
            diary.setAttachment(data.getAug().get(i).getAttachment());
            diary.setGenFile(data.getAug().get(i).getGenFile());
            diary.setIs_Holiday(data.getAug().get(i).getIsHoliday());
            diary.setCreatedDate(data.getAug().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        // Same mapping, reading getSep and tagging sep.
        for (int i = 0; i < data.getSep().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("sep");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getSep().get(i).getTitle());
            diary.setTitlePopup(data.getSep().get(i).getTitlePopup());
            diary.setColor(data.getSep().get(i).getColor());
            diary.setMsgId(data.getSep().get(i).getMsgId());
            diary.setStart(data.getSep().get(i).getStart());

            diary.setEnd(data.getSep().get(i).getEnd());
            diary.setAllDay(data.getSep().get(i).getAllDay());
            diary.setAttachment(data.getSep().get(i).getAttachment());
            diary.setGenFile(data.getSep().get(i).getGenFile());
            diary.setIs_Holiday(data.getSep().get(i).getIsHoliday());
            diary.setCreatedDate(data.getSep().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getOct().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("oct");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getOct().get(i).getTitle());
            diary.setTitlePopup(data.getOct().get(i).getTitlePopup());
            diary.setColor(data.getOct().get(i).getColor());
            diary.setMsgId(data.getOct().get(i).getMsgId());
            diary.setStart(data.getOct().get(i).getStart());

            diary.setEnd(data.getOct().get(i).getEnd());
            diary.setAllDay(data.getOct().get(i).getAllDay());
            diary.setAttachment(data.getOct().get(i).getAttachment());
            diary.setGenFile(data.getOct().get(i).getGenFile());
            diary.setIs_Holiday(data.getOct().get(i).getIsHoliday());
            diary.setCreatedDate(data.getOct().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        for (int i = 0; i < data.getNov().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("nov");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getNov().get(i).getTitle());
            diary.setTitlePopup(data.getNov().get(i).getTitlePopup());
            diary.setColor(data.getNov().get(i).getColor());
            diary.setMsgId(data.getNov().get(i).getMsgId());
            diary.setStart(data.getNov().get(i).getStart());

            diary.setEnd(data.getNov().get(i).getEnd());
            diary.setAllDay(data.getNov().get(i).getAllDay());
            diary.setAttachment(data.getNov().get(i).getAttachment());
            diary.setGenFile(data.getNov().get(i).getGenFile());
            diary.setIs_Holiday(data.getNov().get(i).getIsHoliday());
            diary.setCreatedDate(data.getNov().get(i).getCreatedDate());
            diaryRepositories.insertOrUpdate(diary);
        }

        // Last month processed; once this loop ends, every entry in the reply has been handed to
        // the repository.
        for (int i = 0; i < data.getDec().size(); i++) {
            Diary diary = new Diary();
            diary.setMonth_name("dec");
            diary.setOrg_Id(org_id);
            diary.setAcademic_Id(academicId);
            diary.setStudentId(studentId);
            diary.setTitle(data.getDec().get(i).getTitle());
            diary.setTitlePopup(data.getDec().get(i).getTitlePopup());
            diary.setColor(data.getDec().get(i).getColor());
            diary.setMsgId(data.getDec().get(i).getMsgId());
            diary.setStart(data.getDec().get(i).getStart());

            diary.setEnd(data.getDec().get(i).getEnd());
            diary.setAllDay(data.getDec().get(i).getAllDay());
            diary.setAttachment(data.getDec().get(i).getAttachment());
            diary.setGenFile(data.getDec().get(i).getGenFile());
            diary.setIs_Holiday(data.getDec().get(i).getIsHoliday());
            diary.setCreatedDate(data.getDec().get(i).getCreatedDate());

            // Nothing is returned, so the caller sees new data only through the repository
            // LiveData below.
            diaryRepositories.insertOrUpdate(diary);
        }
    }

    /**
     * Returns the repository LiveData for one org, academic year and student; it reports what is
     * stored, not the state of any request.
     */
    public LiveData<List<Diary>> getAllDiaryData(Integer org_id, Integer academicId, Integer studentId) {
        return diaryRepositories.getAllDiaryData(org_id, academicId, studentId);
    }

    /**
     * Exposed as read-only LiveData so observers cannot post to the flag themselves.
     */
    public LiveData<Boolean> getLoadingStatus() {
        return isLoading;
    }

    /**
     * Delegates to the repository with the same three-id filter as getAllDiaryData.
     */
    public LiveData<Diary> getLastDateofDairy(Integer org_id, Integer academicId, Integer studentId) {
        return diaryRepositories.getLastDateofDairy(org_id, academicId, studentId);
    }

    @Override
    protected void onCleared() {
        // clear() disposes every tracked request before the superclass teardown, so no callback
        // posts to isLoading or writes to the repository afterwards; the container stays usable.
        disposables.clear();
        super.onCleared();
    }
}
