/*
 * Describes one staff entry: numeric id, organisation, login and user type ids, plus name, mobile
 * number, role name and photo as text. The class implements Serializable, so Java serialisation
 * can write it. Each @JsonProperty pins its JSON key to the exact field name, so renaming that
 * field or its getter leaves the key Jackson reads and writes unchanged.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StaffListModel implements Serializable {

    private int id;
    @JsonProperty("org_Id")
    private int org_Id;
    @JsonProperty("login_Id")
    private int login_Id;
    @JsonProperty("userType_Id")
    private int userType_Id;
    @JsonProperty("staff_name")
    private String staff_name;
    @JsonProperty("mob_No")
    private String mob_No;
    @JsonProperty("role_Name")
    private String role_Name;

    @JsonProperty("photo")
    private String photo;

    public String getPhoto(){
        return photo;
    }
    public void setPhoto(String photo){
        this.photo=photo;
    }

    public int getUserType_Id() {
        return userType_Id;
    }

    public void setUserType_Id(int userType_Id) {
        this.userType_Id = userType_Id;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.org_Id = org_Id;
    }



    public int getLogin_Id() {
        return login_Id;
    }

    public void setLogin_Id(int login_Id) {
        this.login_Id = login_Id;
    }


    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }



    public String getMob_No() {
        return mob_No;
    }

    public void setMob_No(String mob_No) {
        this.mob_No = mob_No;
    }


    public String getRole_Name() {
        return role_Name;
    }

    public void setRole_Name(String role_Name) {
        this.role_Name = role_Name;
    }




}
