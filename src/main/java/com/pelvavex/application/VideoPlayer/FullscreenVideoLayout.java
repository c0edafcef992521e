package com.pelvavex.application.VideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.IOException;

/**
 * Plays one video in the platform's VideoView, starting by itself when autoplay is set.
 */
public class FullscreenVideoLayout extends FrameLayout {
    private final VideoView videoView;
    private Activity activity;
    private boolean shouldAutoplay;

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShouldAutoplay(boolean shouldAutoplay) {
        this.shouldAutoplay = shouldAutoplay;
    }

    /**
     * Full screen hides the status bar of the activity given to setActivity.
     */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setVideoURI(Uri uri) throws IOException {
        videoView.setVideoURI(uri);
        if (shouldAutoplay) {
            videoView.start();
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void pause() {
        videoView.pause();
    }

    public void start() {
        videoView.start();
    }
}
