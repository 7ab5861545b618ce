package com.drarevel.school.modal;

import java.util.List;

/**
 * Response envelope: the code, status and message strings plus the circulars of a parent's inbox.
 * The list is null until set.
 */
public class GetCircularPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<Message> data;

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

    public List<Message> getData() {
        return data;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }
}
