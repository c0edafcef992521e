package com.pelvavex.application;

import static com.pelvavex.application.TestSupport.idleUntil;
import static com.pelvavex.application.TestSupport.statusesDir;
import static com.pelvavex.application.TestSupport.texts;
import static com.pelvavex.application.TestSupport.writeFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.application.Activity.HelpActivity;
import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.Activity.PrivacyPolicyActivity;
import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Activity.SaveStoryActivity;
import com.pelvavex.application.Activity.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen as the splash opens it: the recent list, the drawer, refresh, the exit dialog, help. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String DEVELOPER_PAGE = "market://dev?id=ExampleStudio";
    private final Context app = RuntimeEnvironment.getApplication();

    /** MainActivity started with the intent the splash sends. */
    private ActivityController<MainActivity> home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    private static String rowText(RecyclerView list, int row) {
        return texts(list.getChildAt(row)).get(0);
    }

    private static Intent clickRow(MainActivity main, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void recentListShowsTenNewestWithTimesAndOpensViewers() throws Exception {
        File video = writeFile(statusesDir(), "v.mp4", 1);
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        writeFile(statusesDir(), "a.jpg", 2);
        writeFile(statusesDir(), "b.gif", 3);
        for (int i = 4; i <= 11; i++) {
            writeFile(statusesDir(), "old" + i + (i % 2 == 0 ? ".jpg" : ".mp4"), i);
        }
        MainActivity main = home().get();
        RecyclerView list = main.findViewById(R.id.recent_recycleview);
        idleUntil(() -> list.getChildCount() == 10
                && ((ImageView) list.getChildAt(2).findViewById(R.id.img_recent_adapter)).getDrawable() != null);

        assertEquals("1 minute ago", rowText(list, 0));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.img_recent_adapter)).getDrawable());
        assertEquals("10 minutes ago", rowText(list, 9));
        assertEquals(View.VISIBLE, main.findViewById(R.id.liinear_recycleview).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linear_center_message).getVisibility());
        Intent image = clickRow(main, list, 2);
        assertEquals(ImageviewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("RecentFragment", image.getStringExtra("pagename"));
        assertEquals(1, image.getIntExtra("position", -1));
        Intent player = clickRow(main, list, 0);
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(path, player.getStringExtra("url"));
    }

    @Test
    public void drawerShowsCountsAndEachEntryDoesItsAction() throws Exception {
        writeFile(statusesDir(), "a.jpg", 1);
        writeFile(statusesDir(), "b.mp4", 2);
        writeFile(TestSupport.savedDir(), "s.jpg", 1);
        MainActivity main = home().get();
        main.findViewById(R.id.img_menu).performClick();
        ListView nav = main.findViewById(R.id.navList);
        idleUntil(() -> nav.isShown() && nav.getChildCount() == 8);
        assertEquals(Arrays.asList("Recent Story", "2"), texts(nav.getChildAt(0)));
        assertEquals(Arrays.asList("Saved Stories", "1"), texts(nav.getChildAt(1)));

        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            nav.performItemClick(nav.getChildAt(i), i, 0);
            assertFalse(nav.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            opened.add(shadowOf(main).getNextStartedActivity());
            main.findViewById(R.id.img_menu).performClick();
            idleUntil(nav::isShown);
        }
        assertEquals(RecentImageVideoActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(SaveStoryActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), opened.get(2).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), opened.get(3).getComponent().getClassName());
        Intent share = opened.get(4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, opened.get(4).getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        assertEquals("market://details?id=" + app.getPackageName(), opened.get(5).getDataString());
        assertEquals(DEVELOPER_PAGE, opened.get(6).getDataString());
        assertEquals(null, opened.get(7));
        assertTrue(exitDialog().isShowing());
    }

    @Test
    public void refreshSpinsReloadsAndToasts() throws Exception {
        writeFile(statusesDir(), "a.jpg", 5);
        MainActivity main = home().get();
        RecyclerView list = main.findViewById(R.id.recent_recycleview);
        idleUntil(() -> list.getChildCount() == 1);
        writeFile(statusesDir(), "b.mp4", 1);

        main.findViewById(R.id.img_refresh).performClick();
        assertNotNull(main.findViewById(R.id.img_refresh).getAnimation());
        assertEquals("Refreshed !", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("1 minute ago", rowText(list, 0));
    }

    @Test
    public void backShowsExitDialogWhoseCloseRateAndOkWork() throws Exception {
        MainActivity main = home().get();
        Dialog dialog = pressBack(main);
        dialog.findViewById(R.id.img_close_exitdialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        pressBack(main).findViewById(R.id.txt_rate_exitdialog).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        pressBack(main).findViewById(R.id.txt_ok_exitdialog).performClick();
        assertTrue(main.isFinishing());
    }

    private static Dialog pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = exitDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The exit dialog among those shown (the version check may show another). */
    private static Dialog exitDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.txt_ok_exitdialog) != null).findFirst().get();
    }

    @Test
    public void eachCreationRaisesTheCounterUnlessItHoldsMinusOne() throws Exception {
        home();
        home();
        assertEquals(2, app.getSharedPreferences("data", 0).getInt("counter", 0));
        app.getSharedPreferences("data", 0).edit().putInt("counter", -1).commit();
        home();
        assertEquals(-1, app.getSharedPreferences("data", 0).getInt("counter", 0));
    }

    @Test
    public void helpShowsItsSixLinesAndBackClosesIt() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class)).setup().get();
        List<String> lines = texts(help.findViewById(R.id.txt_step1).getRootView());
        assertEquals(7, lines.size());
        assertEquals("Status Saver Downloader How It Work ?", lines.get(1));
        assertEquals("1) Open Whatsup Application", lines.get(2));
        assertTrue(lines.get(6).startsWith("5) Once the status is saved"));
        help.findViewById(R.id.img_back).performClick();
        idleUntil(help::isFinishing);
    }

    @Test
    public void refreshAfterTheLastStatusIsGoneShowsTheCenterMessage() throws Exception {
        File status = writeFile(statusesDir(), "a.jpg", 1);
        MainActivity main = home().get();
        View listPane = main.findViewById(R.id.liinear_recycleview);
        idleUntil(() -> main.findViewById(R.id.linear_center_message).getVisibility() == View.GONE);
        assertTrue(status.delete());

        main.findViewById(R.id.img_refresh).performClick();
        idleUntil(() -> listPane.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("No status found"), texts(main.findViewById(R.id.linear_center_message)));
    }

    @Test
    public void refreshChangesTheListOnlyWithItsRowsAndListsEachStatusOnce() throws Exception {
        writeFile(statusesDir(), "a.jpg", 1);
        MainActivity main = home().get();
        RecyclerView list = main.findViewById(R.id.recent_recycleview);
        idleUntil(() -> list.getChildCount() == 1);
        // Background work ends before the UI thread runs again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        main.findViewById(R.id.img_refresh).performClick();
        assertEquals(list.getChildCount(), list.getAdapter().getItemCount());
        main.findViewById(R.id.img_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void drawerCountsAreZeroWithoutFoldersAndFollowFilesOnResume() throws Exception {
        ActivityController<MainActivity> controller = home();
        MainActivity main = controller.get();
        main.findViewById(R.id.img_menu).performClick();
        ListView nav = main.findViewById(R.id.navList);
        idleUntil(() -> nav.getChildCount() == 8);
        assertEquals(Arrays.asList("Recent Story", "0"), texts(nav.getChildAt(0)));
        assertEquals(Arrays.asList("Saved Stories", "0"), texts(nav.getChildAt(1)));

        writeFile(TestSupport.savedDir(), "s.jpg", 1);
        writeFile(statusesDir(), "a.mp4", 1);
        controller.pause().resume();
        idleUntil(() -> texts(nav.getChildAt(1)).contains("1"));
        assertEquals(Arrays.asList("Recent Story", "1"), texts(nav.getChildAt(0)));
    }
}
