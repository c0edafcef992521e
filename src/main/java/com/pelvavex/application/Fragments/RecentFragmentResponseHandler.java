/*
 * Passes an async-http text response to RecentFragment.parseVersionResponse on both success and
 * failure. The status code, headers and throwable are dropped, so the parser gets only the body
 * text and cannot tell which case called it.
 */
package com.pelvavex.application.Fragments;

import com.loopj.android.http.TextHttpResponseHandler;

class RecentFragmentResponseHandler extends TextHttpResponseHandler {
    final RecentFragment fragment;

    RecentFragmentResponseHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        fragment.parseVersionResponse(responseString);
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        fragment.parseVersionResponse(responseString);
    }
}
