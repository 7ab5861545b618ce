/*
 * Child profile screen. After the activity is created, it takes the selected child from the host
 * and makes two separate Retrofit calls: one fills the header (name, class and section, and a
 * photo loaded with Glide), and the other fetches the detail list. When the detail list arrives,
 * setViewPager removes any earlier tab pages and builds three new ones from that list. Both
 * callbacks return early if the view is gone.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.GetStudentDetailsPOJO;
import com.drarevel.school.modal.StudentDetailModal;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile of the selected child: photo, name and class on top, and the details in three tabs,
 * personal (PersonalFragment), parents (ParentFragment) and health (HealthFragment).
 */
public class ProfileFragment extends BaseFragment {

    public static final String TAG = ProfileFragment.class.getSimpleName();

    @BindView(R.id.student_image)
    ImageView student_image;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.class_1)
    TextView class_1;

    /**
     * Looked up with findViewById in onCreateView rather than bound.
     */
    private ViewPager viewpager;
    private TabLayout tabs;

    private FragmentListner fragmentListner;
    /**
     * The child chosen in onActivityCreated; both requests use its organisation, academic year and
     * student ids.
     */
    private StudentListPOJO.Datum student;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        viewpager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.tabs);
        // The tabs are made anew for the chosen child, not restored from the previous one.
        viewpager.setSaveEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views are ready for the name set below.
        super.onActivityCreated(savedInstanceState);
        fragmentListner.reFresh(TAG);
        student = fragmentListner.getStudentList().get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        // Shows the name from the student list at once; the header response later replaces it with
        // the server's name.
        name.setText(student.getStudName());
        getStudentHeader();
        getStudentDetails();
    }

    /** Photo, name and class and section of the child. */
    public void getStudentHeader() {
        // Sends "GET_STUDENT_DETAILS" as the action string along with the child's three ids.
        new ApiClient().getClient().getstudentDetailModal(student.getOrgId(), student.getAcademicId(), student.getStudentId(),
                "GET_STUDENT_DETAILS").enqueue(new Callback<StudentDetailModal>() {
            @Override
            public void onResponse(Call<StudentDetailModal> call, Response<StudentDetailModal> response) {
                // The response must have a body with at least one data entry, and the view must
                // still exist, because the fragment may have closed while the call was running.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0
                        && getView() != null) {
                    StudentDetailModal.Data data = response.body().getData().get(0);
                    name.setText(data.getStudentName());
                    // Joined as "class - section".
                    class_1.setText(data.getClassName() + " - " + data.getSectionName());
                    // The photo URL is base_url followed by "Group/", the organisation id,
                    // "/StudPhoto/", the academic id, "/" and the photo file name. If loading
                    // fails, the student icon is shown instead.
                    Glide.with(ProfileFragment.this)
                            .load(getString(R.string.base_url) + "Group/" + student.getOrgId() + "/StudPhoto/" + student.getAcademicId() + "/" + data.getPhoto())
                            .error(R.mipmap.student_icon)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(student_image);
                }
            }

            @Override
            public void onFailure(Call<StudentDetailModal> call, Throwable t) {
                Log.d("error", "" + t);
            }
        });
    }

    /** The personal, parent and health details that the tabs show. */
    public void getStudentDetails() {
        // hideLoading is called on both success and failure, so the indicator is always cleared.
        showLoading();
        new ApiClient().getClient().getStudentPersonalDetails(student.getOrgId(), student.getAcademicId(), student.getStudentId())
                .enqueue(new Callback<GetStudentDetailsPOJO>() {
                    @Override
                    public void onResponse(Call<GetStudentDetailsPOJO> call, Response<GetStudentDetailsPOJO> response) {
                        hideLoading();
                        // A missing body or data list leaves the tabs empty; the indicator has
                        // already been hidden.
                        if (response.body() != null && response.body().getData() != null && getView() != null) {
                            setViewPager(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetStudentDetailsPOJO> call, Throwable t) {
                        hideLoading();
                        Log.d("error", "" + t);
                    }
                });
    }

    private void setViewPager(List<GetStudentDetailsPOJO.Datum> list) {
        // FragmentStatePagerAdapter adds its pages with the pager's id as the container id.
        // Removing those pages first keeps a new adapter from showing earlier fragments.
        FragmentTransaction previousPages = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.getId() == R.id.viewpager) {
                previousPages.remove(page);
            }
        }
        // Committed right away, so the removal is done before the new adapter adds pages; the
        // state-loss variant also runs after the state has been saved.
        previousPages.commitNowAllowingStateLoss();
        Adapter adapter = new Adapter(getChildFragmentManager());
        // All three pages get the same detail list; the second argument is always an empty string.
        adapter.addFragment(PersonalFragment.newInstance(list, ""), getString(R.string.label_personal));
        adapter.addFragment(ParentFragment.newInstance(list, ""), getString(R.string.label_parents));
        adapter.addFragment(HealthFragment.newInstance(list, ""), getString(R.string.label_health));
        // A limit of 2 keeps all three pages in memory, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    /** The three detail pages and their tab titles, in two lists of the same length. */
    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * Titles and pages stay in matching order through addFragment.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        Adapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentListner fails here with a ClassCastException.
        fragmentListner = (FragmentListner) context;
    }
}
