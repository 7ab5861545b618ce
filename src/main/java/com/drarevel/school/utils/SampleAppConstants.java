package com.drarevel.school.utils;

/**
 * Values kept for the payment screens.
 */
public class SampleAppConstants {

    /**
     * Random order id set before a payment starts.
     */
    public static String PG_ORDER_ID = "";
}
