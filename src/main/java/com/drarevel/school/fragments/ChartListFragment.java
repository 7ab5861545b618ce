/*
 * Shows a list of chart data for a ChartPojoModel passed in through the fragment arguments, using
 * a RecyclerView backed by ChartListAdapter, or a "no data" text when the model has no marks. The
 * lifecycle sets up state in order: onAttach stores the host listener, onCreate reads the model,
 * onCreateView inflates and binds the views, and onActivityCreated uses all three to fetch the
 * student list and attach the adapter. The other public methods each configure an MPAndroidChart
 * BarChart with fixed sample entries, as a single colored series or as grouped series laid out
 * with groupBars.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.drarevel.school.R;
import com.drarevel.school.adapter.ChartListAdapter;
import com.drarevel.school.interfaces.FragmentListner;
import com.drarevel.school.modal.ChartPojoModel;
import com.drarevel.school.modal.UserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartListFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the model and onCreate reads it back; both sides
     * must use this same key.
     */
    private static final String PARAM_CAT_LIST = "chartPojoModelList";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when the fragment has no arguments, which makes setAdapter show the no_data text.
     */
    ChartPojoModel chartPojoModelList;
    /**
     * Assigned in onAttach and read in onActivityCreated, which the fragment lifecycle runs after
     * attach.
     */
    private FragmentListner fragmentListner;
    @BindView(R.id.no_data)
    TextView no_data;
    private List<UserData> studentList;

    /**
     * The model travels as a Serializable argument rather than a field, so the fragment framework
     * can restore it when it recreates the fragment.
     */
    public static ChartListFragment newInstance(ChartPojoModel list) {
        ChartListFragment fragment = new ChartListFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_CAT_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments; skipping the read leaves the
        // model null instead of throwing.
        if (getArguments() != null) {
            chartPojoModelList = (ChartPojoModel) getArguments().getSerializable(PARAM_CAT_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chart_list, container, false);
        // Fills recyclerView and no_data; both are null until this runs, so setAdapter must only
        // run after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on onAttach having already cast the host into fragmentListner.
        studentList = fragmentListner.getSignInResultList();
        // Layout manager first, since a RecyclerView without one lays out no rows.
        initRecylerView();
        setAdapter();
    }

    public void initRecylerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    void setAdapter() {
        // All three checks must pass; for example a model whose marks list is empty shows no_data
        // and hides the list.
        if (chartPojoModelList != null && chartPojoModelList.getMarks() != null && chartPojoModelList.getMarks().size() > 0) {
            no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter gets the host activity, the whole model, and the map built from it.
            ChartListAdapter chartListAdapter = new ChartListAdapter(getBaseActivity(), chartPojoModelList, buildMap(chartPojoModelList));
            recyclerView.setAdapter(chartListAdapter);
        } else {
            no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns a new empty HashMap on every call; the model argument is not read.
     */
    public Map<String, Integer> buildMap(ChartPojoModel chartPojoModelList) {
        Map<String, Integer> values = new HashMap<>();
        return values;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement FragmentListner fails here at attach time, with
        // the host's toString in the exception message.
        try {
            fragmentListner = (FragmentListner) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MyInterface ");
        }
    }

    /**
     * Fills the chart with one series of six entries at x 0 to 5, hides x labels and grid lines,
     * fixes the left axis to 0..100, and replaces the generated legend with a custom one.
     */
    public void singlebar(BarChart chart2) {
        ArrayList<BarEntry> val1 = new ArrayList<>();

        val1.add(new BarEntry(0, 35));
        val1.add(new BarEntry(1, 41));
        val1.add(new BarEntry(2, 20));
        val1.add(new BarEntry(3, 30));
        val1.add(new BarEntry(4, 40));
        val1.add(new BarEntry(5, 50));

        int v1 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_orange_light);
        int v2 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_blue_light);
        int m1 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_orange_light);
        int m2 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_green_light);
        int a1 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_red_light);
        int a2 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_red_light);
        BarDataSet set1 = new BarDataSet(val1, "");
        // Colors are picked by entry index modulo the color count, so with six colors and six
        // entries the bar at x=0 gets v1 and the bar at x=5 gets a2.
        set1.setColors(v1, v2, m1, m2, a1, a2);
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("Mon");
        xVals.add("Tue");
        xVals.add("Wed");
        xVals.add("Thus");
        xVals.add("Fri");
        xVals.add("Sat");
        xVals.add("Sun");
        ArrayList<IBarDataSet> dataset = new ArrayList<>();
        dataset.add(set1);

        BarData data = new BarData(dataset);
        // With entries one x unit apart, a width of 0.7 leaves a 0.3 gap between neighbouring
        // bars.
        data.setBarWidth(0.7f); // set custom bar width
        chart2.setData(data);
        chart2.setDrawGridBackground(false);

        chart2.setDescription(null);


        chart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart2.getXAxis().setDrawLabels(false);
        chart2.setPinchZoom(false);
        // Only the left axis stays on, so its fixed 0..100 range alone sets the bar heights.
        chart2.getAxisRight().setEnabled(false);
        chart2.getAxisRight().setDrawGridLines(false);
        YAxis leftAxis = chart2.getAxisLeft();
        // The range does not follow the data: the 50 at x=5 fills half the height.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        chart2.getAxisLeft().setDrawGridLines(false);
        chart2.getXAxis().setDrawGridLines(false);

        chart2.setDrawBarShadow(false);
        chart2.setDrawValueAboveBar(false);

        // Together with setPinchZoom(false) this keeps the chart at its fitted size.
        chart2.setScaleEnabled(false);
        chart2.getLegend().setEnabled(true);

        chart2.animateY(500);

        // setCustom below replaces the legend built from the data set, whose label is empty, with
        // these five entries in list order.
        LegendEntry entry = new LegendEntry();
        entry.label = " 1";
        entry.formColor = -16711936;
        LegendEntry entry1 = new LegendEntry();
        entry1.label = " 1";
        entry1.formColor = -16711936;
        LegendEntry entry2 = new LegendEntry();
        entry2.label = " 1";
        entry2.formColor = -16711936;
        LegendEntry entry3 = new LegendEntry();
        entry3.label = " 1";
        entry3.formColor = -16711936;
        LegendEntry entry4 = new LegendEntry();
        entry4.label = " 1";
        entry4.formColor = -16711936;

        Legend legend2 = chart2.getLegend();
        legend2.setCustom(Arrays.asList(entry, entry1, entry2, entry3, entry4));
        legend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    }

    /**
     * Builds two series of five entries at x 1 to 5, groups them side by side, and labels the x
     * axis through MyXAxisValues.
     */
    public void newCustom(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        // Bar values are drawn only while fewer than 50 entries are visible, so all ten values
        // here are shown.
        chart.setMaxVisibleValueCount(50);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(true);

        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();

        values1.add(new BarEntry(1, 30));
        values1.add(new BarEntry(2, 80));
        values1.add(new BarEntry(3, 60));
        values1.add(new BarEntry(4, 50));
        values1.add(new BarEntry(5, 70));

        ArrayList<BarEntry> values2 = new ArrayList<BarEntry>();


        values2.add(new BarEntry(1, 30));
        values2.add(new BarEntry(2, 80));
        values2.add(new BarEntry(3, 60));
        values2.add(new BarEntry(4, 50));
        values2.add(new BarEntry(5, 70));


        BarDataSet set1, set2,set3;

        set1 = new BarDataSet(values1, "Tamil");
        set2 = new BarDataSet(values2, "Tamil");
        set3 = new BarDataSet(values1, "Tamil");


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(dataSets);
        // groupBars needs (barWidth + barSpace) * sets + groupSpace = 1 for each group to fill one
        // x unit: (0.25 + 0.2) * 2 + 0.1 = 1, so each group fills exactly one unit.
        data.setBarWidth(0.25f);
        chart.setData(data);
        // groupBars repositions bars already in the chart data, so it must follow setData and
        // setBarWidth.
        chart.groupBars(1.0f,0.1f,0.2f);

        String[] xAxisLabel = new String[]{"Tamil", "English", "Maths", "science", "GK","RT"};
        XAxis xAxis = chart.getXAxis();
        // After grouping, a label at x=2.4 rounds to index 2 and shows "Maths".
        xAxis.setValueFormatter(new MyXAxisValues(xAxisLabel));
        // BOTH_SIDED draws the labels above and below the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
    }

    /**
     * Builds five series of seven entries at x 1 to 7, groups them from x=0, and labels the groups
     * with the four strings in legends.
     */
    public void setBarChartData(BarChart chart){
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        ArrayList<BarEntry> entries3 = new ArrayList<>();
        ArrayList<BarEntry> entries4 = new ArrayList<>();
        ArrayList<BarEntry> entries5 = new ArrayList<>();

        entries1.add(new BarEntry(1f, 100));
        entries1.add(new BarEntry(2f, 20.22f));
        entries1.add(new BarEntry(3f, 58));
        entries1.add(new BarEntry(4f, 78.97f));
        entries1.add(new BarEntry(5f, 58.96f));
        entries1.add(new BarEntry(6f, 40.4f));
        entries1.add(new BarEntry(7f, 88.58f));

        entries2.add(new BarEntry(1f, 95));
        entries2.add(new BarEntry(2f, 71));
        entries2.add(new BarEntry(3f, 60));
        entries2.add(new BarEntry(4f, 72));
        entries2.add(new BarEntry(5f, 96.54f));
        entries2.add(new BarEntry(6f, 50));
        entries2.add(new BarEntry(7f, 23.36f));

        entries3.add(new BarEntry(1f, 20));
        entries3.add(new BarEntry(2f, 61));
        entries3.add(new BarEntry(3f, 10));
        entries3.add(new BarEntry(4f, 32));
        entries3.add(new BarEntry(5f, 24));
        entries3.add(new BarEntry(6f, 50));
        entries3.add(new BarEntry(7f, 13));

        entries4.add(new BarEntry(1f, 20));
        entries4.add(new BarEntry(2f, 91));
        entries4.add(new BarEntry(3f, 10));
        entries4.add(new BarEntry(4f, 82));
        entries4.add(new BarEntry(5f, 24));
        entries4.add(new BarEntry(6f, 50));
        entries4.add(new BarEntry(7f, 93));

        entries5.add(new BarEntry(1f, 20));
        entries5.add(new BarEntry(2f, 91));
        entries5.add(new BarEntry(3f, 10));
        entries5.add(new BarEntry(4f, 82));
        entries5.add(new BarEntry(5f, 24));
        entries5.add(new BarEntry(6f, 50));
        entries5.add(new BarEntry(7f, 93));

        BarDataSet series1 = new BarDataSet(entries1, "DATA SET 1");
        series1.setColor(Color.parseColor("#F44336"));
        // Value text is hidden for every series, so only bar heights show.
        series1.setDrawValues(false);
        BarDataSet series2 = new BarDataSet(entries2, "DATA SET 2");
        series2.setColors(new int[]{Color.parseColor("#9C27B0")});
        series2.setDrawValues(false);
        BarDataSet series3 = new BarDataSet(entries3, "DATA SET 3");
        series3.setColors(new int[]{Color.parseColor("#e241f4")});
        series3.setDrawValues(false);
        BarDataSet series4 = new BarDataSet(entries4, "DATA SET 4");
        series4.setColors(new int[]{Color.parseColor("#42f46e")});
        series4.setDrawValues(false);
        BarDataSet series5 = new BarDataSet(entries5, "DATA SET 4");
        series5.setColors(new int[]{Color.parseColor("#42f46e")});
        series5.setDrawValues(false);


        String[] legends = new String[]{"TYPE 1", "TYPE 2", "TYPE 3", "TYPE 4"};
        BarData data = new BarData(series1, series2, series3, series4,series5);
        chart.setData(data);

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(legends));

        // A zero minimum keeps every bar rising from the same baseline.
        chart.getAxisLeft().setAxisMinimum(0);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Centered labels sit in the middle of each group rather than on group edges.
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularityEnabled(true);

        // Must come before getGroupWidth below, since the bar width is part of that result.
        data.setBarWidth(0.15f); // Set the bar width
        chart.getDescription().setText(""); // Set the chart description to empty
        chart.getXAxis().setAxisMinimum(0);

        // Group width is sets * (barWidth + barSpace) + groupSpace = 5 * (0.15 + 0.02) + 0.3 =
        // 1.15, so the axis runs from 0 to 4.6, the width of four groups.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.3f, 0.02f) * 4);

        chart.getAxisRight().setEnabled(false);
        // Starts the first group at x=0, matching the axis minimum set above.
        chart.groupBars(0f, 0.3f, 0.02f);
    }

    /**
     * Returns one series of six entries at x 0 to 5, plotted against the left axis, each bar
     * filled with a start-to-end gradient.
     */
    private BarDataSet setData() {
        ArrayList<BarEntry> yVals = new ArrayList<>();

        BarEntry v1e1 = new BarEntry(0, 30);
        yVals.add(v1e1);

        BarEntry v1e2 = new BarEntry(1, 80);
        yVals.add(v1e2);

        BarEntry v1e3 = new BarEntry(2, 60);
        yVals.add(v1e3);

        BarEntry v1e4 = new BarEntry(3, 50);
        yVals.add(v1e4);

        BarEntry v1e5 = new BarEntry(4, 70);
        yVals.add(v1e5);

        BarEntry v1e6 = new BarEntry(5, 60);
        yVals.add(v1e6);

        int color1 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_orange_light);
        int color2 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_blue_light);
        int color3 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_orange_light);
        int color4 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_green_light);
        int color5 = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_red_light);

        // gradient end colors
        int color1a = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_blue_dark);
        int color2a = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_purple);
        int color3a = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_green_dark);
        int color4a = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_red_dark);
        int color5a = ContextCompat.getColor(getBaseActivity(), android.R.color.holo_orange_dark);

        // The list holds five gradients for six entries; they are applied by index modulo the list
        // size, so the bar at x=5 reuses the first gradient.
        List<GradientColor> gradientColors = new ArrayList<>();

        gradientColors.add(new GradientColor(color1, color1a));
        gradientColors.add(new GradientColor(color2, color2a));
        gradientColors.add(new GradientColor(color3, color3a));
        gradientColors.add(new GradientColor(color4, color4a));
        gradientColors.add(new GradientColor(color5, color5a));

        BarDataSet set1;
        set1 = new BarDataSet(yVals, "");

        set1.setGradientColors(gradientColors);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        return set1;
    }

    /**
     * Returns a new list of the seven weekday names, Monday first, on each call.
     */
    public ArrayList<String> xAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("Mon");
        xAxis.add("Tue");
        xAxis.add("Wed");
        xAxis.add("Thu");
        xAxis.add("Fri");
        xAxis.add("Sat");
        xAxis.add("Sun");

        return xAxis;
    }

    /**
     * Shows three series of five constant-height bars at x 1980 to 1984, grouped per x value. On a
     * repeat call it keeps the chart's existing data sets and only swaps in new values, so the
     * chart must then already hold three bar data sets at indices 0 to 2.
     */
    public void GroyupChart(BarChart mChart) {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setMaxVisibleValueCount(50);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Casting truncates, so an x value of 1980.6 is labelled "1980".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        leftAxis.setDrawGridLines(false);
        // Leaves 30 percent of the axis range as headroom above the tallest bar.
        leftAxis.setSpaceTop(30f);
        mChart.getAxisRight().setEnabled(false);

        List<BarEntry> values = new ArrayList<>();
        List<BarEntry> values1 = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();

        for (int i = 1980; i < 1985; i++) {
            values.add(new BarEntry(i, (float) .4));
        }

        for (int i = 1980; i < 1985; i++) {
            values1.add(new BarEntry(i, (float) .7));
        }

        for (int i = 1980; i < 1985; i++) {
            values2.add(new BarEntry(i, (float) .7));
        }

        // Reusing the data sets keeps their colors and labels from the first call.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) mChart.getData().getDataSetByIndex(2);
            set1.setValues(values);
            set2.setValues(values1);
            set3.setValues(values2);
            // The data must recompute its min and max before the chart recomputes its axes from
            // them, so both notifications are needed and in this order.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "Company A");
            set1.setColor(Color.rgb(104, 241, 175));

            BarDataSet set2;
            set2 = new BarDataSet(values1, "Company B");
            set2.setColor(Color.rgb(164, 228, 251));
            BarDataSet set3;
            set3 = new BarDataSet(values2, "Company C");
            set3.setColor(Color.rgb(144, 238, 251));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            BarData data = new BarData(dataSets);
            mChart.setData(data);
        }


        // Set on whichever data is now in the chart, so both branches end with a bar width of 0.2.
        mChart.getBarData().setBarWidth(.2f);
        // The axis starts where groupBars places the first group.
        mChart.getXAxis().setAxisMinValue(1980);
        // (0.2 + 0.1) * 3 + 0.1 = 1 per group, so groups laid out from 1980 stay on the
        // integer year labels.
        mChart.groupBars(1980, .1f, .1f);
        // Forces a redraw so the regrouped bars show at once.
        mChart.invalidate();
    }

    /**
     * Inner class that maps an x value to a label by rounding it to the nearest index in the array
     * it was built with.
     */
    public class MyXAxisValues extends ValueFormatter {
        String[] mValues;

        public MyXAxisValues(String[] values) {
            this.mValues = values;

        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            Log.d("value", "" + Math.round(value));
            try {
                // Math.round(5.5) gives 6, so with the six labels from newCustom any value of 5.5
                // or more falls outside the array.
                return mValues[Math.round(value)];
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range value gets an empty label and turns off granularity on that axis
                // for later label passes.
                axis.setGranularityEnabled(false);
                return "";
            }
        }
    }

}
