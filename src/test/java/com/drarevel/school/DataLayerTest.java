/*
 * Checks the storage rules behind the jobs against the real Room database under Robolectric: each
 * test writes through a repository, then reads the same database directly to see what was stored.
 * Repository writes are not awaited, so each test polls with waitFor until the expected state
 * appears, and reads the database inside offMain. The rows, storedTotals and fixture helpers are
 * shared by the tests, and every fixture uses the same org 1 and academic 4 keys so that later
 * writes address the rows that earlier writes made.
 */
package com.drarevel.school;

import android.app.Application;
import android.database.Cursor;

import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.modal.MarkList;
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
    /**
     * The tests read this database directly through DAOs and raw queries to check what the
     * repositories wrote.
     */
    private final DrarevelRoomDatabase db = DrarevelRoomDatabase.getDatabase(app);

    /**
     * Builds a circular for org 1, academic 4 and class 1; circularId and localId vary so that one
     * test can hold several distinct rows.
     */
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
        // Insert returns before the row is stored, so the test waits for the row to appear by its
        // local id before it counts the queue.
        waitFor(() -> offMain(() -> db.messageDao().getItemByLocalId("local-1")) != null);
        assertEquals(1, (int) offMain(() -> repository.getParentPendingMessages().blockingGet().size()));

        repository.changeStatusToSent(pending);
        // The test polls until the pending query comes back empty, then checks that the row itself
        // remains with status 1 and was not deleted.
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
        // A count of 2 here would mean the echo was stored as a second message.
        assertEquals(1, rows("chat_main"));
    }

    @Test
    public void deleteByCircularKeyRemovesOnlyThatCircular() {
        MessageRepository repository = new MessageRepository(app);
        repository.insert(circular(5, "a"));
        repository.insert(circular(6, "b"));
        // The test waits for the second insert only, since the check after the delete also needs
        // circular 6 to be present.
        waitFor(() -> offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 6)) != null);

        // The key given has a null localId, so a match can only come from the org, academic and
        // circular ids; circular 6 must keep its local id "b".
        repository.delete(circular(5, null));
        waitFor(() -> offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 5)) == null);
        assertEquals("b", offMain(() -> db.messageDao().getItemByCircularId_org_id(1, 4, 6).getLocalId()));
    }

    @Test
    public void signOutEmptiesEveryTable() {
        // One stored circular makes sure that at least one table is non-empty before sign-out.
        new MessageRepository(app).insert(circular(7, "c"));
        waitFor(() -> rows("message_table") > 0);

        new LogoutRepository(app).cleanUp();
        waitFor(() -> rows("message_table") == 0);
        for (String table : offMain(() -> {
            java.util.List<String> names = new java.util.ArrayList<>();
            // The test lists every table in the file except the SQLite, Android and Room
            // bookkeeping tables, so any table added later is checked without a change here.
            Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'android_%'"
                    + " AND name NOT LIKE 'sqlite_%' AND name != 'room_master_table'", null);
            while (tables.moveToNext()) {
                names.add(tables.getString(0));
            }
            tables.close();
            return names;
        })) {
            // The table name is the failure message, so a failing run names the table that still
            // holds rows.
            assertEquals(table, 0, rows(table));
        }
    }

    @Test
    public void examFetchedAgainUpdatesItsStoredRow() {
        ResultRepository repository = new ResultRepository(app);
        // Both calls use exam id 3, so the second call must update the name in place and leave
        // exactly one row.
        repository.insertOrUpdate(exam("Term 1"));
        waitFor(() -> offMain(() -> db.resultDao().getItemByExamId(3)) != null);

        repository.insertOrUpdate(exam("Term 1 (revised)"));
        waitFor(() -> "Term 1 (revised)".equals(offMain(() -> db.resultDao().getItemByExamId(3).getExam_Name())));
        assertEquals(1, rows("result_table"));
    }

    @Test
    public void examTotalsFetchedAgainReplaceTheStoredOnes() {
        ResultRepository repository = new ResultRepository(app);
        repository.insertOrUpdateMarkList(totals("500", "400", "80"));
        waitFor(() -> rows("markList_table") == 1);

        repository.insertOrUpdateMarkList(totals("600", "510", "85"));
        // The wait also ends if a duplicate row shows up. A duplicate then fails the assertions
        // below at once instead of letting the wait run out.
        waitFor(() -> rows("markList_table") > 1 || "600 510 85".equals(storedTotals()));
        assertEquals("600 510 85", storedTotals());
        assertEquals(1, rows("markList_table"));
    }

    private String storedTotals() {
        return offMain(() -> {
            // Reads only the first row and joins its three totals with spaces, e.g. "600 510 85".
            Cursor cursor = db.query("SELECT totalMax_Mark, totalMark_Attain, percentage_obtained FROM markList_table", null);
            cursor.moveToFirst();
            String totals = cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2);
            cursor.close();
            return totals;
        });
    }

    /**
     * Every key (org 1, academic 4, class 1, student 1001, exam 3) is fixed, so repeated calls
     * describe the same student's totals for the same exam.
     */
    private static MarkList totals(String max, String attained, String percentage) {
        MarkList totals = new MarkList();
        totals.setOrgId(1);
        totals.setAcademicId(4);
        totals.setClassId(1);
        totals.setStudent(1001);
        totals.setExamId(3);
        totals.setTotalMax_Mark(max);
        totals.setTotalMark_Attain(attained);
        totals.setPercentage_obtained(percentage);
        return totals;
    }

    private static Result exam(String name) {
        Result result = new Result();
        result.setExam_Id(3);
        result.setExam_Name(name);
        return result;
    }

    private int rows(String table) {
        return offMain(() -> {
            // The table name is pasted into the SQL, so callers pass fixed names or names read
            // from sqlite_master.
            Cursor cursor = db.query("SELECT count(*) FROM " + table, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        });
    }

    @Test
    public void datesConvertAsTheScreensRead() {
        // Day-month-year with dashes becomes year-month-day, e.g. "05-03-2024" gives "2024-03-05";
        // the next line expects the same from the other converter.
        assertEquals("2024-03-05", CommonUtils.convertDateStringFormat5("05-03-2024"));
        assertEquals("2024-03-05", CommonUtils.convertDateStringFormat6("05-03-2024"));
        // An ISO date-time keeps only its date, reordered with slashes: "2024-03-05T10:15:00"
        // gives "05/03/2024".
        assertEquals("05/03/2024", CommonUtils.convertDateStringFormat2Cir("2024-03-05T10:15:00"));
        // a chat message of today is recognised as today (then only its time is shown)
        assertEquals(CommonUtils.convertDateStringFormat11(),
                CommonUtils.convertDateStringFormat8(CommonUtils.getCurrentToSqlDate()));
    }
}
