/*
 * Handles the text response of the privacy policy request. On either outcome it dismisses the
 * progress dialog and hands the response body to parsePrivacyPolicy.
 */
package com.pelvavex.application.Activity;

import android.app.ProgressDialog;

class PrivacyPolicyResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final PrivacyPolicyActivity activity;
    final ProgressDialog dialog;

    PrivacyPolicyResponseHandler(PrivacyPolicyActivity privacyPolicyActivity, ProgressDialog progressDialog) {
        this.activity = privacyPolicyActivity;
        this.dialog = progressDialog;
    }

    // Success
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
        this.dialog.dismiss();
        this.activity.parsePrivacyPolicy(responseBody);
    }

    // Failure
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error) {
        // Failure takes the same path as success, so parsePrivacyPolicy receives whatever body the
        // failed response carried.
        this.dialog.dismiss();
        this.activity.parsePrivacyPolicy(responseBody);
    }
}
