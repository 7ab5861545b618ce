package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The two answer shapes the app's models share. */
final class Answers {

    private Answers() {
    }

    /**
     * The envelope of the response wrappers: {"ResponseCode", "ResponseStatus", "ResponseMessage",
     * "data"}. Callers check ResponseCode "0" and ResponseStatus "True"; an empty list comes back as
     * status "False" with a message to show.
     */
    static JsonObject envelope(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        answer.addProperty("ResponseStatus", data.size() > 0 ? "True" : "False");
        answer.addProperty("ResponseMessage", data.size() > 0 ? "Success" : "No records found");
        answer.add("data", data);
        return answer;
    }

    /** The report models' {"data": [...]}. */
    static JsonObject data(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }
}
