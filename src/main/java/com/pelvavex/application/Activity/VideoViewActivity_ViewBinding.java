/*
 * Assigns VideoViewActivity's eight view fields from a root view and gives each of four clickable
 * views (back, set-as, share, download) its own listener object; unbind clears every field and
 * listener. All lookups are required, so a layout missing one of these ids, or holding a view of
 * another type under it, fails in the constructor.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;
import com.pelvavex.application.VideoPlayer.FullscreenVideoLayout;

public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;
    /**
     * These four views are kept so unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View viewImgBack;
    private View viewLinearSetShare;
    private View viewLinearShare;
    private View viewLinearDownload;

    public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
        this.target = target;
        // The player is bound as a field only and gets no click listener.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullscreenVideoLayout.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = view;
        // Each listener object receives both this binding and the activity.
        view.setOnClickListener(new VideoViewFirstClickListener(this, target));
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        View view2 = Utils.findRequiredView(source, R.id.linear_set_share, "field 'linearSetShare' and method 'onViewClicked'");
        target.linearSetShare = Utils.castView(view2, R.id.linear_set_share, "field 'linearSetShare'", LinearLayout.class);
        this.viewLinearSetShare = view2;
        view2.setOnClickListener(new VideoViewSecondClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.linear_share, "field 'linearShare' and method 'onViewClicked'");
        target.linearShare = Utils.castView(view3, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
        this.viewLinearShare = view3;
        view3.setOnClickListener(new VideoViewThirdClickListener(this, target));
        target.imgDownloadVideoview = Utils.findRequiredViewAsType(source, R.id.img_download_videoview, "field 'imgDownloadVideoview'", ImageView.class);
        target.txtDownloadVideoview = Utils.findRequiredViewAsType(source, R.id.txt_download_videoview, "field 'txtDownloadVideoview'", AppCompatTextView.class);
        View view4 = Utils.findRequiredView(source, R.id.linear_Download, "field 'linearDownload' and method 'onViewClicked'");
        target.linearDownload = Utils.castView(view4, R.id.linear_Download, "field 'linearDownload'", LinearLayout.class);
        this.viewLinearDownload = view4;
        view4.setOnClickListener(new VideoViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is nulled. A null target
        // means unbind already ran, so a second call throws.
        VideoViewActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        t.videoView = null;
        t.imgBack = null;
        t.adView = null;
        t.linearSetShare = null;
        t.linearShare = null;
        t.imgDownloadVideoview = null;
        t.txtDownloadVideoview = null;
        t.linearDownload = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewLinearSetShare.setOnClickListener(null);
        this.viewLinearSetShare = null;
        this.viewLinearShare.setOnClickListener(null);
        this.viewLinearShare = null;
        this.viewLinearDownload.setOnClickListener(null);
        this.viewLinearDownload = null;
    }
}
