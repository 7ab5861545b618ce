/*
 * Carries one assignment for the parent view, filled by Gson from the annotated keys into
 * same-named public fields. The getters and setters are thin aliases over those public fields, so
 * a value written through setAssignmentId is the one read from assignment_Id, and either route may
 * be used. Every getter returns the stored value as is, with no defaulting, so an absent string
 * key reads as null and an absent numeric key as 0.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * An assignment as a parent sees it: a row of parent_assignment and an element of the parent
 * assignment response. ParentAssignmentDao_Impl reads and writes the public fields directly.
 * branchId and studentId are not in the JSON; the view model stamps them on.
 */
public class ParentAssignmentData {

    /**
     * Kept explicit and empty so a no-argument constructor stays available for reflective
     * creation; adding another constructor without keeping this one would remove it.
     */
    public ParentAssignmentData() {
    }

    @SerializedName("org_Id")
    public long org_Id;

    @SerializedName("academic_Id")
    public long academic_Id;

    @SerializedName("class_Id")
    public long class_Id;

    @SerializedName("section_Id")
    public long section_Id;

    @SerializedName("assignment_Id")
    public long assignment_Id;

    @SerializedName("subject")
    public String subject;

    /**
     * A long, not a boolean, so a JSON true or false under this key fails Gson parsing; nothing
     * here gives its values a meaning.
     */
    @SerializedName("is_attachment")
    public long is_attachment;

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("gen_filename")
    public String gen_filename;

    @SerializedName("assignment_Date")
    public String assignment_Date;

    @SerializedName("submission_Date")
    public String submission_Date;

    @SerializedName("read_flag")
    public int read_flag;

    @SerializedName("star_flag")
    public int star_flag;

    @SerializedName("class_Name")
    public String class_Name;

    @SerializedName("section_Name")
    public String section_Name;

    @SerializedName("message")
    public String message;

    @SerializedName("chapter_Name")
    public String chapter_Name;

    @SerializedName("subChapter_Name")
    public String subChapter_Name;

    @SerializedName("fileDuration")
    public String fileDuration;

    @SerializedName("file_Size")
    public String file_Size;

    public long branchId;

    @SerializedName("attachmentURL")
    public String attachmentURL;

    public long studentId;

    public long getAssignmentId() {
        return assignment_Id;
    }

    public void setAssignmentId(long assignmentId) {
        this.assignment_Id = assignmentId;
    }

    public long getOrgId() {
        return org_Id;
    }

    public void setOrgId(long orgId) {
        this.org_Id = orgId;
    }

    public long getAcademicId() {
        return academic_Id;
    }

    public void setAcademicId(long academicId) {
        this.academic_Id = academicId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getMessage() {
        return message;
    }

    public String getChapterName() {
        return chapter_Name;
    }

    public String getSubChapterName() {
        return subChapter_Name;
    }

    public String getAssignmentDate() {
        return assignment_Date;
    }

    public String getSubmissionDate() {
        return submission_Date;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public String getFileName() {
        return file_name;
    }

    public String getGenFilename() {
        return gen_filename;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    /**
     * Returns the size exactly as received, as text; a caller doing arithmetic must parse it and
     * handle null when the key was absent.
     */
    public String getFile_Size() {
        return file_Size;
    }
}
