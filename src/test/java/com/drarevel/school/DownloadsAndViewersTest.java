/*
 * Runs attachment downloads end to end under Robolectric. A test starts a download from a circular
 * row or from the admin home's download call. completeDownload then acts as the system download
 * service: it takes the newest ShadowDownloadManager request, fetches its URI from the stub
 * backend, writes the bytes to the request's destination and marks the request successful. The
 * saved file is checked through the video player, or through the FileProvider content URI the app
 * opens, queried for its name and size. The third test uploads a file with RestClient and reads it
 * back from the attachment URL that the assignment list returns.
 */
package com.drarevel.school;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.database.DrarevelRoomDatabase;
import com.drarevel.school.fragments.CircularInboxFragment;
import com.drarevel.school.fragments.MessageFragment;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;
import com.drarevel.school.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B7 (attachment downloads from the rows and through the home's download calls), X4 (the
 * viewers and CommonUtils.openFile through the FileProvider) and the backend's /files route.
 * The test stands in for the system's download service: it fetches what a request asks for from
 * the stub backend and writes it where the request says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DownloadsAndViewersTest extends AppTestSupport {

    /**
     * The store and FileProvider's roots are kept once per process, but every test has its own
     * files directory: both start afresh for the next test.
     */
    @After
    public void clearStore() throws Exception {
        // Room's clearAllTables refuses to run on the main thread, so the clearing is handed to
        // offMain; the lambda returns null only because offMain takes a block that yields a value.
        offMain(() -> {
            DrarevelRoomDatabase.getDatabase(context()).clearAllTables();
            return null;
        });
        // FileProvider caches its path strategies per authority in the private static sCache map.
        // A cached strategy would still point at the previous test's files directory, so the map
        // is emptied by reflection.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Copies the stream in 8192-byte chunks until read reports no more bytes; the
     * try-with-resources closes the given stream even when reading throws.
     */
    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Runs the newest download request to its end; returns the bytes written. */
    private static byte[] completeDownload() throws IOException {
        // Index getRequestCount() - 1 picks the most recently enqueued request, so this must run
        // right after the click or call that enqueues it.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
        // The request URI is opened with a plain URL connection, so it has to be an http address
        // the stub backend answers.
        byte[] bytes = read(new URL(request.getUri().toString()).openStream());
        File file = new File(request.getDestination().getPath());
        // The destination folder is created first; without it FileOutputStream would throw
        // FileNotFoundException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Sizes and status are set only after the file is fully written, so anything that reads
        // STATUS_SUCCESSFUL finds the complete file on disk.
        request.setTotalSize(bytes.length);
        request.setBytesSoFar(bytes.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return bytes;
    }

    @Test
    public void circularVideoDownloadsFromTheBackendAndPlaysInTheViewer() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.findViewById(R.id.card_nav_message).performClick();
        // The message screen arrives by fragment transaction, so its child pages are searched only
        // once a fragment is found under MessageFragment.TAG.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG) != null);
        RecyclerView list = null;
        // The circular inbox is one of the message screen's child fragments; its list is taken
        // from whichever child is a CircularInboxFragment.
        for (Fragment page : home.getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof CircularInboxFragment) {
                list = page.getView().findViewById(R.id.recycler_view);
            }
        }
        // The result is copied into an effectively final local so the lambdas below can read it.
        RecyclerView inbox = list;
        // The seed inbox lays out four rows, and the second one is the circular with the rhyme
        // video.
        waitFor(() -> inbox.getChildCount() == 4);
        View row = inbox.getChildAt(1);
        assertTrue(visibleTexts(row).contains("Subject: Rhyme practice"));

        row.findViewById(R.id.download_video_button).performClick();
        // The bytes written are the backend's placeholder body for c7_rhyme.mp4, decoded as UTF-8
        // and compared exactly, trailing newline included.
        assertEquals("Placeholder for c7_rhyme.mp4\n", new String(completeDownload(), "UTF-8"));
        // The play button appears only after the app reacts to the finished download. Each check
        // therefore advances the main looper by 100 ms so that delayed main-thread work can run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return inbox.getChildAt(1).findViewById(R.id.video_play_button).getVisibility() == View.VISIBLE;
        });
        inbox.getChildAt(1).findViewById(R.id.video_play_button).performClick();

        Intent play = nextStarted(home);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Robolectric records started intents instead of launching them, so the player is built
        // and set up from that same intent to receive its extras.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        String path = shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString();
        // The video view has to hold a local path ending in rhyme.mp4 whose file is non-empty,
        // which shows the player got the saved file rather than a remote address.
        assertTrue(path.endsWith("/rhyme.mp4") && new File(path).length() > 0);
    }

    @Test
    public void aDownloadHandedToTheAdminHomeOpensThroughTheFileProvider() throws Exception {
        AdminActivity home = signIn("admin", "admin123", R.id.radioBtnAdmin);
        home.getFileDownloadCall("c2_science_exhibition.pdf", "http://127.0.0.1:8089/files/c2_science_exhibition.pdf");
        byte[] pdf = completeDownload();
        // ISO-8859-1 maps each byte to exactly one char, so binary content decodes losslessly
        // before the PDF header check.
        assertTrue(new String(pdf, "ISO-8859-1").startsWith("%PDF"));

        Intent[] open = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the check repeats until
        // the home has started an activity.
        waitFor(() -> (open[0] = nextStarted(home)) != null);
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("application/pdf", open[0].getType());
        // The authority shows the file is handed out as a content URI from the app's FileProvider.
        assertEquals("com.drarevel.school.provider", open[0].getData().getAuthority());
        // A null projection makes FileProvider return its default columns, so DISPLAY_NAME and
        // SIZE can be read. The size must equal the number of bytes written by completeDownload.
        try (Cursor file = home.getContentResolver().query(open[0].getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("c2_science_exhibition.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(pdf.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void anUploadedAttachmentIsServedAsItCame() throws Exception {
        File worksheet = new File(context().getCacheDir(), "worksheet.pdf");
        try (FileOutputStream out = new FileOutputStream(worksheet)) {
            out.write("%PDF-1.4 worksheet".getBytes("UTF-8"));
        }
        RestClient client = new ApiClient().getClient();
        // Arguments go in by position. The 18 is the length of the file's content: "%PDF-1.4" is 8
        // bytes, the space 1 and "worksheet" 9. blockingFirst waits for the upload's response
        // before the list is read.
        client.sendAssignmentWithFile(1, 4, 1, 11, 1, 0, 0, 102, "Worksheet", "Fill it in", "2030-01-02", "2030-01-05",
                "worksheet.pdf", "g_worksheet.pdf", 18, "", CommonUtils.prepareFilePart("Content", worksheet)).blockingFirst();

        String url = null;
        // The list is requested with an early sync timestamp. The URL comes from the row whose
        // subject is "Worksheet", and if several rows match, the last one wins.
        for (ParentAssignmentData row : client.getParentAssignment(1, 4, 1, 1, 11, 1001, "1990-01-01T01:01:01",
                "ASSIGNSUB_SYNC").blockingFirst().getData()) {
            if ("Worksheet".equals(row.subject)) {
                url = row.getAttachmentURL();
            }
        }
        // Comparing the whole body shows the backend serves the uploaded bytes unchanged.
        assertEquals("%PDF-1.4 worksheet", new String(read(new URL(url).openStream()), "UTF-8"));
    }
}
