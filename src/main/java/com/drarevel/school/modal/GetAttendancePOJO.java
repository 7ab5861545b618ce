package com.drarevel.school.modal;

import java.util.List;

/**
 * Response envelope: the code, status and message strings plus the attendance summary of a
 * student. The list is null until set.
 */
public class GetAttendancePOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<Attendance> data;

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

    public List<Attendance> getData() {
        return data;
    }

    public void setData(List<Attendance> data) {
        this.data = data;
    }
}
