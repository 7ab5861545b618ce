/*
 * Gson builds the envelope from a student profile response and fills each Datum field by
 * reflection, matching JSON keys case-sensitively against the @SerializedName strings. The profile
 * is flat: contact details, health text and a run of int flags, with no nesting and no logic
 * beyond getters and setters. Text values are stored exactly as sent and never parsed here.
 * Because the profile comes as a list, a caller must check it both for null and for size before
 * reading an element.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of a student's profile: the code, status and message strings plus the profile
 * as a list of Datum (the screens read the first one). Datum is Serializable because
 * PersonalFragment keeps the list in its arguments.
 */
public class GetStudentDetailsPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    /**
     * Null when the key is absent and empty when the server sends an empty array; get(0) on an
     * empty list throws IndexOutOfBoundsException.
     */
    private List<Datum> data;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Every field is a String or an int, which keeps Java serialization of a Datum working. Adding
     * a field whose type is not Serializable, and not marking it transient, makes writing a Datum
     * throw NotSerializableException.
     */
    public static class Datum implements Serializable {

        /**
         * Held as text, so an admission number with leading zeros such as "007" keeps them instead
         * of becoming 7.
         */
        @SerializedName("admission_No")
        private String admissionNo;

        @SerializedName("classTeacher_Name")
        private String classTeacherName;

        /**
         * Stored as the server's text with no date parsing or time zone handling here, so any
         * reformatting is up to the reader.
         */
        @SerializedName("date_Of_Birth")
        private String dateOfBirth;

        /**
         * This key starts with a capital P, and the keys here mix cases. Because Gson matches
         * case-sensitively, the annotation string must equal the server key exactly or the field
         * stays null.
         */
        @SerializedName("Permnt_Address")
        private String permntAddress;

        @SerializedName("father_Name")
        private String fatherName;

        /**
         * Phone numbers stay strings, so a leading + or 0 is kept as sent.
         */
        @SerializedName("father_Mob_No")
        private String fatherMobNo;

        @SerializedName("father_Email_Id")
        private String fatherEmailId;

        @SerializedName("mother_Name")
        private String motherName;

        @SerializedName("mother_Mobile")
        private String motherMobile;

        @SerializedName("mother_Email_Id")
        private String motherEmailId;

        /**
         * The guardian fields are separate from the parent fields, and nothing here falls back
         * from one set to another, so any of them may be null on its own.
         */
        @SerializedName("guardian_Name")
        private String guardianName;

        @SerializedName("guardian_Mobile")
        private String guardianMobile;

        @SerializedName("guardian_Email_Id")
        private String guardianEmailId;

        @SerializedName("blood_Group")
        private String bloodGroup;

        /**
         * Height and weight are unitless text. Double.parseDouble on them throws
         * NullPointerException for null and NumberFormatException for an empty or non-numeric
         * string.
         */
        @SerializedName("height")
        private String height;

        @SerializedName("weight")
        private String weight;

        /**
         * The allergy and vaccine flags are 1 when set; a missing flag reads as 0.
         */
        @SerializedName("alrg_Egg")
        private int alrgEgg;

        /**
         * Each flag is a plain int, so a 0 cannot tell a flag sent as 0 apart from one left out of
         * the response.
         */
        @SerializedName("alrg_Fish")
        private int alrgFish;

        @SerializedName("alrg_Milk")
        private int alrgMilk;

        @SerializedName("alrg_Peanut")
        private int alrgPeanut;

        @SerializedName("alrg_Shellfish")
        private int alrgShellfish;

        @SerializedName("alrg_Soy")
        private int alrgSoy;

        @SerializedName("alrg_Treenut")
        private int alrgTreenut;

        @SerializedName("alrg_Wheat")
        private int alrgWheat;

        /**
         * The vaccine flags follow the same int convention as the food flags above and are read
         * and written the same way.
         */
        @SerializedName("alrg_Dtpvaccine")
        private int alrgDtpvaccine;

        @SerializedName("alrg_Poliovaccine")
        private int alrgPoliovaccine;

        @SerializedName("alrg_Mealsvaccine")
        private int alrgMealsvaccine;

        @SerializedName("alrg_Mumpsvaccine")
        private int alrgMumpsvaccine;

        @SerializedName("alrg_Rubellavaccine")
        private int alrgRubellavaccine;

        @SerializedName("alrg_Varicellavaccine")
        private int alrgVaricellavaccine;

        @SerializedName("alrg_Hibvaccine")
        private int alrgHibvaccine;

        /**
         * This key starts with ASalrg_, unlike the alrg_ keys above, and the field and accessor
         * names keep that spelling. The annotation string, not the field name, decides which key
         * is read.
         */
        @SerializedName("ASalrg_Pneumococcalconjugate")
        private int aSalrgPneumococcalconjugate;

        public String getAdmissionNo() {
            return admissionNo;
        }

        /**
         * Setters change only this object. Gson does not call them while parsing, so a check added
         * here would not run for parsed data.
         */
        public void setAdmissionNo(String admissionNo) {
            this.admissionNo = admissionNo;
        }

        public String getClassTeacherName() {
            return classTeacherName;
        }

        public void setClassTeacherName(String classTeacherName) {
            this.classTeacherName = classTeacherName;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getPermntAddress() {
            return permntAddress;
        }

        public void setPermntAddress(String permntAddress) {
            this.permntAddress = permntAddress;
        }

        public String getFatherName() {
            return fatherName;
        }

        public void setFatherName(String fatherName) {
            this.fatherName = fatherName;
        }

        public String getFatherMobNo() {
            return fatherMobNo;
        }

        public void setFatherMobNo(String fatherMobNo) {
            this.fatherMobNo = fatherMobNo;
        }

        public String getFatherEmailId() {
            return fatherEmailId;
        }

        public void setFatherEmailId(String fatherEmailId) {
            this.fatherEmailId = fatherEmailId;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public String getMotherMobile() {
            return motherMobile;
        }

        public void setMotherMobile(String motherMobile) {
            this.motherMobile = motherMobile;
        }

        public String getMotherEmailId() {
            return motherEmailId;
        }

        public void setMotherEmailId(String motherEmailId) {
            this.motherEmailId = motherEmailId;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public String getGuardianMobile() {
            return guardianMobile;
        }

        public void setGuardianMobile(String guardianMobile) {
            this.guardianMobile = guardianMobile;
        }

        public String getGuardianEmailId() {
            return guardianEmailId;
        }

        public void setGuardianEmailId(String guardianEmailId) {
            this.guardianEmailId = guardianEmailId;
        }

        /**
         * Free text, with no check against a fixed set of groups.
         */
        public String getBloodGroup() {
            return bloodGroup;
        }

        public void setBloodGroup(String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * The flag getters return the stored int as is, with no conversion to boolean, so a value
         * other than 0 or 1 from the server passes through unchanged.
         */
        public int getAlrgEgg() {
            return alrgEgg;
        }

        public void setAlrgEgg(int alrgEgg) {
            this.alrgEgg = alrgEgg;
        }

        public int getAlrgFish() {
            return alrgFish;
        }

        public void setAlrgFish(int alrgFish) {
            this.alrgFish = alrgFish;
        }

        public int getAlrgMilk() {
            return alrgMilk;
        }

        public void setAlrgMilk(int alrgMilk) {
            this.alrgMilk = alrgMilk;
        }

        public int getAlrgPeanut() {
            return alrgPeanut;
        }

        public void setAlrgPeanut(int alrgPeanut) {
            this.alrgPeanut = alrgPeanut;
        }

        public int getAlrgShellfish() {
            return alrgShellfish;
        }

        public void setAlrgShellfish(int alrgShellfish) {
            this.alrgShellfish = alrgShellfish;
        }

        public int getAlrgSoy() {
            return alrgSoy;
        }

        public void setAlrgSoy(int alrgSoy) {
            this.alrgSoy = alrgSoy;
        }

        public int getAlrgTreenut() {
            return alrgTreenut;
        }

        public void setAlrgTreenut(int alrgTreenut) {
            this.alrgTreenut = alrgTreenut;
        }

        public int getAlrgWheat() {
            return alrgWheat;
        }

        public void setAlrgWheat(int alrgWheat) {
            this.alrgWheat = alrgWheat;
        }

        public int getAlrgDtpvaccine() {
            return alrgDtpvaccine;
        }

        public void setAlrgDtpvaccine(int alrgDtpvaccine) {
            this.alrgDtpvaccine = alrgDtpvaccine;
        }

        public int getAlrgPoliovaccine() {
            return alrgPoliovaccine;
        }

        public void setAlrgPoliovaccine(int alrgPoliovaccine) {
            this.alrgPoliovaccine = alrgPoliovaccine;
        }

        public int getAlrgMealsvaccine() {
            return alrgMealsvaccine;
        }

        public void setAlrgMealsvaccine(int alrgMealsvaccine) {
            this.alrgMealsvaccine = alrgMealsvaccine;
        }

        public int getAlrgMumpsvaccine() {
            return alrgMumpsvaccine;
        }

        public void setAlrgMumpsvaccine(int alrgMumpsvaccine) {
            this.alrgMumpsvaccine = alrgMumpsvaccine;
        }

        public int getAlrgRubellavaccine() {
            return alrgRubellavaccine;
        }

        public void setAlrgRubellavaccine(int alrgRubellavaccine) {
            this.alrgRubellavaccine = alrgRubellavaccine;
        }

        public int getAlrgVaricellavaccine() {
            return alrgVaricellavaccine;
        }

        public void setAlrgVaricellavaccine(int alrgVaricellavaccine) {
            this.alrgVaricellavaccine = alrgVaricellavaccine;
        }

        public int getAlrgHibvaccine() {
            return alrgHibvaccine;
        }

        public void setAlrgHibvaccine(int alrgHibvaccine) {
            this.alrgHibvaccine = alrgHibvaccine;
        }

        public int getASalrgPneumococcalconjugate() {
            return aSalrgPneumococcalconjugate;
        }

        public void setASalrgPneumococcalconjugate(int aSalrgPneumococcalconjugate) {
            this.aSalrgPneumococcalconjugate = aSalrgPneumococcalconjugate;
        }
    }
}
