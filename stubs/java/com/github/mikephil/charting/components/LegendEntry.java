// Stand-in for MPAndroidChart's LegendEntry: one legend label with its colour square.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;

    public LegendEntry() {
    }
}
