/*
 * Fills four counters of the year's admissions and opens RegistrationClasswiseListActivity from
 * the class-wise list button. After the view is created, it reads the signed-in user from
 * preferences and, when online, requests the overall counts through Retrofit. The counts come from
 * the first data entry of the response. A missing body, missing data or a failure leaves the
 * counters as they are.
 */
package com.drarevel.school.fragmentsAdmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.RegistrationClasswiseListActivity;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.OverallCountRegistration;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Admission dashboard: classes, enquiries and seats of the year, and the way to the class-wise
 * registration list.
 */
public class RegistrationFragment extends BaseFragment {

    public static final String TAG = RegistrationFragment.class.getSimpleName();
    /**
     * Filled only from a successful response; otherwise they keep whatever the layout gives them.
     */
    TextView text_total_classes, text_enquiry, text_seat_available, text_seat_blocked;
    private UserData userData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        text_total_classes = view.findViewById(R.id.text_total_classes);
        text_enquiry = view.findViewById(R.id.text_enquiry);
        text_seat_available = view.findViewById(R.id.text_seat_available);
        text_seat_blocked = view.findViewById(R.id.text_seat_blocked);
        view.findViewById(R.id.classwiselist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(), RegistrationClasswiseListActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle(R.string.label_registration);
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        // The sign-in response is stored as a JSON list of UserData under the preferences file
        // used across these screens.
        List<UserData> listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // Only the first signed-in user's organisation and academic ids are sent; an empty list
        // would throw IndexOutOfBoundsException.
        userData = listSignInRes.get(0);
        if (isNetworkConnected()) {
            sendResponse();
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendResponse() {
        // Both callbacks hide the loading indicator again.
        showLoading();
        new ApiClient().getClient().getOverallCountRegistration(userData.getOrgId(), userData.getAcademicId()).enqueue(new Callback<OverallCountRegistration>() {
            @Override
            public void onResponse(@NonNull Call<OverallCountRegistration> call, @NonNull Response<OverallCountRegistration> response) {
                hideLoading();
                OverallCountRegistration body = response.body();
                // Each check guards the next step: a null body for an error response, then null
                // data, then an empty list before get(0).
                if (body != null && body.getData() != null && body.getData().size() > 0) {
                    // Only the first entry is shown; if the data list holds two entries, the
                    // second is ignored.
                    OverallCountRegistration.Data counts = body.getData().get(0);
                    // Converting to a String matters if the count is an int, because setText(int)
                    // would look it up as a string resource id.
                    text_total_classes.setText(String.valueOf(counts.getTotalNoOfclasses()));
                    text_enquiry.setText(String.valueOf(counts.getEnquiry()));
                    text_seat_available.setText(String.valueOf(counts.getSeat_Available()));
                    text_seat_blocked.setText(String.valueOf(counts.getSeat_blocked()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OverallCountRegistration> call, @NonNull Throwable t) {
                // A failure only hides the indicator; no message is shown and the counters keep
                // their previous text.
                hideLoading();
            }
        });
    }
}
