/*
 * Holds one row of a chat history list for JSON binding with Jackson: a staff id, name, type id
 * and photo, a chat id, an organisation id, and a message with its date. Each field is bound by
 * @JsonProperty to a JSON key of the same spelling.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChatMainHistoryModel {


    @JsonProperty("to_staff_name")
    private String to_staff_name;

    @JsonProperty("to_Type_Id")
    private int to_Type_Id;

    @JsonProperty("created_Date")
    private String created_Date;

    @JsonProperty("message")
    private String message;

    @JsonProperty("org_Id")
    private int org_Id;

    @JsonProperty("photo")
    private String photo;

    @JsonProperty("to_Staff_Id")
    private int to_Staff_Id;


    public int getTo_Type_Id() {
        return to_Type_Id;
    }

    public void setTo_Type_Id(int to_Type_Id) {
        this.to_Type_Id = to_Type_Id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    public void setCreated_Date(String created_Date) {
        this.created_Date = created_Date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.org_Id = org_Id;
    }

    public String getChat_Id() {
        return chat_Id;
    }

    public void setChat_Id(String chat_Id) {
        this.chat_Id = chat_Id;
    }

    @JsonProperty("chat_Id")
    private String chat_Id;

    public int getTo_Staff_Id() {
        return to_Staff_Id;
    }

    public void setTo_Staff_Id(int to_Staff_Id) {
        this.to_Staff_Id = to_Staff_Id;
    }

    public String getTo_staff_name() {
        return to_staff_name;
    }

    public void setTo_staff_name(String to_staff_name) {
        this.to_staff_name = to_staff_name;
    }

    /**
     * getLast_Date and setLast_Date read and write created_Date, so Jackson sees a second
     * property, last_Date, backed by that same field. On writing, created_Date and last_Date carry
     * the same value; on reading, whichever of the two keys is applied last wins.
     */
    public String getLast_Date() {
        return created_Date;
    }

    public void setLast_Date(String last_Date) {
        this.created_Date = last_Date;
    }

    /**
     * The same aliasing applies to message: last_Message and message read and write one field.
     */
    public String getLast_Message() {
        return message;
    }

    public void setLast_Message(String last_Message) {
        this.message = last_Message;
    }


}
