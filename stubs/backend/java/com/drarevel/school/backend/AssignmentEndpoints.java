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
 * Homework (admin job AD4, teacher T5, parent P13): the sections a user posts to, the assignments
 * of a section, the subject / chapter / sub-chapter lists of the compose screen, posting one (with
 * or without a file) and the parent's inbox of the child's section. Assignments are kept per
 * section in the seed's "assignments" list; a posted one is added there, so the section's list and
 * the parents of that section see it.
 */
final class AssignmentEndpoints {

    private final SchoolData data;

    private AssignmentEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        AssignmentEndpoints endpoints = new AssignmentEndpoints(data);
        routes.get("getAssignmentSectionList", endpoints::sections);
        routes.get("getAssignmentForAdministrator", endpoints::sectionAssignmentsSince);
        routes.get("getAssignmentForAdmin", endpoints::sectionAssignments);
        routes.get("getParentAssignment", endpoints::parentAssignments);
        routes.get("getAssignmentSubjectList", endpoints::subjects);
        routes.get("getAssignmentChapterList", endpoints::chapters);
        routes.get("getAssignmentSubChapterList", endpoints::subChapters);
        routes.post("sendAssignment", endpoints::send);
        routes.post("sendAssignmentWithFile", endpoints::send);
    }

    private boolean isSchool(Request request) {
        return data.isSchool(request.integer("orgId"), request.integer("academicId"));
    }

    /**
     * GetAssignmentSectionPOJO: the sections, in class order; each id parameter other than 0
     * narrows them: sectionId / sectionIdFk to that section, subjectId to classes that have the
     * subject, teacherId to the sections the staff member is class teacher of or teaches in.
     */
    private JsonElement sections(Request request) {
        int sectionId = request.integer("sectionId");
        int sectionIdFk = request.integer("sectionIdFk");
        int subjectId = request.integer("subjectId");
        int teacherId = request.integer("teacherId");
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            for (JsonObject schoolClass : data.list("classes")) {
                int classId = i(schoolClass, "class_Id");
                if (subjectId != 0 && !subjectsOfClass(classId).contains(subjectId)) {
                    continue;
                }
                for (JsonObject section : SchoolData.objects(schoolClass.getAsJsonArray("sections"))) {
                    int id = i(section, "section_Id");
                    if ((sectionId != 0 && id != sectionId) || (sectionIdFk != 0 && id != sectionIdFk)
                            || (teacherId != 0 && !teaches(teacherId, section))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("class_Id", classId);
                    row.addProperty("branch_Id", i(schoolClass, "branch_Id"));
                    row.addProperty("section_Id", id);
                    row.addProperty("sectionName", data.sectionName(id));
                    row.addProperty("class_Order", i(schoolClass, "class_Order"));
                    row.addProperty("staffId", teacherId);
                    row.addProperty("orgId", request.integer("orgId"));
                    row.addProperty("academicId", request.integer("academicId"));
                    rows.add(row);
                }
            }
        }
        return Answers.envelope(rows);
    }

    private boolean teaches(int staffId, JsonObject section) {
        return i(section, "classTeacher_Staff_Id") == staffId
                || !subjectsTaught(staffId, i(section, "section_Id")).isEmpty();
    }

    /** The subjects a staff member teaches in a section, by the timetable. */
    private List<Integer> subjectsTaught(int staffId, int sectionId) {
        List<Integer> subjects = new ArrayList<>();
        for (JsonObject entry : data.list("timetable", "entries")) {
            if (i(entry, "staff_Id") == staffId && i(entry, "section_Id") == sectionId
                    && !subjects.contains(i(entry, "subject_Id"))) {
                subjects.add(i(entry, "subject_Id"));
            }
        }
        return subjects;
    }

    private List<Integer> subjectsOfClass(int classId) {
        List<Integer> subjects = new ArrayList<>();
        for (JsonObject subject : data.list("subjects")) {
            for (JsonElement id : subject.getAsJsonArray("class_Ids")) {
                if (id.getAsInt() == classId) {
                    subjects.add(i(subject, "subject_Id"));
                }
            }
        }
        return subjects;
    }

    /** The assignments of a section, oldest first, created after since ("" = all). */
    private List<JsonObject> assignmentsOf(int sectionId, String since) {
        List<JsonObject> assignments = new ArrayList<>();
        for (JsonObject assignment : data.list("assignments")) {
            if (i(assignment, "section_Id") == sectionId && s(assignment, "created_Date").compareTo(since) > 0) {
                assignments.add(assignment);
            }
        }
        assignments.sort((a, b) -> s(a, "created_Date").compareTo(s(b, "created_Date")));
        return assignments;
    }

    /**
     * GetAdminAssignmentPOJO: the section's assignments created after the date the app sends; the
     * detail screen sends its last date in the parameter named teacherId.
     */
    private JsonElement sectionAssignmentsSince(Request request) {
        return adminRows(request, request.string("teacherId"));
    }

    /** GetAdminAssignmentPOJO: all the section's assignments. */
    private JsonElement sectionAssignments(Request request) {
        return adminRows(request, "");
    }

    private JsonElement adminRows(Request request, String since) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            for (JsonObject assignment : assignmentsOf(request.integer("sectionId"), since)) {
                JsonObject row = row(assignment);
                JsonObject schoolClass = data.schoolClass(i(assignment, "class_Id"));
                row.addProperty("branch_Id", i(schoolClass, "branch_Id"));
                row.addProperty("login_Id", i(assignment, "staff_Id"));
                row.addProperty("branch_Name", branchName(i(schoolClass, "branch_Id")));
                row.addProperty("subject_Id", i(assignment, "subject_Id"));
                row.addProperty("chapter_Id", i(assignment, "chapter_Id"));
                row.addProperty("subChapter_Id", i(assignment, "subChapter_Id"));
                row.addProperty("created_Date", s(assignment, "created_Date"));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * GetAssignmentPOJO: the homework of the student's own section (whatever section the app
     * names), assigned on or after lastDate; an unknown student gets none.
     */
    private JsonElement parentAssignments(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject student = data.student(request.integer("studentId"));
        if (isSchool(request) && student != null) {
            String lastDate = request.string("lastDate");
            for (JsonObject assignment : assignmentsOf(i(student, "section_Id"), "")) {
                if (assignmentDate(assignment).compareTo(lastDate) >= 0) {
                    JsonObject row = row(assignment);
                    row.addProperty("read_flag", 0);
                    row.addProperty("star_flag", 0);
                    rows.add(row);
                }
            }
        }
        return Answers.envelope(rows);
    }

    /** The keys AdminAssignmentData and ParentAssignmentData share. */
    private JsonObject row(JsonObject assignment) {
        int sectionId = i(assignment, "section_Id");
        JsonObject schoolClass = data.schoolClass(i(assignment, "class_Id"));
        JsonObject chapter = chapter(i(assignment, "chapter_Id"));
        JsonObject subChapter = subChapter(chapter, i(assignment, "subChapter_Id"));
        String genFileName = s(assignment, "genFile_Name");
        JsonObject row = new JsonObject();
        row.addProperty("org_Id", i(data.org(), "org_Id"));
        row.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
        row.addProperty("class_Id", i(assignment, "class_Id"));
        row.addProperty("section_Id", sectionId);
        row.addProperty("assignment_Id", i(assignment, "assignment_Id"));
        row.addProperty("subject", s(assignment, "title"));
        row.addProperty("is_attachment", genFileName.isEmpty() ? 0 : 1);
        row.addProperty("file_name", s(assignment, "file_Name"));
        row.addProperty("gen_filename", genFileName);
        row.addProperty("assignment_Date", assignmentDate(assignment));
        row.addProperty("submission_Date", s(assignment, "submission_Date"));
        row.addProperty("class_Name", s(schoolClass, "class_Name"));
        row.addProperty("section_Name", s(data.section(sectionId), "section_Name"));
        row.addProperty("message", s(assignment, "description"));
        row.addProperty("chapter_Name", s(chapter, "chapter_Name"));
        row.addProperty("subChapter_Name", s(subChapter, "subChapter_Name"));
        row.addProperty("file_Size", s(assignment, "filesize"));
        row.addProperty("fileDuration", s(assignment, "fileDuration"));
        if (!genFileName.isEmpty()) {
            row.addProperty("attachmentURL", "http://127.0.0.1:" + StubBackend.PORT + "/files/" + genFileName);
        }
        return row;
    }

    /** The first day of the work: the from date given when posting, else the day it was set. */
    private static String assignmentDate(JsonObject assignment) {
        String from = s(assignment, "assignment_Date");
        return from.isEmpty() ? s(assignment, "created_Date") : from;
    }

    private String branchName(int branchId) {
        return s(SchoolData.find(data.list("branches"), "branch_Id", branchId), "branch_Name");
    }

    private JsonObject chapter(int chapterId) {
        return SchoolData.find(data.list("elearning", "chapters"), "chapter_Id", chapterId);
    }

    private static JsonObject subChapter(JsonObject chapter, int subChapterId) {
        return chapter == null ? null
                : SchoolData.find(SchoolData.objects(chapter.getAsJsonArray("subChapters")), "subChapter_Id", subChapterId);
    }

    /**
     * SubjectListElearningmodel list: the subjects the staff member teaches in the section, or,
     * when none (the admin, a class teacher without periods there), every subject of the class.
     */
    private JsonElement subjects(Request request) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            int classId = request.integer("classId");
            List<Integer> ids = subjectsTaught(request.integer("staffId"), request.integer("sectionId"));
            if (ids.isEmpty()) {
                ids = subjectsOfClass(classId);
            }
            for (JsonObject subject : data.list("subjects")) {
                if (ids.contains(i(subject, "subject_Id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("subject_Id", i(subject, "subject_Id"));
                    row.addProperty("subject_Name", s(subject, "subject_Name"));
                    row.addProperty("class_Id", classId);
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** ChapterListElearningmodel list: the chapters of a subject for a class. */
    private JsonElement chapters(Request request) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            for (JsonObject chapter : data.list("elearning", "chapters")) {
                if (i(chapter, "class_Id") == request.integer("classId")
                        && i(chapter, "subject_Id") == request.integer("subjectId")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("chapter_Id", i(chapter, "chapter_Id"));
                    row.addProperty("chapter_Name", s(chapter, "chapter_Name"));
                    row.addProperty("subject_Id", i(chapter, "subject_Id"));
                    row.addProperty("class_Id", i(chapter, "class_Id"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** SubChapterMasterDetailsModel list: the sub-chapters of a chapter of the class. */
    private JsonElement subChapters(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject chapter = chapter(request.integer("chapterId"));
        if (isSchool(request) && chapter != null && i(chapter, "class_Id") == request.integer("classId")) {
            for (JsonObject subChapter : SchoolData.objects(chapter.getAsJsonArray("subChapters"))) {
                JsonObject row = new JsonObject();
                row.addProperty("subChapter_Id", i(subChapter, "subChapter_Id"));
                row.addProperty("subChapter_Name", s(subChapter, "subChapter_Name"));
                row.addProperty("chapter_Id", i(chapter, "chapter_Id"));
                row.addProperty("chapter_Name", s(chapter, "chapter_Name"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * SendAssignmentPOJO: keeps the assignment for the section (with the uploaded file's names and
     * size when there is one) under the next assignment id. A section that isn't of the class, or
     * a missing title or text, is refused with ResponseStatus "False".
     */
    private JsonElement send(Request request) {
        int classId = request.integer("classId");
        int sectionId = request.integer("sectionId");
        JsonObject schoolClass = data.classOfSection(sectionId);
        String title = request.string("title").trim();
        String message = request.string("message").trim();
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        if (!isSchool(request) || schoolClass == null || i(schoolClass, "class_Id") != classId
                || title.isEmpty() || message.isEmpty()) {
            answer.addProperty("ResponseStatus", "False");
            answer.addProperty("ResponseMessage", "Assignment not saved");
            return answer;
        }
        int nextId = 1;
        for (JsonObject assignment : data.list("assignments")) {
            nextId = Math.max(nextId, i(assignment, "assignment_Id") + 1);
        }
        JsonObject assignment = new JsonObject();
        assignment.addProperty("assignment_Id", nextId);
        assignment.addProperty("class_Id", classId);
        assignment.addProperty("section_Id", sectionId);
        assignment.addProperty("subject_Id", request.integer("subjectId"));
        assignment.addProperty("chapter_Id", request.integer("chapterId"));
        assignment.addProperty("subChapter_Id", request.integer("subChapterId"));
        assignment.addProperty("staff_Id", request.integer("staffId"));
        assignment.addProperty("title", title);
        assignment.addProperty("description", message);
        String fileName = "";
        String genFileName = "";
        String fileSize = "0";
        String fileDuration = "";
        if (!request.uploads().isEmpty()) {
            Request.Upload upload = request.uploads().get(0);
            fileName = request.string("fileName");
            genFileName = nextId + "_" + request.string("genFileName");
            fileSize = String.valueOf(upload.size);
            fileDuration = request.string("fileDuration");
            data.keepFile(genFileName, upload.bytes);
        }
        assignment.addProperty("file_Name", fileName);
        assignment.addProperty("genFile_Name", genFileName);
        assignment.addProperty("filesize", fileSize);
        assignment.addProperty("fileDuration", fileDuration);
        assignment.addProperty("assignment_Date", request.string("fromDate") + "T00:00:00");
        assignment.addProperty("submission_Date", request.string("toDate") + "T00:00:00");
        assignment.addProperty("created_Date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        data.add("assignments", assignment);
        answer.addProperty("ResponseStatus", "True");
        answer.addProperty("ResponseMessage", "Assignment sent");
        return answer;
    }
}
