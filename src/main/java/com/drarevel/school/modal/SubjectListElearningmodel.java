/*
 * Carries one subject row. It holds type, organisation, academic, student, exam, term, class,
 * subject, subject-category and sub ids, plus category, class, student first name, subject and
 * subject-category names, a sub value, a maximum mark and a subject order. Values are stored and
 * returned unchanged through plain getters and setters, with no validation.
 */
package com.drarevel.school.modal;

public class SubjectListElearningmodel {
    /**
     * All int fields start at 0, so an unset id, max_Mark or subject_Order reads as 0.
     */
    private int type_Id;
    private int org_Id;
    private int academic_Id;
    private int student_Id;
    private int exam_id;
    /**
     * cat_Name, class_Name, stud_First_Name and subCat_Name start explicitly null; subject_Name is
     * also null until set.
     */
    private String cat_Name=null;
    /**
     * sub_Id and subject_Id are separate fields; setting one leaves the other untouched.
     */
    private int sub_Id;
    private String class_Name=null;
    private String stud_First_Name=null;
    private int sub_Value;
    /**
     * subCat_Id and subCat_Name are independent, so changing the id does not refresh the name.
     */
    private int subCat_Id;
    private String subject_Name;
    private String subCat_Name=null;
    /**
     * term_id and exam_id end in lowercase id, so their accessors are getTerm_id and getExam_id,
     * unlike the _Id pattern elsewhere.
     */
    private int term_id;
    /**
     * max_Mark has no bounds check; a negative or zero value is stored as given.
     */
    private int max_Mark;
    private int subject_Id;
    private int class_Id;
    /**
     * subject_Order is only stored; this class does not sort anything by it.
     */
    private int subject_Order;

    public int getSubCat_Id() {
        return subCat_Id;
    }

    public void setSubCat_Id(int subCat_Id) {
        this.subCat_Id = subCat_Id;
    }

    public int getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(int class_Id) {
        this.class_Id = class_Id;
    }

    public int getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(int student_Id) {
        this.student_Id = student_Id;
    }

    public int getType_Id() {
        return type_Id;
    }

    public void setType_Id(int type_Id) {
        this.type_Id = type_Id;
    }

    public int getSub_Id() {
        return sub_Id;
    }

    public void setSub_Id(int sub_Id) {
        this.sub_Id = sub_Id;
    }

    public int getSub_Value() {
        return sub_Value;
    }

    public void setSub_Value(int sub_Value) {
        this.sub_Value = sub_Value;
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

    public int getSubject_Id() {
        return subject_Id;
    }

    public void setSubject_Id(int subject_Id) {
        this.subject_Id = subject_Id;
    }

    public String getSubCat_Name() {
        return subCat_Name;
    }

    public void setSubCat_Name(String subCat_Name) {
        this.subCat_Name = subCat_Name;
    }

    public String getClass_Name() {
        return class_Name;
    }

    public void setClass_Name(String class_Name) {
        this.class_Name = class_Name;
    }

    public String getStud_First_Name() {
        return stud_First_Name;
    }

    public void setStud_First_Name(String stud_First_Name) {
        this.stud_First_Name = stud_First_Name;
    }

    public String getCat_Name() {
        return cat_Name;
    }

    public void setCat_Name(String cat_Name) {
        this.cat_Name = cat_Name;
    }

    public String getSubject_Name() {
        return subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public int getSubject_Order() {
        return subject_Order;
    }

    public void setSubject_Order(int subject_Order) {
        this.subject_Order = subject_Order;
    }

    public int getTerm_id() {
        return term_id;
    }

    public void setTerm_id(int term_id) {
        this.term_id = term_id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getMax_Mark() {
        return max_Mark;
    }

    public void setMax_Mark(int max_Mark) {
        this.max_Mark = max_Mark;
    }
}
