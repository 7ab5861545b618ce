/*
 * Describes one sub-chapter record. It holds organisation, academic, class, branch, section,
 * subject, chapter and sub-chapter ids; subject, chapter and sub-chapter names; an order, a
 * from/to date pair, duration and day count; four counters; six planning texts; an active flag;
 * and user name, IP address, mode and modified date. Each getter returns its field unchanged and
 * each setter overwrites it. Nothing is validated, computed or linked, so setting from_Date and
 * to_Date does not update duration or No_of_days.
 */
package com.drarevel.school.modal;

public class SubChapterMasterDetailsModel {
    /**
     * Every int field starts at 0, so an id or count that was never set cannot be told apart from
     * a real 0.
     */
    private int org_Id;
    private int academic_Id;
    private int class_Id;
    private int branch_Id;
    private int subject_Id;
    private int chapter_Id;
    private int subChapter_Id;
    /**
     * subject_Name and chapter_Name start explicitly null, as do mode and the six text fields from
     * objectives to notes; the remaining Strings are null by default too.
     */
    private String subject_Name=null;
    private String chapter_Name=null;
    private String subChapter_Name;
    /**
     * subChapter_Order is stored as given; the class neither keeps sub-chapters sorted nor checks
     * that orders are unique.
     */
    private int subChapter_Order;
    /**
     * from_Date, to_Date and modified_Date are text, so any format is accepted and compareTo works
     * character by character, e.g. "2" sorts after "10".
     */
    private String from_Date;
    private String to_Date;
    private int duration;
    /**
     * No_of_days starts with a capital and its setter's parameter has the same name, so the this.
     * prefix is what makes the assignment reach the field.
     */
    private int No_of_days;
    /**
     * lesson_completed, lesson_corrected, notes_given and slip_Test are plain ints; nothing limits
     * them to 0 or 1.
     */
    private int lesson_completed;
    private int lesson_corrected;
    private int notes_given;
    private int slip_Test;
    private int section_Id;
    private String objectives=null;
    private String materials=null;
    private String resources=null;
    private String assignment=null;
    private String evaluation=null;
    private String notes=null;
    /**
     * is_Active is an int, not a boolean, so any value can be stored, and this class gives no
     * value a special meaning.
     */
    private int is_Active;
    private String user_name;
    private String IP_address;
    private String mode=null;
    private String modified_Date;

    public int getOrg_Id(){
        return org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.org_Id = org_Id;
    }

    public int getAcademic_Id(){
        return academic_Id;
    }

    public void setAcademic_Id(int academic_Id) {
        this.academic_Id = academic_Id;
    }

    public int getClass_Id(){
        return class_Id;
    }

    public void setClass_Id(int class_Id) {
        this.class_Id = class_Id;
    }

    public int getBranch_Id(){
        return branch_Id;
    }

    public void setBranch_Id(int branch_Id) {
        this.branch_Id = branch_Id;
    }

    public int getSubject_Id(){
        return subject_Id;
    }

    public void setSubject_Id(int subject_Id) {
        this.subject_Id = subject_Id;
    }

    public int getChapter_Id(){
        return chapter_Id;
    }

    public void setChapter_Id(int chapter_Id) {
        this.chapter_Id = chapter_Id;
    }

    public int getSubChapter_Id(){
        return subChapter_Id;
    }

    public void setSubChapter_Id(int subChapter_Id) {
        this.subChapter_Id = subChapter_Id;
    }

    public String getSubject_Name(){
        return subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public String getChapter_Name(){
        return chapter_Name;
    }

    public void setChapter_Name(String chapter_Name) {
        this.chapter_Name = chapter_Name;
    }

    public String getSubChapter_Name(){
        return subChapter_Name;
    }

    public void setSubChapter_Name(String subChapter_Name) {
        this.subChapter_Name = subChapter_Name;
    }

    public int getSubChapter_Order(){
        return subChapter_Order;
    }

    public void setSubChapter_Order(int subChapter_Order) {
        this.subChapter_Order = subChapter_Order;
    }

    public String getFrom_Date(){
        return from_Date;
    }

    public void setFrom_Date(String from_Date) {
        this.from_Date = from_Date;
    }

    public String getTo_Date(){
        return to_Date;
    }

    public void setTo_Date(String to_Date) {
        this.to_Date = to_Date;
    }

    public int getDuration(){
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNo_of_days(){
        return No_of_days;
    }

    public void setNo_of_days(int No_of_days) {
        this.No_of_days = No_of_days;
    }


    public int getLesson_completed(){
        return lesson_completed;
    }

    public void setLesson_completed(int lesson_completed) {
        this.lesson_completed = lesson_completed;
    }

    public int getLesson_corrected(){
        return lesson_corrected;
    }

    public void setLesson_corrected(int lesson_corrected) {
        this.lesson_corrected = lesson_corrected;
    }

    public int getNotes_given(){
        return notes_given;
    }

    public void setNotes_given(int notes_given) {
        this.notes_given = notes_given;
    }

    public int getSlip_Test(){
        return slip_Test;
    }

    public void setSlip_Test(int slip_Test) {
        this.slip_Test = slip_Test;
    }

    public int getSection_Id(){
        return section_Id;
    }

    public void setSection_Id(int section_Id) {
        this.section_Id = section_Id;
    }

    public String getObjectives(){
        return objectives;
    }

    public void setObjectives(String objectives) {
        this.objectives = objectives;
    }

    public String getMaterials(){
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getResources(){
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getAssignment(){
        return assignment;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public String getEvaluation(){
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getNotes(){
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getIs_Active(){
        return is_Active;
    }

    public void setIs_Active(int is_Active) {
        this.is_Active = is_Active;
    }

    public String getUser_name(){
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIP_address(){
        return IP_address;
    }

    /**
     * The parameter shadows IP_address, so this. is needed; without it the field would stay null.
     */
    public void setIP_address(String IP_address) {
        this.IP_address = IP_address;
    }

    public String getMode(){
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getModified_Date(){
        return modified_Date;
    }

    public void setModified_Date(String modified_Date) {
        this.modified_Date = modified_Date;
    }
}
