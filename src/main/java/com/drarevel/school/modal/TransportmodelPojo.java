/*
 * Holds one transport record as a mutable set of values, each with its own getter and setter. No
 * method reads or changes any field other than its own, so callers fill in only the values a given
 * use needs and the rest keep their defaults. Setters store the argument exactly as given, with no
 * checks or conversion. Every String field starts as null and every int field as 0, so null and 0
 * are the only marks of a value that was never set.
 */
package com.drarevel.school.modal;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only one; an instance
 * starts empty and is filled through the setters.
 */
public class TransportmodelPojo
{
    /**
     * These Strings have no initializer and start as null, the same as the explicitly initialized
     * ones below. Route_No, Pickup_reg_number and Drop_reg_number begin with a capital letter,
     * which is why their setters can assign without "this.".
     */
    private String student_Name,user_name,class_Name,section_Name,admission_No,pickup_Route,pickup_Point,pickup_Time,
            drop_Route,drop_Point,drop_Time,mob_No,Route_No,bus_Reg_No,staff_No,mode,Pickup_reg_number,Drop_reg_number;
    /**
     * The explicit null here gives the same starting value Java would assign anyway; it has no
     * other effect.
     */
    private String pickupstop_Name = null;
    private String dropstop_Name = null;
    private String pickuproute_No = null;
    private String droproute_No = null;
    private String bus_Route_No = null;
    private String branch_Name = null;
    private String pickup_Time1 = null;
    private String drop_Time1 = null;
    private String group_Name = null;
    private String slab_Name = null;
    private String father_Mob_No = null;
    private String IP_address = null;
    private String duration = null;
    /**
     * All of these start at 0. is_Active is an int rather than a boolean, so the class accepts any
     * int value for it, not just 0 and 1.
     */
    private int org_Id,master_Id,branch_Id,academic_Id,class_Id,section_Id,staff_Id,student_Id,route_Id,is_Active,bus_Id;
    /**
     * These counts are only stored and returned. Nothing here computes one from another, so
     * pickupcount and dropcount agree with Totalstudent only if the caller sets them that way.
     */
    private int amount,pickuproute_Id,droproute_Id,pickupstop_Id,dropstop_Id,group_Id,slab_Id,Totalstudent,StudentList,VehicleCount,StaffCount,StudentListVehicle,StaffListRoute,StaffListRoutepickup,StaffListRoutedrop,StudentListls,pickupcount,dropcount,pickcountls,dropcountls;
    private String staff_Name = null;
    /**
     * These four Strings have no initializer and start as null.
     */
    private String Picup_driver_name,Picup_driver_mob_num,Drop_driver_name,Drop_driver_mob_num;

