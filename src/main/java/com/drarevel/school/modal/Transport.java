/*
 * Describes one student's transport arrangement as read from JSON by Gson. Each field is bound to
 * a JSON key through @SerializedName, and the class adds only plain getters and setters. Fields
 * come in two mirrored groups, pickup and drop, each with route, driver, helper, contact numbers,
 * stop, time and bus number. The groups are independent, and no value is copied from one to the
 * other.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

public class Transport {

    /**
     * orgId, academicId and studentId use boxed Integer, so a key absent from the JSON leaves them
     * null rather than 0. Unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("orgId")
    private Integer orgId;
    @SerializedName("academicId")
    private Integer academicId;
    @SerializedName("studentId")
    private Integer studentId;
    /**
     * Id is a primitive long, so unlike the Integer ids above it reads 0 when the key is missing.
     * Its key is "Id" with a capital I, and Gson matches keys case-sensitively.
     */
    @SerializedName("Id")
    private long Id;
    /**
     * Route numbers are Strings, so letters or leading zeros keep their exact text.
     */
    @SerializedName("pickup_routeNo")
    private String pickup_routeNo;
    @SerializedName("pickup_driver")
    private String pickup_driver;
    /**
     * Mobile numbers stay Strings, so a leading zero or plus sign is not lost as it would be in a
     * numeric type.
     */
    @SerializedName("pickup_drivermobile")
    private String pickup_drivermobile;
    @SerializedName("pickup_helper")
    private String pickup_helper;
    @SerializedName("pickup_helpermobile")
    private String pickup_helpermobile;
    @SerializedName("pickupstop")
    private String pickupstop;
    /**
     * Times are kept as the raw JSON text. Nothing here parses them or compares pickup with drop.
     */
    @SerializedName("pickup_Time")
    private String pickup_Time;
    /**
     * The key is pickUp_Bus_No with a capital U, unlike the other pickup keys. The field can be
     * renamed only because the annotation fixes the JSON key, and that annotation value must keep
     * matching the spelling in the incoming JSON.
     */
    @SerializedName("pickUp_Bus_No")
    private String pickUp_Bus_No;
    @SerializedName("drop_routeNo")
    private String drop_routeNo;
    @SerializedName("drop_driver")
    private String drop_driver;
    @SerializedName("drop_drivermobile")
    private String drop_drivermobile;
    @SerializedName("drop_helper")
    private String drop_helper;
    @SerializedName("drop_helpermobile")
    private String drop_helpermobile;
    @SerializedName("dropstop")
    private String dropstop;
    /**
     * drop_Time mirrors pickup_Time as unparsed text, so any formatting or ordering of the two
     * happens outside this class.
     */
    @SerializedName("drop_Time")
    private String drop_Time;
    @SerializedName("drop_Bus_No")
    private String drop_Bus_No;

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getAcademicId() {
        return academicId;
    }

    public void setAcademicId(Integer academicId) {
        this.academicId = academicId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    /**
     * Returns the primitive long, so a missing "Id" key comes back as 0, not null, and callers
     * cannot tell it from a real 0.
     */
    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getPickup_routeNo() {
        return pickup_routeNo;
    }

    public void setPickup_routeNo(String pickup_routeNo) {
        this.pickup_routeNo = pickup_routeNo;
    }

    public String getPickup_driver() {
        return pickup_driver;
    }

    public void setPickup_driver(String pickup_driver) {
        this.pickup_driver = pickup_driver;
    }

    public String getPickup_drivermobile() {
        return pickup_drivermobile;
    }

    public void setPickup_drivermobile(String pickup_drivermobile) {
        this.pickup_drivermobile = pickup_drivermobile;
    }

    public String getPickup_helper() {
        return pickup_helper;
    }

    public void setPickup_helper(String pickup_helper) {
        this.pickup_helper = pickup_helper;
    }

    public String getPickup_helpermobile() {
        return pickup_helpermobile;
    }

    public void setPickup_helpermobile(String pickup_helpermobile) {
        this.pickup_helpermobile = pickup_helpermobile;
    }

    public String getPickupstop() {
        return pickupstop;
    }

    public void setPickupstop(String pickupstop) {
        this.pickupstop = pickupstop;
    }

    public String getPickup_Time() {
        return pickup_Time;
    }

    public void setPickup_Time(String pickup_Time) {
        this.pickup_Time = pickup_Time;
    }

    public String getPickUp_Bus_No() {
        return pickUp_Bus_No;
    }

    public void setPickUp_Bus_No(String pickUp_Bus_No) {
        this.pickUp_Bus_No = pickUp_Bus_No;
    }

    public String getDrop_routeNo() {
        return drop_routeNo;
    }

    public void setDrop_routeNo(String drop_routeNo) {
        this.drop_routeNo = drop_routeNo;
    }

    public String getDrop_driver() {
        return drop_driver;
    }

    public void setDrop_driver(String drop_driver) {
        this.drop_driver = drop_driver;
    }

    public String getDrop_drivermobile() {
        return drop_drivermobile;
    }

    public void setDrop_drivermobile(String drop_drivermobile) {
        this.drop_drivermobile = drop_drivermobile;
    }

    public String getDrop_helper() {
        return drop_helper;
    }

    public void setDrop_helper(String drop_helper) {
        this.drop_helper = drop_helper;
    }

    public String getDrop_helpermobile() {
        return drop_helpermobile;
    }

    public void setDrop_helpermobile(String drop_helpermobile) {
        this.drop_helpermobile = drop_helpermobile;
    }

    public String getDropstop() {
        return dropstop;
    }

    public void setDropstop(String dropstop) {
        this.dropstop = dropstop;
    }

    public String getDrop_Time() {
        return drop_Time;
    }

    public void setDrop_Time(String drop_Time) {
        this.drop_Time = drop_Time;
    }

    public String getDrop_Bus_No() {
        return drop_Bus_No;
    }

    public void setDrop_Bus_No(String drop_Bus_No) {
        this.drop_Bus_No = drop_Bus_No;
    }

}
