package com.drarevel.school.modal;

import java.util.List;

/**
 * Response envelope: the code, status and message strings plus the sections that have assignments.
 * The list is null until set.
 */
public class GetAssignmentSectionPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<AssignmentData> data;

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

    public List<AssignmentData> getData() {
        return data;
    }

    public void setData(List<AssignmentData> data) {
        this.data = data;
    }
}
