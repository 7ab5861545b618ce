/*
 * Loads one student's exam results over the network and shows them in a two-tab pager, one tab
 * with a chart and one with a table. The host activity, cast in onAttach, supplies the student
 * list in onCreate and the preference helper whose stored position picks which student is queried.
 * Once the view exists, getList starts an asynchronous request. Its callback stores the result in
 * chartPojoModelList and only then builds the pager, so the tab fragments receive whatever that
 * field holds at that moment.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.ChartPojoModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartViewPagerFragment extends BaseFragment {
    public final static String TAG = ChartViewPagerFragment.class.getSimpleName();
    /**
     * Set in onAttach, which Android runs before onCreate, so the later lifecycle methods can use
     * it.
     */
    private FragmentListner fragmentListner;
    /**
     * Null until the request callback runs; it is passed to both tab fragments when the pager is
     * built.
     */
    ChartPojoModel chartPojoModelList;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    private List<StudentListPOJO.Datum> studentList;

    public ChartViewPagerFragment() {
    }

    /**
     * The arguments are an empty Bundle; all inputs come from the host listener instead.
     */
    public static ChartViewPagerFragment newInstance() {
        ChartViewPagerFragment fragment = new ChartViewPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_view_pager, container, false);
        // Binding here fills viewpager and tabs, which setViewpager needs later.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment creation; getList indexes into this list.
        studentList = fragmentListner.getStudentList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view is bound, because its callback touches viewpager
        // and tabs.
        getList();
    }

    void setViewpager() {
        // With only two pages, this keeps both tab fragments in memory once they are built.
        viewpager.setOffscreenPageLimit(2);
        setupViewPager(viewpager);
        // Must follow setAdapter so the tabs are created from the adapter's page titles.
        tabs.setupWithViewPager(viewpager);
    }

    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(ChartListFragment.newInstance(chartPojoModelList), "Chart View Marks");
        adapter.addFragment(TableViewChartFragment.newInstance(chartPojoModelList), "Table View Marks");
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds pre-built fragments and their titles in two parallel lists. addFragment appends to
     * both, so one index refers to the same page in each.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        Adapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than making a new fragment on each call.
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

    public void getList() {
        showLoading();
        // A new ApiClient is created on every call of getList.
        RestClient apiService =
                new ApiClient().getClient();
        Log.d("getTopTitlePosition", "" + fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        // Every ID comes from the same element, chosen by the stored top-title position. That
        // position must be a valid index into studentList, or get throws IndexOutOfBoundsException
        // before any request starts.
        Call<ChartPojoModel> call = apiService.getStudentExamResult(studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getOrgId(),
                studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getAcademicId(),
                studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getClassId(),
                studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getSectionId(),
                studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getBranchId(),
                studentList.get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition()).getStudentId());
        // The callbacks run later, after getList has returned; both paths hide the loader and
        // build the pager.
        call.enqueue(new Callback<ChartPojoModel>() {
            @Override
            public void onResponse(Call<ChartPojoModel> call, Response<ChartPojoModel> response) {
                // Runs first so the loader is hidden even when no pages are built.
                hideLoading();
                // body() is null for an error HTTP status, and the pages are still built with that
                // null model; a screen already left builds none.
                chartPojoModelList = response.body();
                if (isAdded()) {
                    setViewpager();
                }
            }

            @Override
            public void onFailure(Call<ChartPojoModel> call, Throwable t) {
                // Pages are still built on failure, with chartPojoModelList left at its previous
                // value, which is null if no response has come yet.
                hideLoading();
                Log.d("error", "" + t);
                if (isAdded()) {
                    setViewpager();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            fragmentListner = (FragmentListner) context;

        } catch (ClassCastException e) {
            // A host that does not implement FragmentListner fails attachment with this exception,
            // which names the context.
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }

    }
}
