package com.pelvavex.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelvavex.application.Activity.RecentImageVideoActivity;
import com.pelvavex.application.Activity.VideoViewActivity;
import com.pelvavex.application.VideoPlayer.FullscreenVideoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The video viewer as the recent-videos tab opens it: playback, download, share and set. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewerTest {
    private RecentImageVideoActivity recent;

    /** Lists b.mp4 (newest) and a.mp4 in the recent tab, taps the Videos tab, then the given row. */
    private ActivityController<VideoViewActivity> openRecentVideo(int row) throws Exception {
        TestSupport.writeFile(TestSupport.statusesDir(), "b.mp4", 5);
        TestSupport.writeFile(TestSupport.statusesDir(), "a.mp4", 10);
        recent = Robolectric.buildActivity(RecentImageVideoActivity.class).setup().get();
        ((ViewGroup) recent.findViewById(R.id.tabs)).getChildAt(1).performClick();
        videoRow(row).performClick();
        Intent intent = shadowOf(recent).getNextStartedActivity();
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
    }

    private ViewGroup videoRow(int row) {
        return (ViewGroup) ((ViewGroup) recent.findViewById(R.id.recycleview_video_fragments)).getChildAt(row);
    }

    private static String text(VideoViewActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.txt_download_videoview)).getText().toString();
    }

    private static Intent chooserTarget(VideoViewActivity viewer, String title) {
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        return send;
    }

    @Test
    public void videoStartsByItselfPausesWithScreenAndPlaysOnResume() throws Exception {
        ActivityController<VideoViewActivity> controller = openRecentVideo(0);
        FullscreenVideoLayout player = controller.get().findViewById(R.id.video_view);
        VideoView video = (VideoView) player.getChildAt(0);

        assertEquals(new File(TestSupport.statusesDir(), "b.mp4").getAbsolutePath(),
                shadowOf(video).getVideoURIString());
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void downloadSavesMarksTheRecentRowAndRefusesASecondCopy() throws Exception {
        TestSupport.grantStorage();
        VideoViewActivity viewer = openRecentVideo(1).get();
        assertEquals("Download", text(viewer));

        viewer.findViewById(R.id.linear_Download).performClick();
        File status = new File(TestSupport.statusesDir(), "a.mp4");
        File saved = new File(TestSupport.savedDir(), "a.mp4");
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved To Gallery!", ShadowToast.getTextOfLatestToast());
        assertEquals("Downloaded", text(viewer));
        TestSupport.idleUntil(() -> shadowOf(((ImageView) videoRow(1).findViewById(R.id.img_download))
                .getDrawable()).getCreatedFromResId() == R.drawable.download_success_icon);
        assertEquals(R.drawable.download_color_icon, shadowOf(((ImageView) videoRow(0)
                .findViewById(R.id.img_download)).getDrawable()).getCreatedFromResId());

        TestSupport.idleUntil(() -> true);
        viewer.findViewById(R.id.linear_Download).performClick();
        assertEquals("File is already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOfAnUnsavedVideoSavesItThenOpensTheChooser() throws Exception {
        TestSupport.grantStorage();
        VideoViewActivity viewer = openRecentVideo(0).get();

        viewer.findViewById(R.id.linear_share).performClick();
        File saved = new File(TestSupport.savedDir(), "b.mp4");
        assertTrue(saved.exists());
        assertEquals("Downloaded", text(viewer));
        Intent send = chooserTarget(viewer, "Share Video Using");
        // The status expires; the receiving app reads the saved copy.
        assertTrue(new File(TestSupport.statusesDir(), "b.mp4").delete());
        assertArrayEquals(Files.readAllBytes(saved.toPath()), TestSupport.sharedBytes(send));
    }

    @Test
    public void setOfASavedVideoOpensTheChooserWithoutSavingAgain() throws Exception {
        TestSupport.writeFile(TestSupport.savedDir(), "b.mp4", 1);
        VideoViewActivity viewer = openRecentVideo(0).get();
        assertEquals("Downloaded", text(viewer));

        viewer.findViewById(R.id.linear_set_share).performClick();
        Intent send = chooserTarget(viewer, "Set Video Using");
        assertArrayEquals(Files.readAllBytes(new File(TestSupport.savedDir(), "b.mp4").toPath()), TestSupport.sharedBytes(send));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deniedStorageSavesNothingUntilGranted() throws Exception {
        VideoViewActivity viewer = openRecentVideo(0).get();

        viewer.findViewById(R.id.linear_Download).performClick();
        TestSupport.idleUntil(() -> true);
        viewer.findViewById(R.id.linear_share).performClick();
        assertFalse(TestSupport.savedDir().exists());
        assertEquals("Download", text(viewer));
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        TestSupport.grantStorage();
        TestSupport.idleUntil(() -> true);
        viewer.findViewById(R.id.linear_Download).performClick();
        assertEquals("Downloaded", text(viewer));
    }
}
