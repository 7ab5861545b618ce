/*
 * Exposes stored Receipt rows through the ReceiptDao of the DrarevelRoomDatabase instance for the
 * application. List reads return the DAO's LiveData directly, and each write goes to a background
 * AsyncTask that looks up the receipt code to choose insert or update.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Receipt;

import java.util.List;

public class ReceiptRepositories {

    public ReceiptRepositories(Application application) {

        DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(application);
        // The ReceiptDao is kept in the field named paymentDao, declared below.
        paymentDao = db.receiptDao();
    }
    private ReceiptDao paymentDao;

    public LiveData<List<Receipt>> getReceipt(Integer OrgId, Integer AcdcId, Integer ClasId, Integer SecId, Integer StuId) {
        return paymentDao.getReceipt(OrgId, AcdcId, ClasId, SecId, StuId);
    }

    public void insertOrUpdate(Receipt payment){
        // Returns immediately. The lookup and the write run later on a background thread, and
        // nothing is reported back.
        new insertOrUpdateAsyncTask(paymentDao).execute(payment);
    }

    private static class insertOrUpdateAsyncTask extends AsyncTask<Receipt, Void,Void > {

        private ReceiptDao asyncTaskDao;

        insertOrUpdateAsyncTask(ReceiptDao dao) {
            asyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Receipt... params) {
            // Only the first receipt given to execute is handled.
            Receipt structure = params[0];
            // A null lookup means no row has this receipt code, so the receipt is inserted. A
            // found row leads to update, which matches the row on receipt_Code.
            if(asyncTaskDao.getdatabyRecipt(structure.getReceipt_Code()) == null){
                asyncTaskDao.insert(structure);
            }
            else {
                asyncTaskDao.update(structure);
            }


            return null;
        }
    }
}
