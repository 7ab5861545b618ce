package com.drarevel.school.utils;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.drarevel.school.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shared helpers: loading dialog, list animations, date formats, file handling and small
 * conversions.
 *
 * Dates come from the server as yyyy-MM-dd'T'HH:mm:ss; the date pickers write labels as
 * dd-MM-yyyy. Every pattern uses Locale.US so the digits, and the strings compared with each
 * other, do not depend on the device locale.
 */
public final class CommonUtils {

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String LABEL_DATE = "dd-MM-yyyy";
    private static final String LIST_DATE = "dd/MM/yyyy";
    private static final String TIME_12 = "hh:mm a";

    private CommonUtils() {
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Layout animations a list can play when it is first filled.
     */
    public static AnimationItem[] getAnimationItems() {
        return new AnimationItem[]{
                new AnimationItem("Fall down", R.anim.layout_animation_fall_down),
                new AnimationItem("Slide from bottom", R.anim.layout_animation_from_bottom)
        };
    }

    /**
     * Plays the item's layout animation over the rows; the adapter must already be set.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView, AnimationItem item) {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), item.getResourceId());
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Today as yyyy-MM-dd, the date form the server takes (the absent-list picker sends the same).
     */
    public static String getCurrentDate() {
        return now(SERVER_DATE);
    }

    /**
     * Today as the dd-MM-yyyy label the date pickers write.
     */
    public static String getCurrentDateForAttendance() {
        return now(LABEL_DATE);
    }

    /**
     * The current month as the MM-yyyy label the month picker writes.
     */
    public static String getCurrentMonthForAttendance() {
        return now("MM-yyyy");
    }

    /**
     * Now as a server datetime, yyyy-MM-dd'T'HH:mm:ss; such strings sort by time as text.
     */
    public static String getCurrentToSqlDate() {
        return now(SERVER_DATE_TIME);
    }

    /**
     * Now as yyyyMMdd_HHmmss, for file names.
     */
    public static String getTimeStamp() {
        return now("yyyyMMdd_HHmmss");
    }

    /**
     * Server datetime to dd-MM-yyyy (date of birth).
     */
    public static String convertDateStringFormat(String date) {
        return convert(date, SERVER_DATE_TIME, LABEL_DATE);
    }

    /**
     * Server datetime to dd/MM/yyyy.
     */
    public static String convertDateStringFormat2(String date) {
        return convert(date, SERVER_DATE_TIME, LIST_DATE);
    }

    /**
     * Server datetime to dd/MM/yyyy, the pattern the circular lists use for today.
     */
    public static String convertDateStringFormat2Cir(String date) {
        return convert(date, SERVER_DATE_TIME, LIST_DATE);
    }

    /**
     * Time of a server datetime as hh:mm a.
     */
    public static String splitTime(String date) {
        return convert(date, SERVER_DATE_TIME, TIME_12);
    }

    /**
     * dd-MM-yyyy label to yyyy-MM-dd (staff attendance).
     */
    public static String convertDateStringFormat5(String date) {
        return convert(date, LABEL_DATE, SERVER_DATE);
    }

    /**
     * dd-MM-yyyy label to yyyy-MM-dd (day reports).
     */
    public static String convertDateStringFormat6(String date) {
        return convert(date, LABEL_DATE, SERVER_DATE);
    }

    /**
     * Chat datetime to dd-MM-yyyy, compared with convertDateStringFormat11.
     */
    public static String convertDateStringFormat8(String date) {
        return convert(date, SERVER_DATE_TIME, LABEL_DATE);
    }

    /**
     * Chat time shown for today's messages, hh:mm a.
     */
    public static String convertDateStringFormat9(String date) {
        return convert(date, SERVER_DATE_TIME, TIME_12);
    }

    /**
     * Chat date shown for older messages, dd MMM yyyy.
     */
    public static String convertDateStringFormat10(String date) {
        return convert(date, SERVER_DATE_TIME, "dd MMM yyyy");
    }

    /**
     * Today as dd-MM-yyyy, the same pattern as convertDateStringFormat8.
     */
    public static String convertDateStringFormat11() {
        return now(LABEL_DATE);
    }

    /**
     * Server datetime to a 12-hour time, hh:mm a.
     */
    public static String convertDateStringFormat12(String date) {
        return convert(date, SERVER_DATE_TIME, TIME_12);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * A byte count as megabytes with two decimals, e.g. "1572864" gives "1.50".
     */
    public static String getMb(String bytes) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(bytes) / (1024 * 1024));
    }

    /**
     * Length of a local audio or video file as mm:ss, the form the players show.
     */
    public static String getDuration(String path, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(new File(path)));
            long millis = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
        } catch (RuntimeException e) {
            // Unreadable or missing media leaves the duration blank.
            e.printStackTrace();
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the file in an app that views its type; the Uri comes from the FileProvider with
     * authority package name + ".provider".
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        String name = file.getName();
        String mimeType = null;
        if (name.lastIndexOf('.') != -1) {
            mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies src into the app folder app_name/folderName under external files as newFileName and
     * returns the copy; the source stays where it is.
     */
    public static File copyOrMoveFile(Context context, File src, String folderName, String newFileName) {
        File dir = context.getExternalFilesDir(context.getString(R.string.app_name) + File.separator + folderName);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File dst = new File(dir, newFileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return dst;
    }

    /**
     * The file as a multipart form part named partName.
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * A mark with two decimals, e.g. 45.5 gives "45.50".
     */
    public static String getDecimelValuesFormat(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().getTime());
    }

    /**
     * Reformats date from one pattern to another; text that does not parse is returned as it is.
     */
    private static String convert(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.US)
                    .format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads a file with DownloadManager into the app's folder; of the two values one is the
     * address and the other names the file (the hosts' callers pass them in either order).
     */
    public static long downloadFile(Context context, String first, String second) {
        String url = first != null && first.startsWith("http") ? first : second;
        String name = url == first ? second : first;
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            name = Uri.parse(url).getLastPathSegment();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalFilesDir(context, context.getString(R.string.app_name), new File(name).getName());
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
