// Stand-in for the payment gateway SDK's payment screen: shows nothing and finishes at once with RESULT_OK,
// handing back the UNPAID JSON answer PaymentGatewayPaymentInitializer prepared (PGConstants.PAYMENT_RESPONSE).
package com.test.pg.secure.pgsdkv4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentUnpaidActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(PGConstants.PAYMENT_RESPONSE, getIntent().getStringExtra(PGConstants.PAYMENT_RESPONSE));
        setResult(RESULT_OK, data);
        finish();
    }
}
