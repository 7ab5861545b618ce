/*
 * Gives callers one entry point for results, mark-list totals and per-subject marks stored in the
 * app's database. Each write is handed to an AsyncTask that looks for an existing row on a
 * background thread, then updates it or inserts a new one. The public write methods therefore
 * return before the data is saved. Reads pass straight to the DAOs and return LiveData, which
 * delivers the stored rows and later changes.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.MarkList;
import com.drarevel.school.modal.Result;
import com.drarevel.school.modal.ResultMarkList;

import java.util.List;

public class ResultRepository {

    private ResultDao resultDao;
    private MarkListDao markListDao;
    private ResultMarklistDao resultMarklistDao;

    /**
     * The three DAOs are fetched once here from the database returned by getDatabase and reused by
     * every call.
     */
    public ResultRepository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        resultDao = db.resultDao();
        markListDao = db.markListDao();
        resultMarklistDao = db.resultMarklistDao();
    }

    public void insertOrUpdate(Result result) {
        // A new task is created per call because an AsyncTask instance can execute only once; the
        // result becomes the single varargs element read in doInBackground.
        new insertOrUpdateAsyncTask(resultDao).execute(result);
    }


    public LiveData<List<Result>> getResult(Integer orgId, Integer academicId, Integer classId, Integer student, Integer exam) {
        return resultDao.getResult(orgId, academicId, classId, student, exam);
    }

    /**
     * Being static, the task holds only the DAO and no reference to the repository.
     */
    private static class insertOrUpdateAsyncTask extends AsyncTask<Result, Void, Void> {
        private ResultDao asyncTaskDao;

        insertOrUpdateAsyncTask(ResultDao resultDao) {
            this.asyncTaskDao = resultDao;
        }

        @Override
        protected Void doInBackground(final Result... params) {
            // Only params[0] is used; insertOrUpdate always passes exactly one Result.
            Result result = params[0];
            // An existing row is detected by exam id alone. The update is then applied to the
            // stored row's id.
            Result data = asyncTaskDao.getItemByExamId(result.getExam_Id());
            if (data != null) {
                result.setId(data.getId());
                asyncTaskDao.update(result);
            } else {
                // With no stored row for this exam id, the result is inserted as given, with
                // whatever id it carries.
                asyncTaskDao.insert(result);
            }
            return null;
        }
    }


    public void insertOrUpdateMarkList(MarkList markList) {
        new insertOrUpdateAsyncTaskMarkList(markListDao).execute(markList);
    }

    public LiveData<List<MarkList>> getAllData(Integer orgId, Integer academicId, Integer classId, Integer student, Integer exam) {
        return markListDao.getAllData(orgId, academicId, classId, student, exam);
    }


    private static class insertOrUpdateAsyncTaskMarkList extends AsyncTask<MarkList, Void, Void> {
        private MarkListDao asyncTaskDao;

        insertOrUpdateAsyncTaskMarkList(MarkListDao markListDao) {
            this.asyncTaskDao = markListDao;
        }

        @Override
        protected Void doInBackground(final MarkList... params) {
            MarkList markList = params[0];
            // A match is the same exam and student; its totals are updated in place, even when
            // the total max mark has changed.
            MarkList data = asyncTaskDao.gettotalMax_Mark(markList.getExamId(), markList.getStudent());
            if (data != null) {
                // Only these five values are written to the matched row; other fields of markList
                // are not passed.
                asyncTaskDao.update(markList.getTotalMax_Mark(), markList.getPercentage_obtained(), markList.getOverall_Grade(), markList.getIs_Download(), markList.getTotalMark_Attain(), data.getId());
            } else {
                // When no row matches the exam and student, a new row is inserted from the whole
                // markList.
                asyncTaskDao.insert(markList);
            }
            return null;
        }
    }


    public void insertOrUpdateAsyncTaskResultMarkList(ResultMarkList resultMarkList) {
        new insertOrUpdateAsyncTaskResultMarkList(resultMarklistDao).execute(resultMarkList);
    }

    /**
     * exam is a long here, as in the DAO's getResultmarkList, while the other two reads take an
     * Integer exam.
     */
    public LiveData<List<ResultMarkList>> getResultmarkList(Integer orgId, Integer academicId, Integer classId, Integer student, long exam) {
        return resultMarklistDao.getResultmarkList(orgId, academicId, classId, student, exam);
    }


    private static class insertOrUpdateAsyncTaskResultMarkList extends AsyncTask<ResultMarkList, Void, Void> {
        private ResultMarklistDao asyncTaskDao;

        insertOrUpdateAsyncTaskResultMarkList(ResultMarklistDao resultMarklistDao) {
            this.asyncTaskDao = resultMarklistDao;
        }

        @Override
        protected Void doInBackground(final ResultMarkList... params) {
            ResultMarkList resultMarkList = params[0];
            // Existence is checked by subject, exam and student. The update is then applied to the
            // stored row's id.
            ResultMarkList data = asyncTaskDao.getBySubject(resultMarkList.getSubject_Name(), resultMarkList.getExamId(), resultMarkList.getStudent());
            if (data != null) {
                // The update statement matches on id, so copying the stored id makes it hit the
                // existing row. Without it, a null or different id would update no row or another
                // row.
                resultMarkList.setId(data.getId());
                asyncTaskDao.update(resultMarkList);
            } else {
                asyncTaskDao.insert(resultMarkList);
            }
            return null;
        }
    }


}
