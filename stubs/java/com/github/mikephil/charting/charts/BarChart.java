// Stand-in for MPAndroidChart's BarChart: a plain View that holds the chart data and settings the app sets
// and draws simple bars, their values and a legend row below them. No touch, zoom or axis labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private BarData data;
    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean scaleEnabled = true;
    private int maxVisibleValueCount = 100;
    /** Share of each bar's height drawn, raised from 0 to 1 by animateY. */
    private float phaseY = 1f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * The description is held but never drawn, whereas the library draws its text at the chart's
     * bottom right when enabled.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * Stored only: no grey shadow is drawn behind the bars, unlike the library. Pinch zoom, touch
     * and scale are also only stored, and no gesture is handled.
     */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /**
     * Stored only: values are drawn however many bars there are, while the library hides them once
     * more entries are visible than this count.
     */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    /** Nothing is cached from the data, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Grows the bars from the bottom over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Places the i-th bar of every data set side by side in group i: group i starts at
     * fromX + i * groupWidth, with groupSpace / 2 before the first bar and barSpace / 2 around each bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // No check is made here that data is set, so null data throws NullPointerException. Nor is
        // there a check for at least two data sets, which the library requires and throws on.
        float barWidth = data.getBarWidth();
        float groupWidth = data.getGroupWidth(groupSpace, barSpace);
        for (int j = 0; j < data.getDataSetCount(); j++) {
            List<BarEntry> values = data.getDataSetByIndex(j).getValues();
            for (int i = 0; i < values.size(); i++) {
                float start = fromX + i * groupWidth + groupSpace / 2f + j * (barWidth + barSpace);
                values.get(i).setX(start + barSpace / 2f + barWidth / 2f);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, whereas the library shows its no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float gap = textPaint.getTextSize() / 2f;
        float left = getPaddingLeft() + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float top = getPaddingTop() + textPaint.getTextSize() + gap;
        float bottom = getHeight() - getPaddingBottom() - gap - drawLegend(canvas, left, right);

        float barWidth = data.getBarWidth();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX() - barWidth / 2f);
                maxX = Math.max(maxX, e.getX() + barWidth / 2f);
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) minX = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) maxX = xAxis.getAxisMaximum();
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? minY : axisLeft.getAxisMinimum();
        float yMax = Float.isNaN(axisLeft.getAxisMaximum())
                ? maxY + (maxY - yMin) * axisLeft.getSpaceTop() / 100f : axisLeft.getAxisMaximum();
        if (maxX <= minX || yMax <= yMin || right <= left || bottom <= top) {
            return;
        }
        float scaleX = (right - left) / (maxX - minX);
        float scaleY = (bottom - top) / (yMax - yMin);
        // Bars rise from 0, or from the nearer axis limit when 0 is out of range.
        float baseValue = Math.max(yMin, Math.min(0f, yMax));
        float base = bottom - (baseValue - yMin) * scaleY;

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        // No grid lines, axis lines or right-axis values are drawn. Of the axes, only the minimum
        // and maximum and the left axis's space-top are read.
        if (drawGridBackground) {
            barPaint.setShader(null);
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, barPaint);
        }
        ValueFormatter formatter = data.getValueFormatter();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float x = left + (e.getX() - minX) * scaleX;
                float y = base - (e.getY() - baseValue) * phaseY * scaleY;
                rect.set(x - barWidth * scaleX / 2f, Math.min(y, base), x + barWidth * scaleX / 2f, Math.max(y, base));
                GradientColor gradient = set.getGradientColor(i);
                barPaint.setShader(gradient == null ? null : new LinearGradient(rect.left, rect.top, rect.left,
                        rect.bottom, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(rect, barPaint);
                if (set.isDrawValuesEnabled()) {
                    // Without a formatter the value prints as Java float text, such as 12.0, where
                    // the library falls back to its default value formatter.
                    String text = formatter == null ? String.valueOf(e.getY()) : formatter.getFormattedValue(e.getY());
                    float textY = drawValueAboveBar ? rect.top - gap / 2f : rect.top + textPaint.getTextSize();
                    canvas.drawText(text, x, textY, textPaint);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Draws the legend centred in rows at the bottom and returns the height it takes: the custom entries
     * if set, otherwise one entry per labelled data set. Rows wrap only when word wrap is enabled.
     */
    private float drawLegend(Canvas canvas, float left, float right) {
        List<LegendEntry> entries = legend.getCustom();
        if (entries == null) {
            entries = new ArrayList<>();
            for (IBarDataSet set : data.getDataSets()) {
                if (set.getLabel() != null && set.getLabel().length() > 0) {
                    LegendEntry entry = new LegendEntry();
                    entry.label = set.getLabel();
                    entry.formColor = set.getColor(0);
                    entries.add(entry);
                }
            }
        }
        if (!legend.isEnabled() || entries.isEmpty()) {
            return 0f;
        }
        float size = textPaint.getTextSize();
        List<List<LegendEntry>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        List<LegendEntry> row = new ArrayList<>();
        float rowWidth = 0f;
        for (LegendEntry entry : entries) {
            float w = size * 2.5f + textPaint.measureText(entry.label == null ? "" : entry.label);
            if (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + w > right - left) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            row.add(entry);
            rowWidth += w;
        }
        rows.add(row);
        rowWidths.add(rowWidth);

        float lineHeight = size * 1.6f;
        float y = getHeight() - getPaddingBottom() - lineHeight * rows.size();
        textPaint.setTextAlign(Paint.Align.LEFT);
        barPaint.setShader(null);
        for (int r = 0; r < rows.size(); r++) {
            // Rows are centred, while the library's legend is left-aligned by default.
            float x = (left + right - rowWidths.get(r)) / 2f;
            float centerY = y + lineHeight * r + lineHeight / 2f;
            for (LegendEntry entry : rows.get(r)) {
                barPaint.setColor(entry.formColor);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, barPaint);
                String label = entry.label == null ? "" : entry.label;
                canvas.drawText(label, x + size * 1.5f, centerY + size / 3f, textPaint);
                x += size * 2.5f + textPaint.measureText(label);
            }
        }
        return lineHeight * rows.size();
    }
}
