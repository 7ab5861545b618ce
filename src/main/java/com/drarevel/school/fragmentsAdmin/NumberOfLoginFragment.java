/*
 * Loads the year's sign-in counts for the signed-in user's organisation through Retrofit and then
 * shows them in a staff tab and a parent tab. The result goes into the static numberOfLoginModel.
 * The tab fragments copy that field when they are created, so it must be set before setViewpager
 * builds them. On failure the field is cleared, and the tabs still appear in their empty state.
 * Without a network connection only a toast is shown and no tabs are built.
 */
package com.drarevel.school.fragmentsAdmin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.NumberOfLoginModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The admin's login report: staff and parent sign-ins of the year in two tabs. The tabs read the
 * static numberOfLoginModel when they are created, so the pager is set up only after it is loaded,
 * and only while the report is still on screen.
 */
public class NumberOfLoginFragment extends BaseFragment {

    public static final String TAG = NumberOfLoginFragment.class.getSimpleName();
    /**
     * Static and shared with the tab fragments; each response or failure overwrites it, and it
     * stays set after this fragment is gone.
     */
    public static NumberOfLoginModel numberOfLoginModel;
    ViewPager viewpager;
    TabLayout tabs;
    private UserData userData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_number_of_login, container, false);
        viewpager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.tabs);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws NullPointerException if the host activity has no support action
        // bar.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle(R.string.label_number_of_logins);
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        // The anonymous TypeToken subclass keeps the generic List<UserData> type, so Gson builds
        // UserData objects rather than plain maps.
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        List<UserData> listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        // Only the first signed-in user is used; an empty list would throw
        // IndexOutOfBoundsException.
        userData = listSignInRes.get(0);
        if (isNetworkConnected()) {
            getList();
        } else {
            Toast.makeText(getBaseActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void getList() {
        // The loading indicator is shown before the call, and both callbacks hide it again.
        showLoading();
        // enqueue runs the request asynchronously; on Android, Retrofit delivers the callbacks on
        // the main thread.
        new ApiClient().getClient().getNumberOfLogin(userData.getOrgId(), userData.getAcademicId()).enqueue(new Callback<NumberOfLoginModel>() {
            @Override
            public void onResponse(@NonNull Call<NumberOfLoginModel> call, @NonNull Response<NumberOfLoginModel> response) {
                hideLoading();
                // body() is null for a non-success response, which the tabs treat the same as no
                // data.
                numberOfLoginModel = response.body();
                // The response can arrive after this fragment was removed; getChildFragmentManager
                // and getString would then throw, so the pager is built only while it is still
                // added.
                if (isAdded()) {
                    setViewpager();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NumberOfLoginModel> call, @NonNull Throwable t) {
                hideLoading();
                Log.d("error", "" + t);
                // Clearing the field keeps the tabs from showing counts left over from an earlier
                // load.
                numberOfLoginModel = null;
                if (isAdded()) {
                    setViewpager();
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call, with the staff page at position 0 and the parent page at
     * position 1.
     */
    void setViewpager() {
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(new StaffLoginFragment(), getString(R.string.label_staff));
        adapter.addFragment(new ParentLoginFragment(), getString(R.string.label_parent));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * Keeps two parallel lists where index i holds both the page and its title; addFragment is the
     * only writer and appends to both, so they stay the same length.
     */
    private class Adapter extends FragmentStatePagerAdapter {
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
}
