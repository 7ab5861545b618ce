package com.drarevel.school.backend;

import com.google.gson.JsonElement;

/**
 * One RestClient method served by the stub backend: it reads the request and answers the JSON that
 * the app's model class for that method parses.
 */
interface Endpoint {

    JsonElement answer(Request request);
}
