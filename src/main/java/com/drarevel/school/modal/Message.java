/*
 * Each public field here is both a stored column and a JSON key, and Gson fills the fields by
 * reflection from a circular list element. Ids are longs and text values are kept exactly as sent,
 * with no parsing or checks. Most fields have a getter and no setter, so writes go straight to the
 * public fields. The only behaviour is the changeBackground flag, which can be switched on and
 * read but not switched off.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * A circular message: a row of message_table and an element of the circular list responses.
 * MessageDao_Impl reads and writes the public fields directly; the attachment URL goes through
 * its getter and setter.
 */
public class Message {

    public Message() {
    }

    @SerializedName("circular_id")
    public long circularId;

    @SerializedName("class_name")
    public String className;

    @SerializedName("branch_name")
    public String branchName;

    @SerializedName("section_name")
    public String sectionName;

    @SerializedName("subject")
    public String subject;

    @SerializedName("date")
    public String date;

    @SerializedName("file_name")
    public String fileName;

    @SerializedName("genfile_name")
    public String genFileName;

    /**
     * The size is a numeric string; the job services parse it with Integer.valueOf.
     */
    @SerializedName("filesize")
    public String filesize;

    @SerializedName("fileDuration")
    public String fileDuration;

    @SerializedName("message")
    public String message;

    /**
     * 0 while the message still waits to be sent.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("org_id")
    public long orgId;

    @SerializedName("staff_Id")
    public long staffId;

    @SerializedName("academic_id")
    public long academicId;

    @SerializedName("class_id")
    public long classId;

    /**
     * Private, unlike its neighbours, so code outside the class reaches it only through
     * getAttachmentURL and setAttachmentURL.
     */
    @SerializedName("attachmentURL")
    private String attachmentURL;

    /**
     * A string id alongside the long circularId; nothing here keeps the two in step.
     */
    @SerializedName("local_id")
    public String localId;

    @SerializedName("branch_id")
    public long branchId;

    @SerializedName("section_id")
    public long sectionId;

    @SerializedName("student_id")
    public long studentId;

    /**
     * Gson reads this key only with this exact spelling, so changing the annotation string stops
     * the value from being read.
     */
    @SerializedName("usertyeId")
    public long usertyeId;

    @SerializedName("userRoleId")
    public long userRoleId;

    /**
     * Row highlight for the list only; not a column and not part of the JSON.
     */
    private transient boolean changeBackground;

    public long getCircularId() {
        return circularId;
    }

    public void setCircularId(long circularId) {
        this.circularId = circularId;
    }

    public String getClassName() {
        return className;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    public String getFileName() {
        return fileName;
    }

    public String getGenFileName() {
        return genFileName;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public long getAcademicId() {
        return academicId;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public long getClassId() {
        return classId;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }

    public String getLocalId() {
        return localId;
    }

    public long getBranchId() {
        return branchId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getUsertyeId() {
        return usertyeId;
    }

    public long getUserRoleId() {
        return userRoleId;
    }

    /**
     * Sets the flag to true. No call clears it, so an object stays highlighted until it is
     * replaced by a new one.
     */
    public void changeBackground() {
        changeBackground = true;
    }

    /**
     * Reads false on every newly built or decoded object, because Gson skips transient fields.
     */
    public boolean getchangeBackground() {
        return changeBackground;
    }
}
