/*
 * Holds one subscription record as plain fields, each with a getter and setter, and does no work
 * of its own. No field is checked, converted or derived from another. Dates are kept as text and
 * money as whole ints.
 */
package com.drarevel.school.modal;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape. Adding, removing or retyping a field changes that value, and bytes written under the old
 * shape then fail to deserialize.
 */
public class Subscriptionmodel implements Serializable {
    private String Status;
    private int subscription_Id;
    /**
     * from_Date, to_date and payment_date are plain Strings. Nothing here parses them or checks
     * that from_Date comes before to_date.
     */
    private String from_Date;
    private String to_date;
    private int total_amount;
    private int paid_Amount;
    private String DisplayName;
    private int customer_org_Id;
    /**
     * Stored as its own value rather than computed, so whoever fills the object keeps it
     * consistent. With 500 total and 200 paid, 300 shows as due only if 300 is set here.
     */
    private int due;
    private String Subscription_Title;
    private String payment_date;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getSubscription_Id() {
        return subscription_Id;
    }

    public void setSubscription_Id(int subscription_Id) {
        this.subscription_Id = subscription_Id;
    }

    public String getFrom_Date() {
        return from_Date;
    }

    public void setFrom_Date(String from_Date) {
        this.from_Date = from_Date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public int getPaid_Amount() {
        return paid_Amount;
    }

    public void setPaid_Amount(int paid_Amount) {
        this.paid_Amount = paid_Amount;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public int getCustomer_org_Id() {
        return customer_org_Id;
    }

    public void setCustomer_org_Id(int customer_org_Id) {
        this.customer_org_Id = customer_org_Id;
    }

    public String getSubscription_Title() {
        return Subscription_Title;
    }

    public void setSubscription_Title(String subscription_Title) {
        Subscription_Title = subscription_Title;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }
}
