/*
 * Holds a timetable period-count response: status strings and a list of per-class rows.
 * @JsonProperty pins each JSON key to the exact capitalised spelling the fields use.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GetTimeTablePeriodsCountPojo {
    @JsonProperty("ResponseStatus")
    private String ResponseStatus;
    @JsonProperty("ResponseCode")
    private String ResponseCode;
    @JsonProperty("ResponseMessage")
    private String ResponseMessage;
    @JsonProperty("data")
    private List<Data> data = null;

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested class, so each instance can be constructed without an enclosing wrapper
     * object.
     */
    public static class Data {

        /**
         * Integer wrappers rather than int, so a missing key stays null instead of reading as 0.
         * Callers must null-check before unboxing.
         */
        @JsonProperty("class_Id")
        private Integer class_Id;
        /**
         * monday is the only day field this row maps.
         */
        @JsonProperty("monday")
        private Integer monday;

        public Integer getMonday() {
            return monday;
        }

        public void setMonday(Integer monday) {
            this.monday = monday;
        }
        public Integer getClass_Id() {
            return class_Id;
        }

        public void setClass_Id(Integer class_Id) {
            this.class_Id = class_Id;
        }
    }
}
