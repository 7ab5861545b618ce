/*
 * Carries the same fields, with the same names and types, and the same pass-through getter and
 * setter pairs as ElearningAnouncementModel, as a separate mutable JavaBean with no validation or
 * side effects. The two classes share no supertype or interface, so moving data from one to the
 * other means copying each property through its getter and setter. Each setter simply overwrites
 * its field, so the last call wins, and nothing is computed from other fields.
 */
package com.drarevel.school.modal;

/**
 * With no declared constructor, instances come from the implicit no-argument one: ints start at 0,
 * attachmentToggle at false and Strings at null.
 */
public class ElearningPdfViewModel {
    /**
     * Id, Status, Chaper_No and the other capitalized fields are assigned in their setters without
     * this. That works because each parameter differs from its field only in case.
     */
    private int Id;
    private int org_Id;
    private int academic_Id;
    private int class_Id;
    /**
     * Separate from the lower-case subject_Id declared below; the getSubject_Id and setSubject_Id
     * accessors work on this capitalized field.
     */
    private int Subject_Id;
    private int assignment_Id;
    private String to_Address;
    private String msg_Subject;
    private String message;
    /**
     * Initialized to null explicitly, which is the same value a String field would hold by
     * default. Dates are free-form text, never parsed or compared.
     */
    private String assignment_Date = null;
    private String submission_Date = null;
    /**
     * is_attachment and attachmentToggle are independent; writing either leaves the other
     * unchanged.
     */
    private int is_attachment;
    private String attachmentURL;
    /**
     * file_Name and file_name are distinct fields, reached through getFile_Name and getFile_name
     * respectively, so the two properties can hold different values.
     */
    private String file_Name;
    private String file_Size;
    private String fileDuration;
    private String gen_filename;
    private String file_name;
    private int subject_Id;
    private int chapter_Id;
    private int section_Id;
    /**
     * Flag-like ints such as is_Active and Status accept any int. Since 0 is both the default and
     * a storable value, an unset field reads the same as one set to 0.
     */
    private int is_Active;
    private int subChapter_Order;
    private int subChapter_Id;
    private int Status;
    private int Chaper_No;
    /**
     * Chapter_Name, used by getChapter_Name and setChapter_Name, is a different field from the
     * lower-case chapter_Name below.
     */
    private String Chapter_Name = null;
    private String subChapter_Name = null;
    private int branch_Id;
    private String mode = null;
    private String Topics = null;
    /**
     * Date, LiveClassDate, start_Time and end_Time are all Strings, so no calendar or time check
     * happens when they are set.
     */
    private String Date=null;
    private String videoURL = null;
    private String DocURL = null;
    private String TeacherURL = null;
    private String NotesURL = null;
    private String TextBookName = null;
    private int login_Id;
    /**
     * subject holds text and has no tie to the int Subject_Id or subject_Id fields.
     */
    private String subject = null;
    private String class_Name = null;
    private String branch_Name = null;
    private String section_Name = null;
    private String subject_Name = null;
    private String chapter_Name = null;
    private String VideoDocTeachersNoteURL = null;
    private String URLName = null;
    private String LiveClassDate = null;
    private String Remarks = null;
    /**
     * Primitive, so never null; exposed through isAttachmentToggle, following the JavaBeans
     * is-prefix convention for booleans.
     */
    private boolean attachmentToggle;
    private String start_Time;
    private String end_Time;
    /**
     * Link and the various URL fields are stored as raw Strings; nothing checks that they form a
     * valid URL.
     */
    private String Link =null;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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

    public int getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(int class_Id) {
        this.class_Id = class_Id;
    }

    public int getSubject_Id() {
        return Subject_Id;
    }

    /**
     * The parameter subject_Id hides the lower-case field inside this method, so the assignment
     * writes the argument into Subject_Id only.
     */
    public void setSubject_Id(int subject_Id) {
        Subject_Id = subject_Id;
    }

