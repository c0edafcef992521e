/*
 * Exercises RecentImageVideoActivity, which lists files from the statuses folder in an Images tab
 * and a Videos tab. Each row is numbered "My Status N" and shows a relative time and a download
 * icon. The tests lay out files through TestSupport and open the screen with storage granted. They
 * check that downloading copies the file into the save folder and swaps the icon, that tapping a
 * row starts the right viewer, and that the sort menu reloads both tabs. Some tests then run the
 * started viewer and check that a save made there marks the matching row, which needs the row
 * order and the viewer's position to agree.
 */
package com.pelvavex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Activity.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Recent Story screen: its Images and Videos tabs, download, sort, open and the viewers' saves. */
@RunWith(RobolectricTestRunner.class)
public class RecentStatusesTest {
    private static final int IMAGES = R.id.recycleview_image_fragments;
    private static final int VIDEOS = R.id.recycleview_video_fragments;

    /** Opens the screen with the intent the home screen's drawer entry "Recent Story" sends. */
    private static RecentImageVideoActivity open() {
        // Storage is granted before the activity is built, so the screen can read the statuses
        // folder during setup.
        TestSupport.grantStorage();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentImageVideoActivity.class);
        return Robolectric.buildActivity(RecentImageVideoActivity.class, intent).setup().get();
    }

    private static View row(Activity a, int list, int i) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(i);
    }

    /** Each row's "My Status N" and relative time. */
    private static List<String> rows(Activity a, int list) {
        // Texts are collected in row order, number then time, so two rows give a four-element
        // list.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) a.findViewById(list)).getChildCount(); i++) {
            for (int id : new int[] {R.id.txt_status_no, R.id.txt_status_time}) {
                texts.add(((TextView) row(a, list, i).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    private static boolean downloaded(Activity a, int list, int i) {
        ImageView icon = row(a, list, i).findViewById(R.id.img_download);
        // Drawables from the same resource share a constant state. Comparing states therefore
        // tells whether the row shows the success icon without comparing pixels.
        return icon.getDrawable().getConstantState()
                == a.getDrawable(R.drawable.download_success_icon).getConstantState();
    }

    private static void tapTab(RecentImageVideoActivity a, String label) {
        ViewGroup tabs = a.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tabs are found by their visible text rather than by index, so the right tab is
            // clicked even if the tabs are reordered.
            if (TestSupport.texts(tabs.getChildAt(i)).contains(label)) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    private static void sort(RecentImageVideoActivity a, int itemId) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // Idles first so that work still queued from setup has run before the menu item is looked
        // up. performIdentifierAction returns false if the item is missing, which fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
    }

    @Test
    public void imagesTabListsSavesAndOpensImages() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 5);
        // The gif is 65 minutes old and shows as 1 hour ago. The mp4 must not appear in the Images
        // tab.
        TestSupport.writeFile(TestSupport.statusesDir(), "b.gif", 65);
        TestSupport.writeFile(TestSupport.statusesDir(), "c.mp4", 1);
        TestSupport.writeFile(TestSupport.savedDir(), "b.gif", 65);
        RecentImageVideoActivity a = open();

        // Rows run newest first, and the numbering follows position, not file name.
        assertEquals(Arrays.asList("My Status 1", "5 minutes ago", "My Status 2", "1 hour ago"), rows(a, IMAGES));
        assertFalse(downloaded(a, IMAGES, 0));
        assertTrue(downloaded(a, IMAGES, 1));
        row(a, IMAGES, 0).findViewById(R.id.img_download).performClick();
        assertEquals("Saved To Gallery!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(TestSupport.savedDir(), "a.jpg").isFile());
        assertTrue(downloaded(a, IMAGES, 0));
        ShadowToast.reset();
        row(a, IMAGES, 0).findViewById(R.id.img_download).performClick();
        // A second tap on a row that is already downloaded is silent: no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        row(a, IMAGES, 1).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageviewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("RecentImageFragment", viewer.getStringExtra("pagename"));
        // Tapping row 1 passes its list position to the viewer, along with the page name that
        // tells the viewer which list to load.
        assertEquals(1, viewer.getIntExtra("position", -1));
    }

    @Test
    public void videosTabListsSavesAndOpensVideos() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.mp4", 2);
        File older = TestSupport.writeFile(TestSupport.statusesDir(), "b.mp4", 30);
        TestSupport.writeFile(TestSupport.statusesDir(), "c.jpg", 1);
        TestSupport.writeFile(TestSupport.savedDir(), "b.mp4", 30);
        RecentImageVideoActivity a = open();
        tapTab(a, "Videos");

        // The jpg is left out of the Videos tab, and b.mp4, 30 minutes old, comes second.
        assertEquals(Arrays.asList("My Status 1", "2 minutes ago", "My Status 2", "30 minutes ago"), rows(a, VIDEOS));
        assertFalse(downloaded(a, VIDEOS, 0));
        assertTrue(downloaded(a, VIDEOS, 1));
        row(a, VIDEOS, 0).findViewById(R.id.img_download).performClick();
        assertEquals("Saved To Gallery!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(TestSupport.savedDir(), "a.mp4").isFile());
        assertTrue(downloaded(a, VIDEOS, 0));
        ShadowToast.reset();
        row(a, VIDEOS, 0).findViewById(R.id.img_download).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        row(a, VIDEOS, 1).performClick();
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        // The video player gets the file's absolute path rather than a position.
        assertEquals(older.getAbsolutePath(), player.getStringExtra("url"));
    }

    @Test
    public void sortMenuReloadsBothTabsInTheOtherOrder() throws Exception {
        for (String name : new String[] {"new.jpg", "new.mp4"}) {
            TestSupport.writeFile(TestSupport.statusesDir(), name, 2);
        }
        for (String name : new String[] {"old.jpg", "old.mp4"}) {
            TestSupport.writeFile(TestSupport.statusesDir(), name, 60);
        }
        RecentImageVideoActivity a = open();
        List<String> newestFirst = Arrays.asList("My Status 1", "2 minutes ago", "My Status 2", "1 hour ago");
        List<String> oldestFirst = Arrays.asList("My Status 1", "1 hour ago", "My Status 2", "2 minutes ago");

        // The descending item lists the oldest file first, matching oldestFirst. The "My Status"
        // numbers stay tied to position.
        sort(a, R.id.menu_sort_by_descending);
        // Reloads run in the background, so the test idles until both tabs show the new order.
        TestSupport.idleUntil(() -> rows(a, IMAGES).equals(oldestFirst) && rows(a, VIDEOS).equals(oldestFirst));
        sort(a, R.id.menu_sort_by_ascending);
        TestSupport.idleUntil(() -> rows(a, IMAGES).equals(newestFirst) && rows(a, VIDEOS).equals(newestFirst));
    }

    @Test
    public void reloadsChangeTheListsOnlyWithTheirRowsAndListEachStatusOnce() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 5);
        TestSupport.writeFile(TestSupport.statusesDir(), "a.mp4", 5);
        RecentImageVideoActivity a = open();
        // Background work ends before the UI thread runs again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // With background work run inline, the reload finishes before layout. Each list's shown
        // rows must then match its adapter's item count.
        sort(a, R.id.menu_sort_by_descending);
        for (int list : new int[] {IMAGES, VIDEOS}) {
            RecyclerView view = a.findViewById(list);
            assertEquals(view.getChildCount(), view.getAdapter().getItemCount());
        }
        // A second choice before the first reload is shown.
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_sort_by_ascending, 0);
        // Two reloads were requested. After idling, each tab still holds its single file exactly
        // once, so the second reload did not add to the first one's rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("My Status 1", "5 minutes ago"), rows(a, IMAGES));
        assertEquals(Arrays.asList("My Status 1", "5 minutes ago"), rows(a, VIDEOS));
    }

    @Test
    public void afterDescendingATappedImageRowOpensThatImageInTheViewer() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "new.jpg", 2);
        TestSupport.writeFile(TestSupport.statusesDir(), "mid.jpg", 30);
        TestSupport.writeFile(TestSupport.statusesDir(), "old.jpg", 60);
        RecentImageVideoActivity a = open();
        sort(a, R.id.menu_sort_by_descending);
        // get(1) is row 0's time. Once it reads 1 hour ago and a third row exists, the descending
        // reload is on screen.
        TestSupport.idleUntil(() -> rows(a, IMAGES).contains("My Status 3") && rows(a, IMAGES).get(1).equals("1 hour ago"));

        row(a, IMAGES, 0).performClick();
        // The viewer is built from the intent the row tap started, so its position comes from the
        // sorted list.
        Activity viewer = Robolectric.buildActivity(ImageviewActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.linear_share).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing the viewer's current image sends old.jpg, the file in row 0 after the sort,
        // which proves the viewer opened the tapped file.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/old.jpg"));
        // Share saves old.jpg first. The list then marks row 0, while row 2, new.jpg, stays
        // unmarked.
        TestSupport.idleUntil(() -> downloaded(a, IMAGES, 0));
        assertFalse(downloaded(a, IMAGES, 2));
    }

    @Test
    public void saveInViewersMarksTheirRowDownloaded() throws Exception {
        for (String name : new String[] {"a.jpg", "a.mp4"}) {
            TestSupport.writeFile(TestSupport.statusesDir(), name, 3);
        }
        for (String name : new String[] {"b.jpg", "b.mp4"}) {
            TestSupport.writeFile(TestSupport.statusesDir(), name, 20);
        }
        RecentImageVideoActivity a = open();

        // Row 1 is b.jpg, the older file at 20 minutes.
        row(a, IMAGES, 1).performClick();
        Activity viewer = Robolectric.buildActivity(ImageviewActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.linear_Download).performClick();
        // A Download in the viewer must reach this screen and mark row 1 only; the idle loop waits
        // for it to arrive.
        TestSupport.idleUntil(() -> downloaded(a, IMAGES, 1));
        assertTrue(new File(TestSupport.savedDir(), "b.jpg").isFile());
        assertFalse(downloaded(a, IMAGES, 0));

        tapTab(a, "Videos");
        row(a, VIDEOS, 1).performClick();
        // The same check runs for videos through VideoViewActivity, whose intent carries the file
        // path.
        Activity player = Robolectric.buildActivity(VideoViewActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        player.findViewById(R.id.linear_Download).performClick();
        TestSupport.idleUntil(() -> downloaded(a, VIDEOS, 1));
        assertTrue(new File(TestSupport.savedDir(), "b.mp4").isFile());
        assertFalse(downloaded(a, VIDEOS, 0));
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        RecentImageVideoActivity a = open();
        // Each list's parent is taken as its tab page. isShown is true only when the page and all
        // of its ancestors are visible.
        View images = (View) a.findViewById(IMAGES).getParent();
        View videos = (View) a.findViewById(VIDEOS).getParent();
        assertTrue(images.isShown());
        assertFalse(videos.isShown());

        tapTab(a, "Videos");
        assertFalse(images.isShown());
        assertTrue(videos.isShown());
        tapTab(a, "Images");
        assertTrue(images.isShown());
        assertFalse(videos.isShown());
    }

    @Test
    public void noStatusesFolderShowsTheEmptyMessageInBothTabs() throws Exception {
        // No files are written, so the statuses folder does not exist.
        RecentImageVideoActivity a = open();
        for (int list : new int[] {IMAGES, VIDEOS}) {
            View page = (View) a.findViewById(list).getParent();
            assertEquals(View.GONE, a.findViewById(list).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.linear_center_message).getVisibility());
        }
    }

    @Test
    public void failedCopyToastsItAndLeavesTheRowUnmarked() throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "a.jpg", 5);
        TestSupport.writeFile(TestSupport.statusesDir(), "a.mp4", 5);
        // A plain file where the save folder should be: the copy cannot be created.
        assertTrue(TestSupport.savedDir().createNewFile());
        RecentImageVideoActivity a = open();

        for (int list : new int[] {IMAGES, VIDEOS}) {
            // A failed copy shows a failure toast and leaves the row's icon unchanged, in both
            // tabs.
            row(a, list, 0).findViewById(R.id.img_download).performClick();
            assertEquals("Not Saved To Gallery!", ShadowToast.getTextOfLatestToast());
            assertFalse(downloaded(a, list, 0));
        }
    }
}
