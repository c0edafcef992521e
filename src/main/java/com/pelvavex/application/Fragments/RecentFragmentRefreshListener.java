/*
 * Handles a navigation refresh for RecentFragment by starting a new LoadVideosTask on it and then
 * showing a "Refreshed !" toast. execute returns at once, so the toast appears before loading
 * ends.
 */
package com.pelvavex.application.Fragments;

import com.pelvavex.application.listener.NavigationListener;
import com.pelvavex.application.Utility.FileUtils;

class RecentFragmentRefreshListener implements NavigationListener {
    final RecentFragment fragment;

    RecentFragmentRefreshListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.new LoadVideosTask().execute();
        FileUtils.showToast(fragment.getActivity(), "Refreshed !");
    }
}
