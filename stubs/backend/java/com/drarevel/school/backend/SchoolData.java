package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The school the stub backend serves: the seed file /backend/seed.json from the class path, read
 * afresh for every backend started, and what the app posts while it runs (kept in the same tree, in
 * memory only). Lookups by id and the names the answers show are here; the answers themselves are
 * in the *Endpoints classes.
 */
final class SchoolData {

    static final String SEED = "/backend/seed.json";

    private final JsonObject root;
    /** The files the app uploaded in this run, by the name the records give them. */
    private final Map<String, byte[]> files = new HashMap<>();

    private SchoolData(JsonObject root) {
        this.root = root;
    }

    static SchoolData load() throws IOException {
        InputStream in = SchoolData.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IOException(SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, Charset.forName("UTF-8"))) {
            return new SchoolData(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    // ---- the school and its year

    JsonObject org() {
        return root.getAsJsonObject("org");
    }

    JsonObject academicYear() {
        return root.getAsJsonObject("academicYear");
    }

    /** True when the ids are those of this school (the only one) and its academic year. */
    boolean isSchool(int orgId, int academicId) {
        return isOrg(orgId) && academicId == i(academicYear(), "academic_Id");
    }

    boolean isOrg(int orgId) {
        return orgId == i(org(), "org_Id");
    }

    // ---- records

    /** The records of a top-level list of the seed, e.g. "students". */
    List<JsonObject> list(String key) {
        return objects(root.getAsJsonArray(key));
    }

    /** Keeps a record the app posted at the end of a top-level list, e.g. "loginHistory". */
    void add(String key, JsonObject record) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        root.getAsJsonArray(key).add(record);
    }

    /** Keeps the content of a file the app uploaded under the name its record gives it. */
    void keepFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The content of an uploaded file, or null. */
    byte[] file(String name) {
        return files.get(name);
    }

    /** The records of a list inside a top-level object, e.g. ("transport", "routes"). */
    List<JsonObject> list(String group, String key) {
        return objects(root.getAsJsonObject(group).getAsJsonArray(key));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The first record of the list whose idKey equals id, or null. */
    static JsonObject find(List<JsonObject> records, String idKey, int id) {
        for (JsonObject record : records) {
            if (i(record, idKey) == id) {
                return record;
            }
        }
        return null;
    }

    JsonObject student(int studentId) {
        return find(list("students"), "student_Id", studentId);
    }

    JsonObject staff(int staffId) {
        return find(list("staff"), "staff_Id", staffId);
    }

    JsonObject schoolClass(int classId) {
        return find(list("classes"), "class_Id", classId);
    }

    /** Every section of every class, in class order. */
    List<JsonObject> sections() {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject schoolClass : list("classes")) {
            sections.addAll(objects(schoolClass.getAsJsonArray("sections")));
        }
        return sections;
    }

    JsonObject section(int sectionId) {
        return find(sections(), "section_Id", sectionId);
    }

    /** The class a section belongs to, or null. */
    JsonObject classOfSection(int sectionId) {
        for (JsonObject schoolClass : list("classes")) {
            if (find(objects(schoolClass.getAsJsonArray("sections")), "section_Id", sectionId) != null) {
                return schoolClass;
            }
        }
        return null;
    }

    /** The section a staff member is class teacher of, or null. */
    JsonObject sectionOfClassTeacher(int staffId) {
        return staffId == 0 ? null : find(sections(), "classTeacher_Staff_Id", staffId);
    }

    /** Class and section as the reports show them, e.g. "VI - A". */
    String sectionName(int sectionId) {
        JsonObject section = section(sectionId);
        JsonObject schoolClass = classOfSection(sectionId);
        if (section == null || schoolClass == null) {
            return "";
        }
        return s(schoolClass, "class_Name") + " - " + s(section, "section_Name");
    }

    /** The students of this year in a section, by roll number. */
    List<JsonObject> studentsOfSection(int sectionId) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject student : list("students")) {
            if (i(student, "section_Id") == sectionId) {
                students.add(student);
            }
        }
        students.sort((a, b) -> Integer.compare(i(a, "roll_No"), i(b, "roll_No")));
        return students;
    }

    /** The children of a parent's login. */
    List<JsonObject> childrenOf(int loginId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject student : list("students")) {
            if (loginId != 0 && i(student, "parent_Login_Id") == loginId) {
                children.add(student);
            }
        }
        return children;
    }

    JsonObject route(int routeId) {
        return find(list("transport", "routes"), "route_Id", routeId);
    }

    JsonObject point(int pointId) {
        return find(list("transport", "points"), "point_Id", pointId);
    }

    // ---- field access (a missing record, an absent or a null value reads as 0 / "" / false)

    static int i(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String s(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean b(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
