/*
 * Holds twenty-seven String properties, each behind a plain getter and setter pair, with no
 * parsing, validation or derived values: the amount, the date-time, the codes and the hash all
 * stay text exactly as set, and any property never set reads as null. The class declares no
 * constructor, so only the implicit no-argument one exists and a new instance starts with every
 * property null.
 */
package com.drarevel.school.modal;

/**
 * The payment gateway's answer, copied value by value from the gateway's JSON result. Each
 * property is named after the gateway's key.
 */
public class PaymentReponseModel {

    private String address_line_1;
    private String address_line_2;
    /**
     * Kept as text, so a value such as 100.00 keeps its decimals; convert it with a decimal type
     * before comparing or adding, and allow for null.
     */
    private String amount;
    private String cardmasked;
    private String city;
    private String country;
    private String currency;
    private String description;
    private String email;
    private String error_desc;
    /**
     * Stored as given; nothing in this class computes, checks or compares it.
     */
    private String hash;
    private String name;
    private String order_id;
    private String payment_channel;
    private String payment_datetime;
    private String payment_mode;
    private String phone;
    /**
     * Text, not a number: a caller testing it against a code must use equals rather than ==, and
     * must allow for null when it was never set.
     */
    private String response_code;
    private String response_message;
    private String state;
    private String transaction_id;
    /**
     * The five udf slots are free text with no meaning assigned in this class; each is set and
     * read on its own.
     */
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;
    private String zip_code;

    /**
     * Each getter hands back the stored reference without copying or defaulting, so the result is
     * null until the matching setter has been called.
     */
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardmasked() {
        return cardmasked;
    }

    public void setCardmasked(String cardmasked) {
        this.cardmasked = cardmasked;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getError_desc() {
        return error_desc;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPayment_channel() {
        return payment_channel;
    }

    public void setPayment_channel(String payment_channel) {
        this.payment_channel = payment_channel;
    }

    public String getPayment_datetime() {
        return payment_datetime;
    }

    public void setPayment_datetime(String payment_datetime) {
        this.payment_datetime = payment_datetime;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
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

    public String getZip_code() {
        return zip_code;
    }

    /**
     * Like every setter here, this accepts null or any string without checks and overwrites the
     * previous value.
     */
    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
