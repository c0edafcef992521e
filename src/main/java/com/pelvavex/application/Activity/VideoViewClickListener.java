/*
 * Passes clicks on a bound view to VideoViewActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package com.pelvavex.application.Activity;

import android.view.View;

class VideoViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final VideoViewActivity_ViewBinding binding;
  final VideoViewActivity activity;

  VideoViewClickListener(VideoViewActivity_ViewBinding binding, VideoViewActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
