/*
 * Staff dashboard fragment that inflates its layout, restores the signed-in user list from a
 * Gson-encoded preference string, shows the first entry's staff photo, and forwards each card tap
 * to the hosting activity. onAttach must run before any card handler, because it sets the listener
 * those handlers call. onCreateView binds staff_image before onActivityCreated calls loadImage.
 */
package com.drarevel.school.fragmentsStaff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.fragments.ClassStudentsFragment;
import com.drarevel.school.fragments.HolidayParentFragment;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CircleTransform;

import java.lang.reflect.Type;
import java.util.List;

public class DashboardFragmentStaff extends BaseFragment
{
    ImageView staff_image;

    private AppPreferencesHelper appPreferencesHelper;
    private List<UserData> listSignInRes;
    private UserData userData;

    FragmentListnerStaff fragmentListner;


    public DashboardFragmentStaff() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater. inflate(R.layout.fragment_dashboard_fragment_staff, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        Gson gson = new Gson();
        // The stored string is parsed as a JSON array of UserData. The next line reads index 0
        // without a check, so the stored list must hold at least one element.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        userData = listSignInRes.get(0);
        loadImage();

    }

    public void loadImage() {
        // The image loads only when its name is neither null nor empty. The URL is base_url, then
        // Group/, the org id, /StaffPhoto/ and the file name; with org id 12 and name a.jpg it
        // becomes base_url followed by Group/12/StaffPhoto/a.jpg.
        if (listSignInRes.get(0).getStaffImg() != null && !listSignInRes.get(0).getStaffImg().equals("")) {
            Glide.with(this)
                    .load(getString(R.string.base_url) + "Group/" + listSignInRes.get(0).getOrgId() + "/StaffPhoto/" + listSignInRes.get(0).getStaffImg())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(new CircleTransform(getBaseActivity()))
                    .into(staff_image);
        }

    }

    // the number passed to setOnLoadHome identifies the selected dashboard card
    public void onCardMessageClick() {
        // Card numbers used here: 1 message, 2 homework, 3 attendance, 4 time table, 5 holiday, 6
        // profile, 7 class students.
        fragmentListner.setOnLoadHome(1, CircularFragmentStaff.TAG);
    }

    public void onCardAttendanceClick() {
        fragmentListner.setOnLoadHome(3, AttendanceFragmentStaff.TAG);
    }

    public void onCardHolidayListClick() {
        fragmentListner.setOnLoadHome(5, HolidayParentFragment.TAG);
    }
    public void onCardstudent_profile() {
        fragmentListner.setOnLoadHome(6, StaffProfileFragment.TAG);
    }
    public void onCardChangePassword() {
        fragmentListner.setOnLoadHome(7, ClassStudentsFragment.TAG);
    }
    public void onCardtime_table() {
        fragmentListner.setOnLoadHome(4, TimeTableStaffFragment.TAG);
    }
    public void onCardhomework() {
        fragmentListner.setOnLoadHome(2, AssignmentFragmentStaff.TAG);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentListnerStaff. If it does not, the cast fails
        // and is rethrown with the context's name in the message.
        try {
            fragmentListner = (FragmentListnerStaff) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement MyInterface ");
        }
    }


}
