/*
 * Logs connectivity changes: on each broadcast it asks NetworkUtils for the connection type and
 * maps it to a code (Wi-Fi 1, mobile data 2, anything else 0), then logs that code.
 */
package com.drarevel.school.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drarevel.school.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(final Context context, final Intent intent) {
		Log.e("Network Reciever", "network reciever");

		int status = NetworkUtils.getConnectivityStatus(context);

		if (status == NetworkUtils.TYPE_WIFI) {
			status = 1;
			Log.d("NetworkChanged", "WifiConnected");

		}
		else if (status == NetworkUtils.TYPE_MOBILE) {
			status = 2;
			Log.d("Network", "MobileDataConnected");

		}
		else {
			// Any value other than TYPE_WIFI or TYPE_MOBILE lands here and maps to 0.
			status = 0;
			Log.d("Network", "DisConnected");

		}

		Log.d("status", status+"");

	}

}
