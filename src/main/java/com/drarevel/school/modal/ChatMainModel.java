/*
 * Holds one chat message for JSON binding with Jackson. It carries sender and receiver ids, names
 * and type ids, organisation and academic ids, a chat id and order, a group flag, the text, a
 * creation date, an attachment with its file name, and a local id. Two public fields, idPrimary
 * and status1, carry no @JsonProperty and sit outside the annotated set; status1 is also reached
 * through getStatus and setStatus.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChatMainModel {
    @JsonProperty("from_Type_Id")
    private int from_Type_Id;

    @JsonProperty("id")
    private int id;

    @JsonProperty("to_Type_Id")
    private int to_Type_Id;

    @JsonProperty("org_Id")
    private int org_Id;

    @JsonProperty("academic_Id")
    private int academic_Id;

    @JsonProperty("chat_Id")
    private String chat_Id;

    @JsonProperty("from_Staff_Id")
    private int from_Staff_Id;

    @JsonProperty("from_staff_name")
    private String from_staff_name;

    @JsonProperty("to_Staff_Id")
    private int to_Staff_Id;

    @JsonProperty("to_staff_name")
    private String to_staff_name;

    @JsonProperty("message")
    private String message;

    /**
     * chat_Order is supplied from outside; nothing here assigns or increments it, so ordering
     * messages depends on callers setting it.
     */
    @JsonProperty("chat_Order")
    private int chat_Order;

    /**
     * is_Group is an int flag rather than a boolean, so any integer is stored as given.
     */
    @JsonProperty("is_Group")
    private int is_Group;

    @JsonProperty("created_Date")
    private String created_Date;

    /**
     * local_Id is a string kept apart from the numeric id and from chat_Id, and this class never
     * fills it in itself.
     */
    @JsonProperty("local_Id")
    private String local_Id;

    /**
     * attachment and fileName are independent, so either may be null while the other is set.
     */
    @JsonProperty("attachment")
    private String attachment;


    @JsonProperty("fileName")
    private String fileName;

    /**
     * idPrimary is public with no accessors and stays 0 until assigned. It is separate from id,
     * which holds the value bound to the JSON key id.
     */
    public int idPrimary;

    /**
     * status1 starts at 1 rather than 0, so a newly built message reports status 1 until setStatus
     * changes it. Jackson also sees the getStatus and setStatus pair as a property named status
     * alongside the public field, so written JSON can carry both status and status1.
     */
    public int status1=1;

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getStatus() {
        return status1;
    }

    public void setStatus(int status1) {
        this.status1 = status1;
    }

    public String getLocal_Id() {
        return local_Id;
    }

    public void setLocal_Id(String local_Id) {
        this.local_Id = local_Id;
    }

    public int getTo_Type_Id() {
        return to_Type_Id;
    }

    public void setTo_Type_Id(int to_Type_Id) {
        this.to_Type_Id = to_Type_Id;
    }

    public int getFrom_Type_Id() {
        return from_Type_Id;
    }

    public void setFrom_Type_Id(int from_Type_Id) {
        this.from_Type_Id = from_Type_Id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.org_Id = org_Id;
    }

    public int getAcademic_Id() {
        return academic_Id;
    }

    public void setAcademic_Id(int academic_Id) {
        this.academic_Id = academic_Id;
    }

    public String getChat_Id() {
        return chat_Id;
    }

    public void setChat_Id(String chat_Id) {
        this.chat_Id = chat_Id;
    }

    public int getFrom_Staff_Id() {
        return from_Staff_Id;
    }

    public void setFrom_Staff_Id(int from_Staff_Id) {
        this.from_Staff_Id = from_Staff_Id;
    }

    public String getFrom_staff_name() {
        return from_staff_name;
    }

    public void setFrom_staff_name(String from_staff_name) {
        this.from_staff_name = from_staff_name;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getChat_Order() {
        return chat_Order;
    }

    public void setChat_Order(int chat_Order) {
        this.chat_Order = chat_Order;
    }

    public int getIs_Group() {
        return is_Group;
    }

    public void setIs_Group(int is_Group) {
        this.is_Group = is_Group;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    public void setCreated_Date(String created_Date) {
        this.created_Date = created_Date;
    }
}
