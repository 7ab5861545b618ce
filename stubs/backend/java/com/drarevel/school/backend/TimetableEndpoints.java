package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.drarevel.school.backend.SchoolData.find;
import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Timetables (AD16, AD17, P12, T7): a staff member's periods, a section's periods and the number
 * of periods a day, from the seed's timetable (bell schedule + one entry per section, day and
 * period with its subject and teacher).
 */
final class TimetableEndpoints {

    private final SchoolData data;

    private TimetableEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        TimetableEndpoints endpoints = new TimetableEndpoints(data);
        routes.get("getstaffandroidtimetable", endpoints::staffTimetable);
        routes.get("getstudentandroidtimetable", endpoints::sectionTimetable);
        routes.get("getperiodcount", endpoints::periodCount);
    }

    /** List of TimeTableModel: the staff member's periods; classsec names the class and section taught. */
    private JsonElement staffTimetable(Request request) {
        int staffId = request.integer("staffId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject entry : entries()) {
                if (i(entry, "staff_Id") == staffId) {
                    rows.add(row(entry, data.sectionName(i(entry, "section_Id"))));
                }
            }
        }
        return rows;
    }

    /** List of TimeTableModel: a section's periods; classsec names the teacher of the period. */
    private JsonElement sectionTimetable(Request request) {
        int classId = request.integer("classId");
        int sectionId = request.integer("sectionId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))
                && i(data.classOfSection(sectionId), "class_Id") == classId) {
            for (JsonObject entry : entries()) {
                if (i(entry, "section_Id") == sectionId) {
                    rows.add(row(entry, s(data.staff(i(entry, "staff_Id")), "staff_Name")));
                }
            }
        }
        return rows;
    }

    /**
     * GetTimeTablePeriodsCountPojo: the class's periods on a Monday (the periods of the bell
     * schedule), as one row {class_Id, monday}; no row for an unknown class.
     */
    private JsonElement periodCount(Request request) {
        int classId = request.integer("classId");
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId")) && data.schoolClass(classId) != null) {
            JsonObject row = new JsonObject();
            row.addProperty("class_Id", classId);
            row.addProperty("monday", data.list("timetable", "periods").size());
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /** The timetable entries by day, then period. */
    private List<JsonObject> entries() {
        List<JsonObject> entries = new ArrayList<>(data.list("timetable", "entries"));
        entries.sort((a, b) -> i(a, "day_Id") != i(b, "day_Id") ? Integer.compare(i(a, "day_Id"), i(b, "day_Id"))
                : Integer.compare(i(a, "period_No"), i(b, "period_No")));
        return entries;
    }

    private JsonObject row(JsonObject entry, String classsec) {
        JsonObject period = find(data.list("timetable", "periods"), "period_No", i(entry, "period_No"));
        String subject = s(find(data.list("subjects"), "subject_Id", i(entry, "subject_Id")), "subject_Name");
        JsonObject row = new JsonObject();
        row.addProperty("day_Id", i(entry, "day_Id"));
        row.addProperty("period", i(entry, "period_No"));
        row.addProperty("title", subject);
        row.addProperty("classsec", classsec);
        row.addProperty("titlePopup", subject + " - " + classsec);
        row.addProperty("start", s(period, "start_Time"));
        row.addProperty("end", s(period, "end_Time"));
        row.addProperty("is_Holiday", 0);
        return row;
    }
}
