/*
 * Carries one class, branch and section combination as a Jackson-mapped bean, together with user
 * type, role, staff, academic and organisation ids. Jackson reads and writes the first five
 * through the annotated fields and accessors, while the remaining ids are plain bean properties
 * named from their getters.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops null properties on output, and only sectionName can be null because every other
 * property is a primitive long. The order list puts these five keys first, and unlisted properties
 * such as orgId follow them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "class_Id",
        "branch_Id",
        "section_Id",
        "class_Order",
        "sectionName"
})
public class AssignmentData {
    // The public field and the getClassId/setClassId pair below share the JSON name class_Id, so
    // Jackson treats them as one property rather than emitting classId as a second key. The same
    // holds for branch_Id, section_Id and sectionName.
    @JsonProperty("class_Id")
    public long class_Id;
    @JsonProperty("branch_Id")
    public long branch_Id;
    @JsonProperty("section_Id")
    public long section_Id;
    @JsonProperty("sectionName")
    public String sectionName;
    @JsonProperty("class_Order")
    private long class_Order;
    // These ids have no annotation, so their JSON names come from the getters; for example,
    // getUserTypeId gives userTypeId. Being primitives, they stay 0 when absent from input.
    private long userTypeId;
    private long userRoleId;
    private long staffId;
    private long academicId;
    private long orgId;

    public long getClass_Order() {
        return class_Order;
    }

    public void setClass_Order(long class_Order) {
        this.class_Order = class_Order;
    }

    @JsonProperty("class_Id")
    public long getClassId() {
        return class_Id;
    }

    @JsonProperty("class_Id")
    public void setClassId(long classId) {
        this.class_Id = classId;
    }

    @JsonProperty("branch_Id")
    public long getBranchId() {
        return branch_Id;
    }

    @JsonProperty("branch_Id")
    public void setBranchId(long branchId) {
        this.branch_Id = branchId;
    }

    @JsonProperty("section_Id")
    public long getSectionId() {
        return section_Id;
    }

    @JsonProperty("section_Id")
    public void setSectionId(long sectionId) {
        this.section_Id = sectionId;
    }

    @JsonProperty("sectionName")
    public String getSectionName() {
        return sectionName;
    }

    @JsonProperty("sectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public long getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(long userTypeId) {
        this.userTypeId = userTypeId;
    }

    public long getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(long userRoleId) {
        this.userRoleId = userRoleId;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public long getAcademicId() {
        return academicId;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

}
