/*
 * Holds one staff member's row for a yearly report: a serial number, a staff number and name, one
 * String per month ordered from August through July, and present, absent and working-day totals.
 * Each field is read and written only through its own getter and setter, with no checks or
 * conversion. Values therefore stay exactly as set, and every String field is null until its
 * setter runs.
 */
package com.drarevel.school.modal;

public class YearstaffModal {
    /**
     * Serial number stored as a float, so it is 0.0 until setSlNo is called, and a value of 3
     * reads back as 3.0 when turned into text.
     */
    private float SlNo;
    private String staffNo;
    private String staffName;
    /**
     * Month values are kept as text rather than numbers, so any parsing or formatting is left to
     * whoever fills and reads them.
     */
    private String Aug;
    private String Sep;
    private String Oct;
    private String Nov;
    private String Dec;
    private String Jan;
    private String Feb;
    private String Mar;
    private String Apr;
    private String May;
    private String Jun;
    private String Jul;
    /**
     * The three totals are stored on their own; no method here derives them from the month fields,
     * so setting a month leaves the totals unchanged.
     */
    private String TotalPresent;
    private String TotalAbsent;
    private String TotalWorkingday;



    public float getSlNo() {
        return SlNo;
    }
    public String getStaffNo()
    {
        return staffNo;
    }
    public String getStaffName()
    {
        return  staffName;
    }
    public String getAug()
    {
        return Aug;
    }
    public String getSep()
    {
        return Sep;
    }
    public String getOct() {
        return Oct;
    }
    public String getNov() {
        return Nov;
    }
    public String getDec()
    {
        return Dec;
    }
    public String getJan()
    {
        return Jan;
    }
    public String getFeb(){
        return Feb;
    }
    public String getMar() {
        return Mar;
    }
    public String getApr() {
        return Apr;
    }
    public String getMay()
    {
        return May;
    }
    public String getJun()
    {
        return Jun;
    }

    public String getJul()
    {
        return Jul;
    }

    public String getTotalPresent() {
        return TotalPresent;
    }

    public String getTotalAbsent() {
        return TotalAbsent;
    }

    public String getTotalWorkingday() {
        return TotalWorkingday;
    }

    /**
     * The parameter differs from the field SlNo only in letter case, so the plain assignment
     * reaches the field without a this. qualifier.
     */
    public void setSlNo(float slNo) {
        SlNo = slNo;
    }
    public void setStaffNo(String stNo)
    {
        this.staffNo = stNo;
    }
    public void setStaffName(String name){
        this.staffName = name;
    }
    public void setAug(String Aug)
    {
        this.Aug = Aug;
    }
    public void setSep(String Sep)
    {
        this.Sep = Sep;
    }
    public void setOct(String Oct)
    {
        this.Oct = Oct;
    }
    public void setNov(String Nov)
    {
        this.Nov = Nov;
    }
    public void setDec(String Dec)
    {
        this.Dec = Dec;
    }
    public void setJan(String Jan)
    {
        this.Jan = Jan;
    }
    public void setFeb(String Feb)
    {
        this.Feb = Feb;
    }
    public void setMar(String Mar)
    {
        this.Mar = Mar;
    }
    public void setApr(String Apr)
    {
        this.Apr = Apr;
    }
    public void setMay(String May)
    {
        this.May = May;
    }
    public void setJun(String Jun)
    {
        this.Jun = Jun;
    }
    public void setJul(String Jul)
    {
        this.Jul = Jul;
    }
    public void setTotalPresent(String total)
    {
        this.TotalPresent = total;
    }
    public void setTotalAbsent(String absent)
    {
        this.TotalAbsent = absent;
    }
    public void setTotalWorkingday(String wday)
    {
        this.TotalWorkingday = wday;
    }
}
