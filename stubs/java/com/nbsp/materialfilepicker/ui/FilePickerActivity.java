// Stand-in for MaterialFilePicker's FilePickerActivity: a list built in code of the folders and files under
// external storage. Tapping a folder opens it, Back goes up a level (or cancels at the top), and tapping a
// file returns RESULT_OK with its absolute path under RESULT_FILE_PATH.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String ARG_TITLE = "arg_title";

    private File startFolder;
    private File currentFolder;
    private boolean showHidden;
    private String title;
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        title = getIntent().getStringExtra(ARG_TITLE);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // Builds a plain header TextView over a ListView in code, unlike the library, which shows
        // the title and folder path in a toolbar above a fragment-based list.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new TextView(this);
        header.setPadding(padding, padding, padding, padding);
        root.addView(header);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    openFolder(file);
                } else {
                    Intent data = new Intent();
                    data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        startFolder = Environment.getExternalStorageDirectory();
        openFolder(startFolder);
    }

    /** Lists folder's folders first, then its files, each group by name; hidden ones only when asked. */
    private void openFolder(File folder) {
        currentFolder = folder;
        header.setText(title == null ? folder.getAbsolutePath() : title + "\n" + folder.getAbsolutePath());
        files.clear();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (showHidden || !child.getName().startsWith(".")) {
                    files.add(child);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.clear();
        for (File file : files) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
    }

    @Override
    public void onBackPressed() {
        File parent = currentFolder.getParentFile();
        if (!currentFolder.equals(startFolder) && parent != null) {
            openFolder(parent);
        } else {
            super.onBackPressed();
        }
    }
}
