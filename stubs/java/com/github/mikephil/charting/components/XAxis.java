// Stand-in for MPAndroidChart's XAxis: the settings of the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Holds only two of MPAndroidChart's positions; the library also has TOP, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        BOTTOM, BOTH_SIDED
    }

    private boolean drawLabels = true;
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean centerAxisLabels;

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    /** Older name of setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }
}
