package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.drarevel.school.backend.SchoolData.find;
import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Sign-in times (B4) and the admin's login report (AD19): insertLoginTime keeps each sign-in the
 * app posts in "loginHistory" (beside the seeded past sessions); getNumberOfLogin lists them,
 * newest first, split into staff (admin and teachers) and parents. A session without a logout is
 * still open: currentActive 1, no logout time and no time spent.
 */
final class LoginReportEndpoints {

    private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final int USER_TYPE_PARENT = 2;

    private final SchoolData data;

    private LoginReportEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        LoginReportEndpoints endpoints = new LoginReportEndpoints(data);
        routes.post("insertLoginTime", endpoints::insertLoginTime);
        routes.get("getNumberOfLogin", endpoints::numberOfLogin);
    }

    /**
     * POST insertLoginTime {org_Id, academic_Id, login_Id, userType_Id, mode "INSERT"}: the sign-in,
     * timed now. Answers GetChatMainPojo's envelope with no data.
     */
    private JsonElement insertLoginTime(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        if (!"INSERT".equals(s(body, "mode"))) {
            throw new Request.BadRequest("insertLoginTime: unknown mode " + s(body, "mode"));
        }
        JsonObject user = find(data.list("users"), "login_Id", i(body, "login_Id"));
        if (user == null || i(user, "userType_Id") != i(body, "userType_Id")) {
            throw new Request.BadRequest("insertLoginTime: no user " + i(body, "login_Id") + " of type " + i(body, "userType_Id"));
        }
        JsonObject session = new JsonObject();
        session.addProperty("org_Id", i(body, "org_Id"));
        session.addProperty("academic_Id", i(body, "academic_Id"));
        session.addProperty("login_Id", i(body, "login_Id"));
        session.addProperty("userType_Id", i(body, "userType_Id"));
        session.addProperty("loginDateTime", new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date()));
        data.add("loginHistory", session);
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        answer.addProperty("ResponseStatus", "True");
        answer.addProperty("ResponseMessage", "Login time saved");
        answer.add("data", new JsonArray());
        return answer;
    }

    /** NumberOfLoginModel {staffLogin: [Staff], parentLogin: [Parent]} of the school's year. */
    private JsonElement numberOfLogin(Request request) {
        int orgId = request.integer("orgId");
        int academicId = request.integer("academicId");
        JsonArray staffLogin = new JsonArray();
        JsonArray parentLogin = new JsonArray();
        List<JsonObject> sessions = new ArrayList<>(data.list("loginHistory"));
        sessions.sort((a, b) -> s(b, "loginDateTime").compareTo(s(a, "loginDateTime")));
        for (JsonObject session : sessions) {
            if (i(session, "org_Id") != orgId || i(session, "academic_Id") != academicId) {
                continue;
            }
            JsonObject user = find(data.list("users"), "login_Id", i(session, "login_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("orgId", orgId);
            row.addProperty("academicId", academicId);
            row.addProperty("loginId", i(session, "login_Id"));
            row.addProperty("loginDateTime", s(session, "loginDateTime"));
            row.addProperty("logoutDateTime", s(session, "logoutDateTime"));
            row.addProperty("timeSpent", timeSpent(s(session, "loginDateTime"), s(session, "logoutDateTime")));
            row.addProperty("currentActive", s(session, "logoutDateTime").isEmpty() ? 1 : 0);
            row.addProperty("isActive", user == null ? 0 : 1);
            if (i(session, "userType_Id") == USER_TYPE_PARENT) {
                List<JsonObject> children = data.childrenOf(i(session, "login_Id"));
                JsonObject child = children.isEmpty() ? null : children.get(0);
                JsonObject section = data.section(i(child, "section_Id"));
                JsonObject schoolClass = data.schoolClass(i(child, "class_Id"));
                row.addProperty("studentName", s(child, "stud_Name"));
                row.addProperty("class_Name", s(schoolClass, "class_Name"));
                row.addProperty("section_Name", s(section, "section_Name"));
                row.addProperty("branch_Name", s(find(data.list("branches"), "branch_Id", i(schoolClass, "branch_Id")), "branch_Name"));
                parentLogin.add(row);
            } else {
                row.addProperty("staffName", s(data.staff(i(user, "staff_Id")), "staff_Name"));
                staffLogin.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("staffLogin", staffLogin);
        answer.add("parentLogin", parentLogin);
        return answer;
    }

    /** Hours and minutes between sign-in and sign-out, e.g. "00:45"; "" while the session is open. */
    private static String timeSpent(String login, String logout) {
        if (logout.isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.US);
            long minutes = (format.parse(logout).getTime() - format.parse(login).getTime()) / 60000;
            return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in loginHistory: " + e.getMessage());
        }
    }
}
