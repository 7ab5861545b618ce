/*
 * Shows a chart model's marks as a grid, with subjects down the side and exams across the top, or
 * a centred "No Information Available" message when there is nothing to show. The model comes in
 * through the fragment arguments in newInstance and is read back in onCreate. onCreateView then
 * picks either the grid or the message. The grid builder calls getMark once per data cell to find
 * the mark for that exam, subject and term, and it falls back to the message view if building the
 * grid throws.
 */
package com.drarevel.school.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.ChartPojoModel;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

public class TableViewChartFragment extends BaseFragment {

    /**
     * Chart data read from the arguments; it stays null when the fragment has no arguments, which
     * sends onCreateView to the empty view.
     */
    ChartPojoModel chartPojoModelList;


    /**
     * Stores the model in the arguments bundle under the same key that onCreate reads, so the
     * model is restored when the system recreates the fragment.
     */
    public static TableViewChartFragment newInstance( ChartPojoModel chartPojoModelList) {
        TableViewChartFragment fragment = new TableViewChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("chartPojoModelList", chartPojoModelList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chartPojoModelList = (ChartPojoModel) getArguments().getSerializable("chartPojoModelList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view1;
        // The grid is built only when there is at least one mark; a null model or an empty marks
        // list shows the message instead, even if subjects and exams exist.
        if (chartPojoModelList != null && chartPojoModelList.getMarks().size() > 0) {
            view1 = getTableWithAllRowsStretchedView();
        } else {

            view1 = getTableEmpty();
        }

        ButterKnife.bind(this, view1);
        return view1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public View getTableWithAllRowsStretchedView() {


        // The table sits inside a horizontal scroll view so that many exam columns can scroll
        // sideways instead of being squeezed.
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getBaseActivity());

        LinearLayout linearLayout = new LinearLayout(getBaseActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TableLayout tableLayout = new TableLayout(getBaseActivity());
        tableLayout.setStretchAllColumns(true);
        tableLayout.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
        // The weight sum equals the number of subject rows, not counting the header row.
        tableLayout.setWeightSum(chartPojoModelList.getSubject().size());

        try {
            // Row 0 and column 0 hold the headers, hence the inclusive bounds
            for (int i = 0; i <= chartPojoModelList.getSubject().size(); i++) {
                TableRow tableRow = new TableRow(getBaseActivity());
                tableRow.setGravity(Gravity.CENTER);
                tableRow.setLayoutParams(new TableRow.LayoutParams(-1, -1, 1));
                // Columns run one past the exam count, just as rows run one past the subject
                // count: with 3 subjects and 2 exams the grid has 4 rows of 3 cells each.
                for (int j = 0; j <= chartPojoModelList.getExam().size(); j++) {
                    TextView textView = new TextView(getBaseActivity());
                    textView.setGravity(Gravity.START);
                    textView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    textView.setSingleLine(false);
                    textView.setTextSize(13);
                    textView.setTextColor(getBaseActivity().getResources().getColor(R.color.colorBlack));
                    textView.setPadding(10, 10, 10, 20);

                    // The last subject row gets a different background from the rows above it, and
                    // each of the two cases has separate drawables for Android P and later versus
                    // older versions.
                    if (i != chartPojoModelList.getSubject().size()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            textView.setBackgroundResource(R.drawable.black_bottom_value_pie);
                        } else
                            textView.setBackgroundResource(R.drawable.black_border);

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            textView.setBackgroundResource(R.drawable.black_bottom_low_value_pie);
                        } else
                            textView.setBackgroundResource(R.drawable.black_bottom_value);

                    }

                    textView.setLayoutParams(new TableRow.LayoutParams(-1, -1));

                    // Data cell: row i maps to subject i - 1 and column j to exam j - 1, and the
                    // term id comes from that same exam.
                    if (j != 0 && i != 0) {

                        // Going through Float.toString before parsing gives the double the float's
                        // short decimal form, so 72.3f becomes 72.3 rather than the 72.30000305...
                        // that plain widening would give.
                        textView.setText("" + CommonUtils.getDecimelValuesFormat(Double.parseDouble(Float.toString(getMark(chartPojoModelList.getExam().get(j - 1).getExam_Id(), chartPojoModelList.getSubject().get(i - 1).getSubject_Id(), chartPojoModelList.getExam().get(j - 1).getTerm_Id()))
                        )));

                    }

                    if (j != 0 && i == 0) {
                        // Spaces become line breaks so that long exam names wrap onto several
                        // lines in the header cell.
                        String str = chartPojoModelList.getExam().get(j - 1).getExam_Name().replace(" ", "\n");
                        Log.d("LineBreak", "" + str);

                        textView.setText(str);

                    }


                    if (j == 0 && i != 0) {
                        int val = i - 1;
                        textView.setText("" + chartPojoModelList.getSubject().get(val).getSubject_Name().replace(" ", "\n"));
                    }

                    // The top-left corner cell labels the subject column.
                    if (i == 0 && j == 0) {
                        textView.setText("Subjects");
                    }

                    tableRow.addView(textView);
                }
                tableLayout.addView(tableRow);
            }

        } catch (Exception e) {
            // Any failure while building, such as an index past the end of a list, drops the
            // partly built table and returns the empty view instead.
            Log.d("ex", "" + e);
            return getTableEmpty();
        }
        linearLayout.addView(tableLayout);
        horizontalScrollView.addView(linearLayout);
        return horizontalScrollView;
    }


    /**
     * Scans the marks in order and returns the first entry matching all three ids; it returns 0
     * when none matches, so a missing mark looks the same as a mark of zero.
     */
    public float getMark(int examid, int subjectid, int termid) {
        for (int i = 0; i < chartPojoModelList.getMarks().size(); i++) {
            if (chartPojoModelList.getMarks().get(i).getExam_Id() == examid && chartPojoModelList.getMarks().get(i).getSubject_Id() == subjectid && chartPojoModelList.getMarks().get(i).getTerm_Id() == termid) {
                return chartPojoModelList.getMarks().get(i).getMark_Attain();
            }
        }

        return 0f;
    }

    /**
     * Builds the fallback view: a single text view with the message, centred inside a relative
     * layout.
     */
    public View getTableEmpty() {

        RelativeLayout mainLayout = new RelativeLayout(getBaseActivity());
        RelativeLayout.LayoutParams layoutParamsWrapContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
        TextView textView = new TextView(getBaseActivity());
        textView.setText("No Information Available");
        textView.setLayoutParams(layoutParamsWrapContent);
        textView.setGravity(Gravity.CENTER);
        mainLayout.addView(textView);
        return mainLayout;


    }
}
