package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The admin's student directory (job AD13): total, students per class section, the names of a
 * section, one student's profile.
 */
final class StudentEndpoints {

    private final SchoolData data;

    private StudentEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        StudentEndpoints endpoints = new StudentEndpoints(data);
        routes.get("getOverAllStudent", endpoints::overAllStudent);
        routes.get("getClassWiseStudents", endpoints::classWiseStudents);
        routes.get("getstudentNamesModel", endpoints::studentNames);
        routes.get("getstudentDetailModal", endpoints::studentDetail);
    }

    /** OverAllStudent {"OverallStudent": count}. */
    private JsonElement overAllStudent(Request request) {
        int count = 0;
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            count = data.list("students").size();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("OverallStudent", count);
        return answer;
    }

    /** ClassWiseStudents: every class section with its number of students. */
    private JsonElement classWiseStudents(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject section : data.sections()) {
                int sectionId = i(section, "section_Id");
                JsonObject row = new JsonObject();
                row.addProperty("sectionName", data.sectionName(sectionId));
                row.addProperty("TotalNoOfStudent", data.studentsOfSection(sectionId).size());
                row.addProperty("class_Id", i(data.classOfSection(sectionId), "class_Id"));
                row.addProperty("section_Id", sectionId);
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /** StudentNamesModel: the students of one class section. */
    private JsonElement studentNames(Request request) {
        int classId = request.integer("classId");
        int sectionId = request.integer("sectionId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject student : data.studentsOfSection(sectionId)) {
                if (i(student, "class_Id") != classId) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("studentName", s(student, "stud_Name"));
                row.addProperty("student_Id", i(student, "student_Id"));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** StudentDetailModal: one student's profile, as a one-element list (empty if unknown). */
    private JsonElement studentDetail(Request request) {
        int studentId = request.integer("studentId");
        JsonArray rows = new JsonArray();
        JsonObject student = data.student(studentId);
        if (data.isSchool(request.integer("orgId"), request.integer("academicId")) && student != null) {
            JsonObject schoolClass = data.schoolClass(i(student, "class_Id"));
            JsonObject section = data.section(i(student, "section_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("studentName", s(student, "stud_Name"));
            row.addProperty("className", s(schoolClass, "class_Name"));
            row.addProperty("sectionName", s(section, "section_Name"));
            row.addProperty("photo", s(student, "photo"));
            row.addProperty("admission_No", s(student, "admission_No"));
            row.addProperty("mob_No", s(student, "mob_No"));
            row.addProperty("date_Of_Birth", s(student, "date_Of_Birth"));
            row.addProperty("blood_Group", s(student, "blood_Group"));
            row.addProperty("email_Id", s(student, "email_Id"));
            row.addProperty("father_Name", s(student, "father_Name"));
            row.addProperty("father_Mob_No", s(student, "father_Mob_No"));
            row.addProperty("father_Email_Id", s(student, "father_Email_Id"));
            row.addProperty("mother_Name", s(student, "mother_Name"));
            row.addProperty("mother_Mobile", s(student, "mother_Mobile"));
            row.addProperty("mother_Email_Id", s(student, "mother_Email_Id"));
            row.addProperty("guardian_Name", s(student, "guardian_Name"));
            row.addProperty("guardian_Mobile", s(student, "guardian_Mobile"));
            row.addProperty("guardian_Email_Id", s(student, "guardian_Email_Id"));
            row.addProperty("medium_Name", s(student, "medium_Name"));
            row.addProperty("Current_Address", s(student, "current_Address"));
            row.addProperty("Permnt_Address", s(student, "permnt_Address"));
            row.addProperty("height", s(student, "height"));
            row.addProperty("weight", s(student, "weight"));
            rows.add(row);
        }
        return Answers.data(rows);
    }
}
