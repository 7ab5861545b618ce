package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope of the day-wise attendance of a section: the code, status and message strings
 * plus one Datum per student. The list is null until set.
 */
public class GetStudentNameDetailsPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<Datum> data;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * A student row: the student and that day's status. Every row carries the section's totals
     * for the day; the counts are boxed Integers, so a missing count reads as null.
     */
    public static class Datum {

        @SerializedName("student_Id")
        private Integer studentId;

        @SerializedName("student_Name")
        private String studentName;

        /**
         * The student's status that day: 1 present, 2 absent, 3 half day, 0 not taken yet.
         */
        @SerializedName("is_Present")
        private int isPresent;

        @SerializedName("presentCount")
        private Integer presentCount;

        @SerializedName("abscentCount")
        private Integer abscentCount;

        @SerializedName("halfDayCount")
        private Integer halfDayCount;

        public Integer getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public int getIsPresent() {
            return isPresent;
        }

        public void setIsPresent(int isPresent) {
            this.isPresent = isPresent;
        }

        public Integer getPresentCount() {
            return presentCount;
        }

        public void setPresentCount(Integer presentCount) {
            this.presentCount = presentCount;
        }

        public Integer getAbscentCount() {
            return abscentCount;
        }

        public void setAbscentCount(Integer abscentCount) {
            this.abscentCount = abscentCount;
        }

        public Integer getHalfDayCount() {
            return halfDayCount;
        }

        public void setHalfDayCount(Integer halfDayCount) {
            this.halfDayCount = halfDayCount;
        }
    }
}
