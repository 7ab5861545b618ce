// Stand-in for MPAndroidChart's BarEntry: one bar, an x position and a y value.
package com.github.mikephil.charting.data;

public class BarEntry {
    private float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** Used by BarChart.groupBars to move the bar to its place in the group. */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
