/*
 * Holds one calendar entry with Gson bindings. It carries organisation, academic and student ids,
 * a month name, a title and popup title, a colour, a message id, start and end strings, an all-day
 * flag, attachment and generated-file strings, a holiday flag and a creation date. Each
 * @SerializedName repeats its field name, so the JSON keys stay fixed even if a field is renamed.
 * The class implements Serializable, and every field is a String or an Integer, both of which are
 * serializable too.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Diary implements Serializable
{

    /**
     * Numeric fields use Integer rather than int, so a key missing from the JSON leaves null. Code
     * that unboxes one, such as int id = getOrg_Id(), then throws NullPointerException.
     */
    @SerializedName("org_Id")
    private Integer org_Id;
    @SerializedName("academic_Id")
    private Integer academic_Id;
    @SerializedName("studentId")
    private Integer studentId;
    @SerializedName("month_name")
    private String month_name;
    @SerializedName("title")
    private String title;
    @SerializedName("titlePopup")
    private String titlePopup;
    /**
     * color is stored as text, and no format is checked.
     */
    @SerializedName("color")
    private String color;
    @SerializedName("msgId")
    private Integer msgId;
    /**
     * start and end are raw strings; nothing here parses them or checks that end follows start.
     */
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    /**
     * allDay and is_Holiday are Integer flags with no range check, so any integer or null is
     * stored as given.
     */
    @SerializedName("allDay")
    private Integer allDay;
    /**
     * attachment and genFile are separate strings; setting one does not change the other.
     */
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("genFile")
    private String genFile;
    @SerializedName("is_Holiday")
    private Integer is_Holiday;
    @SerializedName("createdDate")
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(Integer org_Id) {
        this.org_Id = org_Id;
    }

    public Integer getAcademic_Id() {
        return academic_Id;
    }

    public void setAcademic_Id(Integer academic_Id) {
        this.academic_Id = academic_Id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePopup() {
        return titlePopup;
    }

    public void setTitlePopup(String titlePopup) {
        this.titlePopup = titlePopup;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Integer getAllDay() {
        return allDay;
    }

    public void setAllDay(Integer allDay) {
        this.allDay = allDay;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getGenFile() {
        return genFile;
    }

    public void setGenFile(String genFile) {
        this.genFile = genFile;
    }

    public Integer getIs_Holiday() {
        return is_Holiday;
    }

    public void setIs_Holiday(Integer is_Holiday) {
        this.is_Holiday = is_Holiday;
    }


}
