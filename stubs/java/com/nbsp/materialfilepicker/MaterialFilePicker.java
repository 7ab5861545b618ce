// Stand-in for MaterialFilePicker's fluent starter: opens ui.FilePickerActivity for result; the picked
// file's absolute path comes back under FilePickerActivity.RESULT_FILE_PATH.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

/**
 * Each with-method only stores its value, and start() sends just the hidden-files flag and title;
 * requestCode stays 0 unless set.
 */
public class MaterialFilePicker {
    private Activity activity;
    private int requestCode;
    private boolean showHidden;
    private String title;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public MaterialFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        intent.putExtra(FilePickerActivity.ARG_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }
}
