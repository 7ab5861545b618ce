// Stand-in for the payment gateway SDK's PGConstants: the request code of the payment screen and the
// result extra holding its JSON answer.
package com.test.pg.secure.pgsdkv4;

public class PGConstants {
    public static final int REQUEST_CODE = 7301;
    public static final String PAYMENT_RESPONSE = "payment_response";
}
