/*
 * Contract for a card adapter that exposes its card items, the card view at a position, their
 * count and a base elevation.
 */
package com.drarevel.school.interfaces;

import android.support.v7.widget.CardView;

import com.drarevel.school.utils.CardItem;

import java.util.List;

public interface CardAdapter {

  int MAX_ELEVATION_FACTOR = 8;

  float getBaseElevation();

  List<CardItem> getCardList();

  CardView getCardViewAt(int position);

  int getCount();

}
