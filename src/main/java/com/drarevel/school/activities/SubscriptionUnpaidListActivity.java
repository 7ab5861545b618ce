/*
 * Pays for an unpaid subscription through a payment gateway SDK and reports the gateway's result
 * to the server. On open, it reads the stored sign-in JSON, uses the first user's org id, and
 * starts paying at once if the intent carries a subscription. Paying runs makeJson, then
 * getApiKey, which fetches the payment parameters, then MakePayment, which launches the SDK. The
 * SDK answers in onActivityResult; that response is parsed, re-serialized by makepaymentJson and
 * posted by sendResponse. A reply of 1 closes the screen. Adapter clicks can also start a payment
 * or open a manual-payment screen, whose OK result closes this one.
 */
package com.drarevel.school.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.pg.secure.pgsdkv4.PGConstants;
import com.test.pg.secure.pgsdkv4.PaymentGatewayPaymentInitializer;
import com.test.pg.secure.pgsdkv4.PaymentParams;
import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.AddManualpaymentActivity;
import com.drarevel.school.adapter.UnpaidSubscriptionAdapter;
import com.drarevel.school.modal.PaymentReponseModel;
import com.drarevel.school.modal.SubscriptiongetArrayModel;
import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.SampleAppConstants;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's click callback so list rows can trigger payment or the manual-payment
 * screen.
 */
public class SubscriptionUnpaidListActivity extends BaseActivity implements UnpaidSubscriptionAdapter.OnShareClickedListener {


    TextView tvNotFound;
    RecyclerView recyclerView;

