/*
 * Supplies a list of strings to a Spinner or another AdapterView by inflating spinner_adapter for
 * each row and putting the string at that index into its textView. getCount follows the size of
 * the list.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarevel.school.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private LayoutInflater inflter;
    /**
     * The empty list is replaced in the constructor by the caller's list itself. Later changes to
     * that list show after a refresh.
     */
    private List<String> studentsList = new ArrayList<>();

    public SpinnerAdapter(Context applicationContext, List<String> countryNames) {
        this.studentsList =countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return studentsList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused. With a null
        // root, the layout's own root layout params are not applied.
        view = inflter.inflate(R.layout.spinner_adapter, null);
        TextView names = (TextView) view.findViewById(R.id.textView);
        // Both branches set the same text, so the row does not depend on the SDK level.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            names.setText(studentsList.get(i));
        } else {
            names.setText(studentsList.get(i));
        }

        return view;
    }


}
