/*
 * Holds one admin assignment. Gson fills each public field from the JSON key named in its
 * @SerializedName, and the getters return those fields unchanged with no null handling. A key
 * missing from the reply therefore leaves a String null and a long 0. rootSectionId has no key and
 * is filled by setRootSectionId. Eight private boolean flags with is/set pairs record per file
 * type whether the attachment is on the device, and all start false.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * An assignment as the admin sees it: a row of assignment_admin_data and an element of the admin
 * assignment response. AdminAssignmentDataDao_Impl reads and writes the public fields directly.
 * rootSectionId is stamped on locally; the downloaded flags are not columns, they only describe
 * the files found on the device (they are kept in the JSON cached in the preferences).
 */
public class AdminAssignmentData {

    /**
     * A public no-argument constructor lets reflective builders such as Gson create instances with
     * every field at its default.
     */
    public AdminAssignmentData() {
    }

    @SerializedName("org_Id")
    public long org_Id;

    @SerializedName("academic_Id")
    public long academic_Id;

    public long rootSectionId;

    @SerializedName("class_Id")
    public long class_Id;

    @SerializedName("branch_Id")
    public long branch_Id;

    @SerializedName("section_Id")
    public long section_Id;

    @SerializedName("login_Id")
    public long login_Id;

    @SerializedName("assignment_Id")
    public long assignment_Id;

    @SerializedName("subject")
    public String subject;

    @SerializedName("is_attachment")
    public long is_attachment;

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("gen_filename")
    public String gen_filename;

    /**
     * Dates are kept as the strings sent; nothing here parses them.
     */
    @SerializedName("assignment_Date")
    public String assignment_Date;

    @SerializedName("submission_Date")
    public String submission_Date;

    @SerializedName("class_Name")
    public String class_Name;

    @SerializedName("branch_Name")
    public String branch_Name;

    @SerializedName("section_Name")
    public String section_Name;

    @SerializedName("subject_Id")
    public long subject_Id;

    @SerializedName("chapter_Id")
    public long chapter_Id;

    @SerializedName("subChapter_Id")
    public long subChapter_Id;

    @SerializedName("created_Date")
    public String created_Date;

    @SerializedName("message")
    public String message;

    /**
     * Size and duration are plain strings, not numbers, so callers get them exactly as sent.
     */
    @SerializedName("file_Size")
    public String file_Size;

    @SerializedName("fileDuration")
    public String fileDuration;

    @SerializedName("attachmentURL")
    public String attachmentURL;

    @SerializedName("chapter_Name")
    public String chapter_Name;

    @SerializedName("subChapter_Name")
    public String subChapter_Name;

    private boolean isImageDownloaded;

    private boolean isPdfDownloaded;

    private boolean isDocDownloaded;

    private boolean isTxtDownloaded;

    private boolean isExcelFileDownloaded;

    private boolean isCsvFileDownloaded;

    private boolean isAudioVideoDownloaded;

    private boolean isGifFileDownloaded;

    /**
     * Returns the raw field; assignment_Id is 0 when the reply lacked it.
     */
    public long getAssignmentId() {
        return assignment_Id;
    }

    public long getOrgId() {
        return org_Id;
    }

    /**
     * The only setter among the JSON-backed fields; the others are public and written directly.
     */
    public void setRootSectionId(long rootSectionId) {
        this.rootSectionId = rootSectionId;
    }

    public String getFileName() {
        return file_name;
    }

    public String getGenFilename() {
        return gen_filename;
    }

    public String getMessage() {
        return message;
    }

    public String getChapter_Name() {
        return chapter_Name;
    }

    public String getSubChapter_Name() {
        return subChapter_Name;
    }

    public String getAssignmentDate() {
        return assignment_Date;
    }

    public String getSubmissionDate() {
        return submission_Date;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public String getFile_Size() {
        return file_Size;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    /**
     * Each flag is independent: nothing here stops several from being true together, for example
     * an image flag and a PDF flag both set.
     */
    public boolean isImageDownloaded() {
        return isImageDownloaded;
    }

    /**
     * Nothing here derives this from file_name or gen_filename; it holds whatever was last set.
     */
    public void setImageDownloaded(boolean imageDownloaded) {
        isImageDownloaded = imageDownloaded;
    }

    public boolean isPdfDownloaded() {
        return isPdfDownloaded;
    }

    public void setPdfDownloaded(boolean pdfDownloaded) {
        isPdfDownloaded = pdfDownloaded;
    }

    public boolean isDocDownloaded() {
        return isDocDownloaded;
    }

    public void setDocDownloaded(boolean docDownloaded) {
        isDocDownloaded = docDownloaded;
    }

    public boolean isTxtDownloaded() {
        return isTxtDownloaded;
    }

    public void setTxtDownloaded(boolean txtDownloaded) {
        isTxtDownloaded = txtDownloaded;
    }

    public boolean isExcelFileDownloaded() {
        return isExcelFileDownloaded;
    }

    public void setExcelFileDownloaded(boolean excelFileDownloaded) {
        isExcelFileDownloaded = excelFileDownloaded;
    }

    public boolean isCsvFileDownloaded() {
        return isCsvFileDownloaded;
    }

    public void setCsvFileDownloaded(boolean csvFileDownloaded) {
        isCsvFileDownloaded = csvFileDownloaded;
    }

    public boolean isAudioVideoDownloaded() {
        return isAudioVideoDownloaded;
    }

    public void setAudioVideoDownloaded(boolean audioVideoDownloaded) {
        isAudioVideoDownloaded = audioVideoDownloaded;
    }

    public boolean isGifFileDownloaded() {
        return isGifFileDownloaded;
    }

    /**
     * Like the other flags, a plain setter with no check against is_attachment.
     */
    public void setGifFileDownloaded(boolean gifFileDownloaded) {
        isGifFileDownloaded = gifFileDownloaded;
    }
}
