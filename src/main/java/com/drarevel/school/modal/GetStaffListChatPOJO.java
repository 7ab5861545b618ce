package com.drarevel.school.modal;

import java.util.List;

/**
 * Response envelope: the code, status and message strings plus the staff a user can chat with. The
 * list is null until set.
 */
public class GetStaffListChatPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<StaffListModel> data;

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

    public List<StaffListModel> getData() {
        return data;
    }

    public void setData(List<StaffListModel> data) {
        this.data = data;
    }
}
