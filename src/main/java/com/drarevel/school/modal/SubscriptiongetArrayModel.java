package com.drarevel.school.modal;

/**
 * The payment gateway parameters for a subscription payment: those of a fee payment plus the
 * amount, the organisation name and the gateway mode. The JSON keys are the field names.
 */
public class SubscriptiongetArrayModel extends GetApikeyPojo {

    private String amount;
    private String org_Name;
    private String mode;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrg_Name() {
        return org_Name;
    }

    public void setOrg_Name(String org_Name) {
        this.org_Name = org_Name;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
