/*
 * Handles the reply to the token-registration POST. A success body goes to FileUtils.logInfo,
 * whose body is empty, and a failure is ignored, so the outcome has no effect on the app.
 */
package com.pelvavex.application.Notification;

import com.loopj.android.http.TextHttpResponseHandler;

import com.pelvavex.application.Utility.FileUtils;

import cz.msebera.android.httpclient.Header;

class RegistrationCallback extends TextHttpResponseHandler {
    final MyFirebaseMessagingService service;

    RegistrationCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, String str) {
        FileUtils.logInfo("reg", str);
    }

    @Override
    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
    }
}
