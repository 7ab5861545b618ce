package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The staff chat (jobs X6, AD23, B3). Chat users are the logins of staff members; a message's
 * from/to ids are login ids. The seed's "chat" list holds the messages (its "chat_Id" numbers the
 * message); what the app sends is added to it under the chat id it was sent with. The app computes
 * that id (StaffListChatAdminActivity.generateChatId) from both login ids, the smaller (as text)
 * first, so both people meet in the same conversation; the seed's messages get it the same way.
 */
final class ChatEndpoints {

    private final SchoolData data;

    private ChatEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data) {
        ChatEndpoints endpoints = new ChatEndpoints(data);
        routes.post("getAllStaff", endpoints::allStaff);
        routes.post("getAllChat", endpoints::allChat);
        routes.post("getAllChatWithFile", endpoints::chatWithFile);
        routes.post("getAllCHathistoryFront", endpoints::history);
    }

    /** The chat id of two logins, as the app computes it. */
    static String chatId(int loginId, int otherId) {
        String a = String.valueOf(loginId);
        String b = String.valueOf(otherId);
        return String.valueOf(a.compareTo(b) > 0 ? (b + a).hashCode() : (a + b).hashCode());
    }

    /** The conversation of a message: the chat id it was sent with, for the seed's the computed one. */
    private static String chatIdOf(JsonObject message) {
        return message.has("conversation_Id") ? s(message, "conversation_Id")
                : chatId(i(message, "from_Login_Id"), i(message, "to_Login_Id"));
    }

    private JsonObject user(int loginId) {
        return SchoolData.find(data.list("users"), "login_Id", loginId);
    }

    /** The staff member behind a login, or null (parents, unknown logins). */
    private JsonObject staffOf(int loginId) {
        JsonObject user = user(loginId);
        return user == null || i(user, "staff_Id") == 0 ? null : data.staff(i(user, "staff_Id"));
    }

    /**
     * getAllStaff {org_Id, from_Staff_Id, mode "Get_All_StaffList"}: GetStaffListChatPOJO with every
     * staff member who can sign in, except the one asking (StaffListModel rows).
     */
    private JsonElement allStaff(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        int orgId = i(body, "org_Id");
        JsonArray rows = new JsonArray();
        if (data.isOrg(orgId)) {
            for (JsonObject user : data.list("users")) {
                JsonObject staff = staffOf(i(user, "login_Id"));
                if (staff == null || i(user, "login_Id") == i(body, "from_Staff_Id")) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("org_Id", orgId);
                row.addProperty("login_Id", i(user, "login_Id"));
                row.addProperty("userType_Id", i(user, "userType_Id"));
                row.addProperty("staff_name", s(staff, "staff_Name"));
                row.addProperty("mob_No", s(staff, "mob_No"));
                row.addProperty("role_Name", s(staff, "designation"));
                row.addProperty("photo", s(staff, "photo"));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * getAllChat: mode "insert_Message" {org_Id, academic_Id, chat_Id, from_Staff_Id, to_staff_id,
     * message, from_Type_Id, to_Type_Id, local_Id, is_Group, created_Date} keeps the message and
     * answers it (GetChatMainPojo, one ChatMainModel); mode "get_Message" {org_Id, chat_Id} answers
     * the conversation's messages, oldest first.
     */
    private JsonElement allChat(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String mode = s(body, "mode");
        if (mode.equals("insert_Message")) {
            return insert(body, "", "");
        }
        if (!mode.equals("get_Message")) {
            throw new Request.BadRequest("unknown mode " + mode + " in getAllChat");
        }
        JsonArray rows = new JsonArray();
        if (data.isOrg(i(body, "org_Id"))) {
            int order = 0;
            for (JsonObject message : sortedMessages()) {
                if (chatIdOf(message).equals(s(body, "chat_Id"))) {
                    rows.add(row(message, ++order));
                }
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * getAllChatWithFile: a multipart "body" (getAllChat's insert_Message JSON) and the file; the
     * message keeps the file's name and the address it is served at.
     */
    private JsonElement chatWithFile(Request request) {
        JsonObject body = new JsonParser().parse(request.string("body")).getAsJsonObject();
        if (request.uploads().isEmpty()) {
            throw new Request.BadRequest("no file in getAllChatWithFile");
        }
        String fileName = request.uploads().get(0).fileName;
        return insert(body, fileName, InboxEndpoints.attachmentUrl(fileName));
    }

    /** Keeps a message once: one sent again with the same local id (a resend) is not kept twice. */
    private JsonElement insert(JsonObject body, String fileName, String attachment) {
        JsonArray rows = new JsonArray();
        if (!data.isOrg(i(body, "org_Id"))) {
            return Answers.envelope(rows);
        }
        int from = i(body, "from_Staff_Id");
        JsonObject kept = null;
        int last = 0;
        for (JsonObject message : data.list("chat")) {
            last = Math.max(last, i(message, "chat_Id"));
            if (i(message, "from_Login_Id") == from && s(message, "local_Id").equals(s(body, "local_Id"))) {
                kept = message;
            }
        }
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("chat_Id", last + 1);
            kept.addProperty("conversation_Id", s(body, "chat_Id"));
            kept.addProperty("from_Login_Id", from);
            kept.addProperty("to_Login_Id", i(body, "to_staff_id"));
            kept.addProperty("message", s(body, "message"));
            kept.addProperty("is_Group", i(body, "is_Group"));
            kept.addProperty("attachment", attachment);
            kept.addProperty("fileName", fileName);
            kept.addProperty("created_Date", s(body, "created_Date"));
            kept.addProperty("local_Id", s(body, "local_Id"));
            data.add("chat", kept);
        }
        rows.add(row(kept, 0));
        return Answers.envelope(rows);
    }

    /**
     * getAllCHathistoryFront {org_Id, academic_Id, from_Staff_Id}: GetChatMainHistoryPojo with one
     * row per conversation of that login, the latest first: the other person (name, type, photo),
     * the last message and its time.
     */
    private JsonElement history(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        int orgId = i(body, "org_Id");
        int loginId = i(body, "from_Staff_Id");
        Map<String, JsonObject> lastOfChat = new LinkedHashMap<>();
        if (data.isOrg(orgId)) {
            for (JsonObject message : sortedMessages()) {
                if (i(message, "from_Login_Id") == loginId || i(message, "to_Login_Id") == loginId) {
                    lastOfChat.remove(chatIdOf(message));
                    lastOfChat.put(chatIdOf(message), message);
                }
            }
        }
        List<JsonObject> lasts = new ArrayList<>(lastOfChat.values());
        JsonArray rows = new JsonArray();
        for (int n = lasts.size() - 1; n >= 0; n--) {
            JsonObject message = lasts.get(n);
            int other = i(message, "from_Login_Id") == loginId ? i(message, "to_Login_Id") : i(message, "from_Login_Id");
            JsonObject row = new JsonObject();
            row.addProperty("org_Id", orgId);
            row.addProperty("chat_Id", chatIdOf(message));
            row.addProperty("to_Staff_Id", other);
            row.addProperty("to_staff_name", s(staffOf(other), "staff_Name"));
            row.addProperty("to_Type_Id", i(user(other), "userType_Id"));
            row.addProperty("photo", s(staffOf(other), "photo"));
            row.addProperty("message", s(message, "message"));
            row.addProperty("created_Date", s(message, "created_Date"));
            rows.add(row);
        }
        return Answers.envelope(rows);
    }

    /** Every message, oldest first. */
    private List<JsonObject> sortedMessages() {
        List<JsonObject> messages = data.list("chat");
        messages.sort((a, b) -> s(a, "created_Date").compareTo(s(b, "created_Date")));
        return messages;
    }

    /** A message as modal.ChatMainModel. */
    private JsonObject row(JsonObject message, int order) {
        int from = i(message, "from_Login_Id");
        int to = i(message, "to_Login_Id");
        JsonObject row = new JsonObject();
        row.addProperty("id", i(message, "chat_Id"));
        row.addProperty("org_Id", i(data.org(), "org_Id"));
        row.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
        row.addProperty("chat_Id", chatIdOf(message));
        row.addProperty("from_Staff_Id", from);
        row.addProperty("from_staff_name", s(staffOf(from), "staff_Name"));
        row.addProperty("from_Type_Id", i(user(from), "userType_Id"));
        row.addProperty("to_Staff_Id", to);
        row.addProperty("to_staff_name", s(staffOf(to), "staff_Name"));
        row.addProperty("to_Type_Id", i(user(to), "userType_Id"));
        row.addProperty("message", s(message, "message"));
        row.addProperty("chat_Order", order);
        row.addProperty("is_Group", i(message, "is_Group"));
        row.addProperty("created_Date", s(message, "created_Date"));
        row.addProperty("local_Id", s(message, "local_Id"));
        row.addProperty("attachment", s(message, "attachment"));
        row.addProperty("fileName", s(message, "fileName"));
        return row;
    }
}
