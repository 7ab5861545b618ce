/*
 * Lets a user pick fees from a list passed in the launching intent, pay them through the payment
 * gateway SDK, and report the gateway's result to the server. The adapter reports each selection
 * change through ShareClicked, which keeps the selection flag, the total amount and the chosen
 * positions. paynow() turns those positions into Payment objects and makeJson() serialises them.
 * getApiKey() posts that JSON to get the gateway parameters that MakePayment() uses to start the
 * payment. The gateway's answer comes back in onActivityResult, is copied into a
 * PaymentReponseModel, re-serialised by makepaymentJson() and posted by sendResponse(), whose
 * reply of 1 closes the screen.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.pg.secure.pgsdkv4.PGConstants;
import com.test.pg.secure.pgsdkv4.PaymentGatewayPaymentInitializer;
import com.test.pg.secure.pgsdkv4.PaymentParams;
import com.drarevel.school.R;
import com.drarevel.school.adapter.PaymentSelectAdapter;
import com.drarevel.school.modal.GetApikeyPojo;
import com.drarevel.school.modal.Payment;
import com.drarevel.school.modal.PaymentReponseModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.SampleAppConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's selection listener, so ShareClicked must report a selection before
 * paynow() will go ahead.
 */
public class SelectFeeActivity extends BaseActivity implements PaymentSelectAdapter.OnShareClickedListener {
    private AppPreferencesHelper appPreferencesHelper;
    private List<StudentListPOJO.Datum> studentList;
    private PaymentSelectAdapter paymentAdapter;
    RecyclerView recycler_view;
    TextView tvNotFound;
    ImageButton button;
    Button paynowButton;
    /**
     * Fees received through the myList extra; stays null when the extra is missing, which makes
     * setAdapter() show the not-found text.
     */
    private List<Payment> listFee;
    private AnimationItem mSelectedItem;
    /**
     * Read from the single_payment extra, defaulting to true, and only passed on to the adapter.
     */
    boolean singlePayment;
    /**
     * Gate for paynow(); set and cleared only by ShareClicked.
     */
    boolean isSelected;
    /**
     * Total supplied by the adapter; sent as each fee's amount field and as the gateway amount.
     */
    double payableAmount;
    /**
     * Keys are positions in listFee; starts empty and is replaced by the adapter's own array on
     * each selection.
     */
    private SparseBooleanArray array1 = new SparseBooleanArray();
    /**
     * Rebuilt from array1 on every paynow() call, so earlier choices never carry over.
     */
    private List<Payment> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_fee);
        ButterKnife.bind(this);
        // The whole setup, including preferences and the student list, runs only when the myList
        // extra exists; without it listFee stays null, no adapter is made, and so no selection or
        // payment can start.
        if (getIntent().getSerializableExtra("myList") != null) {
            listFee = (List<Payment>) getIntent().getSerializableExtra("myList");
            singlePayment = getIntent().getBooleanExtra("single_payment", true);
            // Second predefined animation, used by setAdapter() when the list first appears.
            mSelectedItem = CommonUtils.getAnimationItems()[1];
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recycler_view.setLayoutManager(mLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
            Gson gson = new Gson();
            Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
            }.getType();
            // Student list stored as JSON in preferences; MakePayment() reads the payer name from
            // it.
            studentList = gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
            setAdapter();
        } else {
            setAdapter();
        }
    }

    public void back() {
        finish();
    }

    public void paynow() {
        if (isSelected) {
            selected.clear();
            // Takes every key stored in array1 as a listFee position, without reading its boolean
            // value; with keys 0 and 2, selected becomes listFee[0] then listFee[2].
            for (int x = 0; x < array1.size(); x++) {
                int key = array1.keyAt(x);
                Log.d("key ", "" + key);
                selected.add(listFee.get(key));
            }
            Log.d("selected size", "" + selected.size());
            makeJson();
        } else {
            Toast.makeText(this, "Please Select Fee Type", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one JSON object per selected fee and hands the array to getApiKey(); org.json's put
     * with a null value removes the key, so the null fields never appear in the output.
     */
    public void makeJson() {
        JSONArray jsonArray = new JSONArray();
        for (int x = 0; x < selected.size(); x++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("org_Id", selected.get(x).getOrg_Id());
                jsonObject.put("transactionId", null);
                jsonObject.put("academic_Id", selected.get(x).getAcademic_Id());
                jsonObject.put("category_Id", selected.get(x).getCategory_Id());
                jsonObject.put("subCategory_Id", selected.get(x).getSubCategory_Id());
                jsonObject.put("duration_Id", selected.get(x).getDuration_Id());
                jsonObject.put("type_Id", selected.get(x).getType_Id());
                jsonObject.put("structure_Id", selected.get(x).getStructure_Id());
                jsonObject.put("student_Id", selected.get(x).getStudent_Id());
                jsonObject.put("receipt_Id", null);
                jsonObject.put("month_Id", selected.get(x).getMonth_Id());
                jsonObject.put("student_Code", null);
                jsonObject.put("cheque_Number", null);
                jsonObject.put("cheque_Date", null);
                jsonObject.put("payment_Date", null);
                jsonObject.put("bank_Name", null);
                jsonObject.put("branch_Name", null);
                jsonObject.put("structure_Amount", selected.get(x).getStructure_Amount());
                jsonObject.put("discount_Amount", selected.get(x).getDiscount_Amount());
                jsonObject.put("changedDiscountAmount", null);
                jsonObject.put("receipt_Amount", selected.get(x).getReceipt_Amount());
                jsonObject.put("balance_Amount", selected.get(x).getBalance_Amount());
                jsonObject.put("payable_Amount", selected.get(x).getBalance_Amount()); //bal amount
                jsonObject.put("bal_CreditAmount", null);
                jsonObject.put("receipt_Remark", null);
                jsonObject.put("fine_Amount", null);
                jsonObject.put("additional_Charge", null);
                jsonObject.put("receipt_Cancel", null);
                jsonObject.put("cancel_Date", null);
                jsonObject.put("user_Name", null);
                jsonObject.put("ip_Address", null);
                jsonObject.put("dd_Number", null);
                jsonObject.put("dd_Date", null);
                // The same selection total goes into every object, not a per-fee amount.
                jsonObject.put("amount", payableAmount);
                jsonObject.put("Payment_Status", null);
                jsonObject.put("receipt_Code", null);
                jsonObject.put("receipt_Mode", null);
                jsonObject.put("reference_Code", null);
                jsonObject.put("receipt_Date", null);
                jsonObject.put("status", null);
                jsonObject.put("mode", null);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getApiKey(jsonArray.toString());
    }

    /**
     * Posts the fee JSON and, when the response has a body, starts the gateway with the returned
     * parameters; an empty body only shows a toast.
     */
    public void getApiKey(String json) {
        ApiClient apiClient = new ApiClient();
        Call<GetApikeyPojo> call = apiClient.getClient().getAPIKEY(RequestBody.create(MediaType.parse("application/json"), json));
        call.enqueue(new Callback<GetApikeyPojo>() {
            @Override
            public void onResponse(Call<GetApikeyPojo> call, Response<GetApikeyPojo> response) {
                GetApikeyPojo apikeyPojo = response.body();
                if (apikeyPojo != null) {
                    MakePayment(apikeyPojo);
                } else {
                    Toast.makeText(SelectFeeActivity.this, "No Data Received", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetApikeyPojo> call, Throwable throwable) {
                hideLoading();
                showMessage(throwable.getMessage());
            }
        });

    }

    /**
     * Fills the SDK's PaymentParams mostly from the server reply and starts the gateway; any
     * exception, such as a bad student index, is logged and shown in a toast, and no payment
     * screen opens.
     */
    private void MakePayment(GetApikeyPojo getApikeyPojo) {
        // Random six-digit id: nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000
        // to 999999, so a draw of 23456 yields 123456; the order id set on the params below comes
        // from the server reply instead.
        SampleAppConstants.PG_ORDER_ID = Integer.toString(new Random().nextInt(900000) + 100000);
        try {
            PaymentParams pgPaymentParams = new PaymentParams();
            pgPaymentParams.setAPiKey(getApikeyPojo.getApiKey());
            pgPaymentParams.setAmount(String.valueOf(payableAmount));
            pgPaymentParams.setEmail(getApikeyPojo.getEmail());
            // The payer name is the student at the position stored as the top title position in
            // preferences; an index outside studentList throws and ends in the catch below.
            pgPaymentParams.setName(studentList.get(appPreferencesHelper.getTopTitlePosition()).getStudName());
            pgPaymentParams.setPhone("9876543210");
            pgPaymentParams.setOrderId(getApikeyPojo.getOrder_id());
            pgPaymentParams.setCurrency(getApikeyPojo.getCurrency());
            pgPaymentParams.setDescription(getApikeyPojo.getDescription());
            pgPaymentParams.setCity(getApikeyPojo.getCity());
            pgPaymentParams.setState(getApikeyPojo.getState());
            pgPaymentParams.setAddressLine1(getApikeyPojo.getAddress_line_1());
            pgPaymentParams.setAddressLine2(getApikeyPojo.getAddress_line_2());
            pgPaymentParams.setZipCode(getApikeyPojo.getZipCode());
            pgPaymentParams.setCountry(getApikeyPojo.getCountry());
            // The return URL is the server's return_url with its salt appended as plain text.
            pgPaymentParams.setReturnUrl(getApikeyPojo.getReturn_url() + getApikeyPojo.getSalt());
            pgPaymentParams.setMode("LIVE");
            pgPaymentParams.setUdf1(getApikeyPojo.getUdf1());
            pgPaymentParams.setUdf2(getApikeyPojo.getUdf2());
            pgPaymentParams.setUdf3(getApikeyPojo.getUdf3());
            pgPaymentParams.setUdf4(getApikeyPojo.getUdf4());
            pgPaymentParams.setUdf5(getApikeyPojo.getUdf5());
            PaymentGatewayPaymentInitializer pgPaymentInitialzer = new PaymentGatewayPaymentInitializer(pgPaymentParams,
                    SelectFeeActivity.this);
            // onActivityResult below handles the results tagged PGConstants.REQUEST_CODE.
            pgPaymentInitialzer.initiatePaymentProcess();
        } catch (Exception exception) {
            Log.d("Name ", "" + exception.getMessage());
            Toast.makeText(this, "Unable to start payment", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Creates the adapter only on the first call with a non-empty list, registering this activity
     * as its listener and running the entry animation; later calls only refresh it.
     */
    private void setAdapter() {
        if (listFee != null && listFee.size() > 0) {
            Log.d("sizeFeeAc", "" + listFee.size());
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            if (paymentAdapter == null) {
                paymentAdapter = new PaymentSelectAdapter(this, listFee, singlePayment);
                paymentAdapter.setOnShareClickedListener(this);
                recycler_view.setAdapter(paymentAdapter);
                CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
            } else {
                paymentAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty list hides the recycler and shows the not-found text.
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int
                                            requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the gateway request is handled; any other result leaves the
        // screen as it is.
        if (requestCode == PGConstants.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The loading indicator shown here is hidden by sendResponse()'s callbacks or
                    // by the error branches below.
                    showLoading();
                    String paymentResponse = data.getStringExtra(PGConstants.PAYMENT_RESPONSE);
                    System.out.println("paymentResponse: " + paymentResponse);
                    Log.d("paymentResponse: ", "" + paymentResponse);
                    // Compares against the literal text null, not a null reference; that text ends
                    // the flow with only the indicator hidden.
                    if (paymentResponse.equals("null")) {
                        System.out.println("Transaction Error!");
                        hideLoading();
                    } else { // parse the gateway response and forward it to the server
                        // getString throws JSONException when any of these keys is missing, so
                        // every field must be present; otherwise the catch hides the indicator and
                        // nothing is sent to the server.
                        JSONObject serverResponse = new JSONObject(paymentResponse);
                        PaymentReponseModel reponseModel = new PaymentReponseModel();
                        reponseModel.setAddress_line_1(serverResponse.getString("address_line_1"));
                        reponseModel.setAddress_line_2(serverResponse.getString("address_line_2"));
                        reponseModel.setAmount(serverResponse.getString("amount"));
                        reponseModel.setCardmasked(serverResponse.getString("cardmasked"));
                        reponseModel.setCity(serverResponse.getString("city"));
                        reponseModel.setCountry(serverResponse.getString("country"));
                        reponseModel.setCurrency(serverResponse.getString("currency"));
                        reponseModel.setDescription(serverResponse.getString("description"));
                        reponseModel.setEmail(serverResponse.getString("email"));
                        reponseModel.setError_desc(serverResponse.getString("error_desc"));
                        reponseModel.setHash(serverResponse.getString("hash"));
                        reponseModel.setName(serverResponse.getString("name"));
                        reponseModel.setOrder_id(serverResponse.getString("order_id"));
                        reponseModel.setPayment_channel(serverResponse.getString("payment_channel"));
                        reponseModel.setPayment_datetime(serverResponse.getString("payment_datetime"));
                        reponseModel.setPayment_mode(serverResponse.getString("payment_mode"));
                        reponseModel.setPhone(serverResponse.getString("phone"));
                        reponseModel.setResponse_code(serverResponse.getString("response_code"));
                        reponseModel.setResponse_message(serverResponse.getString("response_message"));
                        reponseModel.setState(serverResponse.getString("state"));
                        reponseModel.setTransaction_id(serverResponse.getString("transaction_id"));
                        reponseModel.setUdf1(serverResponse.getString("udf1"));
                        reponseModel.setUdf2(serverResponse.getString("udf2"));
                        reponseModel.setUdf3(serverResponse.getString("udf3"));
                        reponseModel.setUdf4(serverResponse.getString("udf4"));
                        reponseModel.setUdf5(serverResponse.getString("udf5"));
                        reponseModel.setZip_code(serverResponse.getString("zip_code"));
                        makepaymentJson(reponseModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideLoading();
                }
            }
        }
    }

    /**
     * Shows the gateway's message, then re-serialises the response for the server; two keys are
     * renamed on the way, hash to hashValue and response_message to responseMessage, while the
     * rest keep the gateway's names.
     */
    public void makepaymentJson(PaymentReponseModel paymentResponse) {
        Toast.makeText(this, "" + paymentResponse.getResponse_message(), Toast.LENGTH_SHORT).show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_line_1", paymentResponse.getAddress_line_1());
            jsonObject.put("address_line_2", paymentResponse.getAddress_line_2());
            jsonObject.put("amount", paymentResponse.getAmount());
            jsonObject.put("cardmasked", paymentResponse.getCardmasked());
            jsonObject.put("city", paymentResponse.getCity());
            jsonObject.put("country", paymentResponse.getCountry());
            jsonObject.put("currency", paymentResponse.getCurrency());
            jsonObject.put("description", paymentResponse.getDescription());
            jsonObject.put("email", paymentResponse.getEmail());
            jsonObject.put("error_desc", paymentResponse.getError_desc());
            jsonObject.put("hashValue", paymentResponse.getHash());
            jsonObject.put("name", paymentResponse.getName());
            jsonObject.put("order_id", paymentResponse.getOrder_id());
            jsonObject.put("payment_channel", paymentResponse.getPayment_channel());
            jsonObject.put("payment_datetime", paymentResponse.getPayment_datetime());
            jsonObject.put("payment_mode", paymentResponse.getPayment_mode());
            jsonObject.put("phone", paymentResponse.getPhone());
            jsonObject.put("response_code", paymentResponse.getResponse_code());
            jsonObject.put("responseMessage", paymentResponse.getResponse_message());
            jsonObject.put("transaction_id", paymentResponse.getTransaction_id());
            jsonObject.put("state", paymentResponse.getState());
            jsonObject.put("udf1", paymentResponse.getUdf1());
            jsonObject.put("udf2", paymentResponse.getUdf2());
            jsonObject.put("udf3", paymentResponse.getUdf3());
            jsonObject.put("udf4", paymentResponse.getUdf4());
            jsonObject.put("udf5", paymentResponse.getUdf5());
            jsonObject.put("zip_code", paymentResponse.getZip_code());
            Log.d("JSON ", "" + jsonObject.toString());
            sendResponse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the payment result; the server's integer reply decides the outcome, with 1 closing the
     * screen after a success toast and any other number shown after the word Error, for example
     * Error0.
     */
    public void sendResponse(String json) {
        ApiClient apiClient = new ApiClient();
        Call<Integer> call = apiClient.getClient().sendResponsePayment(RequestBody.create(MediaType.parse("application/json"), json));
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                hideLoading();
                Integer x = response.body();
                // An empty body only hides the indicator, with no message and the screen left
                // open.
                if (x != null) {
                    if (x == 1) { //paid success
                        Toast.makeText(SelectFeeActivity.this, "Payment Success", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(SelectFeeActivity.this, "Error" + x, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable throwable) {
                hideLoading();
                showMessage(throwable.getMessage());
            }
        });
    }

    /**
     * Adapter callback for each selection change: a selection darkens the pay button and stores
     * the amount and the adapter's position array by reference, so later changes the adapter makes
     * to that same array are seen by paynow().
     */
    @Override
    public void ShareClicked(Boolean isSelect, double amount, SparseBooleanArray array) {
        if (isSelect) {
            paynowButton.setBackgroundColor(Color.parseColor("#054d44"));
            isSelected = true;
            payableAmount = amount;
            array1 = array;
        } else {
            // Clearing the selection keeps the last amount and array, but isSelected now blocks
            // paynow().
            paynowButton.setBackgroundColor(Color.parseColor("#009688"));
            isSelected = false;
        }
    }
}
