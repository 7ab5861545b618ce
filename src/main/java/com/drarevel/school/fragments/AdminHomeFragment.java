/*
 * Shows the school administrator's home screen and routes card taps to the host activity. After
 * the layout is inflated and its views bound, the stored sign-in response is read from preferences
 * as JSON and turned into a list of UserData. Only the first entry is used: it supplies the school
 * name shown in the header and the logo loaded into the image view. Each navigation card passes a
 * fixed index and a target fragment tag to the host through FragmentListnerAdmin. The host is
 * captured in onAttach, so it must implement that interface before any card can be tapped.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.CardPagerAdapter;
import com.drarevel.school.fragmentsAdmin.AssignmentFragmentAdmin;
import com.drarevel.school.fragmentsAdmin.CircularFragmentAdmin;
import com.drarevel.school.fragmentsAdmin.RegistrationFragment;
import com.drarevel.school.interfaces.FragmentListnerAdmin;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment arguments, preference data and view bindings are all set up before any card handler
 * runs.
 */
public class AdminHomeFragment extends BaseFragment {

    public static final String TAG = AdminHomeFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private List<StudentListPOJO.Datum> studentList;
    private CardPagerAdapter cardPagerAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private List<String > studentsName;

    private String mParam1;
    private String mParam2;
    Context context;
    @BindView(R.id.img_logo)
    ImageView schoolLogo;

    @BindView(R.id.name)
    TextView txtName;

    private FragmentListnerAdmin fragmentListner;

    public AdminHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AdminHomeFragment.
     */
    public static AdminHomeFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments Bundle rather than fields so that they survive the
        // fragment being recreated by the system; onCreate reads them back.
        AdminHomeFragment fragment = new AdminHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_admin_home, container, false);
        // Fills schoolLogo and txtName and wires every card's click handler; onViewCreated relies
        // on txtName being bound here.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Gson gson = new Gson();
        // The anonymous subclass keeps the full generic type List<UserData> at runtime, which Gson
        // needs to build UserData elements rather than generic maps.
        Type listType = new TypeToken<List<UserData>>() {
        }.getType();

        listSignInRes = new ArrayList<>();
        // Gson returns null when the stored string is null or empty, so the list may be null here;
        // the check below covers that and an empty array.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(),listType);

        if (listSignInRes !=null && listSignInRes.size()>0) {
            // An organisation name that is null or "" falls back to the app name, so the header is
            // never left blank.
            if (listSignInRes.get(0).getOrgName()!= null && !(listSignInRes.get(0).getOrgName().equals(""))){
                txtName.setText(listSignInRes.get(0).getOrgName());
            } else{
                txtName.setText(getString(R.string.app_name));
            }

            // The URL is base_url + "Group/" + orgId + "/SchoolPhoto/" + logo; with orgId 12 and
            // logo "a.png" it ends in "Group/12/SchoolPhoto/a.png". The timestamp signature gives
            // every load a new cache key, so the memory cache is bypassed as well as the disk
            // cache.
            if  (listSignInRes.get(0).getOrgLogo()!= null && !(listSignInRes.get(0).getOrgLogo().equals(""))){
                // Skip the cache so a changed school logo is always reloaded
                Glide.with(this)
                        .load(getString(R.string.base_url) + "Group/"+ listSignInRes.get(0).getOrgId() + "/SchoolPhoto/" + listSignInRes.get(0).getOrgLogo())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                        .into(schoolLogo);
            }
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FragmentListnerAdmin fails here at attach time rather
            // than later on the first card tap.
            fragmentListner = (FragmentListnerAdmin) context;
        }catch(ClassCastException e){
            throw new ClassCastException(context.toString()+ " must implement MyInterface ");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }



    /**
     * The card-to-index pairs are: message 1, homework 2, attendance 3, student 4, staff 5,
     * transport 6, timetable 7, registration 8. Each index is passed together with the tag of the
     * fragment to show.
     */
    @OnClick(R.id.card_nav_message)
    public void onCardMessageClick(){
        fragmentListner.setOnLoadHome(1, CircularFragmentAdmin.TAG);
    }
    @OnClick(R.id.card_nav_attendance)
    public void onCardAttendanceClick(){
        fragmentListner.setOnLoadHome(3, AttendanceFragment.TAG);
    }


    @OnClick(R.id.card_nav_student)
    public void onCardStudentClick(){
        fragmentListner.setOnLoadHome(4, StudentFragmentAdmin.TAG);
    }

    @OnClick(R.id.card_nav_staff)
    public void onCardStaffClick(){
        fragmentListner.setOnLoadHome(5, StaffFragmentAdmin.TAG);
    }

    @OnClick(R.id.card_nav_transport)
    public void onCardTransportClick(){
        fragmentListner.setOnLoadHome(6, TransportFragmentAdmin.TAG);
    }

    @OnClick(R.id.card_nav_timeTable)
    public void onCardTimeTable(){
        fragmentListner.setOnLoadHome(7, TimetableStaffListFragment.TAG);
    }

    @OnClick(R.id.card_nav_Registration)
    public void onCardRegistration(){
        fragmentListner.setOnLoadHome(8, RegistrationFragment.TAG);
    }

    @OnClick(R.id.card_nav_homework)
    public void onCardhomework(){
        fragmentListner.setOnLoadHome(2, AssignmentFragmentAdmin.TAG);
    }

}
