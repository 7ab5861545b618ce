/*
 * Supplies ViewPager pages as CardViews built in code from CardItems, and keeps each live page's
 * CardView at its position so CardAdapter users can reach it while paging. addCardItem must be
 * called before the pager asks for pages, because it grows both lists; instantiateItem fills a
 * slot and destroyItem empties it again.
 */
package com.drarevel.school.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarevel.school.interfaces.CardAdapter;
import com.drarevel.school.utils.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of cards, one CardItem each, for the home screens' ViewPager.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final List<CardItem> cardList = new ArrayList<>();
    /**
     * Parallel to cardList; a slot holds null while its page is not instantiated, so getCardViewAt
     * can return null.
     */
    private final List<CardView> cardViews = new ArrayList<>();
    private float baseElevation;

    public void addCardItem(CardItem item) {
        cardList.add(item);
        // The null placeholder keeps both lists the same length, so set(position, ...) in
        // instantiateItem does not throw.
        cardViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public List<CardItem> getCardList() {
        return cardList;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return cardList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardView cardView = new CardView(container.getContext());
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels: at a density of 2.0 this gives 32 pixels on each side.
        int padding = (int) (16 * container.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(container.getContext());
        title.setTextSize(18);
        title.setText(cardList.get(position).getTitle());
        TextView text = new TextView(container.getContext());
        text.setText(cardList.get(position).getText());
        layout.addView(title);
        layout.addView(text);
        cardView.addView(layout);
        // The base elevation comes from the first card built and is then kept for all later cards;
        // the maximum is set to base times MAX_ELEVATION_FACTOR so the card reserves shadow room
        // for being raised that far.
        if (baseElevation == 0) {
            baseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(baseElevation * MAX_ELEVATION_FACTOR);
        container.addView(cardView);
        cardViews.set(position, cardView);
        return cardView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cardViews.set(position, null);
    }
}
