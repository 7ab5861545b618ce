/*
 * Shows a class report for the two ids passed as the "message" and "message1" extras, using the
 * signed-in parent's organisation and academic year. Online, it fetches the report with the
 * "CLASSREPORTWISE" type, stores it in a JSON map in preferences keyed by the two ids, and lists
 * it. Offline, it shows a toast and lists the stored copy for the same ids if one exists. Both
 * paths end in setAdapter(), which skips a null report.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.ClassDetailAdapter;
import com.drarevel.school.modal.ClassDetailModal;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassDetailActivity extends BaseActivity{
    private ClassDetailAdapter mAdapter;
    /**
     * First entry of the stored sign-in list; it supplies the org and academic ids.
     */
    private UserData userData;
    private List<UserData> listSignInRes;
    private ClassDetailModal classDetailModal;
    private AppPreferencesHelper appPreferencesHelper;
    @BindView(R.id.studentview)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageButton img_back;
    int id;
    int id1;
    /**
     * Cache read from and written back to preferences; the key is id and id1 joined as text.
     */
    HashMap<String ,ClassDetailModal>last;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);

        ButterKnife.bind(this);

        Intent intent= getIntent();
        // Missing extras read as 0.
        id = intent.getIntExtra("message",0);
        id1=intent.getIntExtra("message1",0);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // The stored sign-in response must decode to a list with at least one entry.
        userData = listSignInRes.get(0);

        sendResponse();
    }

    public void setAdapter(ClassDetailModal classDetailModal){
        // A null report leaves the list empty.
        if (classDetailModal!=null){
            mAdapter = new ClassDetailAdapter(classDetailModal);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);
        }
    }

    @OnClick(R.id.img_back)
    public void back(){
        finish();

    }

    public void sendResponse(){
        if (isNetworkConnected()) {
            showLoading();
            new ApiClient().
                    getClient().
                    getclassDetailModal(userData.getOrgId(), userData.getAcademicId(), id, id1, "CLASSREPORTWISE")
                    .enqueue(new Callback<ClassDetailModal>() {
                        @Override
                        public void onResponse(Call<ClassDetailModal> call, Response<ClassDetailModal> response) {
                            hideLoading();
                            // A null body, as with a failed HTTP status, leaves both the cache and
                            // the list untouched.
                            if (response.body() != null) {
                                classDetailModal = response.body();
                                Gson gson=new Gson();
                                Type type=new TypeToken<HashMap<String, ClassDetailModal>>() {}.getType();
                                // The whole map is read back first, so saving this report keeps
                                // the entries for other id pairs.
                                last=gson.fromJson(appPreferencesHelper.getClassdetail(),type);
                                if (last == null) {
                                    last = new HashMap<>();
                                }
                                // For example, id 3 and id1 12 give the key "312".
                                last.put(id+""+id1,classDetailModal);

                                // Serialised with the same map type used to read it back.
                                String gg=gson.toJson(last,type);
                                appPreferencesHelper.setClassdetail(gg);


                                setAdapter(classDetailModal);

                            }
                        }

                        @Override
                        public void onFailure(Call<ClassDetailModal> call, Throwable t) {

                            // A failure only closes the dialog; nothing is shown from the cache in
                            // that case.
                            hideLoading();

                        }
                    });
        }else {
            Toast.makeText(this,"No Internet",Toast.LENGTH_SHORT).show();
            Gson gson=new Gson();
            Type type=new TypeToken<HashMap<String, ClassDetailModal>>() {}.getType();
            last=gson.fromJson(appPreferencesHelper.getClassdetail(),type);
            if (last != null) {
                // This is null when the pair was never cached, and setAdapter() then does nothing.
                classDetailModal=last.get(id+""+id1);
            }else {
                last = new HashMap<>();

            }
            setAdapter(classDetailModal);
        }

    }}
