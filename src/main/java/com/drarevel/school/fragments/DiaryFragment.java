/*
 * Shows the stored diary notes of the child at the top-title position in a month-per-page
 * ViewPager and fetches newer notes from the server. Two LiveData queries drive it. The newest
 * stored note sets the start date of a single request per view, and the full list refills the
 * pager adapter whenever it changes. The requested and userMoved flags are reset in onViewCreated
 * and shared by the observers, the page listener and the previous and next buttons.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.adapter.DiaryPagerAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.Diary;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.DiaryViewModel;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The selected child's diary, a month a page. The notes kept in Room show at once; the server is
 * asked for those from the newest kept note's date (all of them when none is kept) to today. The
 * pager stays on the newest note's month until the user moves.
 */
public class DiaryFragment extends BaseFragment {

    public static final String TAG = DiaryFragment.class.getSimpleName();

    /** The start date asked for while nothing of the child is kept: the whole diary. */
    private static final String FIRST_DATE = "2000-01-01";

    ViewPager vpPager;
    TextView tvMonthName;

    private FragmentListner fragmentListner;
    private DiaryViewModel diaryViewModel;
    private DiaryPagerAdapter diaryPagerAdapter;
    /**
     * Set by the first answer of the newest-note query, so any later emission sends no second
     * request.
     */
    private boolean requested;
    /**
     * Becomes true once the user drags or taps previous or next. From then on, list updates keep
     * the month on screen instead of jumping to the newest.
     */
    private boolean userMoved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary, container, false);
        ButterKnife.bind(this, view);
        fragmentListner.reFresh(TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final StudentListPOJO.Datum student = fragmentListner.getStudentList()
                .get(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        diaryViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(DiaryViewModel.class);
        diaryPagerAdapter = new DiaryPagerAdapter();
        vpPager.setAdapter(diaryPagerAdapter);
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the month label in step with the page, whether the page changed by swipe
                // or by code.
                tvMonthName.setText(diaryPagerAdapter.getPageTitle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only a drag counts as a user move. Settling and idle states do not, so
                // programmatic page changes leave the flag alone.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    userMoved = true;
                }
            }
        });
        // The flags are reset here because a recreated view gets new observers, which must send
        // their own request and jump to the newest month again.
        requested = false;
        userMoved = false;
        // The request's start date is the first 10 characters of the newest note's createdDate,
        // the same width as FIRST_DATE, or FIRST_DATE itself when no note is stored.
        diaryViewModel.getLastDateofDairy(student.getOrgId(), student.getAcademicId(), student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<Diary>() {
                    @Override
                    public void onChanged(@Nullable Diary last) {
                        if (!requested) {
                            requested = true;
                            // requestDataDiary takes the end date before the start date
                            diaryViewModel.requestDataDiary(student.getOrgId(), student.getAcademicId(), student.getStudentId(),
                                    CommonUtils.getCurrentDate(), last == null ? FIRST_DATE : last.getCreatedDate().substring(0, 10));
                        }
                    }
                });
        diaryViewModel.getAllDiaryData(student.getOrgId(), student.getAcademicId(), student.getStudentId())
                .observe(getViewLifecycleOwner(), new Observer<List<Diary>>() {
                    @Override
                    public void onChanged(@Nullable List<Diary> diaries) {
                        // The month on screen is read before setDiaries replaces the pages,
                        // because its position can shift when months are added.
                        String shown = diaryPagerAdapter.getMonth(vpPager.getCurrentItem());
                        diaryPagerAdapter.setDiaries(diaries);
                        // If the user has moved and getPosition finds the shown month, that page
                        // stays. A negative result, or no move at all, sends the pager to the
                        // latest position without animation.
                        int position = userMoved ? diaryPagerAdapter.getPosition(shown) : -1;
                        vpPager.setCurrentItem(position >= 0 ? position : diaryPagerAdapter.getLatestPosition(), false);
                        // The label is also set directly, since the page may stay the same, and
                        // then no page-selected callback arrives.
                        tvMonthName.setText(diaryPagerAdapter.getPageTitle(vpPager.getCurrentItem()));
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListner) context;
    }

    /**
     * Moves one page without animation. ViewPager clamps a request past either end to the first or
     * last page.
     */
    public void onPreviousClick() {
        userMoved = true;
        vpPager.setCurrentItem(vpPager.getCurrentItem() - 1, false);
    }

    public void onNextClick() {
        userMoved = true;
        vpPager.setCurrentItem(vpPager.getCurrentItem() + 1, false);
    }
}
