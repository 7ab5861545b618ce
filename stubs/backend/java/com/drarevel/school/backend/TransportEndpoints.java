package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The admin's transport reports (job AD15): students per route, per pickup point (area) and per
 * class section, and the students behind each count. A student with route_Id 0 doesn't use the bus.
 */
final class TransportEndpoints {

    private final SchoolData data;

    private TransportEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        TransportEndpoints endpoints = new TransportEndpoints(data);
        routes.get("getTransportRouteDetails", endpoints::routes);
        routes.get("getTransportRouteStudentsName", endpoints::routeStudents);
        routes.get("getareaWiseModal", endpoints::areas);
        routes.get("getareaDetailModal", endpoints::areaStudents);
        routes.get("getclassWiseModal", endpoints::classes);
        routes.get("getclassDetailModal", endpoints::classStudents);
    }

    /** The bus users of this year whose value of key is id (id 0 = every bus user). */
    private List<JsonObject> busUsers(Request request, String key, int id) {
        List<JsonObject> students = new ArrayList<>();
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            return students;
        }
        for (JsonObject student : data.list("students")) {
            if (i(student, "route_Id") != 0 && (id == 0 || i(student, key) == id)) {
                students.add(student);
            }
        }
        return students;
    }

    /** TransportRouteDetails: every route with its number of students. */
    private JsonElement routes(Request request) {
        List<JsonObject> busUsers = busUsers(request, "route_Id", 0);
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject route : data.list("transport", "routes")) {
                JsonObject row = new JsonObject();
                row.addProperty("route_Id", i(route, "route_Id"));
                row.addProperty("Route_No", s(route, "route_No"));
                row.addProperty("StudentList", count(busUsers, "route_Id", i(route, "route_Id")));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** TransportRouteStudentsName: the students of one route. */
    private JsonElement routeStudents(Request request) {
        return Answers.data(names(busUsers(request, "route_Id", request.integer("routeId"))));
    }

    /** AreaWiseModal: every pickup point with its number of students. */
    private JsonElement areas(Request request) {
        List<JsonObject> busUsers = busUsers(request, "point_Id", 0);
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject point : data.list("transport", "points")) {
                JsonObject row = new JsonObject();
                row.addProperty("point_Id", i(point, "point_Id"));
                row.addProperty("point_Name", s(point, "point_Name"));
                row.addProperty("StudentList", count(busUsers, "point_Id", i(point, "point_Id")));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** AreaDetailModal: the students picked up at one point. */
    private JsonElement areaStudents(Request request) {
        return Answers.data(names(busUsers(request, "point_Id", request.integer("areaId"))));
    }

    /** ClassWiseModal: every class section with its number of bus users. */
    private JsonElement classes(Request request) {
        List<JsonObject> busUsers = busUsers(request, "section_Id", 0);
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject section : data.sections()) {
                int sectionId = i(section, "section_Id");
                JsonObject row = new JsonObject();
                row.addProperty("sectionName", data.sectionName(sectionId));
                row.addProperty("StudentList", count(busUsers, "section_Id", sectionId));
                row.addProperty("class_Id", i(data.classOfSection(sectionId), "class_Id"));
                row.addProperty("section_Id", sectionId);
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** ClassDetailModal: the bus users of one class section with their route and pickup point. */
    private JsonElement classStudents(Request request) {
        int classId = request.integer("classId");
        JsonArray rows = new JsonArray();
        for (JsonObject student : busUsers(request, "section_Id", request.integer("sectionId"))) {
            if (i(student, "class_Id") != classId) {
                continue;
            }
            JsonObject route = data.route(i(student, "route_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("student_Name", s(student, "stud_Name"));
            row.addProperty("father_Mob_No", s(student, "father_Mob_No"));
            row.addProperty("bus_Reg_No", s(route, "bus_Reg_No"));
            row.addProperty("point_Name", s(data.point(i(student, "point_Id")), "point_Name"));
            row.addProperty("Route_No", s(route, "route_No"));
            rows.add(row);
        }
        return Answers.data(rows);
    }

    private static int count(List<JsonObject> students, String key, int id) {
        int count = 0;
        for (JsonObject student : students) {
            if (i(student, key) == id) {
                count++;
            }
        }
        return count;
    }

    /** Rows of AreaDetailModal.Data / TransportRouteStudentsName.Data. */
    private JsonArray names(List<JsonObject> students) {
        JsonArray rows = new JsonArray();
        for (JsonObject student : students) {
            JsonObject row = new JsonObject();
            row.addProperty("student_Name", s(student, "stud_Name"));
            row.addProperty("sectionName", data.sectionName(i(student, "section_Id")));
            row.addProperty("father_Mob_No", s(student, "father_Mob_No"));
            row.addProperty("bus_Reg_No", s(data.route(i(student, "route_Id")), "bus_Reg_No"));
            rows.add(row);
        }
        return rows;
    }
}
