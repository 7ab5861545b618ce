package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The circular inboxes (parent job P3, teacher job T3): the stored circulars ("circulars" of the
 * seed plus those sent in the run) that reach a student's class and section, or a staff member,
 * created after the last date the app already has. Each row is a Message (message_table) in date
 * order; the app stamps org, student or staff itself.
 */
final class InboxEndpoints {

    private final SchoolData data;

    private InboxEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        InboxEndpoints endpoints = new InboxEndpoints(data);
        routes.get("getParentInbox", endpoints::parentInbox);
        routes.get("getCircularStaffObservable", endpoints::staffInbox);
    }

    /**
     * GetCircularPOJO: the parent circulars for the student's class (all its sections, or the
     * student's section among those named), newer than lastDate.
     */
    private JsonElement parentInbox(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject student = data.student(request.integer("studentId"));
        if (data.isSchool(request.integer("orgId"), request.integer("academicId")) && student != null) {
            int classId = i(student, "class_Id");
            int sectionId = i(student, "section_Id");
            JsonObject schoolClass = data.schoolClass(classId);
            for (JsonObject circular : newer(request.string("lastDate"))) {
                if (!"PARENT".equals(s(circular, "audience")) || !has(circular, "class_Ids", classId)
                        || (circular.getAsJsonArray("section_Ids").size() > 0 && !has(circular, "section_Ids", sectionId))) {
                    continue;
                }
                JsonObject row = message(circular);
                row.addProperty("class_name", s(schoolClass, "class_Name"));
                row.addProperty("branch_name", s(SchoolData.find(data.list("branches"), "branch_Id", i(schoolClass, "branch_Id")), "branch_Name"));
                row.addProperty("section_name", s(data.section(sectionId), "section_Name"));
                row.addProperty("class_id", classId);
                row.addProperty("branch_id", i(schoolClass, "branch_Id"));
                row.addProperty("section_id", sectionId);
                row.addProperty("student_id", i(student, "student_Id"));
                row.addProperty("usertyeId", 2);
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /** GetStaffCircularPOJO: the staff circulars addressed to this staff member, newer than lastDate. */
    private JsonElement staffInbox(Request request) {
        JsonArray rows = new JsonArray();
        int staffId = request.integer("staffId");
        if (data.isSchool(request.integer("orgId"), request.integer("academicId")) && data.staff(staffId) != null) {
            for (JsonObject circular : newer(request.string("lastDate"))) {
                if ("STAFF".equals(s(circular, "audience")) && has(circular, "staff_Ids", staffId)) {
                    rows.add(message(circular));
                }
            }
        }
        return Answers.envelope(rows);
    }

    /** The stored circulars created after lastDate (ISO dates compare as text), oldest first. */
    private List<JsonObject> newer(String lastDate) {
        List<JsonObject> circulars = new ArrayList<>();
        for (JsonObject circular : data.list("circulars")) {
            if (s(circular, "created_Date").compareTo(lastDate) > 0) {
                circulars.add(circular);
            }
        }
        circulars.sort((a, b) -> s(a, "created_Date").compareTo(s(b, "created_Date")));
        return circulars;
    }

    private static boolean has(JsonObject circular, String key, int id) {
        JsonArray ids = circular.getAsJsonArray(key);
        if (ids != null) {
            for (JsonElement element : ids) {
                if (element.getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The Message fields every inbox row carries; status 1 = sent. */
    private JsonObject message(JsonObject circular) {
        JsonObject row = new JsonObject();
        row.addProperty("circular_id", i(circular, "circular_Id"));
        row.addProperty("subject", s(circular, "subject"));
        row.addProperty("message", s(circular, "message"));
        row.addProperty("date", s(circular, "created_Date"));
        row.addProperty("file_name", s(circular, "file_Name"));
        row.addProperty("genfile_name", s(circular, "genFile_Name"));
        row.addProperty("filesize", s(circular, "filesize"));
        row.addProperty("fileDuration", s(circular, "fileDuration"));
        if (!s(circular, "genFile_Name").isEmpty()) {
            row.addProperty("attachmentURL", attachmentUrl(s(circular, "genFile_Name")));
        }
        row.addProperty("status", 1);
        row.addProperty("org_id", i(data.org(), "org_Id"));
        row.addProperty("academic_id", i(data.academicYear(), "academic_Id"));
        row.addProperty("staff_Id", i(circular, "from_Staff_Id"));
        row.addProperty("local_id", s(circular, "local_Id"));
        return row;
    }

    /** Where the school keeps a circular's file, by its generated name. */
    static String attachmentUrl(String genFileName) {
        return "http://127.0.0.1:" + StubBackend.PORT + "/files/" + genFileName;
    }
}
