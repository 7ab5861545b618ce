package com.drarevel.school.utils;

/**
 * One card of a CardAdapter: a title line and a text line (on the parent's home, a child's name
 * and class).
 */
public class CardItem {

    private final String title;
    private final String text;

    public CardItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
