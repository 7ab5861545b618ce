/*
 * Describes one receipt against a student: organisation, academic, class, section and student ids,
 * a receipt code, date, amount and mode, cheque and dd numbers and dates, a reference code, a
 * payment date, and bank and branch names. Gson reads and writes each field under its
 * @SerializedName key, and the class is Serializable for Java object streams. Every value is
 * stored as given; no field is parsed or validated here.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor and no serialVersionUID are declared. The compiler therefore supplies a
 * no-argument constructor, and Java derives the serial id from the class shape, which any field
 * change alters.
 */
public class Receipt implements Serializable {

    /**
     * All ids, the receipt code and the mode are Integer, so each can be null, and unboxing a null
     * one into an int throws NullPointerException.
     */
    @SerializedName("org_Id")
    private Integer org_Id;

    @SerializedName("academic_Id")
    private Integer academic_Id;

    @SerializedName("class_Id")
    private Integer class_Id;

    @SerializedName("section_Id")
    private Integer section_Id;

    @SerializedName("student_Id")
    private Integer student_Id;

    @SerializedName("receipt_Code")
    private Integer receipt_Code;

    /**
     * receipt_Date, cheque_Date, dd_Date and payment_Date are plain strings in whatever format the
     * producer sent. Comparing them as strings orders them correctly only if they all share a
     * sortable format.
     */
    @SerializedName("receipt_Date")
    private String receipt_Date;

    /**
     * receipt_Amount is the only primitive numeric field, so a missing key leaves it at 0.0 rather
     * than null.
     */
    @SerializedName("receipt_Amount")
    private double receipt_Amount;

    /**
     * Nothing in this class ties receipt_Mode to which of the cheque, dd or reference fields are
     * filled, so all of them can be set together.
     */
    @SerializedName("receipt_Mode")
    private Integer receipt_Mode;

    @SerializedName("cheque_Number")
    private String cheque_Number;

    @SerializedName("cheque_Date")
    private String cheque_Date;

    @SerializedName("dd_Number")
    private String dd_Number;

    @SerializedName("dd_Date")
    private String dd_Date;

    @SerializedName("reference_Code")
    private String reference_Code;

    @SerializedName("payment_Date")
    private String payment_Date;

    @SerializedName("bank_Name")
    private String bank_Name;

    @SerializedName("branch_Name")
    private String branch_Name;

    @SerializedName("student_Name")
    private String student_Name;

    public Integer getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(Integer org_Id) {
        this.org_Id = org_Id;
    }

    public Integer getAcademic_Id() {
        return academic_Id;
    }

    public void setAcademic_Id(Integer academic_Id) {
        this.academic_Id = academic_Id;
    }

    public Integer getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(Integer class_Id) {
        this.class_Id = class_Id;
    }

    public Integer getSection_Id() {
        return section_Id;
    }

    public void setSection_Id(Integer section_Id) {
        this.section_Id = section_Id;
    }

    public Integer getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(Integer student_Id) {
        this.student_Id = student_Id;
    }

    public Integer getReceipt_Code() {
        return receipt_Code;
    }

    public void setReceipt_Code(Integer receipt_Code) {
        this.receipt_Code = receipt_Code;
    }

    public String getReceipt_Date() {
        return receipt_Date;
    }

    public void setReceipt_Date(String receipt_Date) {
        this.receipt_Date = receipt_Date;
    }

    public double getReceipt_Amount() {
        return receipt_Amount;
    }

    public void setReceipt_Amount(double receipt_Amount) {
        this.receipt_Amount = receipt_Amount;
    }

    public Integer getReceipt_Mode() {
        return receipt_Mode;
    }

    public void setReceipt_Mode(Integer receipt_Mode) {
        this.receipt_Mode = receipt_Mode;
    }

    public String getCheque_Number() {
        return cheque_Number;
    }

    public void setCheque_Number(String cheque_Number) {
        this.cheque_Number = cheque_Number;
    }

    public String getCheque_Date() {
        return cheque_Date;
    }

    public void setCheque_Date(String cheque_Date) {
        this.cheque_Date = cheque_Date;
    }

    public String getDd_Number() {
        return dd_Number;
    }

    public void setDd_Number(String dd_Number) {
        this.dd_Number = dd_Number;
    }

    public String getDd_Date() {
        return dd_Date;
    }

    public void setDd_Date(String dd_Date) {
        this.dd_Date = dd_Date;
    }

    public String getReference_Code() {
        return reference_Code;
    }

    public void setReference_Code(String reference_Code) {
        this.reference_Code = reference_Code;
    }

    public String getPayment_Date() {
        return payment_Date;
    }

    public void setPayment_Date(String payment_Date) {
        this.payment_Date = payment_Date;
    }

    public String getBank_Name() {
        return bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        this.bank_Name = bank_Name;
    }

    public String getBranch_Name() {
        return branch_Name;
    }

    public void setBranch_Name(String branch_Name) {
        this.branch_Name = branch_Name;
    }

    public String getStudent_Name() {
        return student_Name;
    }

    public void setStudent_Name(String student_Name) {
        this.student_Name = student_Name;
    }

}
