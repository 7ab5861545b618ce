/*
 * Drives the parent's e-learning flow under Robolectric, from the subject list on the home's
 * E-learning card down to the chapter, sub-chapter, video, document, announcement, textbook and
 * live-class screens. Each step clicks a row, then open turns the intent the current activity
 * started into a real activity, so the tests walk a chain of activities without any launcher. rows
 * waits until a RecyclerView has laid out every adapter item, and row finds a child by its visible
 * text, so row lookups assume the whole list fits on screen. chapter and shortcut bundle the
 * sign-in and navigation that several tests share.
 */
package com.drarevel.school;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarevel.school.activities.ActivityAnnouncement;
import com.drarevel.school.activities.ChapterListActivity;
import com.drarevel.school.activities.ImageListActivty;
import com.drarevel.school.activities.LiveClassActivity;
import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.PdfListActivity;
import com.drarevel.school.activities.PdfWebviewActivity;
import com.drarevel.school.activities.SubChapterActivity;
import com.drarevel.school.activities.TextBookElearningActivity;
import com.drarevel.school.activities.VideoListActivity;
import com.drarevel.school.activities.YouTubeLinkWebviewActivity;
import com.drarevel.school.fragments.ElearningFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-learning of the parent's selected child: material (P14), announcements (P15), textbooks (P16), live classes (P17). */
@RunWith(RobolectricTestRunner.class)
public class ElearningTest extends AppTestSupport {

    /**
     * Waits until an adapter is attached, has items, and every item is laid out as a child. An
     * empty list never satisfies this, so the no-data test checks its screen without calling rows.
     */
    private static RecyclerView rows(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Searches the whole decor view, so the activity's only recycler_view is the one found.
     */
    private static RecyclerView rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    /**
     * Returns the first laid-out child whose visible texts include the exact text. On failure the
     * message lists every visible text of the list.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + visibleTexts(list));
    }

    /**
     * Asserts that the newest started intent targets the expected class. It then builds that
     * activity from the same intent and runs setup, which takes it through create, start and
     * resume.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The seed parent's E-learning card (first child: Aarav, class I): the subject list. */
    private static RecyclerView subjects(ParentsActivity home) {
        home.findViewById(R.id.e_learning).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(ElearningFragment.TAG) != null);
        return rows(home.getSupportFragmentManager().findFragmentByTag(ElearningFragment.TAG).getView());
    }

