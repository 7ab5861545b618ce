// Stand-in for MPAndroidChart's Description: the chart's description text (held, not drawn).
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }
}
