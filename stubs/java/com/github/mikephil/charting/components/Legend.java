// Stand-in for MPAndroidChart's Legend: legend settings; the stand-in BarChart draws it centred below the bars.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend {

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    private boolean enabled = true;
    private List<LegendEntry> custom;
    private boolean wordWrapEnabled;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.CENTER;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Entries shown instead of one per data set. */
    public void setCustom(List<LegendEntry> entries) {
        this.custom = entries;
    }

    /** Null when no custom entries were set. */
    public List<LegendEntry> getCustom() {
        return custom;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }
}
