package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The parent's exam and profile screens (jobs P7, P8, P11): the exam types, an exam's timetable for a
 * class, the exams a child has marks in, the child's marks of one exam with total, percentage and grade,
 * all the child's marks for the chart, and the child's personal, parent and health details. The report
 * card of a published exam is a one-page PDF at /Group/{org}/ReportCard/{academic}/ReportCard-{student}-{exam}.pdf.
 */
final class ExamEndpoints {

    /** Seed allergy and vaccine names and the student-details flag each one sets. */
    private static final String[][] HEALTH_FLAGS = {
            {"egg", "alrg_Egg"}, {"fish", "alrg_Fish"}, {"milk", "alrg_Milk"}, {"peanut", "alrg_Peanut"},
            {"shellfish", "alrg_Shellfish"}, {"soy", "alrg_Soy"}, {"treenut", "alrg_Treenut"}, {"wheat", "alrg_Wheat"},
            {"dtp", "alrg_Dtpvaccine"}, {"polio", "alrg_Poliovaccine"}, {"measles", "alrg_Mealsvaccine"},
            {"mumps", "alrg_Mumpsvaccine"}, {"rubella", "alrg_Rubellavaccine"}, {"varicella", "alrg_Varicellavaccine"},
            {"hib", "alrg_Hibvaccine"}, {"pcv", "ASalrg_Pneumococcalconjugate"}};

    private final SchoolData data;