    public String getPickup_reg_number() {
        return Pickup_reg_number;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter. That
     * difference lets the bare assignment reach the field; if both names were the same, the line
     * would assign the parameter to itself.
     */
    public void setPickup_reg_number(String pickup_reg_number) {
        Pickup_reg_number = pickup_reg_number;
    }

    public String getDrop_reg_number() {
        return Drop_reg_number;
    }

    public void setDrop_reg_number(String drop_reg_number) {
        Drop_reg_number = drop_reg_number;
    }

    public int getOrg_Id()
    {
        return org_Id;
    }

    public void setOrg_Id(int org_Id)
    {
        this.org_Id = org_Id;
    }

    public int getMaster_Id()
    {
        return master_Id;
    }

    public void setMaster_Id(int master_Id)
    {
        this.master_Id = master_Id;
    }

    public int getStudent_Id()
    {
        return student_Id;
    }

    public void setStudent_Id(int student_Id)
    {
        this.student_Id = student_Id;
    }

    /**
     * amount is an int, so the caller must round any fractional value before setting it.
     */
    public int getAmount()
    {
        return amount;
    }

    public void setAmount(int amount)
    {
        this.amount = amount;
    }

    /**
     * Pickup and drop routes have separate id fields, so one record can hold a different route for
     * each direction. route_Id is a further independent field that neither of these updates.
     */
    public int getPickuproute_Id()
    {
        return pickuproute_Id;
    }

    public void setPickuproute_Id(int pickuproute_Id)
    {
        this.pickuproute_Id = pickuproute_Id;
    }

    public int getDroproute_Id()
    {
        return droproute_Id;
    }

    public void setDroproute_Id(int droproute_Id)
    {
        this.droproute_Id = droproute_Id;
    }

    public int getPickupstop_Id()
    {
        return pickupstop_Id;
    }

    public void setPickupstop_Id(int pickupstop_Id)
    {
        this.pickupstop_Id = pickupstop_Id;
    }

    public int getDropstop_Id()
    {
        return dropstop_Id;
    }

    public void setDropstop_Id(int dropstop_Id)
    {
        this.dropstop_Id = dropstop_Id;
    }

    /**
     * The stop names are stored apart from the stop ids, so setting an id leaves the matching name
     * unchanged.
     */
    public String getPickupstop_Name()
    {
        return pickupstop_Name;
    }

    public void setPickupstop_Name(String pickupstop_Name)
    {
        this.pickupstop_Name = pickupstop_Name;
    }

    public String getDropstop_Name()
    {
        return dropstop_Name;
    }

    public void setDropstop_Name(String dropstop_Name)
    {
        this.dropstop_Name = dropstop_Name;
    }

    public String getPickuproute_No()
    {
        return pickuproute_No;
    }

    public void setPickuproute_No(String pickuproute_No)
    {
        this.pickuproute_No = pickuproute_No;
    }

    public String getDroproute_No()
    {
        return droproute_No;
    }

    public void setDroproute_No(String droproute_No)
    {
        this.droproute_No = droproute_No;
    }

    public int getRoute_Id()
    {
        return route_Id;
    }

    public void setRoute_Id(int route_Id)
    {
        this.route_Id = route_Id;
    }

    /**
     * bus_Route_No, pickuproute_No, droproute_No and Route_No are four separate fields; each
     * getter returns only its own.
     */
    public String getBus_Route_No()
    {
        return bus_Route_No;
    }

    public void setBus_Route_No(String bus_Route_No)
    {
        this.bus_Route_No = bus_Route_No;
    }

    public String getBranch_Name()
    {
        return branch_Name;
    }

    public void setBranch_Name(String branch_Name)
    {
        this.branch_Name = branch_Name;
    }

    public int getBranch_Id()
    {
        return branch_Id;
    }

    public void setBranch_Id(int branch_Id)
    {
        this.branch_Id = branch_Id;
    }

    public int getGroup_Id()
    {
        return group_Id;
    }

    public void setGroup_Id(int group_Id)
    {
        this.group_Id = group_Id;
    }

    /**
     * pickup_Time1 is a separate field from pickup_Time, and neither has a format enforced.
     */
    public String getPickup_Time1()
    {
        return pickup_Time1;
    }

    public void setPickup_Time1(String pickup_Time1)
    {
        this.pickup_Time1 = pickup_Time1;
    }

    public String getDrop_Time1()
    {
        return drop_Time1;
    }

    public void setDrop_Time1(String drop_Time1)
    {
        this.drop_Time1 = drop_Time1;
    }

    public String getGroup_Name()
    {
        return group_Name;
    }

    public void setGroup_Name(String group_Name)
    {
        this.group_Name = group_Name;
    }

    public String getSlab_Name()
    {
        return slab_Name;
    }

    public void setSlab_Name(String slab_Name)
    {
        this.slab_Name = slab_Name;
    }

    public int getSlab_Id()
    {
        return slab_Id;
    }

    public void setSlab_Id(int slab_Id)
    {
        this.slab_Id = slab_Id;
    }

    public String getFather_Mob_No()
    {
        return father_Mob_No;
    }

    public void setFather_Mob_No(String father_Mob_No)
    {
        this.father_Mob_No = father_Mob_No;
    }

    public int getIs_Active()
    {
        return is_Active;
    }

    public void setIs_Active(int is_Active)
    {
        this.is_Active = is_Active;
    }

    /**
     * The address is kept as a plain string and is not parsed or validated.
     */
    public String getIP_address()
    {
        return IP_address;
    }

    public void setIP_address(String IP_address)
    {
        this.IP_address = IP_address;
    }

    public int getSection_Id()
    {
        return section_Id;
    }

    public void setSection_Id(int section_Id)
    {
        this.section_Id = section_Id;
    }

    public int getClass_Id()
    {
        return class_Id;
    }

    public void setClass_Id(int class_Id)
    {
        this.class_Id = class_Id;
    }

    /**
     * duration is kept as text; nothing here parses it into a time amount.
     */
    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public int getAcademic_Id()
    {
        return academic_Id;
    }

    public void setAcademic_Id(int academic_Id)
    {
        this.academic_Id = academic_Id;
    }

    /**
     * Any string is accepted for mode; no set of allowed values is checked.
     */
    public String getMode()
    {
        return mode;
    }

    public void setMode(String mode)
    {
        this.mode = mode;
    }

    public String getStudent_Name()
    {
        return student_Name;
    }

    public void setStudent_Name(String student_Name)
    {
        this.student_Name = student_Name;
    }

    public String getUser_name()
    {
        return user_name;
    }

    public void setUser_name(String user_name)
    {
        this.user_name = user_name;
    }

    public String getClass_Name()
    {
        return class_Name;
    }

    public void setClass_Name(String class_Name)
    {
        this.class_Name = class_Name;
    }

    public String getSection_Name()
    {
        return section_Name;
    }

    public void setSection_Name(String section_Name)
    {
        this.section_Name = section_Name;
    }

    public String getAdmission_No()
    {
        return admission_No;
    }

    public void setAdmission_No(String admission_No)
    {
        this.admission_No = admission_No;
    }

    public String getPickup_Route()
    {
        return pickup_Route;
    }

    public void setPickup_Route(String pickup_Route)
    {
        this.pickup_Route = pickup_Route;
    }

    public String getPickup_Point()
    {
        return pickup_Point;
    }

    public void setPickup_Point(String pickup_Point)
    {
        this.pickup_Point = pickup_Point;
    }

    public String getPickup_Time()
    {
        return pickup_Time;
    }

    public void setPickup_Time(String pickup_Time)
    {
        this.pickup_Time = pickup_Time;
    }

    public String getDrop_Route()
    {
        return drop_Route;
    }

    public void setDrop_Route(String drop_Route)
    {
        this.drop_Route = drop_Route;
    }

    public String getDrop_Point()
    {
        return drop_Point;
    }

    public void setDrop_Point(String drop_Point)
    {
        this.drop_Point = drop_Point;
    }

    public String getDrop_Time()
    {
        return drop_Time;
    }

    public void setDrop_Time(String drop_Time)
    {
        this.drop_Time = drop_Time;
    }

    public int getStaff_Id()
    {
        return staff_Id;
    }

    public void setStaff_Id(int staff_Id)
    {
        this.staff_Id = staff_Id;
    }

    public String getStaff_Name()
    {
        return staff_Name;
    }

    public void setStaff_Name(String staff_Name)
    {
        this.staff_Name = staff_Name;
    }

    public String getMob_No()
    {
        return mob_No;
    }

    public void setMob_No(String mob_No)
    {
        this.mob_No = mob_No;
    }

    /**
     * Reads the capitalized Route_No field, not route_Id or bus_Route_No.
     */
    public String getRoute_No()
    {
        return Route_No;
    }

    public void setRoute_No(String route_No)
    {
        Route_No = route_No;
    }

    public String getBus_Reg_No()
    {
        return bus_Reg_No;
    }

    public void setBus_Reg_No(String bus_Reg_No)
    {
        this.bus_Reg_No = bus_Reg_No;
    }

    public String getStaff_No()
    {
        return staff_No;
    }

    public void setStaff_No(String staff_No)
    {
        this.staff_No = staff_No;
    }

    /**
     * The counts are returned as stored, so a negative value set by a caller comes back unchanged.
     */
    public int getTotalstudent() {
        return Totalstudent;
    }

    public void setTotalstudent(int totalstudent) {
        Totalstudent = totalstudent;
    }

    public int getStudentList() {
        return StudentList;
    }

    public void setStudentList(int studentList) {
        StudentList = studentList;
    }

    public int getVehicleCount() {
        return VehicleCount;
    }

    public void setVehicleCount(int vehicleCount) {
        VehicleCount = vehicleCount;
    }

    public int getStaffCount() {
        return StaffCount;
    }

    public void setStaffCount(int staffCount) {
        StaffCount = staffCount;
    }

    public int getStudentListVehicle() {
        return StudentListVehicle;
    }

    public void setStudentListVehicle(int studentListVehicle) {
        StudentListVehicle = studentListVehicle;
    }

    public int getBus_Id() {
        return bus_Id;
    }

    public void setBus_Id(int bus_Id) {
        this.bus_Id = bus_Id;
    }

    /**
     * StaffListRoute, StaffListRoutepickup and StaffListRoutedrop are independent; setting one
     * does not affect the others.
     */
    public int getStaffListRoute() {
        return StaffListRoute;
    }

    public void setStaffListRoute(int staffListRoute) {
        StaffListRoute = staffListRoute;
    }

    public int getPickupcount() {
        return pickupcount;
    }

    public void setPickupcount(int pickupcount) {
        this.pickupcount = pickupcount;
    }

    public int getDropcount() {
        return dropcount;
    }

    public void setDropcount(int dropcount) {
        this.dropcount = dropcount;
    }

    public int getStudentListls() {
        return StudentListls;
    }

    public void setStudentListls(int studentListls) {
        StudentListls = studentListls;
    }

    /**
     * pickcountls and dropcountls are separate from pickupcount and dropcount and are not derived
     * from them.
     */
    public int getPickcountls() {
        return pickcountls;
    }

    public void setPickcountls(int pickcountls) {
        this.pickcountls = pickcountls;
    }

    public int getDropcountls() {
        return dropcountls;
    }

    public void setDropcountls(int dropcountls) {
        this.dropcountls = dropcountls;
    }

    public int getStaffListRoutepickup() {
        return StaffListRoutepickup;
    }

    public void setStaffListRoutepickup(int staffListRoutepickup) {
        StaffListRoutepickup = staffListRoutepickup;
    }

    public int getStaffListRoutedrop() {
        return StaffListRoutedrop;
    }

    public void setStaffListRoutedrop(int staffListRoutedrop) {
        StaffListRoutedrop = staffListRoutedrop;
    }

    public String getPicup_driver_name() {
        return Picup_driver_name;
    }

    /**
     * Here the parameter has the same name as the field, so "this." is required to write the
     * field; without it the parameter would be assigned to itself.
     */
    public void setPicup_driver_name(String Picup_driver_name) {
        this.Picup_driver_name = Picup_driver_name;
    }

    public String getPicup_driver_mob_num() {
        return Picup_driver_mob_num;
    }

    public void setPicup_driver_mob_num(String Picup_driver_mob_num) {
        this.Picup_driver_mob_num = Picup_driver_mob_num;
    }

    public String getDrop_driver_name() {
        return Drop_driver_name;
    }

    public void setDrop_driver_name(String Drop_driver_name) {
        this.Drop_driver_name = Drop_driver_name;
    }

    public String getDrop_driver_mob_num() {
        return Drop_driver_mob_num;
    }

    public void setDrop_driver_mob_num(String Drop_driver_mob_num) {
        this.Drop_driver_mob_num = Drop_driver_mob_num;
    }
}
