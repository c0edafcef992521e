/*
 * Fills RecentImageVideoActivity's seven view fields from a root view and attaches
 * RecentImageVideoClickListener to the back image; unbind undoes both. Every lookup is required,
 * so a layout missing any of these ids, or holding a view of another type under one of them, fails
 * in the constructor rather than later.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavex.application.R;

public class RecentImageVideoActivity_ViewBinding implements Unbinder {
    private RecentImageVideoActivity target;
    /**
     * Keeps the back image so its listener can be removed even after the activity's imgBack field
     * is nulled.
     */
    private View viewImgBack;

    public RecentImageVideoActivity_ViewBinding(RecentImageVideoActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new RecentImageVideoClickListener(this, target));
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_title_name, "field 'txtTitleName'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is nulled. A null target
        // means unbind already ran, so a second call throws.
        RecentImageVideoActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        t.imgBack = null;
        t.txtTitleName = null;
        t.toolbar = null;
        t.tabs = null;
        t.appbar = null;
        t.viewpager = null;
        t.adView = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