    private ExamEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data, HttpServer server) {
        ExamEndpoints endpoints = new ExamEndpoints(data);
        routes.get("getExamType", endpoints::examTypes);
        routes.get("getStudentExamScheduleReport", endpoints::schedule);
        routes.get("getReportType", endpoints::examsWithMarks);
        routes.get("getStudentExamMarkList", endpoints::markList);
        routes.get("getStudentExamResult", endpoints::chart);
        routes.get("getStudentPersonalDetails", endpoints::studentDetails);
        server.createContext("/Group/" + i(data.org(), "org_Id") + "/ReportCard/" + i(data.academicYear(), "academic_Id")
                + "/", endpoints::serveReportCard);
    }

    private JsonObject examType(int examId) {
        return SchoolData.find(data.list("exams", "types"), "exam_Id", examId);
    }

    private JsonObject subject(int subjectId) {
        return SchoolData.find(data.list("subjects"), "subject_Id", subjectId);
    }

    /** The seed marks of a student, of one exam (examId 0 = every exam), by subject. */
    private List<JsonObject> marks(int studentId, int examId) {
        List<JsonObject> marks = new ArrayList<>();
        for (JsonObject mark : data.list("exams", "marks")) {
            if (i(mark, "student_Id") == studentId && (examId == 0 || i(mark, "exam_Id") == examId)) {
                marks.add(mark);
            }
        }
        marks.sort((a, b) -> Integer.compare(i(a, "subject_Id"), i(b, "subject_Id")));
        return marks;
    }

    /** The grade of a percentage: the one with the highest minimum the percentage reaches. */
    private String grade(double percentage) {
        String grade = "";
        int best = -1;
        for (JsonObject row : data.list("exams", "grades")) {
            if (percentage >= i(row, "min") && i(row, "min") > best) {
                best = i(row, "min");
                grade = s(row, "grade_Name");
            }
        }
        return grade;
    }

    /** A mark as the report shows it: whole marks without decimals, e.g. 64 or 64.5. */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static double mark(JsonObject record, String key) {
        return record.get(key).getAsDouble();
    }

    /** GetExamTypePOJO: the exams of the year (exam_Id, exam_Name). */
    private JsonElement examTypes(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject exam : data.list("exams", "types")) {
                JsonObject row = new JsonObject();
                row.addProperty("exam_Id", i(exam, "exam_Id"));
                row.addProperty("exam_Name", s(exam, "exam_Name"));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /** GetExamSchedulePOJO: the papers of one exam for a class, by date. */
    private JsonElement schedule(Request request) {
        int orgId = request.integer("orgId");
        int academicId = request.integer("academicId");
        int classId = request.integer("classId");
        int examId = request.integer("examTypeId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(orgId, academicId)) {
            JsonObject schoolClass = data.schoolClass(classId);
            int branchId = i(schoolClass, "branch_Id");
            List<JsonObject> papers = new ArrayList<>();
            for (JsonObject paper : data.list("exams", "schedule")) {
                if (i(paper, "class_Id") == classId && i(paper, "exam_Id") == examId) {
                    papers.add(paper);
                }
            }
            papers.sort((a, b) -> s(a, "exam_Date").compareTo(s(b, "exam_Date")));
            for (JsonObject paper : papers) {
                JsonObject row = new JsonObject();
                row.addProperty("org_Id", orgId);
                row.addProperty("academic_Id", academicId);
                row.addProperty("exam_Id", examId);
                row.addProperty("class_Id", classId);
                row.addProperty("subject_Id", i(paper, "subject_Id"));
                row.addProperty("schedule_Id", i(paper, "schedule_Id"));
                row.addProperty("branch_Id", branchId);
                row.addProperty("branch_Name", s(SchoolData.find(data.list("branches"), "branch_Id", branchId), "branch_Name"));
                row.addProperty("exam_Name", s(examType(examId), "exam_Name"));
                row.addProperty("class_Name", s(schoolClass, "class_Name"));
                row.addProperty("subject_Name", s(subject(i(paper, "subject_Id")), "subject_Name"));
                row.addProperty("exam_Date", s(paper, "exam_Date"));
                row.addProperty("start_Time", s(paper, "start_Time"));
                row.addProperty("end_Time", s(paper, "end_Time"));
                row.addProperty("is_Active", 1);
                row.addProperty("comments", s(paper, "comments"));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /** GetResultTypePOJO: the exams the student has marks in (term 0 = every term). */
    private JsonElement examsWithMarks(Request request) {
        int term = request.integer("term");
        List<JsonObject> marks = marks(request.integer("studentId"), 0);
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject exam : data.list("exams", "types")) {
                if ((term == 0 || i(exam, "term") == term)
                        && SchoolData.find(marks, "exam_Id", i(exam, "exam_Id")) != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("exam_Id", i(exam, "exam_Id"));
                    row.addProperty("exam_Name", s(exam, "exam_Name"));
                    rows.add(row);
                }
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * GetResultSchedulePOJO: the student's marks of one exam per subject with its grade, and the total
     * of the marks, of the maximum marks, the percentage and overall grade worked out from them.
     */
    private JsonElement markList(Request request) {
        List<JsonObject> marks = new ArrayList<>();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            marks = marks(request.integer("studentId"), request.integer("examId"));
        }
        double total = 0;
        double max = 0;
        JsonArray result = new JsonArray();
        for (JsonObject mark : marks) {
            total += mark(mark, "mark_Attain");
            max += mark(mark, "max_Mark");
            JsonObject row = new JsonObject();
            row.addProperty("subject_Name", s(subject(i(mark, "subject_Id")), "subject_Name"));
            row.addProperty("max_Mark", mark(mark, "max_Mark"));
            row.addProperty("mark_Attain", mark(mark, "mark_Attain"));
            row.addProperty("grade_Name", grade(mark(mark, "mark_Attain") * 100 / mark(mark, "max_Mark")));
            result.add(row);
        }
        double percentage = max > 0 ? total * 100 / max : 0;
        JsonObject totals = new JsonObject();
        // the report card is published once the student has marks in the exam
        totals.addProperty("is_Download", marks.isEmpty() ? "0" : "1");
        totals.addProperty("overall_Grade", marks.isEmpty() ? "" : grade(percentage));
        totals.addProperty("percentage_obtained", String.format(Locale.US, "%.2f", percentage));
        totals.addProperty("totalMark_Attain", number(total));
        totals.addProperty("totalMax_Mark", number(max));
        totals.add("result", result);
        JsonObject answer = Answers.envelope(result);
        answer.add("data", totals);
        return answer;
    }

    /** ChartPojoModel: all the student's marks, with the exams and subjects they are in. */
    private JsonElement chart(Request request) {
        JsonArray marks = new JsonArray();
        JsonArray exams = new JsonArray();
        JsonArray subjects = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            int studentId = request.integer("studentId");
            List<JsonObject> seedMarks = marks(studentId, 0);
            String firstName = s(data.student(studentId), "stud_Name").split(" ")[0];
            for (JsonObject mark : seedMarks) {
                JsonObject exam = examType(i(mark, "exam_Id"));
                JsonObject row = new JsonObject();
                row.addProperty("student_Id", studentId);
                row.addProperty("subject_Id", i(mark, "subject_Id"));
                row.addProperty("term_Id", i(exam, "term"));
                row.addProperty("exam_Id", i(mark, "exam_Id"));
                row.addProperty("max_Mark", i(mark, "max_Mark"));
                row.addProperty("mark_Attain", mark(mark, "mark_Attain"));
                row.addProperty("stud_First_Name", firstName);
                row.addProperty("term_Name", "Term " + i(exam, "term"));
                row.addProperty("exam_Name", s(exam, "exam_Name"));
                row.addProperty("subject_Name", s(subject(i(mark, "subject_Id")), "subject_Name"));
                marks.add(row);
            }
            for (JsonObject exam : data.list("exams", "types")) {
                if (SchoolData.find(seedMarks, "exam_Id", i(exam, "exam_Id")) != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("exam_Id", i(exam, "exam_Id"));
                    row.addProperty("exam_Name", s(exam, "exam_Name"));
                    row.addProperty("term_Id", i(exam, "term"));
                    exams.add(row);
                }
            }
            for (JsonObject subject : data.list("subjects")) {
                if (SchoolData.find(seedMarks, "subject_Id", i(subject, "subject_Id")) != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("subject_Id", i(subject, "subject_Id"));
                    row.addProperty("subject_Name", s(subject, "subject_Name"));
                    subjects.add(row);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("marks", marks);
        answer.add("exam", exams);
        answer.add("subject", subjects);
        return answer;
    }

    /** GetStudentDetailsPOJO: the student's personal, parent and health details (empty if unknown). */
    private JsonElement studentDetails(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject student = data.student(request.integer("studentId"));
        if (data.isSchool(request.integer("orgId"), request.integer("academicId")) && student != null) {
            JsonObject section = data.section(i(student, "section_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("admission_No", s(student, "admission_No"));
            row.addProperty("classTeacher_Name", s(data.staff(i(section, "classTeacher_Staff_Id")), "staff_Name"));
            row.addProperty("date_Of_Birth", s(student, "date_Of_Birth"));
            row.addProperty("Permnt_Address", s(student, "permnt_Address"));
            for (String key : new String[]{"father_Name", "father_Mob_No", "father_Email_Id", "mother_Name",
                    "mother_Mobile", "mother_Email_Id", "guardian_Name", "guardian_Mobile", "guardian_Email_Id",
                    "blood_Group", "height", "weight"}) {
                row.addProperty(key, s(student, key));
            }
            List<String> health = new ArrayList<>();
            for (String key : new String[]{"allergies", "vaccines"}) {
                if (student.has(key)) {
                    for (JsonElement name : student.getAsJsonArray(key)) {
                        health.add(name.getAsString());
                    }
                }
            }
            for (String[] flag : HEALTH_FLAGS) {
                row.addProperty(flag[1], health.contains(flag[0]) ? 1 : 0);
            }
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /** The report card: the student's marks of the exam by subject and the total; 404 until published. */
    private void serveReportCard(HttpExchange exchange) throws IOException {
        Matcher name = Pattern.compile("ReportCard-(\\d{1,9})-(\\d{1,9})\\.pdf").matcher(exchange.getRequestURI().getRawPath()
                .substring(exchange.getHttpContext().getPath().length()));
        List<String> lines = null;
        synchronized (data) {
            List<JsonObject> marks = name.matches()
                    ? marks(Integer.parseInt(name.group(1)), Integer.parseInt(name.group(2))) : new ArrayList<>();
            if (!marks.isEmpty()) {
                lines = new ArrayList<>();
                lines.add("Report card - " + s(data.org(), "org_Name"));
                lines.add(s(data.student(i(marks.get(0), "student_Id")), "stud_Name") + ", "
                        + s(examType(i(marks.get(0), "exam_Id")), "exam_Name"));
                double total = 0;
                double max = 0;
                for (JsonObject mark : marks) {
                    total += mark(mark, "mark_Attain");
                    max += mark(mark, "max_Mark");
                    lines.add(s(subject(i(mark, "subject_Id")), "subject_Name") + ": " + number(mark(mark, "mark_Attain"))
                            + " / " + number(mark(mark, "max_Mark")));
                }
                lines.add("Total " + number(total) + " / " + number(max));
            }
        }
        FeeEndpoints.servePdf(exchange, lines);
    }
}
