/*
 * Connects ImageviewActivity's view fields to the views of the inflated layout and undoes that on
 * request. The constructor looks up each required view by id and casts it into the matching
 * activity field. The back, download, share, set-share and edit views each get their own listener
 * class, built with this binding and the activity. Those five views are also kept here so unbind
 * can remove the listeners. The RecyclerView, ad view, download icon and download label are bound
 * without listeners. unbind resets every field it set, removes all five listeners, and works only
 * once.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;

public class ImageviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it and uses that to reject a second call.
   */
  private ImageviewActivity target;

  /**
   * This field and the next four hold the five clickable views. Only unbind uses them, to detach
   * listeners.
   */
  private View imgBackView;

  private View downloadView;

  private View shareView;

  private View setShareView;

  private View editView;

  public ImageviewActivity_ViewBinding(final ImageviewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup. If the id is missing from the layout or has another type, ButterKnife's
    // Utils throws IllegalStateException and onCreate fails at bind.
    target.recycleviewImagviewFullList = Utils.findRequiredViewAsType(source, R.id.recycleview_imagview_full_list, "field 'recycleviewImagviewFullList'", RecyclerView.class);
    // For clickable views the view is found first, then cast into the field. The same View object
    // then receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new ImageviewFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_Download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_Download, "field 'linearDownload'", LinearLayout.class);
    downloadView = view;
    view.setOnClickListener(new ImageviewSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_share, "field 'linearShare' and method 'onViewClicked'");
    target.linearShare = Utils.castView(view, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new ImageviewThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_set_share, "field 'linearSetShare' and method 'onViewClicked'");
    target.linearSetShare = Utils.castView(view, R.id.linear_set_share, "field 'linearSetShare'", LinearLayout.class);
    setShareView = view;
    view.setOnClickListener(new ImageviewFourthClickListener(this, target));
    // Views bound by type only and given no click handling here.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.imgDownloadImageview = Utils.findRequiredViewAsType(source, R.id.img_download_imageview, "field 'imgDownloadImageview'", ImageView.class);
    target.txtDownloadImageview = Utils.findRequiredViewAsType(source, R.id.txt_download_imageview, "field 'txtDownloadImageview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_edit, "field 'linearEdit' and method 'onViewClicked'");
    target.linearEdit = Utils.castView(view, R.id.linear_edit, "field 'linearEdit'", LinearLayout.class);
    editView = view;
    // The edit view is bound last, after the non-clickable views, with its own listener class.
    view.setOnClickListener(new ImageviewFifthClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImageviewActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure in a later step still leaves the binding marked as
    // cleared.
    this.target = null;

    target.recycleviewImagviewFullList = null;
    target.imgBack = null;
    target.linearDownload = null;
    target.linearShare = null;
    target.linearSetShare = null;
    target.adView = null;
    target.imgDownloadImageview = null;
    target.txtDownloadImageview = null;
    target.linearEdit = null;

    // Each clickable view drops its listener and is then released, so no view keeps a link to this
    // binding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    setShareView.setOnClickListener(null);
    setShareView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
