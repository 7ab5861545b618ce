package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Sign-in: login (answer = JSON array of modal.UserData, empty when nothing matches) and the
 * parent's children, getStudentList (modal.StudentListPOJO: the response envelope around its Datum
 * list).
 */
final class AccountEndpoints {

    private final SchoolData data;

    private AccountEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        AccountEndpoints endpoints = new AccountEndpoints(data);
        routes.post("login", endpoints::login);
        routes.get("getStudentList", endpoints::studentList);
    }

    /** POST login?userName&password&userType: the user whose name, password and type all match. */
    private JsonElement login(Request request) {
        String userName = request.string("userName");
        String password = request.string("password");
        int userType = request.integer("userType");
        JsonArray answer = new JsonArray();
        for (JsonObject user : data.list("users")) {
            if (userName.equals(s(user, "user_Name")) && password.equals(s(user, "password"))
                    && userType == i(user, "userType_Id")) {
                answer.add(userData(user));
            }
        }
        return answer;
    }

    /** UserData: staff users carry their staff id (and a class teacher the class), parents their first child. */
    private JsonObject userData(JsonObject user) {
        JsonObject org = data.org();
        JsonObject userData = new JsonObject();
        userData.addProperty("org_Id", i(org, "org_Id"));
        userData.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
        userData.addProperty("login_Id", i(user, "login_Id"));
        userData.addProperty("userType_Id", i(user, "userType_Id"));
        userData.addProperty("userRole_Id", i(user, "userRole_Id"));
        userData.addProperty("org_Name", s(org, "org_Name"));
        userData.addProperty("org_Logo", s(org, "org_Logo"));
        userData.addProperty("screenshot_Enable", i(org, "screenshot_Enable"));
        int staffId = i(user, "staff_Id");
        JsonObject staff = data.staff(staffId);
        int classId = 0;
        int studentId = 0;
        String name = s(user, "parent_Name");
        String photo = "";
        if (staff != null) {
            name = s(staff, "staff_Name");
            photo = s(staff, "photo");
            JsonObject section = data.sectionOfClassTeacher(staffId);
            if (section != null) {
                classId = i(data.classOfSection(i(section, "section_Id")), "class_Id");
            }
        } else {
            List<JsonObject> children = data.childrenOf(i(user, "login_Id"));
            if (!children.isEmpty()) {
                classId = i(children.get(0), "class_Id");
                studentId = i(children.get(0), "student_Id");
            }
        }
        userData.addProperty("staff_Id", staffId);
        userData.addProperty("class_Id", classId);
        userData.addProperty("student_Id", studentId);
        userData.addProperty("staffname", name);
        userData.addProperty("staff_Img", photo);
        return userData;
    }

    /** GET getStudentList?orgId&academicId&loginId: the children of the parent with that login. */
    private JsonElement studentList(Request request) {
        int orgId = request.integer("orgId");
        int academicId = request.integer("academicId");
        int loginId = request.integer("loginId");
        JsonArray children = new JsonArray();
        if (data.isSchool(orgId, academicId)) {
            for (JsonObject student : data.childrenOf(loginId)) {
                JsonObject schoolClass = data.schoolClass(i(student, "class_Id"));
                JsonObject datum = new JsonObject();
                datum.addProperty("org_Id", orgId);
                datum.addProperty("academic_Id", academicId);
                datum.addProperty("class_Id", i(student, "class_Id"));
                datum.addProperty("section_Id", i(student, "section_Id"));
                datum.addProperty("branch_Id", i(schoolClass, "branch_Id"));
                datum.addProperty("student_Id", i(student, "student_Id"));
                datum.addProperty("stud_Name", s(student, "stud_Name"));
                children.add(datum);
            }
        }
        return Answers.envelope(children);
    }
}