    /** Taps a subject and picks Chapters (0) or Live classes (1) in its dialog. */
    private static void choose(RecyclerView subjects, String subject, int choice) {
        // The subject's dialog item is clicked by position; the same number serves as position and
        // id.
        row(subjects, subject).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(choice), choice, choice);
    }

    /**
     * Always signs in as the seed parent and takes choice 0, the chapter list, for the subject.
     */
    private static SubChapterActivity chapter(String subject, String chapter) {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        choose(subjects(home), subject, 0);
        ChapterListActivity chapters = open(home, ChapterListActivity.class);
        row(rows(chapters), chapter).performClick();
        return open(chapters, SubChapterActivity.class);
    }

    /** The shortcut buttons above the sub-chapters: 0 announcements, 1 textbooks. */
    private static void shortcut(SubChapterActivity subChapters, int position) {
        RecyclerView bar = subChapters.findViewById(R.id.recycler_view_horizontal);
        // The horizontal bar has to show exactly two buttons before one is clicked by position.
        waitFor(() -> bar.getChildCount() == 2);
        bar.getChildAt(position).findViewById(R.id.button_1).performClick();
    }

    @Test
    public void parentOpensASubChaptersVideosAndADocument() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        RecyclerView subjects = subjects(home);
        // the subjects of class I only: class VI's Science and Social Science don't show
        assertEquals(Arrays.asList("English", "Mathematics", "EVS", "Hindi"), visibleTexts(subjects));
        // Choice 0 in the subject's dialog opens the chapter list.
        choose(subjects, "English", 0);
        ChapterListActivity chapters = open(home, ChapterListActivity.class);
        row(rows(chapters), "A Happy Child").performClick();
        SubChapterActivity subChapter = open(chapters, SubChapterActivity.class);
        RecyclerView topics = rows(subChapter);
        // A topic row shows its name, a date and its other entries.
        assertTrue(visibleTexts(topics).containsAll(Arrays.asList("Poem", "04/11/2024", "Exercises")));

        // The video icon on a topic row starts the video list for that topic.
        row(topics, "Poem").findViewById(R.id.image_video).performClick();
        VideoListActivity videos = open(subChapter, VideoListActivity.class);
        RecyclerView videoRows = rows(videos);
        assertTrue(visibleTexts(videoRows).contains("happy_child_recitation.mp4"));
        // A video given as a link opens in the web-view activity with the link as its URL extra;
        // it is not downloaded.
        row(videoRows, "A Happy Child - sing along").findViewById(R.id.image_video).performClick();
        Intent youtube = nextStarted(videos);
        assertEquals(YouTubeLinkWebviewActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=hc1Poem2024", youtube.getStringExtra("URL"));

        // The document icon on the same topic row starts the document list.
        row(topics, "Poem").findViewById(R.id.image_pdf).performClick();
        PdfListActivity documents = open(subChapter, PdfListActivity.class);
        RecyclerView documentRows = rows(documents);
        // In the document list the download button reuses the image_video id.
        row(documentRows, "happy_child.pdf").findViewById(R.id.image_video).performClick();
        // As the system's download manager: fetch the file the backend serves and report success.
        DownloadManager downloads = (DownloadManager) documents.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest request is the one the click just enqueued; its URI has to point at the
        // backend's elearning file.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/elearning/happy_child.pdf"));
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, file.toPath());
        }
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Only the status is reported here. Each check then advances the main looper by 400 ms
        // until the row's button is visible again.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return row(documentRows, "happy_child.pdf").findViewById(R.id.image_video).getVisibility() == View.VISIBLE;
        });
        // A second click on the same button opens the saved file with ACTION_VIEW and the PDF MIME
        // type.
        row(documentRows, "happy_child.pdf").findViewById(R.id.image_video).performClick();
        Intent view = nextStarted(documents);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aChapterWithoutSubChaptersShowsNoData() {
        SubChapterActivity subChapter = chapter("Mathematics", "Shapes and Space");
        // Waiting for the not-found text instead of calling rows, then checking that the list
        // itself is GONE.
        waitFor(() -> subChapter.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, subChapter.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void announcementShowsInFullAndOpensItsAttachment() {
        SubChapterActivity subChapter = chapter("English", "A Happy Child");
        // Position 0 in the shortcut bar opens the announcements.
        shortcut(subChapter, 0);
        ActivityAnnouncement announcements = open(subChapter, ActivityAnnouncement.class);
        RecyclerView list = rows(announcements);
        // The one announcement row shows its number, title and date, in that order.
        assertEquals(Arrays.asList("1", "New poem uploaded", "04/11/2024"), visibleTexts(list));
        // Tapping the row opens a dialog with the full message and the end date.
        list.getChildAt(0).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Listen to the recitation before Monday's class.",
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("To : 11/11/2024", ((TextView) dialog.findViewById(R.id.text_enddate)).getText().toString());
        // The attachment opens in the in-app PDF web view, with the backend's elearning file as
        // its URL extra.
        dialog.findViewById(R.id.imgDownload).performClick();
        Intent attachment = nextStarted(announcements);
        assertEquals(PdfWebviewActivity.class.getName(), attachment.getComponent().getClassName());
        assertTrue(attachment.getStringExtra("URL").endsWith("/elearning/happy_child_recitation_tips.pdf"));
    }

    @Test
    public void textbookOpensItsPages() {
        SubChapterActivity subChapter = chapter("English", "A Happy Child");
        // Position 1 in the shortcut bar opens the textbooks.
        shortcut(subChapter, 1);
        TextBookElearningActivity textbooks = open(subChapter, TextBookElearningActivity.class);
        RecyclerView list = rows(textbooks);
        assertEquals(Arrays.asList("1", "A Happy Child - Poem"), visibleTexts(list));
        list.getChildAt(0).performClick();
        ImageListActivty pages = open(textbooks, ImageListActivty.class);
        // The pages screen lists the textbook's image file names.
        assertTrue(visibleTexts(rows(pages)).contains("eng1_p4.jpg"));
    }

    @Test
    public void liveClassesListTheirJoinLinks() {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        // Choice 1 in the subject's dialog opens the live classes instead of the chapters.
        choose(subjects(home), "English", 1);
        LiveClassActivity liveClasses = open(home, LiveClassActivity.class);
        RecyclerView list = rows(liveClasses);
        List<String> texts = visibleTexts(list);
        // The full text list is the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("https://meet.example/gv-eng1",
                "Story time - 10/11/2024 11:00 AM (30 min)")));
        // Another seed link must be absent, so the screen shows a filtered list and not every live
        // class.
        assertFalse(texts.contains("https://meet.example/gv-math6"));
        // The first row's join button starts an ACTION_VIEW intent whose data is the meeting link
        // itself.
        list.getChildAt(0).findViewById(R.id.live_class_button).performClick();
        Intent join = nextStarted(liveClasses);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://meet.example/gv-eng1", join.getDataString());
    }
}
