/*
 * Holds one staff row of circular data as Jackson maps it to and from JSON, plus two list-state
 * flags that JSON mapping and equality leave alone. Jackson reads and writes the five annotated
 * fields through the annotated accessors. orgId has no annotation, so its JSON name comes from the
 * field and getter name. equals and hashCode use the same six values, so two copies of one row
 * from separate fetches compare equal. Toggling the flags never changes a row's hash.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.Objects;

/**
 * NON_NULL drops null strings when writing, but staff_Id and orgId are primitive longs, so they
 * are written even at 0. The order list only fixes staff_Id and teacher_Name first; the other keys
 * follow after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "staff_Id",
        "teacher_Name"
})
public class GetCircularStaffData implements Serializable {
    @JsonProperty("genfile_name")
    public String genfile_name;
    @JsonProperty("created_Date")
    public String created_Date;
    @JsonProperty("message")
    public String message;
    @JsonProperty("staff_Id")
    public long staff_Id;
    @JsonProperty("teacher_Name")
    public String teacher_Name;
    // Neither flag takes part in equals or hashCode. A row held in a HashSet or HashMap can have
    // its selection changed and still be found.
    private boolean isSelected;
    private boolean isChecked;
    // Unlike the fields above it, this one has no @JsonProperty. Jackson picks it up through the
    // public field and getOrgId under the name orgId.
    public long orgId;

    @JsonProperty("genfile_name")
    public String getGenfile_name() {
        return genfile_name;
    }

    @JsonProperty("genfile_name")
    public void setGenfile_name(String genfile_name) {
        this.genfile_name = genfile_name;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    public void setCreated_Date(String created_Date) {
        this.created_Date = created_Date;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("staff_Id")
    public long getStaffId() {
        return staff_Id;
    }

    @JsonProperty("staff_Id")
    public void setStaffId(long staff_Id) {
        this.staff_Id = staff_Id;
    }

    @JsonProperty("teacher_Name")
    public String getTeacherName() {
        return teacher_Name;
    }

    @JsonProperty("teacher_Name")
    public void setTeacherName(String teacher_Name) {
        this.teacher_Name = teacher_Name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChecked(boolean selected) {
        isChecked = selected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    // A null field matches only a null field on the other side; hashCode uses the same fields.
    @Override
    public int hashCode() {
        return Objects.hash(staff_Id, orgId, teacher_Name, created_Date, genfile_name, message);
    }

    // Compares the cheap primitive fields first and exits early, then the nullable strings through
    // Objects.equals. The selection flags are not looked at, so a selected and an unselected copy
    // of one row are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCircularStaffData)) {
            return false;
        }
        GetCircularStaffData dg = (GetCircularStaffData) obj;
        // For example, staff 5 in org 1 against staff 5 in org 2 returns false here, before any
        // string is compared.
        if (staff_Id != dg.staff_Id || orgId != dg.orgId) {
            return false;
        }
        // A null name matches only a null name on the other object.
        if (!Objects.equals(teacher_Name, dg.teacher_Name)) {
            return false;
        }
        if (!Objects.equals(created_Date, dg.created_Date)) {
            return false;
        }
        if (!Objects.equals(genfile_name, dg.genfile_name)) {
            return false;
        }
        if (!Objects.equals(message, dg.message)) {
            return false;
        }
        return true;
    }
}
