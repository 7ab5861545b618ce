package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Sending circulars (admin jobs AD2, AD3, teacher T2, T4, the upload jobs B2): the classes and staff
 * a user sends to, each with the last circular it got, the history of what the chosen classes got,
 * and the uploads of the job services (text or one file, per class or per staff member). A sent
 * circular is added to the seed's "circulars" list in its shape (audience PARENT with class_Ids and,
 * for a class teacher, section_Ids; audience STAFF with staff_Ids), so the histories and the inboxes
 * (InboxEndpoints) see it. Class id -1 ("All Class", the first row of the class list) stands for all
 * the classes of the sender.
 */
final class CircularEndpoints {

    static final int ALL_CLASSES = -1;
    private static final String NO_DATE = "1900-01-01T00:00:00";

    private final SchoolData data;

    private CircularEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        CircularEndpoints endpoints = new CircularEndpoints(data);
        routes.get("getCircularClassDetails", endpoints::classes);
        routes.get("requestCircularClassDetails", endpoints::classes);
        routes.get("getCircularParentForAdminAsyn", endpoints::classHistory);
        routes.get("getCircularStaffDetail", endpoints::staff);
        routes.post("sendMessageCircular", request -> endpoints.sendToClasses(request, 0));
        routes.post("sendMessageWithFile", request -> endpoints.sendToClasses(request, 0));
        routes.post("CircularFileUploadStaff", request -> endpoints.sendToClasses(request, request.integer("staffId")));
        routes.post("sendMessageWithFileStaff", request -> endpoints.sendToClasses(request, request.integer("staffId")));
        routes.post("sendStaffTextMessage", endpoints::sendToStaff);
        routes.post("sendStaffMessageWithFile", endpoints::sendToStaff);
        routes.post("adminNotifyCircular", endpoints::notifyCircular);
    }

    /**
     * GetCircularClassPOJO: "All Class" first, then the classes the user sends to (all for the admin,
     * a teacher's own: those with a section of which they are class teacher), each with its last
     * parent circular (created_Date 1900-01-01T00:00:00 when it has none).
     */
    private JsonElement classes(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            JsonObject all = classRow(ALL_CLASSES, "All Class", 0, 0, null);
            rows.add(all);
            for (JsonObject schoolClass : classesOf(request.integer("userTypeId"), request.integer("staffId"))) {
                int classId = i(schoolClass, "class_Id");
                JsonObject last = null;
                for (JsonObject circular : data.list("circulars")) {
                    if (reaches(circular, classId) && (last == null
                            || s(circular, "created_Date").compareTo(s(last, "created_Date")) > 0)) {
                        last = circular;
                    }
                }
                rows.add(classRow(classId, s(schoolClass, "class_Name"), i(schoolClass, "class_Order"),
                        i(schoolClass, "branch_Id"), last));
            }
        }
        return Answers.envelope(rows);
    }

    private JsonObject classRow(int classId, String name, int order, int branchId, JsonObject last) {
        JsonObject row = new JsonObject();
        row.addProperty("class_Id", classId);
        row.addProperty("class_Name", name);
        row.addProperty("class_Description", s(SchoolData.find(data.list("branches"), "branch_Id", branchId), "branch_Name"));
        row.addProperty("class_Order", order);
        row.addProperty("classType_Id", branchId);
        row.addProperty("isActive", 1);
        row.addProperty("isSelected", false);
        row.addProperty("isChecked", false);
        row.addProperty("message", s(last, "message"));
        row.addProperty("created_Date", last == null ? NO_DATE : s(last, "created_Date"));
        row.addProperty("file_name", s(last, "file_Name"));
        row.addProperty("genfile_name", s(last, "genFile_Name"));
        return row;
    }

    /**
     * GetAdminCircularParentPOJO: the parent circulars that reach any of classIds (comma separated,
     * -1 = any class) created after lastDate, newest first, one row each with the class it was asked
     * for as class_id.
     */
    private JsonElement classHistory(Request request) {
        List<Integer> classIds = ids(request.string("classIds"));
        String lastDate = request.string("lastDate");
        List<JsonObject> circulars = new ArrayList<>();
        if (data.isOrg(request.integer("orgId"))) {
            for (JsonObject circular : data.list("circulars")) {
                if (s(circular, "created_Date").compareTo(lastDate) > 0 && matchedClass(circular, classIds) != null) {
                    circulars.add(circular);
                }
            }
        }
        circulars.sort((a, b) -> s(b, "created_Date").compareTo(s(a, "created_Date")));
        JsonArray rows = new JsonArray();
        for (JsonObject circular : circulars) {
            int classId = matchedClass(circular, classIds);
            JsonObject schoolClass = data.schoolClass(classId);
            JsonObject row = message(circular);
            row.addProperty("class_id", classId);
            row.addProperty("class_name", classId == ALL_CLASSES ? "All Class" : s(schoolClass, "class_Name"));
            row.addProperty("branch_id", i(schoolClass, "branch_Id"));
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /** The asked-for class id a circular reaches (the first), or null. */
    private static Integer matchedClass(JsonObject circular, List<Integer> classIds) {
        for (int classId : classIds) {
            if (classId == ALL_CLASSES ? "PARENT".equals(s(circular, "audience")) : reaches(circular, classId)) {
                return classId;
            }
        }
        return null;
    }

    /**
     * GetCircularStaffPOJO: "All Staff" first, then every staff member by name with the last staff
     * circular they got.
     */
    private JsonElement staff(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isOrg(request.integer("orgId"))) {
            rows.add(staffRow(0, "All Staff", null));
            List<JsonObject> staff = data.list("staff");
            staff.sort((a, b) -> s(a, "staff_Name").compareToIgnoreCase(s(b, "staff_Name")));
            for (JsonObject member : staff) {
                int staffId = i(member, "staff_Id");
                JsonObject last = null;
                for (JsonObject circular : data.list("circulars")) {
                    if ("STAFF".equals(s(circular, "audience")) && contains(circular, "staff_Ids", staffId)
                            && (last == null || s(circular, "created_Date").compareTo(s(last, "created_Date")) > 0)) {
                        last = circular;
                    }
                }
                rows.add(staffRow(staffId, s(member, "staff_Name"), last));
            }
        }
        return Answers.envelope(rows);
    }

    private static JsonObject staffRow(int staffId, String name, JsonObject last) {
        JsonObject row = new JsonObject();
        row.addProperty("staff_Id", staffId);
        row.addProperty("teacher_Name", name);
        row.addProperty("message", s(last, "message"));
        row.addProperty("created_Date", last == null ? NO_DATE : s(last, "created_Date"));
        row.addProperty("genfile_name", s(last, "genFile_Name"));
        return row;
    }

    /**
     * A circular to the parents of classIds (-1 = all the sender's classes), from the admin (staffId
     * 0 here) or from a teacher, who reaches only their own sections of those classes.
     */
    private JsonElement sendToClasses(Request request, int staffId) {
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            return answer(false, "Circular not sent");
        }
        JsonObject circular = sent(request);
        if (circular == null) {
            boolean teacher = staffId != 0 && request.integer("userTypeId") != 1;
            JsonArray classIds = new JsonArray();
            JsonArray sectionIds = new JsonArray();
            for (int classId : ids(request.string("classIds"))) {
                for (JsonObject schoolClass : classId == ALL_CLASSES
                        ? classesOf(teacher ? 3 : 1, staffId) : single(data.schoolClass(classId))) {
                    classIds.add(i(schoolClass, "class_Id"));
                    for (JsonObject section : SchoolData.objects(schoolClass.getAsJsonArray("sections"))) {
                        if (teacher && i(section, "classTeacher_Staff_Id") == staffId) {
                            sectionIds.add(i(section, "section_Id"));
                        }
                    }
                }
            }
            if (classIds.size() == 0) {
                return answer(false, "No such class");
            }
            if (staffId == 0) {
                staffId = adminStaffId();
            }
            store(request, "PARENT", staffId, classIds, sectionIds, new JsonArray());
        }
        return answer(true, "Circular sent");
    }

    /** A circular from the admin to staff members (staffIds comma separated). */
    private JsonElement sendToStaff(Request request) {
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            return answer(false, "Circular not sent");
        }
        if (sent(request) == null) {
            JsonArray staffIds = new JsonArray();
            for (int staffId : ids(request.string("staffIds"))) {
                if (data.staff(staffId) != null) {
                    staffIds.add(staffId);
                }
            }
            if (staffIds.size() == 0) {
                return answer(false, "No such staff member");
            }
            store(request, "STAFF", adminStaffId(), new JsonArray(), new JsonArray(), staffIds);
        }
        return answer(true, "Circular sent");
    }

    /**
     * The push of a sent circular to the parents of classIds or to staffIds: answers how many it
     * reaches (a parent once however many of their children).
     */
    private JsonElement notifyCircular(Request request) {
        List<Integer> parents = new ArrayList<>();
        for (int classId : ids(request.string("classIds"))) {
            for (JsonObject student : data.list("students")) {
                int parent = i(student, "parent_Login_Id");
                if ((classId == ALL_CLASSES || i(student, "class_Id") == classId) && !parents.contains(parent)) {
                    parents.add(parent);
                }
            }
        }
        int staff = 0;
        for (int staffId : ids(request.string("staffIds"))) {
            if (data.staff(staffId) != null) {
                staff++;
            }
        }
        return answer(parents.size() + staff > 0, "Notified " + (parents.size() + staff));
    }

    /** The circular already stored for this upload's localId (a job sending it again), or null. */
    private JsonObject sent(Request request) {
        String localId = request.string("localId");
        for (JsonObject circular : data.list("circulars")) {
            if (!localId.isEmpty() && localId.equals(s(circular, "local_Id"))) {
                return circular;
            }
        }
        return null;
    }

    private void store(Request request, String audience, int fromStaffId, JsonArray classIds,
                       JsonArray sectionIds, JsonArray staffIds) {
        int nextId = 1;
        for (JsonObject circular : data.list("circulars")) {
            nextId = Math.max(nextId, i(circular, "circular_Id") + 1);
        }
        JsonObject circular = new JsonObject();
        circular.addProperty("circular_Id", nextId);
        circular.addProperty("audience", audience);
        circular.addProperty("from_Staff_Id", fromStaffId);
        circular.add("class_Ids", classIds);
        circular.add("section_Ids", sectionIds);
        circular.add("staff_Ids", staffIds);
        circular.addProperty("subject", "");
        circular.addProperty("message", request.string("message"));
        String fileName = "";
        String genFileName = "";
        String fileSize = "0";
        String fileDuration = "";
        if (!request.uploads().isEmpty()) {
            fileName = request.string("fileName");
            genFileName = request.string("genFileName");
            fileSize = String.valueOf(request.uploads().get(0).size);
            fileDuration = request.string("fileDuration");
            data.keepFile(genFileName, request.uploads().get(0).bytes);
        }
        circular.addProperty("file_Name", fileName);
        circular.addProperty("genFile_Name", genFileName);
        circular.addProperty("filesize", fileSize);
        circular.addProperty("fileDuration", fileDuration);
        circular.addProperty("created_Date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        circular.addProperty("local_Id", request.string("localId"));
        data.add("circulars", circular);
    }

    /** The classes a user sends to: all for the admin (user type 1), else those they are class teacher in. */
    private List<JsonObject> classesOf(int userTypeId, int staffId) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject schoolClass : data.list("classes")) {
            if (userTypeId == 1 || SchoolData.find(SchoolData.objects(schoolClass.getAsJsonArray("sections")),
                    "classTeacher_Staff_Id", staffId) != null) {
                classes.add(schoolClass);
            }
        }
        return classes;
    }

    private int adminStaffId() {
        return i(SchoolData.find(data.list("users"), "userType_Id", 1), "staff_Id");
    }

    /** The Message fields of a history row; status 1 = sent. */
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
            row.addProperty("attachmentURL", InboxEndpoints.attachmentUrl(s(circular, "genFile_Name")));
        }
        row.addProperty("status", 1);
        row.addProperty("academic_id", i(data.academicYear(), "academic_Id"));
        row.addProperty("local_id", s(circular, "local_Id"));
        return row;
    }

    private static boolean reaches(JsonObject circular, int classId) {
        return "PARENT".equals(s(circular, "audience")) && contains(circular, "class_Ids", classId);
    }

    private static boolean contains(JsonObject circular, String key, int id) {
        for (JsonElement element : circular.getAsJsonArray(key)) {
            if (element.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> single(JsonObject record) {
        List<JsonObject> list = new ArrayList<>();
        if (record != null) {
            list.add(record);
        }
        return list;
    }

    /** "1,2, 6" as ids; a part that is no number is a bad request. */
    private static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                try {
                    ids.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    throw new Request.BadRequest("not an id list: " + text);
                }
            }
        }
        return ids;
    }

    /** SendAssignmentPOJO's envelope. */
    private static JsonObject answer(boolean done, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        answer.addProperty("ResponseStatus", done ? "True" : "False");
        answer.addProperty("ResponseMessage", message);
        return answer;
    }
}
