/*
 * Keeps the running Application object in a static field once it is created, so code without a
 * Context can reach it through getInstance().
 */
package com.drarevel.school;

import android.app.Application;
import android.content.Context;

public class DrarevelSchoolApp extends Application {

    public static final String TAG = DrarevelSchoolApp.class.getSimpleName();

    public static DrarevelSchoolApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The field stays null until the framework calls onCreate, so getInstance() returns null
        // if it is called earlier.
        instance = this;

    }

    public static DrarevelSchoolApp getInstance() {
        return instance;
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
}
