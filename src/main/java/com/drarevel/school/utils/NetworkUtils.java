/*
 * Answers whether the device has a usable network and, if so, which kind. Both public checks go
 * through one private lookup of the active network, which treats a missing connectivity service
 * the same as having no network.
 */
package com.drarevel.school.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks. getConnectivityStatus gives the ConnectivityManager type of the active
 * network, or TYPE_NOT_CONNECTED when there is none.
 */
public final class NetworkUtils {

    public static final int TYPE_WIFI = ConnectivityManager.TYPE_WIFI;
    public static final int TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE;
    /**
     * -1 lies outside the non-negative ConnectivityManager network types, so callers can tell it
     * apart from any real type.
     */
    public static final int TYPE_NOT_CONNECTED = -1;

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static int getConnectivityStatus(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        // A network that is still connecting counts as connected, so its type is returned rather
        // than TYPE_NOT_CONNECTED.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            return activeNetwork.getType();
        }
        return TYPE_NOT_CONNECTED;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
