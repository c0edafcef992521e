package com.pelvavex.application.Activity;

import android.app.ProgressDialog;

/**
 * Closes the progress dialog and hands the response body to the activity whether the request
 * succeeds or fails.
 */
class PrivacyPolicyResponseHandler extends c.c.a.a.y {
    final PrivacyPolicyActivity activity;
    final ProgressDialog dialog;

    PrivacyPolicyResponseHandler(PrivacyPolicyActivity privacyPolicyActivity, ProgressDialog progressDialog) {
        this.activity = privacyPolicyActivity;
        this.dialog = progressDialog;
    }

    // Success
    @Override
    public void a(int statusCode, d.a.a.a.e_2[] headers, String responseBody) {
        this.dialog.dismiss();
        PrivacyPolicyActivity.access$200(this.activity, responseBody);
    }

    // Failure
    @Override
    public void a(int statusCode, d.a.a.a.e_2[] headers, String responseBody, Throwable error) {
        this.dialog.dismiss();
        PrivacyPolicyActivity.access$200(this.activity, responseBody);
    }
}
