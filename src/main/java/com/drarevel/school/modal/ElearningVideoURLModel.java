/*
 * Carries e-learning content and class data as a plain mutable bean: ids, names, URLs, dates and
 * file details sit in private fields, most of them read and written through a matching getter and
 * setter. No method checks, converts or links one field to another, so whatever a caller sets
 * comes back unchanged. A field that was never set reads as 0, false or null according to its Java
 * type. Dates, times and file sizes are held as strings, so any parsing or formatting falls to the
 * code that fills or reads the object.
 */
package com.drarevel.school.modal;

public class ElearningVideoURLModel {
	/**
	 * Integer ids default to 0 until set, so a 0 read back looks the same as an id that was never
	 * assigned. Subject_Id and subject_Id are two separate fields that differ only in case, and
	 * getSubject_Id and setSubject_Id use the capitalised one.
	 */
	private int Id,org_Id,academic_Id,class_Id,Subject_Id,login_Id,section_Id,assignment_Id;
	/**
	 * is_attachment, is_Active and Status are plain ints with no bound checked here. is_attachment
	 * is not tied to the boolean attachmentToggle declared below, so setting one leaves the other
	 * as it was.
	 */
	private int is_attachment, branch_Id ,Chaper_No ,chapter_Id,is_Active,subChapter_Order,subChapter_Id ,Status ,subject_Id;
	/**
	 * Date, assignment_Date and submission_Date are stored as raw strings with no format enforced.
	 * file_Name here and file_name two lines down are distinct fields, read by getFile_Name and
	 * getFile_name, so setting one leaves the other untouched.
	 */
	private String mode,Topics, Date,videoURL,DocURL,TeacherURL,NotesURL,TextBookName,to_Address,msg_Subject,message,assignment_Date,submission_Date,file_Name;
	private String file_Size,fileDuration,gen_filename,subChapter_Name,LiveClassDate,start_Time,end_Time,Link;
	/**
	 * Chapter_Name and chapter_Name are separate fields, and the Chapter_Name accessors use the
	 * capitalised one. subject and subject_Name are also separate strings with their own
	 * accessors, and neither is derived from Subject_Id.
	 */
	private String URLName,VideoDocTeachersNoteURL,Chapter_Name = null,attachmentURL,subject,class_Name,branch_Name,file_name,section_Name,subject_Name,chapter_Name;
	private boolean attachmentToggle;
	/**
	 * The explicit null is the same value any unset String field already has, so getRemarks
	 * returns null until setRemarks runs.
	 */
	private String Remarks = null;

	/**
	 * Id and several other fields start with a capital letter, so their setters assign them
	 * without this.; the lowercase parameter is a different name.
	 */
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

	/**
	 * Returns the capitalised Subject_Id; subject_Id has no accessor of its own.
	 */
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

	public int getIs_attachment() {
		return is_attachment;
	}

	public void setIs_attachment(int is_attachment) {
		this.is_attachment = is_attachment;
	}

	/**
	 * Reads file_Name; getFile_name further down reads the separate file_name field.
	 */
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

	/**
	 * Reads Chapter_Name, so a value held in chapter_Name never comes back from here.
	 */
	public String getChapter_Name() {
		return Chapter_Name;
	}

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
	 * Needs this. because the parameter has exactly the field's name and would otherwise assign to
	 * itself.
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

	/**
	 * Date is a String field, not java.util.Date, and comes back exactly as it was set.
	 */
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

	/**
	 * The boolean getter uses the is prefix, so bean tools see the property as attachmentToggle.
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

	public void setAssignment_Id(int assignment_Id) {
		this.assignment_Id = assignment_Id;
	}
}
