/*
 * Carries one staff attendance record for a day. It holds biometric, company, academic, attendance
 * and month ids; the staff member's id, number, names and mobile; shift and clock times, presence,
 * lateness, early leaving, hours worked, OT and OS; and IP address, user name and mode. Times and
 * durations are kept as text exactly as set. No getter or setter computes, parses or checks
 * anything, so any formatting or arithmetic on these values is left to the caller.
 */
package com.drarevel.school.modal;

public class StaffTakeGetAttendModal {
    /**
     * The ids here are floats, which hold whole numbers exactly only up to 16,777,216; staff_Id
     * alone is an int.
     */
    private float biometric_Id;
    private float comp_Id;
    private float academic_Id;
    private float attendance_Id;
    private String date_Of_Attd;
    private int staff_Id;
    private String staff_No;
    private String shift_Start;
    private String in_Time;
    private String out_Time;
    private String shift_End;
    /**
     * is_Present is an int here, while StaffTakeAttendModal's Data keeps it as a float, so copying
     * between them needs a cast, e.g. (int) 1.0f gives 1.
     */
    private int is_Present;
    private String late_Time;
    private String early_Left;
    private String hours_Worked;
    private String OT;
    private String OS;
    private float month_Id;
    /**
     * IP_address, user_name, mode, mob_No and staffName start explicitly null, the same value the
     * other String fields get by default.
     */
    private String IP_address=null;
    private String user_name=null;
    private String mode=null;
    /**
     * staff_Name and staffName are two separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String staff_Name;
    private String mob_No=null;
    private String staffName=null;

    public float getBiometric_Id(){
        return biometric_Id;
    }
    public float getComp_Id(){
      return comp_Id;
    }
    public float getAcademic_Id(){
       return academic_Id;
    }
    public float getAttendance_Id(){
       return attendance_Id;
    }
    public String getDate_Of_Attd(){
        return date_Of_Attd;
    }
    public int getStaff_Id(){
        return staff_Id;
    }
    public String getStaff_No(){
        return staff_No;
    }
    public String getShift_Start(){
        return shift_Start;
    }
    public String getIn_Time(){
        return in_Time;
    }
    public String getOut_Time(){
        return out_Time;
    }
    public String getShift_End(){
        return shift_End;
    }
    /**
     * Returns 0 until set, since an int field starts at 0.
     */
    public int getIs_Present(){
        return is_Present;
    }
    public String getLate_Time(){
        return late_Time;
    }
    public String getEarly_Left(){
        return early_Left;
    }
    public String getHours_Worked(){
        return hours_Worked;
    }
    public String getOT(){
        return OT;
    }
    public String getOS(){
      return OS;
    }
    public float getMonth_Id(){
        return month_Id;
    }
    public String getIP_address(){
        return IP_address;
    }
    public String getUser_name(){
        return user_name;
    }
    public String getMode(){
        return mode;
    }
    public String getStaff_Name(){
        return staff_Name;
    }
    public String getMob_No(){
        return mob_No;
    }
    public String getStaffName(){
        return staffName;
    }





    public void setBiometric_Id(float biometric_Id) {
        this.biometric_Id = biometric_Id;
    }

    public void setComp_Id(float comp_Id) {
        this.comp_Id = comp_Id;
    }

    public void setAcademic_Id(float academic_Id) {
        this.academic_Id = academic_Id;
    }

    public void setAttendance_Id(float attendance_Id) {
        this.attendance_Id = attendance_Id;
    }

    public void setDate_Of_Attd(String date_Of_Attd) {
        this.date_Of_Attd = date_Of_Attd;
    }

    public void setStaff_Id(int staff_Id) {
        this.staff_Id = staff_Id;
    }

    public void setStaff_No(String staff_No) {
        this.staff_No = staff_No;
    }

    public void setShift_Start(String shift_Start) {
        this.shift_Start = shift_Start;
    }

    public void setIn_Time(String in_Time) {
        this.in_Time = in_Time;
    }

    public void setOut_Time(String out_Time) {
        this.out_Time = out_Time;
    }

    public void setShift_End(String shift_End) {
        this.shift_End = shift_End;
    }

    public void setIs_Present(int is_Present) {
        this.is_Present = is_Present;
    }

    public void setLate_Time(String late_Time) {
        this.late_Time = late_Time;
    }

    public void setEarly_Left(String early_Left) {
        this.early_Left = early_Left;
    }

    public void setHours_Worked(String hours_Worked) {
        this.hours_Worked = hours_Worked;
    }

    /**
     * Assigns the uppercase OT field; the parameter differs only in case, so no this. prefix is
     * needed.
     */
    public void setOT(String ot) {
        OT = ot;
    }

    public void setOS(String os) {
        OS = os;
    }

    public void setMonth_Id(float month_Id) {
        this.month_Id = month_Id;
    }

    public void setIP_address(String ip_address) {
        IP_address = ip_address;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStaff_Name(String staff_Name) {
        this.staff_Name = staff_Name;
    }

    public void setMob_No(String mob_No) {
        this.mob_No = mob_No;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
