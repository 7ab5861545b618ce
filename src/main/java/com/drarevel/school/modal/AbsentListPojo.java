/*
 * Holds one attendance record as a mutable bean: organisation and academic ids, the transport
 * route and bus, the driver's name, staff id and contact type, a network address and user name, a
 * presence flag and date, and the student's name, admission number, class, branch, section and
 * mobile number, plus a mode string. Every member is a plain field with a getter and setter pair.
 * Nothing is validated, converted or derived, so whatever a caller sets is exactly what a later
 * getter returns.
 */
package com.drarevel.school.modal;

public class AbsentListPojo {
    /**
     * Numeric ids start at 0 until set, so this class alone cannot tell an unset id from a real id
     * of 0.
     */
    private int org_Id;
    private int academic_Id;
    private int route_Id;
    /**
     * String fields start as null whether or not they carry an explicit null initializer, and no
     * getter substitutes an empty string.
     */
    private String Route_No = null;
    private String bus_Reg_No = null;
    private int bus_Id;

    private String driver_name = null;
    private int staff_Id;
    private int driver_ContactType;

    private String ip_Address = null;
    private String user_name = null;

    /**
     * Presence is kept as an int with no range check, so callers must agree on which values mean
     * present and absent.
     */
    private int is_present;
    /**
     * The attendance date stays a raw string; no parsing or format check happens here.
     */
    private String dateOfAttd;
    private String Student_Name;
    private String admission_no;
    private String class_Name;
    private String branch_Name;
    private String section_Name;
    private String Mobile_number;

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

    public int getRoute_Id() {
        return route_Id;
    }

    public void setRoute_Id(int route_Id) {
        this.route_Id = route_Id;
    }

    public String getRoute_No() {
        return Route_No;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment writes the field without needing this.
     */
    public void setRoute_No(String route_No) {
        Route_No = route_No;
    }

    public String getBus_Reg_No() {
        return bus_Reg_No;
    }

    public void setBus_Reg_No(String bus_Reg_No) {
        this.bus_Reg_No = bus_Reg_No;
    }

    public int getBus_Id() {
        return bus_Id;
    }

    public void setBus_Id(int bus_Id) {
        this.bus_Id = bus_Id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public int getStaff_Id() {
        return staff_Id;
    }

    public void setStaff_Id(int staff_Id) {
        this.staff_Id = staff_Id;
    }

    public int getDriver_ContactType() {
        return driver_ContactType;
    }

    public void setDriver_ContactType(int driver_ContactType) {
        this.driver_ContactType = driver_ContactType;
    }

    public String getIp_Address() {
        return ip_Address;
    }

    public void setIp_Address(String ip_Address) {
        this.ip_Address = ip_Address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getIs_present() {
        return is_present;
    }

    public void setIs_present(int is_present) {
        this.is_present = is_present;
    }

    public String getDateOfAttd() {
        return dateOfAttd;
    }

    public void setDateOfAttd(String dateOfAttd) {
        this.dateOfAttd = dateOfAttd;
    }

    public String getStudent_Name() {
        return Student_Name;
    }

    public void setStudent_Name(String student_Name) {
        Student_Name = student_Name;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public void setAdmission_no(String admission_no) {
        this.admission_no = admission_no;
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

    public String getSection_Name() {
        return section_Name;
    }

    public void setSection_Name(String section_Name) {
        this.section_Name = section_Name;
    }

    public String getMobile_number() {
        return Mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        Mobile_number = mobile_number;
    }



    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
