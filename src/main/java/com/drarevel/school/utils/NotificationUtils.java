/*
 * Builds and posts tray notifications for push messages, plays the notification sound, and checks
 * whether the app is in the foreground. A message takes this path: a pending intent for the tap
 * and a delete broadcast for dismissal, then a builder with the text, then an optional image
 * download that switches the style and the id, then channel setup on Android O and above, then
 * notify. The ids are fixed, so a new message replaces the earlier notification of the same kind,
 * while one text and one picture notification can show together. isAppIsInBackground is static and
 * needs no instance.
 */
package com.drarevel.school.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.drarevel.school.R;
import com.drarevel.school.receivers.NotificationReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Push notification helpers: tray notifications that open a given intent (and tell
 * NotificationReceiver when they are dismissed), the notification sound, and whether the app is in
 * the foreground.
 */
public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    private static final String CHANNEL_ID = "drarevel_school_notifications";
    private static final int NOTIFICATION_ID = 100;
    private static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Shows title and message in the tray; tapping it starts intent. With an image URL the picture
     * is fetched and shown expanded. It downloads on the calling thread, so call it off the main
     * thread (as the messaging service does).
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // From M on, FLAG_IMMUTABLE is added so the intent cannot be altered by whoever fires it.
        // The same flags also serve the delete broadcast below.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code is always 0, so FLAG_UPDATE_CURRENT makes a later notification with an
        // equal intent update the extras of the earlier pending intent instead of creating another
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, flags);

        // When the user dismisses the notification, the delete intent tells NotificationReceiver
        // by sending extra not_key with the value REMOVED. setWhen uses the server timestamp when
        // it parses.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(getTimeMilliSec(timeStamp))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(PendingIntent.getBroadcast(mContext, 0,
                        new Intent(mContext, NotificationReceiver.class).putExtra("not_key", "REMOVED"), flags))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        // By default the text notification has id 100. It moves to 101 only when a picture was
        // actually decoded.
        int id = NOTIFICATION_ID;
        // A null or empty URL skips the download. A failed download or undecodable data leaves the
        // bitmap null, so the big-text style stays in place.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(message)
                    .bigPicture(bitmap));
            id = NOTIFICATION_ID_BIG_IMAGE;
        }

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every call. Creating an existing channel again does not change
        // its importance, so the first setup stays in force.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, builder.build());
    }

    public void playNotificationSound() {
        // Any exception is printed and swallowed, so a sound problem does not reach the caller.
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, alarmSound);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False only while a process of this app is the foreground process.
     */
    public static boolean isAppIsInBackground(Context context) {
        // The default is true. It flips to false only when a process in the list that has
        // foreground importance names this package among its packages.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only IMPORTANCE_FOREGROUND counts, so a process that is merely visible or
                // running a service is still reported as background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.pkgList != null) {
                    for (String pkg : process.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Returns null on an IOException, and also when BitmapFactory cannot decode the bytes. The
     * stream is closed and the connection is disconnected on every path.
     */
    private Bitmap getBitmapFromURL(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Image download failed: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The push timestamp is a server datetime; anything else shows the time of arrival.
     */
    private static long getTimeMilliSec(String timeStamp) {
        // The format has no time zone set, so the device's default zone is used. DateFormat.parse
        // reads only a leading match, so extra text after the seconds is ignored, while a null or
        // non-matching string falls back to the current time.
        if (timeStamp != null) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(timeStamp).getTime();
            } catch (ParseException e) {
                Log.e(TAG, "Unparsed timestamp: " + timeStamp);
            }
        }
        return System.currentTimeMillis();
    }
}
