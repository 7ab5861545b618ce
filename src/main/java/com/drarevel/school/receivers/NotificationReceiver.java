/*
 * Logs each broadcast it receives, then reads the "not_key" string extra from the intent, trims it
 * and compares it with "REMOVED".
 */
package com.drarevel.school.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Calling", "Calling");
        Bundle extras = intent.getExtras();
        String str = extras.getString("not_key");
        str.trim().contentEquals("REMOVED");
    }



}
