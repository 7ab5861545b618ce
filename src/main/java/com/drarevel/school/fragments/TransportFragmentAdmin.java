/*
 * Admin transport menu with three text entries, each opening its own activity for route-wise,
 * area-wise or class-wise details, with no extras passed. onViewCreated sets up the preferences
 * helper, parses the stored sign-in response and keeps its first entry in userData. The click
 * handlers are connected by the view binding when the layout is bound, so they only fire after
 * onCreateView has run.
 */
package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.AreaWiseActivity;
import com.drarevel.school.activities.ClassWiseActivity;
import com.drarevel.school.activities.RouteWiseActivity;
import com.drarevel.school.adapter.TransportRouteAdapter;
import com.drarevel.school.adapter.TransportStudentAdapter;
import com.drarevel.school.modal.TransportRouteDetails;
import com.drarevel.school.modal.TransportRouteStudentsName;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TransportFragmentAdmin extends BaseFragment{
    public static final String TAG = TransportFragmentAdmin.class.getSimpleName();
    @BindView(R.id.routewisedetail)
    TextView routewisedetail;
    @BindView(R.id.areawisedetail)
    TextView areawisedetail;
    @BindView(R.id.classwisedetail)
    TextView classwisedetail;
    private ArrayList<TransportRouteStudentsName> stringArrayList = new ArrayList<>();
    private TransportRouteAdapter mAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    private UserData userData;
    private TransportRouteDetails transportRouteDetails;
    private TransportStudentAdapter transportStudentAdapter;
    private List<UserData> listSignInRes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view= inflater.inflate(R.layout.fragment_transport_fragment_admin,container,false);
        // Binding here also attaches the three click handlers below to their TextViews.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appPreferencesHelper = new AppPreferencesHelper(getActivity(), "drarevel_school_pref");

        Type listType = new TypeToken<List<UserData>>() {
        }.getType();
        // The TypeToken keeps the UserData element type for Gson.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), listType);

        // Throws if the parsed sign-in list is null or empty, so a sign-in response must already
        // be stored.
        userData = listSignInRes.get(0);
    }

    /**
     * Bound to the routewisedetail view; the binding calls the handler by this name, not by the
     * id.
     */
    @OnClick({R.id.routewisedetail})
    public void routewisedetail1() {
// The intent carries no extras, so the opened screen gets nothing from this fragment.
Intent intent=new Intent(getActivity(),RouteWiseActivity.class);
startActivity(intent);

    }

    @OnClick({R.id.areawisedetail})
    public void areawisedetail() {
        Intent intent=new Intent(getActivity(),AreaWiseActivity.class);
        startActivity(intent);
    }


    @OnClick({R.id.classwisedetail})
    public void classwisedetail() {
        Intent intent=new Intent(getActivity(),ClassWiseActivity.class);
        startActivity(intent);
    }
}
