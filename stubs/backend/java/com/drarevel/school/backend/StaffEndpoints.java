package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.drarevel.school.backend.SchoolData.b;
import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The staff directory (admin job AD14, the staff list of AD16, the teacher's own profile T9): total,
 * names, one staff member's details.
 */
final class StaffEndpoints {

    private final SchoolData data;

    private StaffEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        StaffEndpoints endpoints = new StaffEndpoints(data);
        routes.get("getOverallStaff", endpoints::overallStaff);
        routes.get("getOverallStaffName", endpoints::overallStaffName);
        routes.get("getstaffDetailModal", endpoints::staffDetail);
    }

    /** OverallStaff {"OverallStaff": count}. */
    private JsonElement overallStaff(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("OverallStaff", data.isOrg(request.integer("orgId")) ? data.list("staff").size() : 0);
        return answer;
    }

    /**
     * OverallStaffName: the staff by name; mode "GETSTAFF" (the timetable's list) keeps the teaching
     * staff only, any other mode ("GET", the directory) lists everyone.
     */
    private JsonElement overallStaffName(Request request) {
        boolean teachingOnly = "GETSTAFF".equals(request.string("mode"));
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> staff = data.list("staff");
            staff.sort((a, b) -> s(a, "staff_Name").compareToIgnoreCase(s(b, "staff_Name")));
            for (JsonObject member : staff) {
                if (teachingOnly && !b(member, "teaching")) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("staffName", s(member, "staff_Name"));
                row.addProperty("staff_id", i(member, "staff_Id"));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** StaffDetailModal: one staff member's details, as a one-element list (empty if unknown). */
    private JsonElement staffDetail(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject member = data.staff(request.integer("staffId"));
        if (data.isOrg(request.integer("orgId")) && member != null) {
            JsonObject row = new JsonObject();
            row.addProperty("staff_No", s(member, "staff_No"));
            row.addProperty("mob_No", s(member, "mob_No"));
            row.addProperty("Catogory", s(member, "category"));
            row.addProperty("Dept", s(member, "dept"));
            row.addProperty("Designation", s(member, "designation"));
            row.addProperty("father_Name", s(member, "father_Name"));
            row.addProperty("religion", s(member, "religion"));
            row.addProperty("Caste", s(member, "caste"));
            row.addProperty("Blood_group_name", s(member, "blood_Group"));
            row.addProperty("current_Address", s(member, "current_Address"));
            row.addProperty("photo", s(member, "photo"));
            rows.add(row);
        }
        return Answers.data(rows);
    }
}
