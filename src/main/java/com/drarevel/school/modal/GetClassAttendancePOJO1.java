/*
 * Declares its own envelope and Datum so a second adapter works with a distinct type, while the
 * JSON it accepts is identical to GetClassAttendancePOJO's.
 */
package com.drarevel.school.modal;

import java.util.List;

/**
 * The same section list as GetClassAttendancePOJO, for AttendanceGetClassAdapter1; its Datum is
 * the same section row.
 */
public class GetClassAttendancePOJO1 {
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
     * Inherits every field and its key from the parent Datum and adds none, so a row parses the
     * same; being a separate class, a List of it cannot be passed where a List of
     * GetClassAttendancePOJO.Datum is expected.
     */
    public static class Datum extends GetClassAttendancePOJO.Datum {
    }
}
