/*
 * Holds one record of school content data as a plain mutable bean. Every field is private and is
 * reached only through a public getter and setter pair, and each of these returns or stores the
 * value exactly as given. No accessor validates, converts or derives anything, and no field
 * depends on another, so callers may set and read them in any order. Dates, times, sizes and
 * durations are kept as text, so any parsing or formatting is left to the code that reads them.
 */
package com.drarevel.school.modal;

public class ImagelistModel {

    /**
     * The int fields start at 0 and keep it until set, so a getter returning 0 cannot tell an
     * unset field from a stored zero. Both subject_Id and Subject_Id are declared; the
     * getSubject_Id/setSubject_Id pair is bound to the capitalised Subject_Id.
     */
    private int Id,org_Id,academic_Id,class_Id,subject_Id,Subject_Id,assignment_Id,is_attachment,Chaper_No,branch_Id,chapter_Id,is_Active,subChapter_Order,subChapter_Id,Status,section_Id;
    /**
     * These String fields all start as null, with or without the explicit = null initialiser, so
     * every getter here returns null until its setter has run.
     */
    private String to_Address,msg_Subject,message,assignment_Date,submission_Date,file_Name,file_Size,fileDuration,gen_filename,Chapter_Name = null, subChapter_Name,attachmentURL,VideoDocTeachersNoteURL,URLName,LiveClassDate=null,Remarks = null, start_Time, end_Time, Link, mode = null, Topics = null, Date, videoURL = null, DocURL = null, TeacherURL = null, NotesURL = null, TextBookName = null;
    /**
     * Defaults to false and is independent of the int is_attachment: setting one leaves the other
     * unchanged.
     */
    private boolean attachmentToggle;
    private int login_Id;
    /**
     * subject, subject_Name and msg_Subject are three separate fields, as are file_name here and
     * file_Name above. Their accessors differ only by the case of one letter, so pick the one
     * whose field you mean.
     */
    private String subject = null, class_Name = null, branch_Name = null, file_name = null, section_Name = null, subject_Name = null;

    public int getId() {
        return Id;
    }

    /**
     * The parameter id and the field Id differ only in case, which Java treats as distinct names,
     * so the assignment needs no this prefix.
     */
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

    /**
     * Stored as an int, not a boolean, so any value is kept as given; nothing here limits it to 0
     * or 1.
     */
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

    /**
     * Size is held as text with no unit or numeric check, so "2 MB" and "2048" are both stored
     * unchanged.
     */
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

    /**
     * The accessor names keep the Chaper_No spelling of the field, so callers must use it as
     * written.
     */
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

    /**
     * Like is_attachment, any int is accepted; what its values mean is left to the callers.
     */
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

    /**
     * Assigns the capitalised Status field; the lower-case parameter status is a different name.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getChapter_Name() {
        return Chapter_Name;
    }

    public void setChapter_Name(String Chapter_Name) {
        this.Chapter_Name = Chapter_Name;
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

    public void setVideoDocTeachersNoteURL(String VideoDocTeachersNoteURL) {
        this.VideoDocTeachersNoteURL = VideoDocTeachersNoteURL;
    }


    public String getURLName() {
        return URLName;
    }

    public void setURLName(String URLName) {
        this.URLName = URLName;
    }


    /**
     * LiveClassDate and the later Date field are separate strings; setting one does not fill the
     * other.
     */
    public String getLiveClassDate() {
        return LiveClassDate;
    }

    public void setLiveClassDate(String LiveClassDate) {
        this.LiveClassDate = LiveClassDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getStart_Time() {
        return start_Time;
    }

    /**
     * start_Time and end_Time are set independently with no ordering check, so a start of "10:00"
     * with an end of "09:00" is stored as given.
     */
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

    public void setLink(String Link) {
        this.Link = Link;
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

    public void setTopics(String Topics) {
        this.Topics = Topics;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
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

    public void setDocURL(String DocURL) {
        this.DocURL = DocURL;
    }

    public String getTeacherURL() {
        return TeacherURL;
    }

    public void setTeacherURL(String TeacherURL) {
        this.TeacherURL = TeacherURL;
    }

    public String getNotesURL() {
        return NotesURL;
    }

    public void setNotesURL(String NotesURL) {
        this.NotesURL = NotesURL;
    }

    public String getTextBookName() {
        return TextBookName;
    }

    public void setTextBookName(String TextBookName) {
        this.TextBookName = TextBookName;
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

    /**
     * Uses the is- prefix for a boolean getter, following the JavaBeans naming rule, while the
     * setter keeps the set- prefix.
     */
    public boolean isAttachmentToggle() {
        return attachmentToggle;
    }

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

    public String getFile_name() {
        return file_name;
    }

    /**
     * Writes the lower-case file_name field; setFile_Name writes file_Name, and the two values
     * never affect each other.
     */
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

    /**
     * Returns assignment_Id, which stays 0 until setAssignment_Id is called.
     */
    public int getAssignment_Id() {
        return assignment_Id;
    }

    public void setAssignment_Id(int assignment_Id) {
        this.assignment_Id = assignment_Id;
    }
}