    public String getSubject_Name() {
        return subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public String getTo_Address() {
        return to_Address;
    }

    public void setTo_Address(String to_Address) {
        this.to_Address = to_Address;
    }

    public String getMsg_Subject() {
        return msg_Subject;
    }

    public void setMsg_Subject(String msg_Subject) {
        this.msg_Subject = msg_Subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAssignment_Date() {
        return assignment_Date;
    }

    public void setAssignment_Date(String assignment_Date) {
        this.assignment_Date = assignment_Date;
    }

    public String getSubmission_Date() {
        return submission_Date;
    }

    public void setSubmission_Date(String submission_Date) {
        this.submission_Date = submission_Date;
    }

    public int getIs_attachment() {
        return is_attachment;
    }

    public void setIs_attachment(int is_attachment) {
        this.is_attachment = is_attachment;
    }

    public String getFile_Name() {
        return file_Name;
    }

    public void setFile_Name(String file_Name) {
        this.file_Name = file_Name;
    }

    public String getFile_Size() {
        return file_Size;
    }

    public void setFile_Size(String file_Size) {
        this.file_Size = file_Size;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
    }

    public String getGen_filename() {
        return gen_filename;
    }

    public void setGen_filename(String gen_filename) {
        this.gen_filename = gen_filename;
    }

    public int getChaper_No() {
        return Chaper_No;
    }

    public void setChaper_No(int chaper_No) {
        Chaper_No = chaper_No;
    }

    public int getBranch_Id() {
        return branch_Id;
    }

    public void setBranch_Id(int branch_Id) {
        this.branch_Id = branch_Id;
    }

    public int getChapter_Id() {
        return chapter_Id;
    }

    public void setChapter_Id(int chapter_Id) {
        this.chapter_Id = chapter_Id;
    }

    public int getIs_Active() {
        return is_Active;
    }

    public void setIs_Active(int is_Active) {
        this.is_Active = is_Active;
    }

    public int getSubChapter_Order() {
        return subChapter_Order;
    }

    public void setSubChapter_Order(int subChapter_Order) {
        this.subChapter_Order = subChapter_Order;
    }

    public int getSubChapter_Id() {
        return subChapter_Id;
    }

    public void setSubChapter_Id(int subChapter_Id) {
        this.subChapter_Id = subChapter_Id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getChapter_Name() {
        return Chapter_Name;
    }

    /**
     * Here the parameter chapter_Name hides the lower-case field, so only Chapter_Name is changed.
     */
    public void setChapter_Name(String chapter_Name) {
        Chapter_Name = chapter_Name;
    }

    public String getSubChapter_Name() {
        return subChapter_Name;
    }

    public void setSubChapter_Name(String subChapter_Name) {
        this.subChapter_Name = subChapter_Name;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }

    public String getVideoDocTeachersNoteURL() {
        return VideoDocTeachersNoteURL;
    }

    public void setVideoDocTeachersNoteURL(String videoDocTeachersNoteURL) {
        VideoDocTeachersNoteURL = videoDocTeachersNoteURL;
    }

    public String getURLName() {
        return URLName;
    }

    /**
     * The parameter shares the field's exact name URLName, so the this qualifier is required to
     * reach the field rather than reassign the parameter.
     */
    public void setURLName(String URLName) {
        this.URLName = URLName;
    }

    public String getLiveClassDate() {
        return LiveClassDate;
    }

    public void setLiveClassDate(String liveClassDate) {
        LiveClassDate = liveClassDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(String start_Time) {
        this.start_Time = start_Time;
    }

    public String getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(String end_Time) {
        this.end_Time = end_Time;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTopics() {
        return Topics;
    }

    public void setTopics(String topics) {
        Topics = topics;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getDocURL() {
        return DocURL;
    }

    public void setDocURL(String docURL) {
        DocURL = docURL;
    }

    public String getTeacherURL() {
        return TeacherURL;
    }

    public void setTeacherURL(String teacherURL) {
        TeacherURL = teacherURL;
    }

    public String getNotesURL() {
        return NotesURL;
    }

    public void setNotesURL(String notesURL) {
        NotesURL = notesURL;
    }

    public String getTextBookName() {
        return TextBookName;
    }

    public void setTextBookName(String textBookName) {
        TextBookName = textBookName;
    }

    public int getLogin_Id() {
        return login_Id;
    }

    public void setLogin_Id(int login_Id) {
        this.login_Id = login_Id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isAttachmentToggle() {
        return attachmentToggle;
    }

    /**
     * Stores the flag without touching is_attachment.
     */
    public void setAttachmentToggle(boolean attachmentToggle) {
        this.attachmentToggle = attachmentToggle;
    }

    public String getClass_Name() {
        return class_Name;
    }

    public void setClass_Name(String class_Name) {
        this.class_Name = class_Name;
    }

    public String getBranch_Name() {
        return branch_Name;
    }

    public void setBranch_Name(String branch_Name) {
        this.branch_Name = branch_Name;
    }

    /**
     * Reads file_name, the lower-case field written by setFile_name, independent of file_Name.
     */
    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getSection_Id() {
        return section_Id;
    }

    public void setSection_Id(int section_Id) {
        this.section_Id = section_Id;
    }

    public String getSection_Name() {
        return section_Name;
    }

    public void setSection_Name(String section_Name) {
        this.section_Name = section_Name;
    }

    public int getAssignment_Id() {
        return assignment_Id;
    }

    /**
     * Overwrites any previous identifier; repeated calls keep only the last value.
     */
    public void setAssignment_Id(int assignment_Id) {
        this.assignment_Id = assignment_Id;
    }
}
