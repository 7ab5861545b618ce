/*
 * Gives callers access to Transport rows through the TransportDao of the DrarevelRoomDatabase
 * instance. Reads return the DAO's LiveData as it is. insertOrUpdate passes the entity to an
 * AsyncTask, which runs in the background, looks for an existing row with the same studentId and
 * then updates or inserts.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Transport;

import java.util.List;

public class TransportRespository {

    TransportDao transportDao;

    public TransportRespository(Application application) {
        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        transportDao = db.transportDao();
    }

    public void insertOrUpdate(final Transport transport) {

        new insertOrUpdateAsyncTask(transportDao).execute(transport);

    }

    public LiveData<List<Transport>> getTransport(Integer orgId, Integer academicId, Integer studentId) {

       return  transportDao.getTransport(orgId,academicId,studentId);

    }

    /**
     * As a static nested class it holds no reference to the repository, only the DAO it is given.
     */
    private static class insertOrUpdateAsyncTask extends AsyncTask<Transport, Void, Void> {

        private TransportDao asyncTaskDao;

        insertOrUpdateAsyncTask(TransportDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Transport... params) {
            // Only the first argument is used; insertOrUpdate always passes exactly one.
            Transport transport = params[0];

            // A null studentId never matches a row, so it always takes the insert path.
            if (asyncTaskDao.getItemByExamId(transport.getStudentId() ) != null) {
                asyncTaskDao.update(transport);
            } else {
                asyncTaskDao.insert(transport);
            }
            return null;
        }
    }
}
