/*
 * Shows one staff member's profile. onCreate reads the staff id and name from the launching
 * Intent, restores the signed-in user list from preferences, then calls sendResponse. When online,
 * sendResponse fetches the details with mode "GETDETAILS", fills the views through loadview and
 * merges the result into a JSON map kept in preferences and keyed by staff id. When offline, it
 * reads that map back and shows the stored entry for this id if there is one. onCall dials the
 * staff mobile number once CALL_PHONE is granted, and onRequestPermissionsResult calls it again
 * after a grant.
 */
package com.drarevel.school.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.modal.StaffDetailModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class StaffDetailsActivity extends BaseActivity {
    ImageButton img_back;
    TextView staffname1;
    ImageView logo;
    TextView staffno;
    TextView catogory;
    TextView mobileno;
    TextView dept;
    TextView desig;
    TextView fathername;
    TextView religion;
    TextView caste;
    TextView bg;
    TextView addr;
    /**
     * Read from the "staffid" extra; its decimal string is the key in the stored detail map.
     */
    int staffid;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    String staffname;
    private UserData userData;
    private StaffDetailModal staffDetailModal;
    /**
     * Stored details keyed by staff id as a string, so id 42 is kept under "42"; the map is
     * reloaded from preferences on each use rather than trusted from an earlier call.
     */
    HashMap<String, StaffDetailModal> last;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_details);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
            // When the activity starts without extras nothing is fetched or shown, and userData
            // and appPreferencesHelper stay null.
            if (bundle != null) {
                staffid = bundle.getInt("staffid");
                Log.d("staffid ", "" + staffid);
                staffname = bundle.getString("staffname");
                Log.d("staffname", "" + staffname);
                appPreferencesHelper = new AppPreferencesHelper(StaffDetailsActivity.this, "drarevel_school_pref");
                Gson gson = new Gson();
                Type type2 = new TypeToken<List<UserData>>() {
                }.getType();
                listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), type2);
                // Only the first entry of the stored sign-in list is used; its org id feeds both
                // the detail request and the photo path.
                userData = listSignInRes.get(0);
                sendResponse();
            }
    }

    public void back() {
        finish();
    }


    public void sendResponse() {
        // Offline path: no request is made and only the stored map is consulted.
        if (!isNetworkConnected()) {
            Toast.makeText(StaffDetailsActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type2 = new TypeToken<HashMap<String, StaffDetailModal>>() {
            }.getType();
            last = gson.fromJson(appPreferencesHelper.getStaffdetail(), type2);
            if (last != null) {
                // If the map has no entry for this id, staffDetailModal keeps its previous value,
                // null on a first call, and no view is filled.
                staffDetailModal = last.get("" + staffid);
            } else {
                last = new HashMap<>();
            }
            if (staffDetailModal != null) {
                loadview();
            }

        } else {
            showLoading();
            ApiClient apiClient = new ApiClient();
            // The signed-in user's org id and the staff id select the record; the result arrives
            // later on the callback, not here.
            Call<StaffDetailModal> call = apiClient.getClient().getstaffDetailModal(userData.getOrgId(), staffid, "GETDETAILS");
            call.enqueue(new Callback<StaffDetailModal>() {
                @Override
                public void onResponse(Call<StaffDetailModal> call, retrofit2.Response<StaffDetailModal> response) {
                    hideLoading();
                    // A null body skips both display and storing.
                    if (response.body() != null) {
                        staffDetailModal = response.body();
                        loadview();
                        Gson gson = new Gson();
                        Type type2 = new TypeToken<HashMap<String, StaffDetailModal>>() {
                        }.getType();
                        // The map is read again just before writing, so entries saved for other
                        // staff ids are kept and only this id's entry is replaced.
                        last = gson.fromJson(appPreferencesHelper.getStaffdetail(), type2);
                        if (last == null)
                            last = new HashMap<>();

                        last.put("" + staffid, staffDetailModal);
                        // The whole map is written back as one JSON string, so the stored value
                        // gains one entry per distinct staff id viewed.
                        String last2 = gson.toJson(last, type2);
                        appPreferencesHelper.setStaffdetail(last2);

                    }
                }

                @Override
                public void onFailure(Call<StaffDetailModal> call, Throwable t) {
                    // On failure nothing is shown or stored.
                    hideLoading();
                }
            });


        }
    }

    public void loadview() {
        // Every field comes from the first element of getData(); the displayed name is the one
        // passed in the Intent, not a value from the response.
        loadimage(staffDetailModal.getData().get(0).getPhoto());
        staffno.setText(staffDetailModal.getData().get(0).getStaff_No());
        staffname1.setText(staffname);
        catogory.setText(staffDetailModal.getData().get(0).getCatogory());
        mobileno.setText(staffDetailModal.getData().get(0).getMob_No());
        dept.setText(staffDetailModal.getData().get(0).getDept());
        desig.setText(staffDetailModal.getData().get(0).getDesignation());
        fathername.setText(staffDetailModal.getData().get(0).getFather_Name());
        religion.setText(staffDetailModal.getData().get(0).getReligion());
        caste.setText(staffDetailModal.getData().get(0).getCaste());
        bg.setText(staffDetailModal.getData().get(0).getBlood_Group());
        addr.setText(staffDetailModal.getData().get(0).getCurrent_Address());

    }

    /**
     * Without the permission this only asks for it with request code 121; the call itself happens
     * when onRequestPermissionsResult re-enters this method after a grant.
     */
    public void onCall() {
        if (staffDetailModal == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 121);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Takes the number from the loaded details, so details must have been loaded before
            // the phone view is tapped.
            callIntent.setData(Uri.parse("tel:" + staffDetailModal.getData().get(0).getMob_No()));
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 121: {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall();
                } else {
                    Log.d("TAG", "Call Permission Not Granted");
                }
                break;
            }
            // Code 122 only logs a denial; no action follows either way.
            case 122: {
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.d("TAG", "SMS Permission Not Granted");
                }
                break;
            }
        }

    }

    /**
     * Builds the photo address from the signed-in org id and the file name passed in pic.
     */
    public void loadimage(String pic) {
        Log.d("logo ", getString(R.string.base_url) + "Group/" + userData.getOrgId() + "/StaffPhoto/" + pic);
        // Disk caching is off and the signature changes every millisecond, so Glide treats each
        // load as a new key and fetches the image again; if loading fails, the student icon is
        // shown.
        Glide.with(this)
                .load(getString(R.string.base_url) + "Group/" + userData.getOrgId() + "/StaffPhoto/" + pic)
                .error(R.mipmap.student_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .into(logo);
    }

}
