package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * A child's days for the parent (jobs P2, P6, P9, P10, T8): the diary notes of the child's section
 * between two dates, attendance per day and per month, the child's bus, and the school's holidays.
 * Dates come in as yyyy-MM-dd and go out as server datetimes (yyyy-MM-dd'T'HH:mm:ss).
 */
final class ParentDayEndpoints {

    /** GetDiaryPOJO.Data's keys, January first. */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final SchoolData data;

    private ParentDayEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        ParentDayEndpoints endpoints = new ParentDayEndpoints(data);
        routes.get("getDiaryForParent", endpoints::diary);
        routes.get("getMonthAttendanceReportForParent", endpoints::monthAttendance);
        routes.get("getAttendanceReportForParent", endpoints::yearAttendance);
        routes.get("getTransportReport", endpoints::transport);
        routes.get("getStudentHolidayReport", endpoints::holidays);
    }

    /** The child of this school and year, or null. */
    private JsonObject student(Request request, String key) {
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            return null;
        }
        return data.student(request.integer(key));
    }

    /**
     * GetDiaryPOJO: the notes of the child's section dated from startDate to endDate (both
     * included), in lists per month name; every month is present, empty when it has no note.
     */
    private JsonElement diary(Request request) {
        JsonObject student = student(request, "studentId");
        String from = request.string("startDate");
        String to = request.string("endDate");
        JsonObject months = new JsonObject();
        for (String month : MONTHS) {
            months.add(month, new JsonArray());
        }
        int count = 0;
        for (JsonObject note : data.list("diary")) {
            String day = s(note, "created_Date").substring(0, 10);
            if (student == null || i(note, "section_Id") != i(student, "section_Id")
                    || day.compareTo(from) < 0 || day.compareTo(to) > 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("msgId", i(note, "msgId"));
            item.addProperty("title", s(note, "title"));
            item.addProperty("titlePopup", s(note, "title"));
            item.addProperty("color", s(note, "color"));
            item.addProperty("start", s(note, "created_Date"));
            item.addProperty("end", s(note, "created_Date"));
            item.addProperty("allDay", 1);
            item.addProperty("attachment", s(note, "attachment"));
            item.addProperty("genFile", s(note, "genFile"));
            item.addProperty("is_Holiday", 0);
            item.addProperty("createdDate", s(note, "created_Date"));
            months.getAsJsonArray(MONTHS[Integer.parseInt(day.substring(5, 7)) - 1]).add(item);
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        answer.addProperty("ResponseStatus", count > 0 ? "True" : "False");
        answer.addProperty("ResponseMessage", count > 0 ? "Success" : "No records found");
        answer.add("data", months);
        return answer;
    }

    /**
     * The child's days by date (yyyy-MM-dd): 1 present, 2 absent, 3 half day from the section's
     * attendance (seed history and what was sent), 4 for the holidays' other days.
     */
    private Map<String, Integer> days(JsonObject student) {
        int studentId = i(student, "student_Id");
        Map<String, Integer> days = new TreeMap<>();
        for (JsonObject day : data.list("studentAttendance")) {
            if (i(day, "section_Id") != i(student, "section_Id")) {
                continue;
            }
            int status = 1;
            if (contains(day.getAsJsonArray("absent"), studentId)) {
                status = 2;
            } else if (contains(day.getAsJsonArray("halfDay"), studentId)) {
                status = 3;
            }
            days.put(s(day, "date").substring(0, 10), status);
        }
        for (JsonObject holiday : data.list("holidays")) {
            LocalDate end = LocalDate.parse(s(holiday, "holiday_End").substring(0, 10));
            for (LocalDate day = LocalDate.parse(s(holiday, "holiday_Start").substring(0, 10)); !day.isAfter(end); day = day.plusDays(1)) {
                days.putIfAbsent(day.toString(), 4);
            }
        }
        return days;
    }

    private static boolean contains(JsonArray ids, int id) {
        if (ids != null) {
            for (JsonElement element : ids) {
                if (element.getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * MonthAttendancePOJO: the child's days in date order. The call has no student parameter; the
     * app sends the child's student id as pageIndex.
     */
    private JsonElement monthAttendance(Request request) {
        JsonObject student = student(request, "pageIndex");
        JsonArray rows = new JsonArray();
        if (student != null) {
            for (Map.Entry<String, Integer> day : days(student).entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("student_Id", i(student, "student_Id"));
                row.addProperty("attendance_Date", day.getKey() + "T00:00:00");
                row.addProperty("is_present", day.getValue());
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * GetAttendancePOJO: per month with attendance (month_Name yyyy-MM, in order) the days present
     * and absent (a half day counts half to each) and the days recorded; p_id is the month
     * (yyyyMM), the key the app's store keeps one row per month by.
     */
    private JsonElement yearAttendance(Request request) {
        JsonObject student = student(request, "studentId");
        Map<String, double[]> months = new TreeMap<>();
        if (student != null) {
            for (Map.Entry<String, Integer> day : days(student).entrySet()) {
                int status = day.getValue();
                if (status == 4) {
                    continue;
                }
                double[] counts = months.computeIfAbsent(day.getKey().substring(0, 7), k -> new double[3]);
                counts[0] += status == 1 ? 1 : status == 3 ? 0.5 : 0;
                counts[1] += status == 2 ? 1 : status == 3 ? 0.5 : 0;
                counts[2] += 1;
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> month : months.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("p_id", Integer.parseInt(month.getKey().replace("-", "")));
            row.addProperty("org_id", request.integer("orgId"));
            row.addProperty("academic_Id", request.integer("academicId"));
            row.addProperty("month_Name", month.getKey());
            row.addProperty("student_Id", i(student, "student_Id"));
            row.addProperty("stud_Name", s(student, "stud_Name"));
            row.addProperty("Present", month.getValue()[0]);
            row.addProperty("Absent", month.getValue()[1]);
            row.addProperty("TotalDay", month.getValue()[2]);
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /**
     * GetTransportPOJO: the child's bus, picked up and dropped at the child's point of the route
     * (none when the child has no route). Id is the student id, the key the app's store keeps.
     */
    private JsonElement transport(Request request) {
        JsonObject student = student(request, "studentId");
        JsonArray rows = new JsonArray();
        if (student != null && i(student, "route_Id") != 0) {
            JsonObject route = data.route(i(student, "route_Id"));
            JsonObject point = data.point(i(student, "point_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("Id", i(student, "student_Id"));
            row.addProperty("orgId", request.integer("orgId"));
            row.addProperty("academicId", request.integer("academicId"));
            row.addProperty("studentId", i(student, "student_Id"));
            for (String leg : new String[]{"pickup", "drop"}) {
                row.addProperty(leg + "_routeNo", s(route, "route_No") + " " + s(route, "route_Name"));
                row.addProperty(leg + "_driver", s(route, "driver_Name"));
                row.addProperty(leg + "_drivermobile", s(route, "driver_Mobile"));
                row.addProperty(leg + "_helper", s(route, "helper_Name"));
                row.addProperty(leg + "_helpermobile", s(route, "helper_Mobile"));
                row.addProperty(leg + "stop", s(point, "point_Name"));
                row.addProperty(leg + "_Time", s(point, leg + "_Time"));
            }
            row.addProperty("pickUp_Bus_No", s(route, "bus_Reg_No"));
            row.addProperty("drop_Bus_No", s(route, "bus_Reg_No"));
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /**
     * GetHolidaysPOJO: the school's holidays of the year, by start date; rowId is that order. The
     * app has no academic-year label to send, so the year is the one of academicId.
     */
    private JsonElement holidays(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> holidays = data.list("holidays");
            holidays.sort((a, b) -> s(a, "holiday_Start").compareTo(s(b, "holiday_Start")));
            int rowId = 0;
            for (JsonObject holiday : holidays) {
                JsonObject row = new JsonObject();
                row.addProperty("rowId", ++rowId);
                row.addProperty("org_Id", request.integer("orgId"));
                row.addProperty("academic_Id", request.integer("academicId"));
                row.addProperty("holiday_Id", i(holiday, "holiday_Id"));
                row.addProperty("holiday_Name", s(holiday, "holiday_Name"));
                row.addProperty("holiday_Description", s(holiday, "holiday_Description"));
                row.addProperty("holiday_Start", s(holiday, "holiday_Start"));
                row.addProperty("holiday_End", s(holiday, "holiday_End"));
                row.addProperty("holiday_Code", s(holiday, "holiday_Code"));
                row.addProperty("is_Active", 1);
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }
}
