/*
 * Hands data-only push messages straight to MyFirebaseMessagingService.onMessageReceived and
 * checks the notification it posts. The notification's title and text come from the title and
 * message keys, and its channel must exist. Tapping it starts an activity chosen by the link key:
 * the splash screen when the link is absent or empty, and the store page of the named package
 * otherwise.
 */
package com.pelvavex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.pelvavex.application.Activity.SplashScreenActivity;
import com.pelvavex.application.Notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Push messages handed to the messaging service become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a freshly created service.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    private static RemoteMessage message(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key, value pairs. An odd count makes the last key read past the
        // end of the array and throw.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    /** The one posted notification, on a channel that exists, and the intent its tap sends. */
    private Intent postedTap(String title, String text) {
        // Exactly one notification must be active. In the second test this still holds after two
        // messages, so a later message replaces the earlier notification instead of adding one.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // getSavedIntent returns the intent the pending intent would start, and the tests compare
        // against that.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messageWithEmptyLinkPostsNotificationOpeningSplash() {
        service.onMessageReceived(message("title", "New statuses", "message", "Come and save them", "link", ""));

        Intent tap = postedTap("New statuses", "Come and save them");
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void missingLinkOpensSplashAndPackageLinkOpensItsStorePage() {
        service.onMessageReceived(message("title", "No link", "message", "Come and save them"));
        assertEquals(SplashScreenActivity.class.getName(),
                postedTap("No link", "Come and save them").getComponent().getClassName());

        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.example.app"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "StoreActivity";
        // Registers an activity for the market intent so the package manager can resolve it.
        shadowOf(service.getPackageManager()).addResolveInfoForIntent(storePage, store);
        service.onMessageReceived(message("title", "Try this", "message", "A new app", "link", "org.example.app"));
        Intent tap = postedTap("Try this", "A new app");
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // The link value is taken as a package id and placed in a market details URI.
        assertEquals("market://details?id=org.example.app", tap.getDataString());
    }
}
