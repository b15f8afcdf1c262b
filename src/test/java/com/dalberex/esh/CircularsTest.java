/*
 * Exercises the screens that show documents and save attachments: circulars with and without a
 * file, gallery images and videos, and homework for a student and a teacher. Helpers open each
 * screen the way a user would. circular goes from the list to one detail, galleryFolder goes from
 * the folders to the images or videos of the first folder, and homework opens through the
 * dashboard menu. Saved files are checked by waiting for them to appear in the StoragePaths
 * folders, and opened files by the intent the screen starts.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.GalleryActivity;
import com.dalberex.kems.R;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircularsTest extends AppTest {

    private Activity circular(int row) throws Exception {
        signIn("asha", "asha@123");
        Activity list = open(CircularActivity.class);
        // The list must hold both circulars before a row is read; row 0 is Sports day, whichever
        // row is then opened.
        RecyclerView circulars = list(list, R.id.recyclerCircular, 2);
        assertEquals("Sports day", text(circulars.getChildAt(0), R.id.txt_title));
        assertEquals("2025-02-14", text(circulars.getChildAt(0), R.id.txt_to_date));
        click(circulars.getChildAt(row).findViewById(R.id.btn_read_more));
        Activity detail = follow(list);
        // The detail fills its text after its own request, so this wait guards the callers' checks
        // on it.
        waitUntil(() -> !text(detail, R.id.txtDescription).isEmpty());
        return detail;
    }

    /** The text of the snackbar shown in the layout, or null. */
    private static String snackbar(ViewGroup layout) {
        // Looks up the snackbar text by the design library's id; the result is null when that
        // layout shows no snackbar.
        View message = layout.findViewById(android.support.design.R.id.snackbar_text);
        return message == null ? null : ((android.widget.TextView) message).getText().toString();
    }

    @Test
    public void circularListOpensADetailWhoseAttachmentIsSavedAndOpened() throws Exception {
        Activity detail = circular(0);
        assertEquals("Sports day", ((AppCompatActivity) detail).getSupportActionBar().getTitle().toString());
        File saved = new File(StoragePaths.circularDir, "sports-day.pdf");
        click(detail, R.id.btnDownloadCircular);
        // The download runs in the background, so the test waits for the file before looking for
        // the snackbar.
        waitUntil(saved::exists);
        ViewGroup layout = detail.findViewById(R.id.circularLayout);
        waitUntil(() -> "Circular downloaded successfully.".equals(snackbar(layout)));
        // Tapping the snackbar's action opens the saved file as application/pdf through a content
        // URI and not a file path.
        click(layout.findViewById(android.support.design.R.id.snackbar_action));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    private void assertNothingToDownload() throws Exception {
        // Row 1 is the circular with no attachment; its download shows the snackbar at once, with
        // no wait.
        Activity detail = circular(1);
        assertEquals("The school is closed on Friday 7 February.", text(detail, R.id.txtDescription));
        click(detail, R.id.btnDownloadCircular);
        assertEquals("No file to download.", snackbar(detail.findViewById(R.id.circularLayout)));
    }

    @Test
    public void circularWithoutAttachmentHasNothingToDownload() throws Exception {
        // Runs twice: once with the stub's own value for the attachment, then with that field
        // removed.
        assertNothingToDownload();
        // A detail that leaves the file out altogether.
        stub.find("circulars", "id", "C2").remove("cir_file");
        assertNothingToDownload();
    }

    private Activity galleryFolder(String media) throws Exception {
        signIn("asha", "asha@123");
        Activity gallery = open(GalleryActivity.class);
        GridView folders = gallery.findViewById(R.id.simpleGridView);
        // Folders arrive from a request, and laying out the grid creates its two child views.
        waitUntil(() -> layOut(folders).getChildCount() == 2);
        assertEquals("Annual function", text(folders.getChildAt(1), R.id.txtImgItem));
        // Opening the first folder starts its detail, where one card leads to images and the other
        // to videos.
        click(folders.getChildAt(0).findViewById(R.id.imgItem));
        waitUntil(() -> started(gallery) != null);
        Activity detail = follow(gallery);
        // Any media other than images takes the videos card; the opened screen learns which
        // through its img extra.
        click(detail, media.equals("images") ? R.id.cardGallery : R.id.cardVideos);
        Activity images = follow(detail);
        assertEquals(media, images.getIntent().getStringExtra("img"));
        return images;
    }

    @Test
    public void galleryImagesShowTheSlideshowAndAreSaved() throws Exception {
        AppCompatActivity images = (AppCompatActivity) galleryFolder("images");
        GridView grid = layOut((GridView) images.findViewById(R.id.imagesGridView));
        assertEquals(2, grid.getChildCount());
        assertEquals("sports-day-2.png", text(grid.getChildAt(1), R.id.txtImgName));
        // Downloading the second image writes it under its own name in imagesDir.
        click(grid.getChildAt(1).findViewById(R.id.imgDownload));
        waitUntil(() -> new File(StoragePaths.imagesDir, "sports-day-2.png").exists());

        // Tapping the first image opens the dialog fragment tagged slideshow at that image, and
        // its full-size download saves that file.
        click(grid.getChildAt(0).findViewById(R.id.img));
        DialogFragment slideshow = (DialogFragment) images.getSupportFragmentManager().findFragmentByTag("slideshow");
        assertNotNull(slideshow);
        assertEquals("sports-day-1.png", text(slideshow.getView(), R.id.title));
        click(slideshow.getView().findViewById(R.id.btnDownloadFullImg));
        waitUntil(() -> new File(StoragePaths.imagesDir, "sports-day-1.png").exists());
    }

    @Test
    public void galleryVideosPlayAndAreSaved() throws Exception {
        Activity videos = galleryFolder("videos");
        GridView grid = layOut((GridView) videos.findViewById(R.id.imagesGridView));
        assertEquals(1, grid.getChildCount());
        // Tapping a video hands it to a player with ACTION_VIEW on its path under files/gallery,
        // and the download saves it to videosDir.
        click(grid.getChildAt(0).findViewById(R.id.img));
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getDataString().endsWith("/files/gallery/relay-race.mp4"));
        click(grid.getChildAt(0).findViewById(R.id.imgDownload));
        waitUntil(() -> new File(StoragePaths.videosDir, "relay-race.mp4").exists());
    }

    private RecyclerView homework(String username, String password, int rows) throws Exception {
        // Opens homework from the dashboard menu and waits for the given number of rows: two for
        // the student and three for the teacher.
        signIn(username, password);
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_homework);
        Activity homework = follow(dashboard);
        return list(homework, R.id.recyclerHomework, rows);
    }

    @Test
    public void studentHomeworkAttachmentIsSaved() throws Exception {
        RecyclerView list = homework("asha", "asha@123", 2);
        assertEquals("Mathematics", text(list.getChildAt(0), R.id.txthwSubjectName));
        assertEquals("2025-02-10", text(list.getChildAt(0), R.id.txthwSubmission));
        // The first row's attachment is saved under its name in homeworkDir.
        click(list.getChildAt(0).findViewById(R.id.btnHwDownload));
        waitUntil(() -> new File(StoragePaths.homeworkDir, "algebra-worksheet.pdf").exists());
    }

    @Test
    public void teacherSeesTheHomeworkSet() throws Exception {
        RecyclerView list = homework("meena", "meena@123", 3);
        assertEquals("Geometry, exercise 6.2", text(list.getChildAt(2), R.id.txthwDesc));
    }
}
