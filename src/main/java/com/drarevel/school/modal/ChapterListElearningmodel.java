/*
 * Holds one chapter record as a mutable bean. It carries ids for organisation, academic year,
 * class, branch, subject and chapter, plus a name, an order, a date span, a duration and day
 * count, six planning texts, an active flag, and user, IP address and mode strings. Every accessor
 * reads or writes one field directly with no checks, so any value set is returned unchanged and
 * callers own all validation.
 */
package com.drarevel.school.modal;

public class ChapterListElearningmodel {

    /**
     * All eight int fields start at 0 until set, so a 0 from a getter cannot be told apart from a
     * value that was never assigned.
     */
    private int org_Id, academic_Id, class_Id, branch_Id, subject_Id, chapter_Id, chapter_Order, No_of_days;
    /**
     * Dates are kept as plain strings. Nothing here parses them or checks that from_Date comes
     * before to_Date, so their format is whatever the caller supplies.
     */
    private String chapter_Name, from_Date, to_Date;
    /**
     * duration and No_of_days are independent fields; neither setter derives or updates the other.
     */
    private int duration;
    /**
     * The explicit null initialisers match Java's default for reference fields, so these texts
     * stay null, not empty, until a setter runs.
     */
    private String objectives = null;
    private String materials = null;
    private String resources = null;
    private String assignment = null;
    private String evaluation = null;
    private String notes = null;
    /**
     * is_Active is an int rather than a boolean, so any integer is accepted, and the class gives
     * no meaning to particular values.
     */
    private int is_Active;
    private String user_name = null;
    private String IP_address = null;
    private String mode = null;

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

    public int getBranch_Id() {
        return branch_Id;
    }

    public void setBranch_Id(int branch_Id) {
        this.branch_Id = branch_Id;
    }

    public int getSubject_Id() {
        return subject_Id;
    }

    public void setSubject_Id(int subject_Id) {
        this.subject_Id = subject_Id;
    }

    public int getChapter_Id() {
        return chapter_Id;
    }

    public void setChapter_Id(int chapter_Id) {
        this.chapter_Id = chapter_Id;
    }

    public String getChapter_Name() {
        return chapter_Name;
    }

    public void setChapter_Name(String chapter_Name) {
        this.chapter_Name = chapter_Name;
    }

    public int getChapter_Order() {
        return chapter_Order;
    }

    public void setChapter_Order(int chapter_Order) {
        this.chapter_Order = chapter_Order;
    }

    public String getFrom_Date() {
        return from_Date;
    }

    public void setFrom_Date(String from_Date) {
        this.from_Date = from_Date;
    }

    public String getTo_Date() {
        return to_Date;
    }

    public void setTo_Date(String to_Date) {
        this.to_Date = to_Date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNo_of_days() {
        return No_of_days;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without this.
     */
    public void setNo_of_days(int no_of_days) {
        No_of_days = no_of_days;
    }

    public String getObjectives() {
        return objectives;
    }

    public void setObjectives(String objectives) {
        this.objectives = objectives;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getAssignment() {
        return assignment;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getIs_Active() {
        return is_Active;
    }

    public void setIs_Active(int is_Active) {
        this.is_Active = is_Active;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIP_address() {
        return IP_address;
    }

    public void setIP_address(String IP_address) {
        this.IP_address = IP_address;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
