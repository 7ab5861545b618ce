/*
 * Fills a list with one bar chart per subject from a single ChartPojoModel. For each row,
 * onBindViewHolder takes the subject at that position, getsub collects that subject's marks by
 * matching them to exams, and singlebar draws them as bars on a fixed 0 to 100 scale. Bar colours
 * and legend colours come from the same fifteen-colour palette by index, so legend entry i matches
 * bar i. The model and the barLength map are references passed in by the caller, and barLength is
 * changed in place.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.drarevel.school.R;
import com.drarevel.school.modal.ChartPojoModel;
import com.drarevel.school.modal.Subscriptionmodel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ChartListAdapter extends RecyclerView.Adapter<ChartListAdapter.MyViewHolder> {
    Context context;
    ChartPojoModel chartPojoModelList;

    /**
     * Label-to-length map supplied by the caller; changeempty adds zero entries to it in place.
     */
    Map<String, Integer> barLength;

    ///sample Data
    private String subject_list[] = {"English", "Tamil", "Maths", "Science", "GK"};


    public class MyViewHolder extends RecyclerView.ViewHolder {

        BarChart barChart;
        TextView subject_name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public interface OnShareClickedListener {
        void showPopup(Subscriptionmodel item);

        void downloadLink(Subscriptionmodel item);
    }


    public ChartListAdapter(Context context, ChartPojoModel chartPojoModelList, Map<String, Integer> barLength) {
        this.context = context;
        this.chartPojoModelList = chartPojoModelList;
        this.barLength = barLength;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chart_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position indexes the subject list, matching getItemCount, so each row charts exactly one
        // subject.
        getsub(chartPojoModelList.getSubject().get(position), holder.barChart);

        holder.subject_name.setText(chartPojoModelList.getSubject().get(position).getSubject_Name());


    }

    /**
     * Walks every exam against every mark and keeps the marks whose exam id, term id and subject
     * id all match, so bars come out in exam-list order. Example: exams [A (term 1), B (term 1)]
     * with marks B=80 and A=65 for this subject give examlist [A, B] and marks [65, 80]. A subject
     * with no matching mark passes two empty lists to singlebar.
     */
    public void getsub(ChartPojoModel.Subjects s, BarChart b) {

        List<Float> marks = new ArrayList<Float>();
        List<String> examlist = new ArrayList<>();


        for (int i = 0; i < chartPojoModelList.getExam().size(); i++) {
            for (int j = 0; j < chartPojoModelList.getMarks().size(); j++) {
                if ((chartPojoModelList.getExam().get(i).getExam_Id() == chartPojoModelList.getMarks().get(j).getExam_Id())
                        && chartPojoModelList.getExam().get(i).getTerm_Id() == chartPojoModelList.getMarks().get(j).getTerm_Id()
                        && (chartPojoModelList.getMarks().get(j).getSubject_Id() == s.getSubject_Id())) {

                    examlist.add(chartPojoModelList.getExam().get(i).getExam_Name());
                    marks.add(chartPojoModelList.getMarks().get(j).getMark_Attain());

                    Log.d("Marks", s.getSubject_Name() + " " + chartPojoModelList.getExam().get(i).getExam_Name() + " - " + chartPojoModelList.getMarks().get(j).getMark_Attain());
                }
            }
        }

        singlebar(b, marks, examlist);
    }

    /**
     * Adds each label of s that is missing from barLength with value 0, leaving existing values as
     * they are. The inner pass repeats once per map entry, so when barLength starts empty no key
     * is added.
     */
    public void changeempty(List<String> s) {

        for (int i = 0; i < barLength.size(); i++) {
            for (int j = 0; j < s.size(); j++) {
                if (!barLength.containsKey(s.get(j)))
                    barLength.put(s.get(j), 0);
            }
        }
        Log.d("map2", "" + Arrays.toString(barLength.entrySet().toArray()));
    }

    /**
     * Appends one fully opaque colour whose red, green and blue are each drawn uniformly from 0 to
     * 255.
     */
    public void genarateColor(List<Integer> colorsList) {

        Random rnd = new Random();
        colorsList.add(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)));
    }


    /**
     * Resolves the fifteen palette colours from resources into a new array on every call; the
     * order here decides which colour each bar index gets.
     */
    public Integer[] getStaticColor() {
        Integer[] colorForChart = {context.getResources().getColor(R.color.md_orange_300),
                context.getResources().getColor(R.color.md_light_blue_600),
                context.getResources().getColor(R.color.md_cyan_600), context.getResources().getColor(R.color.md_green_300), context.getResources().getColor(R.color.md_red_400),
                context.getResources().getColor(R.color.md_lime_500), context.getResources().getColor(R.color.md_green_600),
                context.getResources().getColor(R.color.md_yellow_200), context.getResources().getColor(R.color.md_brown_200),
                context.getResources().getColor(R.color.md_blue_grey_300), context.getResources().getColor(R.color.md_orange_50),
                context.getResources().getColor(R.color.md_brown_300), context.getResources().getColor(R.color.md_teal_300),
                context.getResources().getColor(R.color.md_lime_400), context.getResources().getColor(R.color.md_pink_300)};


        return colorForChart;
    }

    /**
     * Cycles the palette by index modulo its length: with 17 bars, bars 0 to 14 take colours 0 to
     * 14, bar 15 takes colour 0 and bar 16 colour 1.
     */
    public List<Integer> getStaticColorList(int size) {
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            colorList.add(getStaticColor()[i % getStaticColor().length]);
        }
        return colorList;
    }


    @Override
    public int getItemCount() {
        return chartPojoModelList.getSubject().size();
    }


    /**
     * Each mark becomes a bar at x equal to its list index with height equal to the mark; the
     * dataset label is empty because the legend is replaced by custom entries below.
     */
    public void singlebar(BarChart barChart, List<Float> xAxisValue, List<String> subject) {
        ArrayList<BarEntry> yAxisValues = new ArrayList<>();
        for (int i = 0; i < xAxisValue.size(); i++) {
            yAxisValues.add(new BarEntry(i, xAxisValue.get(i)));
        }
        String label = "";
        BarDataSet set1 = new BarDataSet(yAxisValues, label);

        set1.setColors(getStaticColorList(xAxisValue.size()));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.7f); // set custom bar width
        data.setValueFormatter(new MyValueFormatter());
        barChart.setData(data);
        barChart.setDrawGridBackground(false);
        barChart.setDescription(null);

        barChart.getXAxis().setDrawLabels(false);
        barChart.setPinchZoom(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis left = barChart.getAxisLeft();
        // The left axis is pinned to 0 to 100 so every row's chart uses the same scale regardless
        // of its marks.
        left.setAxisMaximum(100f);
        left.setAxisMinimum(0f);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setTouchEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setScaleEnabled(false);

        barChart.getLegend().setEnabled(true);
        barChart.animateY(1000);

        Legend legend = barChart.getLegend();
        // The legend is built from the exam names rather than the dataset, one entry per bar in
        // the same order.
        legend.setCustom(createLendary(subject));
        legend.setWordWrapEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    }


    /**
     * Gives legend entry i the label subject[i] and the palette colour at i modulo 15, the same
     * rule getStaticColorList uses for bar i, so labels and bars line up.
     */
    private List<LegendEntry> createLendary(List<String> subject) {
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < subject.size(); i++) {
            LegendEntry entry = new LegendEntry();
            entry.label = subject.get(i);
            entry.formColor = getStaticColor()[i % getStaticColor().length];
            entries.add(entry);
        }
        return entries;
    }


    public class MyValueFormatter extends ValueFormatter {

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            // Pattern groups thousands and always shows two decimals with at least one integer
            // digit: 1234.5 prints as 1,234.50 and 0.5 as 0.50.
            mFormat = new DecimalFormat("###,###,##0.00");
        }

        @Override
        public String getFormattedValue(float value) {

            // zero and negative values are left unlabelled
            if (value > 0) {
                return mFormat.format(value);
            } else {
                return "";
            }

        }
    }
}
