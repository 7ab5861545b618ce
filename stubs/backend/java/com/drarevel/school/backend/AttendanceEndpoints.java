package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Attendance (admin jobs AD5-AD12, teacher T6): taking it for a section's students or for the staff,
 * and the reports computed from it.
 *
 * Attendance is kept per day: "studentAttendance" holds one record per date and section, "staffAttendance"
 * one per date, each {"date", "absent": [ids], "halfDay": [ids]} (staff days also "holiday": [ids]);
 * whoever a record doesn't list was present, and a day without a record wasn't taken. The seed's days
 * and what the app sends in the run are stored alike. Statuses as the app codes them: 1 present,
 * 2 absent, 3 half day, 4 holiday, 0 not taken. All stored days belong to the one academic year, so
 * the month reports match a day by its month number.
 */
final class AttendanceEndpoints {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final SchoolData data;

    private AttendanceEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        AttendanceEndpoints endpoints = new AttendanceEndpoints(data);
        routes.get("getSectionDetails", endpoints::sectionDetails);
        routes.get("getStudentDetails", endpoints::studentDetails);
        routes.post("sendStudentattendance", endpoints::sendStudentAttendance);
        routes.get("getmonthwisereport", endpoints::monthwiseReport);
        routes.get("getAbsentList", endpoints::absentList);
        routes.get("getstafftakeattendance", endpoints::staffTakeAttendance);
        routes.post("sendStaffattendance", endpoints::sendStaffAttendance);
        routes.get("getdaystaffreport", endpoints::dayStaffReport);
        routes.get("getmonthstaffreport", endpoints::monthStaffReport);
        routes.get("getyearstaffreport", endpoints::yearStaffReport);
    }

    /**
     * GetClassAttendancePOJO: the sections the user takes attendance for; the admin (user type 1)
     * every section, a teacher the sections they are class teacher of.
     */
    private JsonElement sectionDetails(Request request) {
        int staffId = request.integer("staffId");
        boolean admin = request.integer("userTypeId") == 1;
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject section : data.sections()) {
                if (!admin && i(section, "classTeacher_Staff_Id") != staffId) {
                    continue;
                }
                int sectionId = i(section, "section_Id");
                JsonObject schoolClass = data.classOfSection(sectionId);
                JsonObject row = new JsonObject();
                row.addProperty("class_Id", i(schoolClass, "class_Id"));
                row.addProperty("branch_Id", i(schoolClass, "branch_Id"));
                row.addProperty("section_Id", sectionId);
                row.addProperty("sectionName", data.sectionName(sectionId));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * GetStudentNameDetailsPOJO: the students of a section with their status on the date (0 if
     * not taken), each row carrying the day's present, absent and half-day totals.
     */
    private JsonElement studentDetails(Request request) {
        int sectionId = request.integer("sectionId");
        String date = request.string("date");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            JsonObject day = studentDay(sectionId, date);
            List<JsonObject> students = data.studentsOfSection(sectionId);
            int[] counts = new int[5];
            for (JsonObject student : students) {
                counts[status(day, i(student, "student_Id"))]++;
            }
            for (JsonObject student : students) {
                JsonObject row = new JsonObject();
                row.addProperty("student_Id", i(student, "student_Id"));
                row.addProperty("student_Name", s(student, "stud_Name"));
                row.addProperty("is_Present", status(day, i(student, "student_Id")));
                row.addProperty("presentCount", counts[1]);
                row.addProperty("abscentCount", counts[2]);
                row.addProperty("halfDayCount", counts[3]);
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * POST sendStudentattendance {comp_Id, academic_Id, section_Id, date_Of_Attd, mode,
     * students: [{student_Id, is_Present}]}: the sheet becomes the section's attendance of that
     * date. Answers true when kept.
     */
    private JsonElement sendStudentAttendance(Request request) {
        JsonObject sheet = request.json().getAsJsonObject();
        if (!data.isSchool(i(sheet, "comp_Id"), i(sheet, "academic_Id"))) {
            return new JsonPrimitive(false);
        }
        int sectionId = i(sheet, "section_Id");
        String date = s(sheet, "date_Of_Attd");
        JsonObject day = studentDay(sectionId, date);
        if (day == null) {
            day = new JsonObject();
            day.addProperty("date", date + "T00:00:00");
            day.addProperty("section_Id", sectionId);
            data.add("studentAttendance", day);
        }
        JsonArray absent = new JsonArray();
        JsonArray halfDay = new JsonArray();
        for (JsonObject row : SchoolData.objects(sheet.getAsJsonArray("students"))) {
            if (i(row, "is_Present") == 2) {
                absent.add(i(row, "student_Id"));
            } else if (i(row, "is_Present") == 3) {
                halfDay.add(i(row, "student_Id"));
            }
        }
        day.add("absent", absent);
        day.add("halfDay", halfDay);
        return new JsonPrimitive(true);
    }

    /**
     * List of MonthwisereportModal: the present, absent and half days of each student of a class
     * section in a month.
     */
    private JsonElement monthwiseReport(Request request) {
        int classId = request.integer("classId");
        int sectionId = request.integer("sectionId");
        int monthId = request.integer("monthId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject day : data.list("studentAttendance")) {
                if (i(day, "section_Id") == sectionId && month(s(day, "date")) == monthId) {
                    days.add(day);
                }
            }
            for (JsonObject student : data.studentsOfSection(sectionId)) {
                if (i(student, "class_Id") != classId) {
                    continue;
                }
                int[] counts = counts(days, i(student, "student_Id"));
                JsonObject row = new JsonObject();
                row.addProperty("student_Id", i(student, "student_Id"));
                row.addProperty("student_Name", s(student, "stud_Name"));
                row.addProperty("present", counts[1]);
                row.addProperty("absent", counts[2]);
                row.addProperty("halfday", counts[3]);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * List of AbsentListPojo: the students marked absent on a date (yyyy-MM-dd), section by
     * section, with the number to call (the father's, else the student's).
     */
    private JsonElement absentList(Request request) {
        String date = request.string("date");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject section : data.sections()) {
                int sectionId = i(section, "section_Id");
                JsonObject day = studentDay(sectionId, date);
                for (JsonObject student : data.studentsOfSection(sectionId)) {
                    if (status(day, i(student, "student_Id")) != 2) {
                        continue;
                    }
                    JsonObject schoolClass = data.classOfSection(sectionId);
                    String mobile = s(student, "father_Mob_No").isEmpty() ? s(student, "mob_No") : s(student, "father_Mob_No");
                    JsonObject row = new JsonObject();
                    row.addProperty("Student_Name", s(student, "stud_Name"));
                    row.addProperty("admission_no", s(student, "admission_No"));
                    row.addProperty("class_Name", s(schoolClass, "class_Name"));
                    row.addProperty("section_Name", s(section, "section_Name"));
                    row.addProperty("branch_Name", branchName(i(schoolClass, "branch_Id")));
                    row.addProperty("Mobile_number", mobile);
                    row.addProperty("is_present", 2);
                    row.addProperty("dateOfAttd", s(day, "date"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * List of StaffTakeGetAttendModal: the staff sheet of a date; a day not taken yet comes with
     * everyone present.
     */
    private JsonElement staffTakeAttendance(Request request) {
        String date = request.string("date");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            JsonObject day = staffDay(date);
            for (JsonObject member : data.list("staff")) {
                int staffId = i(member, "staff_Id");
                JsonObject row = new JsonObject();
                row.addProperty("staff_Id", staffId);
                row.addProperty("staff_No", s(member, "staff_No"));
                row.addProperty("staff_Name", s(member, "staff_Name"));
                row.addProperty("is_Present", day == null ? 1 : status(day, staffId));
                row.addProperty("date_Of_Attd", date);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * POST sendStaffattendance {comp_Id, academic_Id, is_Present, staff_Id, user_name, date_Of_Attd,
     * staff_No, mode}: one staff member's status of that date. Answers true when kept.
     */
    private JsonElement sendStaffAttendance(Request request) {
        JsonObject mark = request.json().getAsJsonObject();
        int staffId = i(mark, "staff_Id");
        if (!data.isSchool(i(mark, "comp_Id"), i(mark, "academic_Id")) || data.staff(staffId) == null) {
            return new JsonPrimitive(false);
        }
        String date = s(mark, "date_Of_Attd");
        JsonObject day = staffDay(date);
        if (day == null) {
            day = new JsonObject();
            day.addProperty("date", date + "T00:00:00");
            data.add("staffAttendance", day);
        }
        String[] keys = {null, null, "absent", "halfDay", "holiday"};
        for (String key : new String[]{"absent", "halfDay", "holiday"}) {
            JsonArray kept = new JsonArray();
            for (JsonElement id : ids(day, key)) {
                if (id.getAsInt() != staffId) {
                    kept.add(id);
                }
            }
            day.add(key, kept);
        }
        int status = i(mark, "is_Present");
        if (status >= 2 && status <= 4) {
            day.getAsJsonArray(keys[status]).add(staffId);
        }
        return new JsonPrimitive(true);
    }

    /** DayStaffModal: every staff member's status on a date taken; nothing for a day not taken. */
    private JsonElement dayStaffReport(Request request) {
        String date = request.string("date");
        JsonArray rows = new JsonArray();
        JsonObject day = staffDay(date);
        if (data.isOrg(request.integer("orgId")) && day != null) {
            for (JsonObject member : data.list("staff")) {
                int staffId = i(member, "staff_Id");
                JsonObject row = new JsonObject();
                row.addProperty("staff_Id", staffId);
                row.addProperty("staff_Name", s(member, "staff_Name"));
                row.addProperty("is_Present", status(day, staffId));
                row.addProperty("date_Of_Attd", s(day, "date"));
                row.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /**
     * MonthStaffModal: each staff member's present, absent and half days in a month; nothing for a
     * month without a day taken.
     */
    private JsonElement monthStaffReport(Request request) {
        int monthId = request.integer("monthId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject day : data.list("staffAttendance")) {
                if (month(s(day, "date")) == monthId) {
                    days.add(day);
                }
            }
            for (JsonObject member : days.isEmpty() ? days : data.list("staff")) {
                int[] counts = counts(days, i(member, "staff_Id"));
                JsonObject row = new JsonObject();
                row.addProperty("staff_Name", s(member, "staff_Name"));
                row.addProperty("present", counts[1]);
                row.addProperty("absent", counts[2]);
                row.addProperty("halfday", counts[3]);
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /**
     * List of YearstaffModal: per staff member the days present in each month and the year's totals.
     * A half day counts half present and half absent; working days are the days taken, less the
     * member's own holidays.
     */
    private JsonElement yearStaffReport(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> days = data.list("staffAttendance");
            int slNo = 0;
            for (JsonObject member : data.list("staff")) {
                int staffId = i(member, "staff_Id");
                double[] monthPresent = new double[12];
                double present = 0;
                double absent = 0;
                int working = 0;
                for (JsonObject day : days) {
                    int status = status(day, staffId);
                    double share = status == 1 ? 1 : status == 3 ? 0.5 : 0;
                    monthPresent[month(s(day, "date")) - 1] += share;
                    present += share;
                    absent += status == 2 ? 1 : status == 3 ? 0.5 : 0;
                    working += status == 4 ? 0 : 1;
                }
                JsonObject row = new JsonObject();
                row.addProperty("SlNo", ++slNo);
                row.addProperty("staffNo", s(member, "staff_No"));
                row.addProperty("staffName", s(member, "staff_Name"));
                for (int m = 0; m < 12; m++) {
                    row.addProperty(MONTHS[m], amount(monthPresent[m]));
                }
                row.addProperty("TotalPresent", amount(present));
                row.addProperty("TotalAbsent", amount(absent));
                row.addProperty("TotalWorkingday", String.valueOf(working));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- the stored days

    /** The stored day of a section for a date (yyyy-MM-dd), or null if not taken. */
    private JsonObject studentDay(int sectionId, String date) {
        for (JsonObject day : data.list("studentAttendance")) {
            if (i(day, "section_Id") == sectionId && s(day, "date").startsWith(date)) {
                return day;
            }
        }
        return null;
    }

    /** The stored staff day for a date (yyyy-MM-dd), or null if not taken. */
    private JsonObject staffDay(String date) {
        for (JsonObject day : data.list("staffAttendance")) {
            if (s(day, "date").startsWith(date)) {
                return day;
            }
        }
        return null;
    }

    /** A person's status on a stored day: 0 if there is no day, else as listed, present if not. */
    private static int status(JsonObject day, int id) {
        if (day == null) {
            return 0;
        }
        if (listed(day, "absent", id)) {
            return 2;
        }
        if (listed(day, "halfDay", id)) {
            return 3;
        }
        return listed(day, "holiday", id) ? 4 : 1;
    }

    /** How many of the days a person had each status, indexed by status. */
    private static int[] counts(List<JsonObject> days, int id) {
        int[] counts = new int[5];
        for (JsonObject day : days) {
            counts[status(day, id)]++;
        }
        return counts;
    }

    private static boolean listed(JsonObject day, String key, int id) {
        for (JsonElement listedId : ids(day, key)) {
            if (listedId.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray ids(JsonObject day, String key) {
        JsonArray ids = day.getAsJsonArray(key);
        return ids == null ? new JsonArray() : ids;
    }

    /** The month (1-12) of a stored date "yyyy-MM-dd...". */
    private static int month(String date) {
        return Integer.parseInt(date.substring(5, 7));
    }

    /** A day count as the year report shows it: "3", or "2.5" with a half day. */
    private static String amount(double days) {
        return days == Math.floor(days) ? String.valueOf((long) days) : String.valueOf(days);
    }

    private String branchName(int branchId) {
        return s(SchoolData.find(data.list("branches"), "branch_Id", branchId), "branch_Name");
    }
}