    private List<Subscriptionmodel> subscriptionmodelsUnpaidList;

    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private UserData userData;
    private AnimationItem mSelectedItem;
    UnpaidSubscriptionAdapter paymentAdapter;
    private SparseBooleanArray array1 = new SparseBooleanArray();
    TextView text_loading;
    boolean isSelected;
    double payableAmount;
    Subscriptionmodel subscriptionmodel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_unpaid_list);
        ButterKnife.bind(this);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");

        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // Requires a non-empty stored sign-in list; the first entry supplies org_id for every
        // payment request.
        userData = listSignInRes.get(0);
        if (getIntent().getSerializableExtra("myUnpaidList") != null) {
            subscriptionmodel = (Subscriptionmodel) getIntent().getSerializableExtra("myUnpaidList");
            // The subscription arrives under "myUnpaidList", the same key ShareClicked uses when
            // forwarding to the manual-payment screen.
            makeJson(subscriptionmodel);
        }

    }

    private void setAdapter() {
        if (subscriptionmodelsUnpaidList != null && subscriptionmodelsUnpaidList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            if (paymentAdapter == null) {
                paymentAdapter = new UnpaidSubscriptionAdapter(this, subscriptionmodelsUnpaidList);
                paymentAdapter.setOnShareClickedListener(this);
                recyclerView.setAdapter(paymentAdapter);
                CommonUtils.runLayoutAnimation(recyclerView, mSelectedItem);
            } else {
                paymentAdapter.notifyDataSetChanged();

            }
        } else {
            recyclerView.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    public void back() {
        finish();
    }

    /**
     * A position of exactly 1 pays directly. Every other value opens AddManualpaymentActivity with
     * request code 11, which onActivityResult matches in order to finish on success.
     */
    @Override
    public void ShareClicked(int postion, Subscriptionmodel model) {
        if (postion == 1) {
            makeJson(model);
            
        } else {
            Intent intent = new Intent(this, AddManualpaymentActivity.class);
            intent.putExtra("myUnpaidList", model);
            startActivityForResult(intent, 11);
        }
    }


    /**
     * Builds the request body with org_id, subscription_Id and transaction_Amount. The call to
     * getApiKey sits after the catch, so a failing put still sends an object holding the keys
     * added before it.
     */
    public void makeJson(Subscriptionmodel model) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("org_id", userData.getOrgId());
            jsonObject.put("subscription_Id", model.getSubscription_Id());
            jsonObject.put("transaction_Amount", model.getTotal_amount());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getApiKey(jsonObject.toString());
    }


    public void getApiKey(String data) {
        showLoading();
        new ApiClient().getClient().subscriptionpaymentgetMobileAppArray(RequestBody.create(MediaType.parse("application/json"), data)).enqueue(new retrofit2.Callback<SubscriptiongetArrayModel>() {
            @Override
            public void onResponse(Call<SubscriptiongetArrayModel> call, Response<SubscriptiongetArrayModel> response) {
                SubscriptiongetArrayModel model = response.body();

                hideLoading();
                // A missing body, which includes any non-2xx reply, only shows a toast and no
                // payment starts.
                if (model != null) {
                    MakePayment(model);
                } else {
                    Toast.makeText(SubscriptionUnpaidListActivity.this, "No Data Received", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<SubscriptiongetArrayModel> call, Throwable t) {
                hideLoading();
                showMessage(t.getMessage());
            }
        });
    }

    private void MakePayment(SubscriptiongetArrayModel model) {


        // nextInt(900000) yields 0 to 899999. Adding 100000 gives 100000 to 999999, so the id
        // always has six digits; for example, 42 becomes 100042.
        SampleAppConstants.PG_ORDER_ID = Integer.toString(new Random().nextInt(900000) + 100000);

        try {

            PaymentParams paymentParams = new PaymentParams();
            paymentParams.setAPiKey(model.getApiKey());
            paymentParams.setAmount(model.getAmount());
            paymentParams.setEmail(model.getEmail()); //Email Id
            paymentParams.setName(model.getOrg_Name()); //Name
            paymentParams.setPhone("9876543210"); //Phone number

            paymentParams.setOrderId(model.getOrder_id());
            paymentParams.setCurrency(model.getCurrency());
            paymentParams.setDescription(model.getDescription());
            paymentParams.setCity(model.getCity());
            paymentParams.setState(model.getState());
            paymentParams.setAddressLine1(model.getAddress_line_1());
            paymentParams.setAddressLine2(model.getAddress_line_2());
            paymentParams.setZipCode(model.getZipCode());
            paymentParams.setCountry(model.getCountry());
            // The return URL sent to the SDK is the server's return_url with its salt appended
            // directly, with no separator.
            paymentParams.setReturnUrl(model.getReturn_url() + model.getSalt()); // Return Url / Response SendingUrl
            paymentParams.setMode(model.getMode());
            paymentParams.setUdf1(model.getUdf1());
            paymentParams.setUdf2(model.getUdf2());
            paymentParams.setUdf3(model.getUdf3());
            paymentParams.setUdf4(model.getUdf4());
            paymentParams.setUdf5(model.getUdf5());


            // Any exception from building the parameters or starting the SDK is caught below and
            // shown as a toast.
            new PaymentGatewayPaymentInitializer(paymentParams, this).initiatePaymentProcess(); //this will start the Sdk process
        } catch (Exception e) {
            Log.d("Name", "" + e.getMessage());
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged with the SDK's request code are handled as payment outcomes.
        if (requestCode == PGConstants.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    showLoading();
                    String paymentResponse = data.getStringExtra(PGConstants.PAYMENT_RESPONSE);
                    System.out.println("paymentResponse: " + paymentResponse);
                    Log.d("paymentResponse: ", "" + paymentResponse);
                    // The SDK can return the literal text "null", which is handled as a
                    // transaction error and nothing is sent to the server.
                    if (paymentResponse.equals("null")) {
                        System.out.println("Transaction Error!");
                        hideKeyboard();
                    } else {
                        JSONObject jsonObject = new JSONObject(paymentResponse);
                        PaymentReponseModel paymentReponseModel = new PaymentReponseModel();
                        // Every key is read with getString, so any missing field throws
                        // JSONException. The catch below then skips the server report entirely.
                        paymentReponseModel.setAddress_line_1(jsonObject.getString("address_line_1"));
                        paymentReponseModel.setAddress_line_2(jsonObject.getString("address_line_2"));
                        paymentReponseModel.setAmount(jsonObject.getString("amount"));
                        paymentReponseModel.setCardmasked(jsonObject.getString("cardmasked"));
                        paymentReponseModel.setCity(jsonObject.getString("city"));
                        paymentReponseModel.setCountry(jsonObject.getString("country"));
                        paymentReponseModel.setCurrency(jsonObject.getString("currency"));
                        paymentReponseModel.setDescription(jsonObject.getString("description"));
                        paymentReponseModel.setEmail(jsonObject.getString("email"));
                        paymentReponseModel.setError_desc(jsonObject.getString("error_desc"));
                        paymentReponseModel.setHash(jsonObject.getString("hash"));
                        paymentReponseModel.setName(jsonObject.getString("name"));
                        paymentReponseModel.setOrder_id(jsonObject.getString("order_id"));
                        paymentReponseModel.setPayment_channel(jsonObject.getString("payment_channel"));
                        paymentReponseModel.setPayment_datetime(jsonObject.getString("payment_datetime"));
                        paymentReponseModel.setPayment_mode(jsonObject.getString("payment_mode"));
                        paymentReponseModel.setPhone(jsonObject.getString("phone"));
                        paymentReponseModel.setResponse_code(jsonObject.getString("response_code"));
                        paymentReponseModel.setResponse_message(jsonObject.getString("response_message"));
                        paymentReponseModel.setState(jsonObject.getString("state"));
                        paymentReponseModel.setTransaction_id(jsonObject.getString("transaction_id"));
                        paymentReponseModel.setUdf1(jsonObject.getString("udf1"));
                        paymentReponseModel.setUdf2(jsonObject.getString("udf2"));
                        paymentReponseModel.setUdf3(jsonObject.getString("udf3"));
                        paymentReponseModel.setUdf4(jsonObject.getString("udf4"));
                        paymentReponseModel.setUdf5(jsonObject.getString("udf5"));
                        paymentReponseModel.setZip_code(jsonObject.getString("zip_code"));
                        makepaymentJson(paymentReponseModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideKeyboard();
                }
            }
            // A cancelled payment closes the screen without contacting the server.
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
        // Request code 11 is the manual-payment screen started from ShareClicked.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Copies the parsed response back into JSON for the server. Most keys keep the SDK's names,
     * but hash is sent as hashValue and response_message as responseMessage. A JSONException skips
     * sendResponse.
     */
    public void makepaymentJson(PaymentReponseModel model) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_line_1", model.getAddress_line_1());
            jsonObject.put("address_line_2", model.getAddress_line_2());
            jsonObject.put("amount", model.getAmount());
            jsonObject.put("cardmasked", model.getCardmasked());
            jsonObject.put("city", model.getCity());
            jsonObject.put("country", model.getCountry());
            jsonObject.put("currency", model.getCurrency());
            jsonObject.put("description", model.getDescription());
            jsonObject.put("email", model.getEmail());
            jsonObject.put("error_desc", model.getError_desc());
            jsonObject.put("hashValue", model.getHash());
            jsonObject.put("name", model.getName());
            jsonObject.put("order_id", model.getOrder_id());
            jsonObject.put("payment_channel", model.getPayment_channel());
            jsonObject.put("payment_datetime", model.getPayment_datetime());
            jsonObject.put("payment_mode", model.getPayment_mode());
            jsonObject.put("phone", model.getPhone());
            jsonObject.put("response_code", model.getResponse_code());
            jsonObject.put("responseMessage", model.getResponse_message());
            jsonObject.put("transaction_id", model.getTransaction_id());
            jsonObject.put("state", model.getState());
            jsonObject.put("udf1", model.getUdf1());
            jsonObject.put("udf2", model.getUdf2());
            jsonObject.put("udf3", model.getUdf3());
            jsonObject.put("udf4", model.getUdf4());
            jsonObject.put("udf5", model.getUdf5());
            jsonObject.put("zip_code", model.getZip_code());
            Log.d("JSON ", "" + jsonObject.toString());
            sendResponse(jsonObject.toString(), model);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void sendResponse(String data, final PaymentReponseModel model) {

        // text_loading is hidden before the request goes out, and it is never shown again in this
        // class.
        text_loading.setVisibility(View.GONE);
        new ApiClient().getClient().return_response_mobileApp_TracknPay(RequestBody.create(MediaType.parse("application/json"), data)).enqueue(new retrofit2.Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                hideLoading();
                // The server answers with an integer. 1 shows the gateway's response message and
                // closes the screen. Any other value is shown after "Error". A null body only
                // hides the loading view.
                if (response.body() != null) {
                    if (response.body() == 1) {
                        Toast.makeText(SubscriptionUnpaidListActivity.this, "" + model.getResponse_message(), Toast.LENGTH_SHORT).show();
                        SubscriptionUnpaidListActivity.this.finish();
                    } else {
                        Toast.makeText(SubscriptionUnpaidListActivity.this, "Error" + String.valueOf(response.body()), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Integer> call, Throwable t) {
                hideLoading();
                showMessage(t.getMessage());
            }
        });
    }
}
