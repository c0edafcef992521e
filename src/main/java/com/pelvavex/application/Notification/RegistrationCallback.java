package com.pelvavex.application.Notification;

import c.c.a.a.y;

import com.pelvavex.application.Utility.FileUtils;

import d.a.a.a.e_2;

class RegistrationCallback extends y {
    final MyFirebaseMessagingService service;

    RegistrationCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    /**
     * This only hands the body to logInfo, which writes nothing. The overload with a Throwable is
     * empty, so nothing retries registration.
     */
    @Override
    public void a(int i, e_2[] headerArr, String str) {
        FileUtils.logInfo("reg", str);
    }

    @Override
    public void a(int i, e_2[] headerArr, String str, Throwable th) {
    }
}
