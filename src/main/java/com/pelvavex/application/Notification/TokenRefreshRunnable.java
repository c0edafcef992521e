/*
 * Carries a token to the main thread, where run passes it to the service's registerToken, which
 * posts it only when a network is available.
 */
package com.pelvavex.application.Notification;

class TokenRefreshRunnable implements Runnable {
    final MyFirebaseMessagingService service;
    final String token;

    TokenRefreshRunnable(MyFirebaseMessagingService service, String str) {
        this.service = service;
        this.token = str;
    }

    @Override
    public void run() {
        this.service.registerToken(this.token);
    }
}
