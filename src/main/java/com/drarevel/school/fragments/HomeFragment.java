/*
 * Parent home screen built around a ViewPager of cards, one card per child, titled with the
 * child's name. The pager opens on the child position stored in the app preferences. Swiping to a
 * page writes the new position back and asks the host to refresh, and other screens read that
 * position to pick the child. The onCard… methods each send the host a fixed screen index from 1
 * to 11, together with that screen's label.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.adapter.CardPagerAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.utils.CardItem;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Parent dashboard: the children as cards (swiping selects the child the screens show) and one card
 * per screen, forwarded to the host as an index through setOnLoadHome.
 */
public class HomeFragment extends BaseFragment {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Set up in onViewCreated with the child cards and the page listener.
     */
    ViewPager viewPager;

    /**
     * Host activity, cast in onAttach; it supplies the student list and preferences and receives
     * the screen choices.
     */
    private FragmentListner fragmentListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list leaves the pager with no cards; an empty list does the same.
        List<StudentListPOJO.Datum> studentList = fragmentListner.getStudentList();
        CardPagerAdapter cardPagerAdapter = new CardPagerAdapter();
        if (studentList != null) {
            for (StudentListPOJO.Datum student : studentList) {
                // The card's second text is always empty; only the child's name is shown.
                cardPagerAdapter.addCardItem(new CardItem(student.getStudName(), ""));
            }
        }
        // The chosen child comes from the preferences, not from the pager's saved page.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(cardPagerAdapter);
        // The stored position is applied before the page listener is added, so this initial jump
        // neither writes the preference again nor triggers a refresh.
        viewPager.setCurrentItem(fragmentListner.getAppPreferenceHelper().getTopTitlePosition());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored first so that the refresh that follows, and any screen
                // opened later, read the newly chosen child.
                fragmentListner.getAppPreferenceHelper().setTopTitlePosition(position);
                // The host is told which fragment asked for the refresh by passing this fragment's
                // TAG.
                fragmentListner.reFresh(TAG);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentListner = (FragmentListner) context;
    }

    /**
     * Each card handler passes a fixed index with a label string; for example, the fee card sends
     * 3 with label_fees. The host maps these numbers to screens, so changing an index changes
     * which screen opens.
     */
    public void onCardDiaryClick() {
        fragmentListner.setOnLoadHome(1, getString(R.string.label_diary));
    }

    public void onCardMessageClick() {
        fragmentListner.setOnLoadHome(2, getString(R.string.label_messages));
    }

    public void onCardFeeClick() {
        fragmentListner.setOnLoadHome(3, getString(R.string.label_fees));
    }

    public void onCardAttendanceClick() {
        fragmentListner.setOnLoadHome(4, getString(R.string.label_attendance));
    }

    public void onCardExamClick() {
        fragmentListner.setOnLoadHome(5, getString(R.string.label_exams));
    }

    public void onCardTransportClick() {
        fragmentListner.setOnLoadHome(6, getString(R.string.label_transport));
    }

    public void onCardHolidayListClick() {
        fragmentListner.setOnLoadHome(7, getString(R.string.label_holidays));
    }

    public void onCardstudent_profile() {
        fragmentListner.setOnLoadHome(8, getString(R.string.label_profile));
    }

    public void onCardtime_table() {
        fragmentListner.setOnLoadHome(9, getString(R.string.label_time_table));
    }

    public void onCardnav_homework() {
        fragmentListner.setOnLoadHome(10, getString(R.string.label_homework));
    }

    /**
     * Index 11 is the last one; the indices run from 1 to 11 without gaps.
     */
    public void e_learning() {
        fragmentListner.setOnLoadHome(11, getString(R.string.label_e_learning));
    }
}
