package com.drarevel.school.modal;

import java.io.Serializable;

/**
 * A class or staff member picked as a receiver of a circular: its name and its id. Serializable
 * because the picked list travels in an Intent.
 */
public class ParentCircularModal implements Serializable {

    public ParentCircularModal() {
    }

    private String title;
    private int userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
