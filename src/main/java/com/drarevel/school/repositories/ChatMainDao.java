/*
 * Declares the Room queries over chat_main. They read the latest messages for an organisation and
 * chat id as LiveData, fetch rows by local_status through an RxJava Maybe, and write single fields
 * or whole ChatMainModel rows.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.drarevel.school.modal.ChatMainModel;

import io.reactivex.Maybe;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface ChatMainDao {
    /**
     * With aggregates and no GROUP BY, SQLite yields exactly one row. MMWHT counts matching rows
     * with is_read = 0, and the bare columns come from the row holding the largest created_Date.
     */
    @Query("SELECT CMM.message,CMM.org_Id,CMM.chat_Id,CMM.to_Type_Id,MAX(CMM.created_Date) AS created_Date,count(CASE WHEN CMM.is_read = 0 THEN 1 ELSE NULL END ) AS MMWHT,CMM.to_staff_name,CMM.type_,CMM.to_Staff_Id from chat_main AS CMM where CMM.org_Id=:orgId AND CMM.chat_Id=:chatId order by datetime(CMM.last_updated) DESC LIMIT 30")
    LiveData<List<ChatMainModel>> getAllMesage(int orgId,String chatId);

    @Query("SELECT * from chat_main where  org_id=:orgid AND chat_id=:chat_id  ORDER BY created_Date  DESC LIMIT 30")
    LiveData<List<ChatMainModel>> getLastDate(int orgid,String chat_id);

    @Query("SELECT * FROM  chat_main WHERE local_status=:pending")
    Maybe<List<ChatMainModel>> getMessagesWithStatus(int pending);

    @Query("UPDATE chat_main SET local_status = :localStatus where id = :id")
    void updateLocalStatus(int id, String localStatus);

    /**
     * Parameters bind by name, so their order in the signature need not follow the SET clause.
     */
    @Query("UPDATE chat_main SET message = :message,to_staff_name=:to_staff,  to_Staff_Id=:to_staff_id WHERE org_Id = :orgId and ord_id = :ord_id")
    void update(String message,int orgId, String ord_id,int to_staff_id,String to_staff);

    @Query("SELECT * FROM  chat_main WHERE org_Id = :orgid and ord_id = :ord_id and type_ = :type_ LIMIT 1")
    ChatMainModel getByOrd_id(String ord_id,int orgid,int type_);


    @Insert(onConflict = REPLACE)
    void insert(ChatMainModel mainModel);

    /**
     * Matches the row by the entity's primary key and rewrites its columns.
     */
    @Update
    void update1(ChatMainModel mainModel);

    @Query("DELETE FROM chat_main")
    void deleteAll();

}
