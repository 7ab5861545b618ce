/*
 * Shows one student's details, chosen by the "studentid" intent extra, using the first user record
 * from the stored parent sign-in JSON for the organisation and academic ids. onCreate parses that
 * record and then calls sendResponse. sendResponse fetches the details over the network, or reads
 * a per-student map cached as JSON in preferences when offline or when the request fails. Each
 * successful response is written back into that map under the student id, and loadview copies the
 * first data entry into the bound views. The two phone buttons call the parents' numbers once
 * CALL_PHONE is granted, and a grant retries the call through onRequestPermissionsResult.
 */
package com.drarevel.school.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.modal.StudentDetailModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudeentDetailsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageButton img_back;
    @BindView(R.id.admission)
    TextView admission;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.sectionname)
    TextView sectionname;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.dob)
    TextView dob;
    @BindView(R.id.bg)
    TextView bg;
    @BindView(R.id.fathername)
    TextView fathername;
    @BindView(R.id.fathermobno)
    TextView fathermobno;
    @BindView(R.id.mothername)
    TextView mothername;
    @BindView(R.id.mothermobno)
    TextView mothermobno;
    @BindView(R.id.guardianname)
    TextView guardianname;
    @BindView(R.id.curaddr)
    TextView curaddr;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.studentname1)
    TextView studentname1;
    @BindView(R.id.phone_view_father)
    ImageButton phone_view_father;
    @BindView(R.id.phone_view_mother)
    ImageButton phone_view_mother;
    /**
     * Student id from the intent, 0 when the extra is absent; as a decimal string it is also the
     * cache key, so student 42 is stored under "42".
     */
    int studentid;
    /**
     * Cache map parsed from the stored student-detail JSON and keyed by student id string;
     * sendResponse re-reads it from preferences on each call instead of keeping it between calls.
     */
    HashMap<String, StudentDetailModal> last;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Details currently shown; loadview and both call handlers read entry 0 of its data list.
     */
    private StudentDetailModal studentDetailModal;
    private List<UserData> listSignInRes;
    private UserData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studeent_details);
        ButterKnife.bind(this);
        studentid = getIntent().getIntExtra("studentid", 0);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type userType = new TypeToken<List<UserData>>() {
        }.getType();
        Gson gsonSignIn = new Gson();
        // The sign-in response is stored as a JSON array of UserData; only element 0 supplies the
        // org and academic ids used for the request and the photo URL.
        listSignInRes = gsonSignIn.fromJson(appPreferencesHelper.getParentSignInResponse(), userType);
        userData = listSignInRes.get(0);
        // Loading starts only after userData is set, because the request and the photo URL read
        // its ids.
        sendResponse();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    public void sendResponse() {
        // Online, one asynchronous request is queued and its callbacks update the screen; offline,
        // only the cache is consulted.
        if (isNetworkConnected()) {
            showLoading();
            // The request is selected by "GET_STUDENT_DETAILS" together with the org id, academic
            // id and student id.
            Call<StudentDetailModal> call = new ApiClient().getClient().getstudentDetailModal(userData.getOrgId(), userData.getAcademicId(), studentid, "GET_STUDENT_DETAILS");
            call.enqueue(new Callback<StudentDetailModal>() {
                @Override
                public void onResponse(Call<StudentDetailModal> call, Response<StudentDetailModal> response) {
                    // The spinner is hidden first, so a null body, such as from a non-2xx
                    // response, does not leave it showing.
                    hideLoading();
                    // This check and the one below test the same body, so exactly one of them
                    // runs: an error toast or display plus caching.
                    if (response.body() == null) {
                        Toast.makeText(StudeentDetailsActivity.this, "Unable to load details", Toast.LENGTH_SHORT).show();
                    }
                    if (response.body() != null) {
                        studentDetailModal = response.body();
                        loadview();
                        Gson gson = new Gson();
                        String json = null;
                        Type type = new TypeToken<HashMap<String, StudentDetailModal>>() {
                        }.getType();
                        // Read-modify-write of the whole stored map: it is parsed, this student's
                        // entry is replaced, and the whole map is saved, so cached details for
                        // other students are kept. A missing stored string gives null from Gson,
                        // hence the fresh map.
                        last = gson.fromJson(appPreferencesHelper.getStudentdetail(), type);
                        if (last == null) {
                            last = new HashMap<>();
                        }
                        // Student 42 is stored under "42", the same key that onFailure and the
                        // offline path look up.
                        last.put(studentid + "", studentDetailModal);
                        json = gson.toJson(last, type);
                        appPreferencesHelper.setStudentdetail(json);
                    }

                }

                @Override
                public void onFailure(Call<StudentDetailModal> call, Throwable t) {
                    // After the error toast, the cached entry for this student, if there is one,
                    // is shown in place of live data.
                    hideLoading();
                    Toast.makeText(StudeentDetailsActivity.this, "Unable to load details", Toast.LENGTH_SHORT).show();
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, StudentDetailModal>>() {
                    }.getType();
                    HashMap<String, StudentDetailModal> cached = gson.fromJson(appPreferencesHelper.getStudentdetail(), type);
                    // Both the map and this student's entry must exist; otherwise the screen keeps
                    // whatever it already shows.
                    if (cached != null && cached.get(studentid + "") != null) {
                        studentDetailModal = cached.get(studentid + "");
                        loadview();
                    }
                }
            });
        } else {
            // Offline, no request is made. When the map exists but has no entry for this id,
            // studentDetailModal becomes null and nothing is loaded.
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, StudentDetailModal>>() {
            }.getType();
            last = gson.fromJson(appPreferencesHelper.getStudentdetail(), type);
            if (last != null) {
                studentDetailModal = last.get(studentid + "");
            } else {
                // An empty map is kept so that last is non-null after this call; nothing is
                // written back to preferences here.
                last = new HashMap<>();
            }
            // loadview is skipped when nothing is cached, so the layout keeps its default text.
            if (studentDetailModal != null)
                loadview();
        }
    }

    /**
     * Fills every bound view from entry 0 of the data list, which must be non-empty.
     */
    public void loadview() {
        // A phone button is shown only for a non-null, non-empty number, so an empty string hides
        // it just as null does.
        if (studentDetailModal.getData().get(0).getFather_Mob_No() != null && !studentDetailModal.getData().get(0).getFather_Mob_No().equals(""))
            phone_view_father.setVisibility(View.VISIBLE);
        else
            phone_view_father.setVisibility(View.GONE);
        if (studentDetailModal.getData().get(0).getMother_Mobile() != null && !studentDetailModal.getData().get(0).getMother_Mobile().equals(""))
            phone_view_mother.setVisibility(View.VISIBLE);
        else
            phone_view_mother.setVisibility(View.GONE);
        // Only the photo file name comes from the data; loadimage builds the full URL around it.
        loadimage(studentDetailModal.getData().get(0).getPhoto());
        studentname1.setText(studentDetailModal.getData().get(0).getStudentName());
        admission.setText(studentDetailModal.getData().get(0).getAdmission_No());
        classname.setText(studentDetailModal.getData().get(0).getClassName());
        sectionname.setText(studentDetailModal.getData().get(0).getSectionName());
        email.setText(studentDetailModal.getData().get(0).getEmail_Id());
        // The birth date passes through CommonUtils.convertDateStringFormat before display; the
        // other fields are shown as received.
        dob.setText(CommonUtils.convertDateStringFormat(studentDetailModal.getData().get(0).getDate_Of_Birth()));
        bg.setText(studentDetailModal.getData().get(0).getBlood_Group());
        fathername.setText(studentDetailModal.getData().get(0).getFather_Name());
        fathermobno.setText(studentDetailModal.getData().get(0).getFather_Mob_No());
        mothername.setText(studentDetailModal.getData().get(0).getMother_Name());
        mothermobno.setText(studentDetailModal.getData().get(0).getMother_Mobile());
        guardianname.setText(studentDetailModal.getData().get(0).getGuardian_Name());
        curaddr.setText(studentDetailModal.getData().get(0).getCurrent_Address());
        height.setText(studentDetailModal.getData().get(0).getHeight());
        weight.setText(studentDetailModal.getData().get(0).getWeight());
    }

    @OnClick(R.id.phone_view_father)
    public void onCall() {
        // Without CALL_PHONE, permission is requested under code 121 and the call happens in
        // onRequestPermissionsResult after a grant. With it, ACTION_CALL dials at once without
        // showing the dialer first.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 121);
        } else {
            Intent c = new Intent(Intent.ACTION_CALL);
            // The number is appended to "tel:" unchanged, e.g. "tel:9876543210".
            c.setData(Uri.parse("tel:" + studentDetailModal.getData().get(0).getFather_Mob_No()));
            startActivity(c);
        }

    }

    /**
     * A grant of code 121 retries onCall (the father's button), of code 123 onCall1 (the mother's).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 121 and 123 share the grant check and differ only in which handler is retried.
        switch (requestCode) {
            case 121:
            case 123:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The retried handler now passes its permission check and dials.
                    if (requestCode == 121) onCall(); else onCall1();
                } else {
                    Log.d("TAG", "Call Permission Not Granted");
                }
                break;

            // Code 122 only logs, and only when the permission is denied.
            case 122:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Log.d("TAG", "SMS Permission Not Granted");
                }
                break;
        }
    }

    /**
     * Calls the mother's number, with the same permission check as onCall under request code 123.
     */
    @OnClick(R.id.phone_view_mother)
    public void onCall1() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Code 123 routes a later grant back to this method rather than to onCall.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
        } else {
            Intent c = new Intent(Intent.ACTION_CALL);
            c.setData(Uri.parse("tel:" + studentDetailModal.getData().get(0).getMother_Mobile()));
            startActivity(c);
        }

    }

    /**
     * Builds the photo URL from the base_url string resource, org id, academic id and file name,
     * e.g. base + "Group/5/StudPhoto/2/a.jpg" for org 5, academic year 2 and photo "a.jpg".
     */
    public void loadimage(String photo) {
        Log.d("logo ", getString(R.string.base_url) + "Group/" + userData.getOrgId() + "/StudPhoto/" + userData.getAcademicId() + "/" + photo);
        Glide.with(this)
                .load(getString(R.string.base_url) + "Group/" + userData.getOrgId() + "/StudPhoto/" + userData.getAcademicId() + "/" + photo)
                .error(R.mipmap.student_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .into(logo);
    }


}
