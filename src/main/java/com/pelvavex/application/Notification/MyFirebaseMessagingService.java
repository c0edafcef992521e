/*
 * Turns incoming push data into a system notification and reports new push tokens to the backend.
 * onMessageReceived reads title, message and link from the data map and chooses a builder: with a
 * link, a tap opens that package's store page; without one, a tap opens the splash screen.
 * onNewToken reads the current token and posts a TokenRefreshRunnable to the main thread, which
 * calls registerToken. registerToken sends a form POST only when a network is available, and
 * RegistrationCallback receives the reply. Both builders use channel "some_channel_id" and
 * notification id 0, so each new notification replaces the one before it.
 */
package com.pelvavex.application.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvavex.application.Activity.SplashScreenActivity;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.ApiConstants;
import com.pelvavex.application.Utility.FileUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Posts the token to ApiConstants.baseUrl along with the device id and app keys. When no
     * network is available, the token is dropped and nothing in this class tries again.
     */
    void registerToken(String fcmToken) {

        if (FileUtils.isNetworkAvailable(this)) {


            // ANDROID_ID is sent as deviceuniqueid, so the backend can match this device to its
            // token.
            String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("action", ApiConstants.deviceRegisterKey);
            params.put("root", ApiConstants.userKey);
            params.put("appname", ApiConstants.appId);
            params.put("fcmtoken", fcmToken);
            params.put("deviceuniqueid", deviceId);
            // logInfo has an empty body, so this line prints nothing.
            FileUtils.logInfo("Param", params.toString());
            // The POST runs asynchronously and this method returns at once. The callback only logs
            // a success and does nothing on failure.
            client.post(ApiConstants.baseUrl, params, new RegistrationCallback(this));


        }


    }

    public void showNotificationWithLink(Context context, String packName, String title, String msg) {


        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
            if (intent.resolveActivity(getPackageManager()) == null) {
                throw new android.content.ActivityNotFoundException();
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packName));
        }
        // FLAG_ONE_SHOT means the tap intent can be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "some_channel_id")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(msg)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O onward, a notification appears only if its channel exists, so the channel
        // is created before notify. Creating the same channel id again on every message is allowed
        // by the platform.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("some_channel_id", "Some Channel", importance);

            notificationManager.createNotificationChannel(mChannel);
        }
        // Priority 1 is PRIORITY_HIGH. It applies on devices older than O, where channel
        // importance is not used.
        notificationBuilder.setPriority(1);
        notificationManager.notify(0, notificationBuilder.build());

    }

    /**
     * A missing or empty link gives the splash-screen notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            // getData is a map, so a missing key gives null, and a null title or message is passed
            // on unchanged.
            String title = remoteMessage.getData().get("title");
            String msg = remoteMessage.getData().get("message");
            String link = remoteMessage.getData().get("link");


            if (link == null || link.length() <= 0) {
                showNotification(title, msg);

            } else {

                showNotificationWithLink(this, link, title, msg);


            }
        } catch (Exception e) {
            // Any exception while reading the data or posting the notification is logged here, and
            // the message is dropped.
            Log.e("ErrorNotification", e.toString());
        }
    }

    public void showNotification(String title, String msg) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // CLEAR_TOP means that if SplashScreenActivity is already in the task, the activities
        // above it are closed and it is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "some_channel_id")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(msg)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("some_channel_id", "Some Channel", importance);

            notificationManager.createNotificationChannel(mChannel);
        }
        notificationBuilder.setPriority(1);
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);

        // Any exception in this block is caught and ignored, so in that case no registration
        // request is made for this token.
        try {
            // The value sent to the server is the token read back from FirebaseInstanceId here.
            final String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            // Posting to the main looper makes registerToken run on the main thread, not on the
            // thread that delivered this callback.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new TokenRefreshRunnable(this, refreshedToken);

            mainHandler.post(myRunnable);
        } catch (Exception e) {
        }

    }
}
