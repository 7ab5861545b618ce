package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Admissions (AD18): the year's enquiries (seed "enquiries", each at stage "Registration" or
 * "Admission") counted for the dashboard and per class, and their names for one class. A class's
 * seats are its admission_Seats less its students; an admission blocks a seat.
 */
final class RegistrationEndpoints {

    private static final String REGISTRATION = "Registration";
    private static final String ADMISSION = "Admission";

    private final SchoolData data;

    private RegistrationEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        RegistrationEndpoints endpoints = new RegistrationEndpoints(data);
        routes.get("getOverallCountRegistration", endpoints::overallCount);
        routes.get("getRegistrationClassList", endpoints::classList);
        routes.get("getenquiryName", endpoints::enquiryNames);
    }

    /** OverallCountRegistration: one row {Enquiry, TotalNoOfclasses, seat_Available, seat_blocked}. */
    private JsonElement overallCount(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            int seats = 0;
            for (JsonObject schoolClass : data.list("classes")) {
                seats += i(schoolClass, "admission_Seats");
            }
            int blocked = count(0, ADMISSION);
            JsonObject row = new JsonObject();
            row.addProperty("Enquiry", data.list("enquiries").size());
            row.addProperty("TotalNoOfclasses", data.list("classes").size());
            row.addProperty("seat_Available", seats - data.list("students").size() - blocked);
            row.addProperty("seat_blocked", blocked);
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /** RegistrationCLassListModel: every class with its registrations and admissions. */
    private JsonElement classList(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            List<JsonObject> classes = data.list("classes");
            classes.sort((a, b) -> Integer.compare(i(a, "class_Order"), i(b, "class_Order")));
            for (JsonObject schoolClass : classes) {
                JsonObject row = new JsonObject();
                row.addProperty("class_Id", i(schoolClass, "class_Id"));
                row.addProperty("class_Name", s(schoolClass, "class_Name"));
                row.addProperty("Registration", count(i(schoolClass, "class_Id"), REGISTRATION));
                row.addProperty("Admission", count(i(schoolClass, "class_Id"), ADMISSION));
                rows.add(row);
            }
        }
        return Answers.data(rows);
    }

    /** RegistrationStudentListModel: the class's admissions and registrations by name. */
    private JsonElement enquiryNames(Request request) {
        int classId = request.integer("classId");
        JsonArray admissions = new JsonArray();
        JsonArray registrations = new JsonArray();
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            String className = s(data.schoolClass(classId), "class_Name");
            for (JsonObject enquiry : data.list("enquiries")) {
                if (i(enquiry, "class_Id") != classId) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("class_Name", className);
                row.addProperty("studentName", s(enquiry, "student_Name"));
                if (ADMISSION.equals(s(enquiry, "stage"))) {
                    admissions.add(row);
                } else if (REGISTRATION.equals(s(enquiry, "stage"))) {
                    registrations.add(row);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("admissionName", admissions);
        answer.add("registrationName", registrations);
        return answer;
    }

    /** The enquiries at a stage, of one class (or of all, for class 0). */
    private int count(int classId, String stage) {
        int count = 0;
        for (JsonObject enquiry : data.list("enquiries")) {
            if ((classId == 0 || i(enquiry, "class_Id") == classId) && stage.equals(s(enquiry, "stage"))) {
                count++;
            }
        }
        return count;
    }
}
