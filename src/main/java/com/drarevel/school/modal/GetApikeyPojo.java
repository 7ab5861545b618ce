/*
 * Holds the gateway parameters for one fee payment as String fields, each with a plain getter and
 * setter and nothing else: no field is validated, converted or defaulted. Values arrive by parsing
 * the server's JSON, so any key the reply omits leaves its field null, and a caller that fills
 * fields by hand gets back exactly what it set, null and empty strings included.
 */
package com.drarevel.school.modal;

/**
 * The payment gateway parameters the server hands out for a fee payment. The JSON keys are the
 * field names; every value is a String as the gateway's PaymentParams takes it.
 */
public class GetApikeyPojo {

    /**
     * No field carries a name annotation, so each JSON key has to match the field name exactly,
     * underscores and case included; renaming order_id to orderId would leave that value null
     * after parsing.
     */
    private String apiKey;
    private String email;
    private String order_id;
    private String currency;
    private String description;
    private String city;
    private String state;
    private String address_line_1;
    private String address_line_2;
    /**
     * A String, not a number, so a postal code with leading zeros keeps them.
     */
    private String zipCode;
    private String country;
    private String return_url;
    private String salt;
    /**
     * udf1 to udf5 are five separate fields stored and returned unchanged; none is derived from
     * another.
     */
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;

    /**
     * Getters return the stored reference as is, so a value never received reads as null rather
     * than as an empty string.
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Setters overwrite without checks; calling one after parsing replaces the value the JSON
     * gave.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress_line_1() {
        return address_line_1;
    }

    public void setAddress_line_1(String address_line_1) {
        this.address_line_1 = address_line_1;
    }

    public String getAddress_line_2() {
        return address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }
}
