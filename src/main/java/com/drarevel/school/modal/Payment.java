/*
 * Describes one payment record for a student. It pairs organisation, academic, class, section,
 * student, category, duration, type, month and structure ids with their display names and four
 * double amounts. Gson maps each field to the JSON key given in its @SerializedName. The class is
 * Serializable, so whole instances can also be written with Java serialization. Nothing here
 * computes the amounts or checks them against each other; callers set and read each value on its
 * own.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field therefore changes it, and Payment objects serialized before the change no
 * longer read back.
 */
public class Payment implements Serializable {

    /**
     * The explicit no-argument constructor leaves every id and amount at its default: 0 for long
     * and double, and null for Integer and String.
     */
    public Payment() {
    }

    @SerializedName("org_Id")
    private long org_Id;

    @SerializedName("academic_Id")
    private long academic_Id;

    @SerializedName("class_Id")
    private long class_Id;

    @SerializedName("section_Id")
    private long section_Id;

    @SerializedName("student_Id")
    private long student_Id;

    /**
     * category_Id, subCategory_Id, duration_Id and month_Id are Integer rather than long, so they
     * can be null. For example, if the JSON has no month_Id key, getMonth_Id returns null, whereas
     * a missing type_Id leaves getType_Id at 0.
     */
    @SerializedName("category_Id")
    private Integer category_Id;

    @SerializedName("subCategory_Id")
    private Integer subCategory_Id;

    @SerializedName("duration_Id")
    private Integer duration_Id;

    @SerializedName("type_Id")
    private long type_Id;

    @SerializedName("month_Id")
    private Integer month_Id;

    @SerializedName("structure_Id")
    private long structure_Id;

    @SerializedName("class_Name")
    private String class_Name;

    @SerializedName("section_Name")
    private String section_Name;

    @SerializedName("student_Name")
    private String student_Name;

    @SerializedName("category_Name")
    private String category_Name;

    @SerializedName("subCategory_Name")
    private String subCategory_Name;

    @SerializedName("duration_Name")
    private String duration_Name;

    @SerializedName("type_Name")
    private String type_Name;

    /**
     * The four amounts are primitive doubles, so an absent key reads as 0.0 and cannot be told
     * apart from a real zero amount.
     */
    @SerializedName("receipt_Amount")
    private double receipt_Amount;

    @SerializedName("structure_Amount")
    private double structure_Amount;

    @SerializedName("discount_Amount")
    private double discount_Amount;

    @SerializedName("balance_Amount")
    private double balance_Amount;

    public long getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(long org_Id) {
        this.org_Id = org_Id;
    }

    public long getAcademic_Id() {
        return academic_Id;
    }

    public void setAcademic_Id(long academic_Id) {
        this.academic_Id = academic_Id;
    }

    public long getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(long class_Id) {
        this.class_Id = class_Id;
    }

    public long getSection_Id() {
        return section_Id;
    }

    public void setSection_Id(long section_Id) {
        this.section_Id = section_Id;
    }

    public long getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(long student_Id) {
        this.student_Id = student_Id;
    }

    /**
     * Assigning this getter's result to an int unboxes it and throws NullPointerException when
     * category_Id is null; the same holds for the other Integer getters.
     */
    public Integer getCategory_Id() {
        return category_Id;
    }

    public void setCategory_Id(Integer category_Id) {
        this.category_Id = category_Id;
    }

    public Integer getSubCategory_Id() {
        return subCategory_Id;
    }

    public void setSubCategory_Id(Integer subCategory_Id) {
        this.subCategory_Id = subCategory_Id;
    }

    public Integer getDuration_Id() {
        return duration_Id;
    }

    public void setDuration_Id(Integer duration_Id) {
        this.duration_Id = duration_Id;
    }

    public long getType_Id() {
        return type_Id;
    }

    public void setType_Id(long type_Id) {
        this.type_Id = type_Id;
    }

    public Integer getMonth_Id() {
        return month_Id;
    }

    public void setMonth_Id(Integer month_Id) {
        this.month_Id = month_Id;
    }

    public long getStructure_Id() {
        return structure_Id;
    }

    public void setStructure_Id(long structure_Id) {
        this.structure_Id = structure_Id;
    }

    public String getClass_Name() {
        return class_Name;
    }

    public void setClass_Name(String class_Name) {
        this.class_Name = class_Name;
    }

    public String getSection_Name() {
        return section_Name;
    }

    public void setSection_Name(String section_Name) {
        this.section_Name = section_Name;
    }

    public String getStudent_Name() {
        return student_Name;
    }

    public void setStudent_Name(String student_Name) {
        this.student_Name = student_Name;
    }

    public String getCategory_Name() {
        return category_Name;
    }

    public void setCategory_Name(String category_Name) {
        this.category_Name = category_Name;
    }

    public String getSubCategory_Name() {
        return subCategory_Name;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        this.subCategory_Name = subCategory_Name;
    }

    public String getDuration_Name() {
        return duration_Name;
    }

    public void setDuration_Name(String duration_Name) {
        this.duration_Name = duration_Name;
    }

    public String getType_Name() {
        return type_Name;
    }

    public void setType_Name(String type_Name) {
        this.type_Name = type_Name;
    }

    /**
     * receipt_Amount is returned exactly as stored, with no rounding applied here.
     */
    public double getReceipt_Amount() {
        return receipt_Amount;
    }

    public void setReceipt_Amount(double receipt_Amount) {
        this.receipt_Amount = receipt_Amount;
    }

    public double getStructure_Amount() {
        return structure_Amount;
    }

    public void setStructure_Amount(double structure_Amount) {
        this.structure_Amount = structure_Amount;
    }

    public double getDiscount_Amount() {
        return discount_Amount;
    }

    public void setDiscount_Amount(double discount_Amount) {
        this.discount_Amount = discount_Amount;
    }

    public double getBalance_Amount() {
        return balance_Amount;
    }

    public void setBalance_Amount(double balance_Amount) {
        this.balance_Amount = balance_Amount;
    }

}
