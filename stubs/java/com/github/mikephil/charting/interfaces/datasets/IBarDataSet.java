// Stand-in for MPAndroidChart's IBarDataSet: what the stand-in BarChart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getValues();

    String getLabel();

    /** Colour of the bar at index; the colours repeat when there are fewer than bars. */
    int getColor(int index);

    /** Gradient of the bar at index, or null when the set has no gradients. */
    GradientColor getGradientColor(int index);

    boolean isDrawValuesEnabled();
}
