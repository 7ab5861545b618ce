// Stand-in for the payment gateway SDK's PaymentGatewayPaymentInitializer. This is a billing stand-in with no
// gateway behind it: it never takes a payment and always answers UNPAID. initiatePaymentProcess starts
// PaymentUnpaidActivity for PGConstants.REQUEST_CODE, which returns RESULT_OK with a JSON answer under
// PGConstants.PAYMENT_RESPONSE that echoes the order and says the payment was not made.
package com.test.pg.secure.pgsdkv4;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentGatewayPaymentInitializer {
    /** Non-zero: the payment failed. */
    static final String RESPONSE_CODE_NOT_PAID = "1000";

    private final PaymentParams params;
    private final Activity activity;

    public PaymentGatewayPaymentInitializer(PaymentParams params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    public void initiatePaymentProcess() {
        Map<String, String> response = new LinkedHashMap<>();
        response.put("address_line_1", orEmpty(params.addressLine1));
        response.put("address_line_2", orEmpty(params.addressLine2));
        response.put("amount", orEmpty(params.amount));
        response.put("cardmasked", "");
        response.put("city", orEmpty(params.city));
        response.put("country", orEmpty(params.country));
        response.put("currency", orEmpty(params.currency));
        response.put("description", orEmpty(params.description));
        response.put("email", orEmpty(params.email));
        response.put("error_desc", "No payment gateway in this build; the payment was not made.");
        response.put("hash", "");
        response.put("name", orEmpty(params.name));
        response.put("order_id", orEmpty(params.orderId));
        response.put("payment_channel", "");
        response.put("payment_datetime", "");
        response.put("payment_mode", "");
        response.put("phone", orEmpty(params.phone));
        response.put("response_code", RESPONSE_CODE_NOT_PAID);
        response.put("response_message", "Payment not made");
        response.put("state", orEmpty(params.state));
        response.put("transaction_id", "");
        response.put("udf1", orEmpty(params.udf1));
        response.put("udf2", orEmpty(params.udf2));
        response.put("udf3", orEmpty(params.udf3));
        response.put("udf4", orEmpty(params.udf4));
        response.put("udf5", orEmpty(params.udf5));
        response.put("zip_code", orEmpty(params.zipCode));

        Intent intent = new Intent(activity, PaymentUnpaidActivity.class);
        intent.putExtra(PGConstants.PAYMENT_RESPONSE, new JSONObject(response).toString());
        activity.startActivityForResult(intent, PGConstants.REQUEST_CODE);
    }

    /** getString on the caller's side throws for a missing key, so null values go out as "". */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
