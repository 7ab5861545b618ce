/*
 * Turns a list of Diary notes into a ViewPager with one page per month. setDiaries sorts a copy of
 * the notes by their start string, finds the earliest and latest yyyy-MM key among them and the
 * current month, and fills months with every month in between, so months without notes still get a
 * page. Each page is built on demand by filtering the sorted notes with a prefix match on its
 * month key and handing them to a DiaryAdapter. getPosition and getLatestPosition map month keys
 * back to page indexes so the caller can jump to them.
 */
package com.drarevel.school.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.modal.Diary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The diary a month a page, its notes by date. The pages run from the month of the oldest note to
 * this month, or on to the month of the newest note when that is later; months are keyed yyyy-MM,
 * the start of a note's date.
 */
public class DiaryPagerAdapter extends PagerAdapter {

    /**
     * Consecutive month keys in ascending order; never empty, since the current month is always in
     * range.
     */
    private final List<String> months = new ArrayList<>();
    /**
     * A copy, so changes to the caller's list show only after setDiaries is called again.
     */
    private final List<Diary> diaryList = new ArrayList<>();
    private String latestMonth;

    public DiaryPagerAdapter() {
        // Running setDiaries on an empty list gives the pager the current month's page before any
        // notes arrive.
        setDiaries(new ArrayList<Diary>());
    }

    public void setDiaries(List<Diary> diaries) {
        diaryList.clear();
        diaryList.addAll(diaries);
        // String order matches date order only while start values share a fixed-width form
        // beginning with yyyy-MM, as the substring(0, 7) below also expects.
        Collections.sort(diaryList, new Comparator<Diary>() {
            @Override
            public int compare(Diary first, Diary second) {
                return first.getStart().compareTo(second.getStart());
            }
        });
        // Seeding first and last with the current month keeps it in range: notes spanning three
        // months that ended two months ago give pages from the oldest of them up to now, five in
        // all.
        String now = key(Calendar.getInstance());
        String first = now;
        String last = now;
        for (Diary diary : diaryList) {
            // Zero-padded yyyy-MM keys sort as strings in the same order as in time, so compareTo
            // finds the earliest and latest month.
            String month = diary.getStart().substring(0, 7);
            if (month.compareTo(first) < 0) {
                first = month;
            }
            if (month.compareTo(last) > 0) {
                last = month;
            }
        }
        // After the sort the last note is the newest, so its month becomes the latest even if the
        // current month comes later.
        latestMonth = diaryList.isEmpty() ? now : diaryList.get(diaryList.size() - 1).getStart().substring(0, 7);
        months.clear();
        Calendar month = Calendar.getInstance();
        // Calendar months are zero-based, hence the -1; day 1 makes each add below land on the
        // first of the next month.
        month.set(Integer.parseInt(first.substring(0, 4)), Integer.parseInt(first.substring(5, 7)) - 1, 1);
        months.add(first);
        // last is never before first, so stepping one month at a time always reaches it and the
        // loop ends.
        while (!months.get(months.size() - 1).equals(last)) {
            month.add(Calendar.MONTH, 1);
            months.add(key(month));
        }
        // Together with getItemPosition returning POSITION_NONE, this makes the pager rebuild
        // every page from the new months.
        notifyDataSetChanged();
    }

    public String getMonth(int position) {
        return months.get(position);
    }

    /**
     * The page of a month (yyyy-MM), or -1.
     */
    public int getPosition(String month) {
        return months.indexOf(month);
    }

    /**
     * The page of the newest note, this month's when there is none.
     */
    public int getLatestPosition() {
        return months.indexOf(latestMonth);
    }

    private static String key(Calendar month) {
        // Locale.US keeps the digits ASCII, so keys match the first seven characters of note dates
        // on any device locale.
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Calendar month = Calendar.getInstance();
        month.set(Integer.parseInt(months.get(position).substring(0, 4)), Integer.parseInt(months.get(position).substring(5, 7)) - 1, 1);
        // Unlike the keys, the title uses the device locale, so the month name is localised.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime());
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are made again on every change of the notes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.diary_page, container, false);
        List<Diary> notes = new ArrayList<>();
        for (Diary diary : diaryList) {
            // Prefix match on the key: a note whose start begins with the page's yyyy-MM belongs
            // to it.
            if (diary.getStart().startsWith(months.get(position))) {
                notes.add(diary);
            }
        }
        RecyclerView recycler_view = page.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recycler_view.setAdapter(new DiaryAdapter(notes));
        // An empty month shows the not-found view instead of an empty list.
        page.findViewById(R.id.tvNotFound).setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
