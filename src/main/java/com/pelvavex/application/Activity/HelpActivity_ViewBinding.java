/*
 * Connects HelpActivity's view fields to views in the inflated layout and undoes that on request.
 * The constructor looks up each view by id, casts it, and stores it straight into the activity's
 * package-visible fields. Only the back image gets a click listener. Its view is also kept here so
 * unbind can remove that listener. unbind nulls every field it set and can run once per binding.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null and uses that to spot a repeated
   * unbind.
   */
  private HelpActivity target;

  private View imgBackView;

  /**
   * Each lookup below is a required lookup. ButterKnife's Utils throws IllegalStateException with
   * the quoted description if the id is absent from source or has the wrong type.
   */
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The raw view is kept apart from the typed field because unbind needs it to remove the
    // listener after the field is cleared.
    imgBackView = view;
    view.setOnClickListener(new HelpViewClickListener(this, target));
    target.txtStep1 = Utils.findRequiredViewAsType(source, R.id.txt_step1, "field 'txtStep1'", AppCompatTextView.class);
    target.txtStep2 = Utils.findRequiredViewAsType(source, R.id.txt_step2, "field 'txtStep2'", AppCompatTextView.class);
    target.txtStep3 = Utils.findRequiredViewAsType(source, R.id.txt_step3, "field 'txtStep3'", AppCompatTextView.class);
    target.txtStep4 = Utils.findRequiredViewAsType(source, R.id.txt_step4, "field 'txtStep4'", AppCompatTextView.class);
    target.txtStep5 = Utils.findRequiredViewAsType(source, R.id.txt_step5, "field 'txtStep5'", AppCompatTextView.class);
    target.txtStep6 = Utils.findRequiredViewAsType(source, R.id.txt_step6, "field 'txtStep6'", AppCompatTextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching the activity's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a later unbind is rejected even if one of the
    // steps below throws.
    this.target = null;

    target.imgBack = null;
    target.txtStep1 = null;
    target.txtStep2 = null;
    target.txtStep3 = null;
    target.txtStep4 = null;
    target.txtStep5 = null;
    target.txtStep6 = null;
    target.adView = null;

    // The listener is detached so the view no longer holds a link back to this binding and the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
