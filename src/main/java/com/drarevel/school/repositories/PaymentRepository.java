/*
 * Gives callers Payment data through the PaymentDao of the DrarevelRoomDatabase instance returned
 * for the application. Reads hand back the DAO's LiveData for five id filters unchanged, while
 * each write goes to a background AsyncTask that picks update or insert.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Payment;

import java.util.List;

public class PaymentRepository {

    private PaymentDao paymentDao;

    public PaymentRepository(Application application) {

        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        paymentDao = db.paymentDao();
    }

    public void insertOrUpdate(Payment payment){
        // Returns at once. The existence check and the write happen later, off the calling thread,
        // and nothing is reported back to the caller.
        new insertOrUpdateAsyncTask(paymentDao).execute(payment);
    }

    public LiveData<List<Payment>> getPayment(long ogId,long acaId,long clsId,long secId,long stuId) {
        return paymentDao.getPayment(ogId,acaId,clsId,secId,stuId);
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<Payment, Void,Void > {

        private PaymentDao asyncTaskDao;

        insertOrUpdateAsyncTask(PaymentDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Payment... params) {
            // Only the first payment passed to execute is written.
            Payment structure = params[0];
            // A non-null getItem result for the payment's getStructure_Id value means a stored row
            // exists, so that row is updated.
            if(asyncTaskDao.getItem(structure.getStructure_Id()) != null){
                asyncTaskDao.update(structure);
            }
            else {
                // inserting a new row
                asyncTaskDao.insert(structure);
            }


            return null;
        }

    }

}
