package com.drarevel.school;

import android.app.Application;
import android.database.Cursor;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.Result;
import com.drarevel.school.repositories.ChatMainRepository;
import com.drarevel.school.repositories.LogoutRepository;
import com.drarevel.school.repositories.MessageRepository;
import com.drarevel.school.repositories.ResultRepository;
import com.drarevel.school.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drarevel.school.AppTestSupport.offMain;
import static com.drarevel.school.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The storage rules the jobs rest on: the queue of circulars waiting to be sent, deleting a
 * circular by its key, sign-out emptying every table, and the date conversions of the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(app);

    private Message circular(long circularId, String localId) {
        Message message = new Message();
        message.orgId = 1;
        message.academicId = 4;
        message.classId = 1;
        message.circularId = circularId;
        message.localId = localId;
        message.message = "Sports day on Friday";
        message.date = "2024-03-05T10:15:00";
        return message;
    }

    @Test
    public void pendingCircularLeavesTheQueueOnceSent() {
        final MessageRepository repository = new MessageRepository(app);
        Message pending = circular(0, "local-1");
        repository.insert(pending);
        waitFor(() -> offMain(() -> db.messageDao().getItemByLocalId("local-1")) != null);
        assertEquals(1, (int) offMain(() -> repository.getParentPendingMessages().blockingGet().size()));

        repository.changeStatusToSent(pending);
        waitFor(() -> offMain(() -> repository.getParentPendingMessages().blockingGet().isEmpty()));
        assertEquals(1, (int) offMain(() -> db.messageDao().getItemByLocalId("local-1").getStatus()));
    }

    @Test
    public void chatMessageEchoedByTheServerIsStoredOnceAsSent() {
        final ChatMainRepository repository = new ChatMainRepository(app);
        ChatMainModel pending = new ChatMainModel();
        pending.setOrg_Id(1);
        pending.setAcademic_Id(4);
        pending.setLocal_Id("chat-1");
        pending.setMessage("Staff meeting at 3");
        pending.setStatus(0);
        repository.insertOrUpdateAsyncTaskPending(pending);
        waitFor(() -> offMain(() -> repository.getParentPendingMessages().blockingGet().size()) == 1);

        ChatMainModel echoed = new ChatMainModel();
        echoed.setOrg_Id(1);
        echoed.setAcademic_Id(4);
        echoed.setLocal_Id("chat-1");
        echoed.setChat_Id("77");
        echoed.setStatus(1);
        repository.insertOrUpdateAsyncTask(echoed);
        waitFor(() -> offMain(() -> repository.getParentPendingMessages().blockingGet().isEmpty()));
        assertEquals(1, rows("chat_main"));
    }

    @Test
    public void deleteByCircularKeyRemovesOnlyThatCircular() {
        MessageRepository repository = new MessageRepository(app);
        repository.insert(circular(5, "a"));
        repository.insert(circular(6, "b"));
        waitFor(() -> offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 6)) != null);

        repository.delete(circular(5, null));
        waitFor(() -> offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 5)) == null);
        assertEquals("b", offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 6).getLocalId()));
    }

    @Test
    public void signOutEmptiesEveryTable() {
        new MessageRepository(app).insert(circular(7, "c"));
        waitFor(() -> rows("message_table") > 0);

        new LogoutRepository(app).cleanUp();
        waitFor(() -> rows("message_table") == 0);
        for (String table : offMain(() -> {
            java.util.List<String> names = new java.util.ArrayList<>();
            Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'android_%'"
                    + " AND name NOT LIKE 'sqlite_%' AND name != 'room_master_table'", null);
            while (tables.moveToNext()) {
                names.add(tables.getString(0));
            }
            tables.close();
            return names;
        })) {
            assertEquals(table, 0, rows(table));
        }
    }

    @Test
    public void examFetchedAgainUpdatesItsStoredRow() {
        ResultRepository repository = new ResultRepository(app);
        repository.insertOrUpdate(exam("Term 1"));
        waitFor(() -> offMain(() -> db.resultDao().getItemByExamId(3)) != null);

        repository.insertOrUpdate(exam("Term 1 (revised)"));
        waitFor(() -> "Term 1 (revised)".equals(offMain(() -> db.resultDao().getItemByExamId(3).getExam_Name())));
        assertEquals(1, rows("result_table"));
    }

    private static Result exam(String name) {
        Result result = new Result();
        result.setExam_Id(3);
        result.setExam_Name(name);
        return result;
    }

    private int rows(String table) {
        return offMain(() -> {
            Cursor cursor = db.query("SELECT count(*) FROM " + table, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        });
    }

    @Test
    public void datesConvertAsTheScreensRead() {
        assertEquals("2024-03-05", CommonUtils.convertDateStringFormat5("05-03-2024"));
        assertEquals("2024-03-05", CommonUtils.convertDateStringFormat6("05-03-2024"));
        assertEquals("05/03/2024", CommonUtils.convertDateStringFormat2Cir("2024-03-05T10:15:00"));
        // a chat message of today is recognised as today (then only its time is shown)
        assertEquals(CommonUtils.convertDateStringFormat11(),
                CommonUtils.convertDateStringFormat8(CommonUtils.getCurrentToSqlDate()));
    }
}
