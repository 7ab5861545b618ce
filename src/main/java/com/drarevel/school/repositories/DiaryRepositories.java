/*
 * Exposes diary data to callers that hold an Application. Reads pass straight through to the DAO's
 * LiveData queries. Writes go to a background AsyncTask, which looks up the diary's msgId first
 * and then chooses between update and insert.
 */
package com.drarevel.school.repositories;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.Diary;

import java.util.List;

public class DiaryRepositories {
   private DiaryDao diaryDao;
    public DiaryRepositories(Application application){

        diaryDao= DrarevelRoomDatabase.getDatabase(application).diaryDao();

    }


    public void insertOrUpdate(Diary diary){


        // A new task is created for every call, since an AsyncTask instance can execute only once.
        // The method returns before the write completes.
        new insertOrUpdateAsyncTask(diaryDao).execute(diary);
    }



    /**
     * Fetch the all diary notice data..
     * */
    public LiveData<List<Diary>> getAllDiaryData(@Nullable Integer org_id, @Nullable Integer academic_id, @Nullable  Integer student_id){

                return diaryDao.getAlldiarydata(org_id,academic_id,student_id);
    }




    /**
     * Fetch the Last data
     * */
    public LiveData<Diary> getLastDateofDairy(@Nullable Integer org_id, @Nullable Integer academic_id, @Nullable  Integer student_id){

        return diaryDao.getLastDateofDairy(org_id,academic_id,student_id);
    }




    private static  class    insertOrUpdateAsyncTask extends AsyncTask<Diary,Void,Void>{
        private DiaryDao asyncTaskDao;
        insertOrUpdateAsyncTask(DiaryDao diaryDao){
            asyncTaskDao=diaryDao;
        }

        @Override
        protected Void doInBackground(Diary... diarys) {
                // Only the first argument is processed; any further diaries passed to execute are
                // ignored.
                Diary diary=diarys[0];

                // A stored row with the same msgId leads to an update, and otherwise the diary is
                // inserted. A null msgId finds no row, so such a diary is always inserted.
                if(asyncTaskDao.getdatabyMesgId(diary.getMsgId())!=null)
                        asyncTaskDao.update(diary);
                else
                        asyncTaskDao.insert(diary);
            return null;
        }
    }



}
