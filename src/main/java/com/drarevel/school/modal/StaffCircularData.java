package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * A staff circular: the shape of the circular_staff table (no DAO reads or writes it). The ids
 * and the downloaded flags are NOT NULL columns, so they are primitives; circular_Id is a nullable
 * INTEGER primary key, so it is boxed.
 */
public class StaffCircularData {

    public StaffCircularData() {
    }

    @SerializedName("staff_No")
    public String staff_No;

    @SerializedName("staff_Name")
    public String staff_Name;

    @SerializedName("designation_Name")
    public String designation_Name;

    @SerializedName("subject")
    public String subject;

    @SerializedName("cir_date")
    public String cir_date;

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("circular_Id")
    public Integer circular_Id;

    @SerializedName("genfile_name")
    public String genfile_name;

    @SerializedName("fileDuration")
    public String fileDuration;

    @SerializedName("filesize")
    public String filesize;

    @SerializedName("message")
    public String message;

    @SerializedName("org_id")
    public long org_id;

    @SerializedName("academic_id")
    public long academic_id;

    @SerializedName("staff_id")
    public long staff_id;

    public boolean isImageDownloaded;

    public boolean isPdfDownloaded;

    public boolean isDocDownloaded;

    public boolean isTxtDownloaded;

    public boolean isExcelFileDownloaded;

    public boolean isCsvFileDownloaded;

    public boolean isAudioVideoFileDownloaded;

    public boolean isGifFileDownloaded;
}
