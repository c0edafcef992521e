/*
 * Exercises SaveStoryActivity, which lists the save folder in an Images tab and a Videos tab. Each
 * row is numbered "Saved Stories N" and shows a relative time plus Set, Share and Delete actions.
 * Set and Share start a chooser wrapping an intent whose stream holds the file's bytes. Delete
 * asks for confirmation in a dialog, then removes the file and its row, and tapping a row starts
 * the matching viewer. The sort menu reloads both tabs in the background, so those tests idle
 * until the rows change.
 */
package com.pelvavex.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toolbar;

import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.Activity.SaveStoryActivity;
import com.pelvavex.application.Activity.VideoViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The saved stories screen (drawer entry Saved Stories): the Images and Videos tabs over the save
 * folder, their set, share, delete and open actions, and the sort menu that reloads both tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStoriesTest {

    @Test
    public void imagesTabListsSetsSharesDeletesAndOpensSavedImages() throws Exception {
        File newer = TestSupport.writeFile(TestSupport.savedDir(), "a.jpg", 5);
        File older = TestSupport.writeFile(TestSupport.savedDir(), "b.gif", 60);
        TestSupport.writeFile(TestSupport.savedDir(), "c.mp4", 1);
        // c.mp4 is a video and d.JPG has an upper-case extension. Neither appears among the
        // images, as the row count of 2 below confirms.
        TestSupport.writeFile(TestSupport.savedDir(), "d.JPG", 1);
        SaveStoryActivity activity = openFromDrawer();
        RecyclerView list = activity.findViewById(R.id.recycleview_image_fragments);

        // A row's texts are read in layout order: number, time, then the three action labels.
        assertEquals(Arrays.asList("Saved Stories 1", "5 minutes ago", "Set", "Share", "Delete"), texts(list, 0));
        assertEquals("1 hour ago", texts(list, 1).get(1));
        assertEquals(2, list.getChildCount());
        click(list, 0, R.id.linear_set_image);
        assertChooser(activity, "Set Image Using", "image/*", newer);
        click(list, 1, R.id.linear_share_image);
        assertChooser(activity, "Share Image Using", "image/*", older);

        click(list, 0, R.id.linear_delete_image);
        // Closing the dialog with its close icon dismisses it and keeps the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close_deletedialog).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(newer.exists());
        deleteRow(list, 0, R.id.linear_delete_image);
        assertFalse(newer.exists());
        assertEquals("Delete File Sucessfully.", ShadowToast.getTextOfLatestToast());
        // After the delete the list reloads, and the remaining gif becomes row 0, renumbered Saved
        // Stories 1.
        assertEquals(Arrays.asList("Saved Stories 1", "1 hour ago", "Set", "Share", "Delete"), texts(list, 0));

        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageviewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("SaveImageFragment", viewer.getStringExtra("pagename"));
        // The position passed is 0 because the gif is now the only row.
        assertEquals(0, viewer.getIntExtra("position", -1));

        deleteRow(list, 0, R.id.linear_delete_image);
        assertEquals(0, list.getChildCount());
        // Deleting the last row hides the list and shows the empty message on the same page.
        assertTrue(((View) list.getParent()).findViewById(R.id.linear_center_message).isShown());
    }

    @Test
    public void videosTabListsSetsSharesDeletesAndPlaysSavedVideos() throws Exception {
        File newer = TestSupport.writeFile(TestSupport.savedDir(), "x.mp4", 5);
        File older = TestSupport.writeFile(TestSupport.savedDir(), "y.mp4", 60);
        TestSupport.writeFile(TestSupport.savedDir(), "a.jpg", 1);
        SaveStoryActivity activity = open();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // The second tab is Videos, and a.jpg does not appear in it.
        tabs.getChildAt(1).performClick();
        RecyclerView list = activity.findViewById(R.id.recycleview_video_fragments);
        assertTrue(list.isShown());

        assertEquals(Arrays.asList("Saved Stories 1", "5 minutes ago"), texts(list, 0).subList(0, 2));
        assertEquals(2, list.getChildCount());
        click(list, 0, R.id.linear_set_video);
        assertChooser(activity, "Set Video Using", "video/*", newer);
        click(list, 1, R.id.linear_share_video);
        assertChooser(activity, "Share Video Using", "video/*", older);

        list.getChildAt(1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        // The player is told which page opened it and gets the file's absolute path.
        assertEquals("SaveVideoFragment", player.getStringExtra("pagename"));
        assertEquals(older.getAbsolutePath(), player.getStringExtra("url"));

        deleteRow(list, 0, R.id.linear_delete_video);
        assertFalse(newer.exists());
        assertEquals("Delete File Sucessfully.", ShadowToast.getTextOfLatestToast());
        deleteRow(list, 0, R.id.linear_delete_video);
        assertFalse(older.exists());
        assertEquals(0, list.getChildCount());
        assertTrue(((View) list.getParent()).findViewById(R.id.linear_center_message).isShown());
    }

    @Test
    public void sortMenuReloadsBothTabsInTheChosenOrder() throws Exception {
        TestSupport.writeFile(TestSupport.savedDir(), "new.jpg", 5);
        File old = TestSupport.writeFile(TestSupport.savedDir(), "old.jpg", 60);
        TestSupport.writeFile(TestSupport.savedDir(), "new.mp4", 5);
        TestSupport.writeFile(TestSupport.savedDir(), "old.mp4", 60);
        SaveStoryActivity activity = open();
        RecyclerView images = activity.findViewById(R.id.recycleview_image_fragments);
        RecyclerView videos = activity.findViewById(R.id.recycleview_video_fragments);

        sort(activity, R.id.menu_sort_by_descending);
        // The reload is asynchronous, so the wait ends when both lists hold their two rows again.
        TestSupport.idleUntil(() -> images.getChildCount() == 2 && videos.getChildCount() == 2);
        assertEquals("1 hour ago", texts(images, 0).get(1));
        assertEquals("1 hour ago", texts(videos, 0).get(1));
        // The latest dialog, raised by the reload, is no longer showing once the rows are back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(images, 0, R.id.linear_set_image);
        // Set on row 0 now uses old.jpg, so the row actions follow the new order.
        assertChooser(activity, "Set Image Using", "image/*", old);
        sort(activity, R.id.menu_sort_by_ascending);
        TestSupport.idleUntil(() -> images.getChildCount() == 2 && videos.getChildCount() == 2);
        assertEquals(Arrays.asList("5 minutes ago", "1 hour ago"), Arrays.asList(texts(images, 0).get(1), texts(images, 1).get(1)));
        assertEquals("5 minutes ago", texts(videos, 0).get(1));
    }

    @Test
    public void reloadsChangeTheListsOnlyWithTheirRowsAndListEachFileOnce() throws Exception {
        TestSupport.writeFile(TestSupport.savedDir(), "a.jpg", 5);
        TestSupport.writeFile(TestSupport.savedDir(), "a.mp4", 5);
        SaveStoryActivity activity = open();
        RecyclerView images = activity.findViewById(R.id.recycleview_image_fragments);
        RecyclerView videos = activity.findViewById(R.id.recycleview_video_fragments);
        // Background work ends before the UI thread runs again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        sort(activity, R.id.menu_sort_by_descending);
        // With background work run inline, the shown rows must match the adapter count right after
        // the reload.
        assertEquals(images.getChildCount(), images.getAdapter().getItemCount());
        assertEquals(videos.getChildCount(), videos.getAdapter().getItemCount());
        sort(activity, R.id.menu_sort_by_ascending);
        shadowOf(Looper.getMainLooper()).idle();
        // After two reloads, each tab still shows its one file exactly once.
        assertEquals(1, images.getChildCount());
        assertEquals(1, videos.getChildCount());
    }

    @Test
    public void withNothingSavedBothTabsShowTheEmptyMessage() {
        SaveStoryActivity activity = open();

        for (int id : new int[] {R.id.recycleview_image_fragments, R.id.recycleview_video_fragments}) {
            View list = activity.findViewById(id);
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.linear_center_message).getVisibility());
        }
    }

    /**
     * Grants storage before building, so setup can read the save folder.
     */
    private static SaveStoryActivity open() {
        TestSupport.grantStorage();
        return Robolectric.buildActivity(SaveStoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveStoryActivity.class)).setup().get();
    }

    /** Opens the drawer on the home screen (offline: it asks the API nothing) and taps Saved Stories. */
    private static SaveStoryActivity openFromDrawer() {
        // With no active network, the home screen starts offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TestSupport.grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_menu).performClick();
        ListView nav = main.findViewById(R.id.navList);
        // A ListView only creates its item views on layout, so the window is laid out at a phone
        // size before item 1 is clicked.
        main.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        // Item 1 of the drawer list is Saved Stories.
        nav.performItemClick(nav.getChildAt(1), 1, 1);
        // Advancing the clock 300 ms lets work that the click posted with a delay run, so the
        // start of SaveStoryActivity is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen is built from the intent the drawer actually sent, not from a hand-made one.
        return Robolectric.buildActivity(SaveStoryActivity.class, intent).setup().get();
    }

    private static void sort(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when the toolbar's menu has no such item, which
        // fails the test.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
    }

    private static List<String> texts(RecyclerView list, int row) {
        return TestSupport.texts(list.getChildAt(row));
    }

    private static void click(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
    }

    /** Taps the row's delete, then the dialog's delete; the dialog closes. */
    private static void deleteRow(RecyclerView list, int row, int id) {
        click(list, row, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's delete removes the file and must also dismiss the dialog, which the next
        // line checks.
        dialog.findViewById(R.id.txt_delete_deletedialog).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void assertChooser(Activity activity, String title, String type, File file) throws IOException {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        // The bytes TestSupport.sharedBytes returns for the send intent must equal the file's
        // contents, which ties the chooser to that exact file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), TestSupport.sharedBytes(send));
    }
}
