// Stand-in for MPAndroidChart's YAxis: the settings of a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }

    private float spaceTop = 10f;

    /** Percent of the value range left empty above the highest bar when no maximum is set. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
