/*
 * Converts a list of ResultMarkList to a JSON string and back with Gson, passing null through
 * unchanged in both directions.
 */
package com.drarevel.school.modal;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DataConverter {

    public String fromCountryLangList(List<ResultMarkList> countryLang) {
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // Gson rebuilds ResultMarkList elements on the way back instead of generic maps.
        Type type = new TypeToken<List<ResultMarkList>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    public List<ResultMarkList> toCountryLangList(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ResultMarkList>>() {
        }.getType();
        // Malformed JSON makes Gson throw an exception here rather than return null.
        List<ResultMarkList> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }

}
