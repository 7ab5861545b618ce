/*
 * Declares the Room queries over chat_mainHistory, which ChatFrontHistoryRepository uses as one
 * summary row per org id and chat id: a single-row lookup, an organisation's rows as LiveData, a
 * field update, insert-or-replace and delete-all.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.drarevel.school.modal.ChatMainHistoryModel;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface ChatMainHistoryDao {

    @Query("SELECT * FROM chat_mainHistory WHERE  org_Id=:org_id AND chat_Id=:chat_id LIMIT 1")
    ChatMainHistoryModel getByChat_id(int org_id, String chat_id);

    @Query("SELECT * from chat_mainHistory where  org_id=:orgid  ORDER BY created_Date  DESC")
    LiveData<List<ChatMainHistoryModel>> getAllMesage(int orgid);

    /**
     * Only these four columns change; to_Type_Id and to_Staff_Id keep their values.
     */
    @Query("UPDATE chat_mainHistory SET message = :message , created_Date=:created_Date , to_staff_name=:to_staff,photo=:photo WHERE   org_Id=:org_id AND chat_Id=:chat_id ")
    void update(int org_id,String chat_id,String message,String to_staff,String created_Date,String photo);

    @Insert(onConflict = REPLACE)
    void insert(ChatMainHistoryModel historyModel);

    @Query("DELETE FROM chat_mainHistory")
    void deleteAll();
}
