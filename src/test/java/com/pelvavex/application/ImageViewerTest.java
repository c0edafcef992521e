/*
 * Drives ImageviewActivity under Robolectric the way the list screens start it, with a page name
 * and a position, and checks what its buttons do. Before each viewer opens, files are laid out
 * through TestSupport in the statuses and save folders. The assertions then read back the pager,
 * the Download label, toasts, started intents and the files on disk. Local broadcasts are caught
 * to see which saves reach the recent image list, and the main looper's queue is inspected for ad
 * loads. The edit tests carry the started intent into EditImageActivity and check the file it
 * writes.
 */
package com.pelvavex.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.imageeditor.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The image viewer (ImageviewActivity) and the image editor it opens. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    /** The viewer as the fragments open it: position and the page's name. */
    private static ImageviewActivity open(String page, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("pagename", page);
        // setup() runs the activity through create, start and resume. Idling the main looper
        // afterwards lets work those steps posted run before the test looks at the views.
        ImageviewActivity viewer = Robolectric.buildActivity(ImageviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static RecyclerView pager(ImageviewActivity viewer) {
        return viewer.findViewById(R.id.recycleview_imagview_full_list);
    }

    private static String label(ImageviewActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.txt_download_imageview)).getText().toString();
    }

    private static void click(ImageviewActivity viewer, int id) {
        viewer.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View page) {
        ImageView image = page.findViewById(R.id.img_view);
        // An image counts as shown only once it has a drawable and its progress bar is gone, so a
        // page that is still loading fails this check.
        return image.getDrawable() != null && page.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
    }

    /** Messages waiting on the main looper that the mobile ads service posted. */
    private static int pendingAdLoads() {
        int count = 0;
        // Reads the queue's private linked list of pending messages by reflection and walks it
        // through each message's next field. This must run before the looper is idled, because
        // idling drains the queue and the count would fall to zero.
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            Runnable callback = message.getCallback();
            // Messages without a callback are skipped; the rest are matched by the package of the
            // callback's class.
            if (callback != null && callback.getClass().getName().startsWith("com.google.android.gms.ads")) {
                count++;
            }
        }
        return count;
    }

    /** The "pos" of each com.recentimage broadcast, as the recent image list receives it. */
    private static List<Integer> listenForSaves() {
        List<Integer> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a pos extra is recorded as -1, so a missing extra shows up
                // in the list instead of being dropped.
                told.add(intent.getIntExtra("pos", -1));
            }
        }, new IntentFilter("com.recentimage"));
        return told;
    }

    @Test
    public void opensAtPositionWithThePagesListLoadedThroughGlide() throws Exception {
        // Eleven images whose listed age grows with the index, so s0 is the newest. The mp4 checks
        // that videos are left out of image pages.
        for (int i = 0; i < 11; i++) {
            TestSupport.writeFile(TestSupport.statusesDir(), "s" + i + ".jpg", i + 1);
        }
        TestSupport.writeFile(TestSupport.statusesDir(), "v.mp4", 0);
        // s1.jpg in the save folder makes the status at position 1 of the newest-first order a
        // downloaded one.
        TestSupport.writeFile(TestSupport.savedDir(), "s1.jpg", 0);
        TestSupport.writeFile(TestSupport.savedDir(), "kept.jpg", 30);

        String[] pages = {"RecentFragment", "RecentImageFragment", "SaveImageFragment"};
        // Each page's pager should hold one child per listed file: 9 on RecentFragment, all 11
        // images on RecentImageFragment, and the two saved files on SaveImageFragment.
        int[] sizes = {9, 11, 2};
        for (int p = 0; p < pages.length; p++) {
            ImageviewActivity viewer = open(pages[p], 1);
            RecyclerView pager = pager(viewer);
            assertEquals(pages[p], sizes[p], pager.getChildCount());
            // Glide loads asynchronously, so the test idles until both the first page and the
            // opened page show an image.
            TestSupport.idleUntil(() -> shown(pager.getChildAt(0)) && shown(pager.getChildAt(1)));
            // Opening at position 1 scrolls the pager by exactly one page width.
            assertEquals(pages[p], pager.getWidth(), pager.getScrollX());
            // Position 1 is s1.jpg on the status pages and kept.jpg on the saved page. Both are in
            // the save folder, hence Downloaded on every page.
            assertEquals(pages[p], "Downloaded", label(viewer));
        }
    }

    @Test
    public void downloadCopiesImageToastsAndTellsTheRecentImageList() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 1);
        File status = TestSupport.writeFile(TestSupport.statusesDir(), "b.jpg", 2);
        TestSupport.grantStorage();
        List<Integer> told = listenForSaves();
        // Position 1 is b.jpg, the older of the two statuses, which is not yet saved, so the label
        // starts at Download.
        ImageviewActivity viewer = open("RecentImageFragment", 1);
        assertEquals("Download", label(viewer));

        click(viewer, R.id.linear_Download);

        File saved = new File(TestSupport.savedDir(), "b.jpg");
        // Equal lengths show that the whole status file was copied under its own name.
        assertEquals(status.length(), saved.length());
        assertEquals("Saved To Gallery!", ShadowToast.getTextOfLatestToast());
        assertEquals("Downloaded", label(viewer));
        // The broadcast carries the viewer's position, 1, so the recent image list can mark that
        // row.
        assertEquals(List.of(1), told);
    }

    @Test
    public void downloadOfSavedImageOnlyToastsAndWithoutPermissionDoesNothing() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 1);
        TestSupport.writeFile(TestSupport.statusesDir(), "b.jpg", 2);
        File saved = TestSupport.writeFile(TestSupport.savedDir(), "a.jpg", 60);
        // A fixed modification time on the saved copy lets the end of the test prove the copy was
        // not rewritten.
        saved.setLastModified(1_000_000L);

        // Storage permission is not granted yet, so Download, Share and Edit must each do nothing:
        // no copy, no toast, no started activity and an unchanged label.
        ImageviewActivity denied = open("RecentFragment", 1);
        click(denied, R.id.linear_Download);
        click(denied, R.id.linear_share);
        click(denied, R.id.linear_edit);
        assertFalse(new File(TestSupport.savedDir(), "b.jpg").exists());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertEquals("Download", label(denied));

        TestSupport.grantStorage();
        // Position 0 is a.jpg, which is already in the save folder.
        ImageviewActivity viewer = open("RecentFragment", 0);
        click(viewer, R.id.linear_Download);
        assertEquals("File is already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1_000_000L, saved.lastModified());
    }

    @Test
    public void shareAndSetOpenTheChooserSavingAnUnsavedImageFirst() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 1);
        TestSupport.writeFile(TestSupport.statusesDir(), "b.jpg", 2);
        TestSupport.writeFile(TestSupport.savedDir(), "a.jpg", 0);
        TestSupport.grantStorage();
        List<Integer> told = listenForSaves();

        // a.jpg at position 0 is already saved, so Set opens its chooser straight away with no
        // toast.
        ImageviewActivity savedOne = open("RecentFragment", 0);
        click(savedOne, R.id.linear_set_share);
        Intent chooser = shadowOf(savedOne).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set Image Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertNull(ShadowToast.getTextOfLatestToast());

        ImageviewActivity unsaved = open("RecentFragment", 1);
        // b.jpg at position 1 is unsaved, so Share first copies it into the save folder and
        // toasts, then opens the chooser on the image's bytes.
        click(unsaved, R.id.linear_share);
        assertTrue(new File(TestSupport.savedDir(), "b.jpg").exists());
        assertEquals("Saved To Gallery!", ShadowToast.getTextOfLatestToast());
        chooser = shadowOf(unsaved).getNextStartedActivity();
        assertEquals("Share Image Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertArrayEquals(Files.readAllBytes(new File(TestSupport.statusesDir(), "b.jpg").toPath()), TestSupport.sharedBytes(send));
        // A save made on the way to sharing sends no broadcast to the recent image list, unlike
        // Download.
        assertEquals(List.of(), told);
    }

    @Test
    public void editSavesFirstThenTheEditorRotatesAndSavesBackToThatFile() throws Exception {
        // With old.jpg already in the save folder, the fileurl check below shows the editor gets
        // the newly saved copy of a.jpg and not another saved file.
        TestSupport.writeFile(TestSupport.savedDir(), "old.jpg", 5);
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 1);
        TestSupport.grantStorage();
        ImageviewActivity viewer = open("RecentImageFragment", 0);

        click(viewer, R.id.linear_edit);
        assertTrue(new File(TestSupport.savedDir(), "a.jpg").exists());
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        String fileUrl = edit.getStringExtra("fileurl");
        assertTrue(fileUrl.endsWith("/a.jpg"));

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        ImageView image = editor.findViewById(R.id.img_edit_image);
        // The bitmap loaded from the file is 8 pixels wide. One rotate turns it a quarter turn, so
        // the width becomes the former height, 6.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        editor.findViewById(R.id.txt_rotate).performClick();
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        editor.findViewById(R.id.txt_save).performClick();

        // Decoding the written file gives 6 by 8, so Save wrote the rotated bitmap back to the
        // path from fileurl.
        Bitmap written = BitmapFactory.decodeFile(fileUrl);
        assertEquals(6, written.getWidth());
        assertEquals(8, written.getHeight());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savedGifOpensTheEditorDirectlyAndIsSavedAsPng() throws Exception {
        File gif = TestSupport.writeFile(TestSupport.savedDir(), "g.gif", 1);
        TestSupport.grantStorage();
        ImageviewActivity viewer = open("SaveImageFragment", 0);

        // A file on the saved page needs no copying, so Edit raises no toast and passes the gif's
        // own path.
        click(viewer, R.id.linear_edit);
        assertNull(ShadowToast.getTextOfLatestToast());
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(gif.getAbsolutePath(), edit.getStringExtra("fileurl"));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        editor.findViewById(R.id.txt_save).performClick();

        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(gif)) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes, read as ISO-8859-1, are the PNG signature. So the editor overwrote
        // the gif file with PNG data under the same name.
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
        assertEquals(8, BitmapFactory.decodeFile(gif.getPath()).getWidth());
    }

    @Test
    public void flingUpdatesTheLabelPerImageAndTheThirdFlingLoadsAnAd() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 1);
        TestSupport.writeFile(TestSupport.statusesDir(), "b.jpg", 2);
        TestSupport.writeFile(TestSupport.savedDir(), "b.jpg", 0);
        ImageviewActivity viewer = open("RecentFragment", 0);
        RecyclerView pager = pager(viewer);
        assertEquals("Download", label(viewer));

        // Position 0 is a.jpg, which is unsaved, and position 1 is b.jpg, which is saved. Flinging
        // forward and back therefore alternates Downloaded and Download.
        String[] labels = {"Downloaded", "Download", "Downloaded", "Download"};
        int[] velocities = {4000, -4000, 4000, -4000};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(pager.fling(velocities[i], 0));
            // The label is checked before the looper is idled, because it changes on the fling
            // itself and not when the scroll settles.
            assertEquals(labels[i], label(viewer));
            // Only the third fling leaves an ad load on the queue. The count is taken before
            // idling drains the queue.
            assertEquals(i == 2 ? 1 : 0, pendingAdLoads());
            shadowOf(Looper.getMainLooper()).idle();
            // Once the scroll settles, the pager rests at one page width after a forward fling and
            // at 0 after a backward one.
            assertEquals(velocities[i] > 0 ? pager.getWidth() : 0, pager.getScrollX());
        }
    }
}
