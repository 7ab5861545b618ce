/*
 * Holds a role-permission response for Jackson: status strings and a list of Datum rows of integer
 * flags. Both levels keep a map for keys the class does not declare. On reading, Jackson calls the
 * private any-setter once per unknown key, which stores that key and its value. On writing, the
 * any-getter puts those entries back as ordinary top-level keys after the declared ones. This lets
 * a response pass through a read and write cycle without losing fields.
 */
package com.drarevel.school.modal;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops the three strings and the list when they are null. The order list puts the
 * declared keys first in a fixed order; any-getter entries come after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ResponseStatus",
        "ResponseCode",
        "ResponseMessage",
        "data"
})
public class GetTransportHidePojo {

    @JsonProperty("ResponseStatus")
    private String ResponseStatus;
    @JsonProperty("ResponseCode")
    private String ResponseCode;
    @JsonProperty("ResponseMessage")
    private String ResponseMessage;
    @JsonProperty("data")
    private List<Datum> data = null;
    // @JsonIgnore keeps the map itself from appearing as a key named additionalProperties. Its
    // contents still go out through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("data")
    public List<Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<Datum> data) {
        this.data = data;
    }

    // Returns the live map, not a copy. Entries a caller adds here are written out as top-level
    // JSON keys the next time this object is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls an any-setter once per unknown key with a key and a value; the private
    // setAdditionalProperty below receives those calls, while this one takes a whole map.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        // Swaps in the caller's map. Later any-setter calls put into that map, so it must be
        // non-null and writable.
        this.additionalProperties = additionalProperties;
    }

    @JsonAnySetter
    private void setAdditionalProperty(String name, Object value) {
        // Example: if a response carries "version":2 at the top level, this stores "version" to 2.
        // The any-getter then writes "version":2 back out.
        this.additionalProperties.put(name, value);
    }
    @JsonProperty("ResponseStatus")
    public String getResponseStatus() {
        return ResponseStatus;
    }

    @JsonProperty("ResponseStatus")
    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    @JsonProperty("ResponseCode")
    public String getResponseCode() {
        return ResponseCode;
    }

    @JsonProperty("ResponseCode")
    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    @JsonProperty("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @JsonProperty("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }


    // Static nested class; rows hold no reference to an enclosing response object.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "role_Id",
            "role_Menu_Map_Id",
            "role_Name",
            "read_Flag",
            "insert_Flag",
            "update_Flag",
            "delete_Flag",
            "seat_block_disable",
            "admission_Form_download_block",
            "disable_Student_attendance",
            "disable_driver_mobileno"
    })
    public static class Datum {

        // Every field in this row is a primitive int except role_Name. A missing key reads as 0,
        // and NON_NULL never drops an int, so all ten flags are always written.
        @JsonProperty("role_Id")
        private int role_Id;
        @JsonProperty("role_Menu_Map_Id")
        private int role_Menu_Map_Id;
        @JsonProperty("role_Name")
        private String role_Name;
        // The flags are plain ints with no range check. Whatever number the JSON holds is stored
        // and returned unchanged.
        @JsonProperty("read_Flag")
        private int read_Flag;
        @JsonProperty("insert_Flag")
        private int insert_Flag;
        @JsonProperty("update_Flag")
        private int update_Flag;
        @JsonProperty("delete_Flag")
        private int delete_Flag;
        @JsonProperty("seat_block_disable")
        private int seat_block_disable;
        @JsonProperty("admission_Form_download_block")
        private int admission_Form_download_block;
        @JsonProperty("disable_Student_attendance")
        private int disable_Student_attendance;
        @JsonProperty("disable_driver_mobileno")
        private int disable_driver_mobileno;
        // Each row has its own map, separate from the response-level map, so unknown keys stay
        // with the row they arrived in.
        @JsonIgnore
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        // Returns the row's live map. Its entries are written after the eleven ordered keys.
        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public void setAdditionalProperties(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }

        // Receives each key in a row object that none of the eleven annotated fields matches, and
        // keeps it for the any-getter.
        @JsonAnySetter
        private void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
        public int getRole_Id() {
            return role_Id;
        }

        public void setRole_Id(int role_Id) {
            this.role_Id = role_Id;
        }

        public int getRole_Menu_Map_Id() {
            return role_Menu_Map_Id;
        }

        public void setRole_Menu_Map_Id(int role_Menu_Map_Id) {
            this.role_Menu_Map_Id = role_Menu_Map_Id;
        }

        public String getRole_Name() {
            return role_Name;
        }

        public void setRole_Name(String role_Name) {
            this.role_Name = role_Name;
        }

        public int getRead_Flag() {
            return read_Flag;
        }

        public void setRead_Flag(int read_Flag) {
            this.read_Flag = read_Flag;
        }

        public int getInsert_Flag() {
            return insert_Flag;
        }

        public void setInsert_Flag(int insert_Flag) {
            this.insert_Flag = insert_Flag;
        }

        public int getUpdate_Flag() {
            return update_Flag;
        }

        public void setUpdate_Flag(int update_Flag) {
            this.update_Flag = update_Flag;
        }

        public int getDelete_Flag() {
            return delete_Flag;
        }

        public void setDelete_Flag(int delete_Flag) {
            this.delete_Flag = delete_Flag;
        }

        public int getSeat_block_disable() {
            return seat_block_disable;
        }

        public void setSeat_block_disable(int seat_block_disable) {
            this.seat_block_disable = seat_block_disable;
        }

        public int getAdmission_Form_download_block() {
            return admission_Form_download_block;
        }

        public void setAdmission_Form_download_block(int admission_Form_download_block) {
            this.admission_Form_download_block = admission_Form_download_block;
        }

        public int getDisable_Student_attendance() {
            return disable_Student_attendance;
        }
        public void setDisable_Student_attendance(int disable_Student_attendance) {
            this.disable_Student_attendance = disable_Student_attendance;
        }
        public int getDisable_driver_mobileno() {
            return disable_driver_mobileno;
        }
        public void setDisable_driver_mobileno(int disable_driver_mobileno) {
            this.disable_driver_mobileno = disable_driver_mobileno;
        }
    }
}
