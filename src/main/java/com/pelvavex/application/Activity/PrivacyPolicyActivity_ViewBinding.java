/*
 * Assigns PrivacyPolicyActivity's three view fields from a root view and attaches
 * PrivacyPolicyClickListener to the back image; unbind clears all of this again. Each lookup is
 * required, so a missing id or a view of another type fails in the constructor.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;
    /**
     * Holds the back image so unbind can still remove its listener after the activity's fields are
     * nulled.
     */
    private View viewImgBack;

    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = view;
        view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
        target.txtPrivacypolicy = Utils.findRequiredViewAsType(source, R.id.txt_privacypolicy, "field 'txtPrivacypolicy'", AppCompatTextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgBack = null;
        target.txtPrivacypolicy = null;
        target.adView = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
