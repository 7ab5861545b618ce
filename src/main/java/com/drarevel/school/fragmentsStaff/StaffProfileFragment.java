/*
 * Shows the staff member's profile. It reads the stored sign-in response from preferences as a
 * list of UserData and takes the first entry's org and staff id. With a network connection it
 * sends an asynchronous "GETDETAILS" request; without one it only shows a toast. A successful
 * reply with at least one record fills the text views from the first record and loads the photo
 * with Glide. Every other outcome leaves the views empty, and a failure shows a toast.
 */
package com.drarevel.school.fragmentsStaff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.StaffDetailModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffProfileFragment extends BaseFragment {
    public static final String TAG = StaffProfileFragment.class.getSimpleName();


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public StaffProfileFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.staffname1)
    TextView staffname1;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.staffno)
    TextView staffno;

    @BindView(R.id.catogory)
    TextView catogory;

    @BindView(R.id.mobileno)
    TextView mobileno;

    @BindView(R.id.dept)
    TextView dept;

    @BindView(R.id.desig)
    TextView desig;

    @BindView(R.id.fathername)
    TextView fathername;

    @BindView(R.id.religion)
    TextView religion;

    @BindView(R.id.caste)
    TextView caste;

    @BindView(R.id.bg)
    TextView bg;

    @BindView(R.id.addr)
    TextView addr;
    /**
     * Holds the last successful response; loadview and its image call read record 0 from it.
     */
    private StaffDetailModal staffDetailModal;


    private List<UserData> listSignInRes;


    private AppPreferencesHelper appPreferencesHelper;

    String staffname;

    private UserData userData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_staff_profile, container, false);
        // Fills every @BindView field; sendResponse's callback later writes into them.
        ButterKnife.bind(this, rootView);


        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Gson gson = new Gson();
        String json = appPreferencesHelper.getParentSignInResponse();
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = gson.fromJson(json, type);
        // The stored list must have at least one entry. Its org and staff id feed both the request
        // and the photo URL.
        userData = listSignInRes.get(0);
        if (isNetworkConnected()) {
            sendResponse();
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }

    }

    public void sendResponse() {
        // Each callback below calls hideLoading, so the indicator is cleared on success, on an
        // empty reply and on failure.
        showLoading();
        ApiClient apiClient = new ApiClient();

        // The call runs in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch views directly.
        apiClient.getClient().getstaffDetailModal(userData.getOrgId(), userData.getStaffId(), "GETDETAILS").enqueue(new Callback<StaffDetailModal>() {
            @Override
            public void onResponse(Call<StaffDetailModal> call, Response<StaffDetailModal> response) {
                hideLoading();
                // Non-success HTTP replies come with a null body, so they just hide the loader and
                // show nothing.
                if (response.body() != null) {
                    staffDetailModal = response.body();
                    if (staffDetailModal != null)
                        if (staffDetailModal.getData().size() > 0) {
                            loadview();


                        }
                }

            }

            @Override
            public void onFailure(Call<StaffDetailModal> call, Throwable t) {
                hideLoading();
                // The failure can arrive after the fragment has left its activity, so the toast is
                // shown only when an activity is still present.
                if (getBaseActivity() != null) {
                    Toast.makeText(getBaseActivity(), "Unable to load profile", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void loadview() {
        loadimage(staffDetailModal.getData().get(0).getPhoto());
        staffno.setText((staffDetailModal.getData().get(0).getStaff_No()));
        // The name comes from the stored sign-in entry, while every other field comes from record
        // 0 of the response.
        staffname1.setText(listSignInRes.get(0).getStaffname());
        catogory.setText((staffDetailModal.getData().get(0).getCatogory()));
        mobileno.setText((staffDetailModal.getData().get(0).getMob_No()));
        dept.setText((staffDetailModal.getData().get(0).getDept()));
        desig.setText((staffDetailModal.getData().get(0).getDesignation()));
        fathername.setText((staffDetailModal.getData().get(0).getFather_Name()));
        religion.setText(staffDetailModal.getData().get(0).getReligion());
        caste.setText((staffDetailModal.getData().get(0).getCaste()));
        bg.setText((staffDetailModal.getData().get(0).getBlood_Group()));
        addr.setText((staffDetailModal.getData().get(0).getCurrent_Address()));

    }

    public void loadimage(String pic) {

        // Builds the URL from base_url. For example, org 7 and pic "a.jpg" give base_url +
        // "Group/7/StaffPhoto/a.jpg"; a failed load shows student_icon, and the original download
        // is cached on disk.
        Glide.with(this)
                .load(getString(R.string.base_url) + "Group/" + userData.getOrgId() + "/StaffPhoto/" + pic)
                .error(R.mipmap.student_icon)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(logo);
    }


}
