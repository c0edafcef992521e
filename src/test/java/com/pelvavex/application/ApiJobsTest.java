package com.pelvavex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.Activity.PrivacyPolicyActivity;
import com.pelvavex.application.CustomDialog.RateUsDialog;
import com.pelvavex.application.CustomDialog.UpdateAppDialog;
import com.pelvavex.application.Notification.MyFirebaseMessagingService;
import com.pelvavex.application.Utility.AppConfig;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.PrefsHelper;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The jobs that talk to the API stand-in (apistub.ApiServer, app 4 at version 4, app 1's privacy
 * text): the version check on the home screen with its update and rate-us dialogs, the privacy
 * policy screen and the device registration of a new messaging token.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {
    private static final String STORE = "market://details?id=com.pelvavex.application";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        FileUtils.status = 0;
        TestSupport.grantStorage();
    }

    /** Opens the home screen and waits for the dialog that the version answer shows. */
    private <T extends Dialog> T homeScreenDialog(Class<T> type) {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestSupport.idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper for a while, for answers that must show nothing. */
    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void newerServerVersionShowsUpdateDialogWhoseUpdateOpensStore() {
        UpdateAppDialog dialog = homeScreenDialog(UpdateAppDialog.class);

        dialog.findViewById(R.id.txt_update).performClick();

        assertEquals(STORE, nextStarted().getData().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogShowsOncePerProcessAndLaterOnlyCloses() throws Exception {
        UpdateAppDialog dialog = homeScreenDialog(UpdateAppDialog.class);
        dialog.findViewById(R.id.txt_later).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idleFor(1500);

        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thirdCountShowsRateUsInsteadAndOkOpensStoreAndStopsAsking() {
        // MainActivity counts this start: 2 becomes 3 before the version answer arrives.
        PrefsHelper.putPreferenceInt("counter", 2);
        RateUsDialog dialog = homeScreenDialog(RateUsDialog.class);

        dialog.findViewById(R.id.txt_ok).performClick();

        assertEquals(STORE, nextStarted().getData().toString());
        assertEquals(-1, PrefsHelper.getPreferenceInt("counter"));
        assertFalse(dialog.isShowing());
        assertEquals(0, FileUtils.status);
    }

    @Test
    public void rateUsNoStopsAskingAndLaterOnlyCloses() {
        PrefsHelper.putPreferenceInt("counter", 2);
        RateUsDialog later = homeScreenDialog(RateUsDialog.class);
        later.findViewById(R.id.txt_later).performClick();
        assertFalse(later.isShowing());
        assertEquals(3, PrefsHelper.getPreferenceInt("counter"));

        PrefsHelper.putPreferenceInt("counter", 2);
        RateUsDialog no = homeScreenDialog(RateUsDialog.class);
        no.findViewById(R.id.txt_no).performClick();
        assertFalse(no.isShowing());
        assertEquals(-1, PrefsHelper.getPreferenceInt("counter"));
        assertNull(nextStarted());
    }

    @Test
    public void privacyPolicyShowsServerTextForItsAppId() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                new Intent(app, PrivacyPolicyActivity.class)).setup().get();
        TextView text = activity.findViewById(R.id.txt_privacypolicy);

        TestSupport.idleUntil(() -> text.length() > 0);

        assertTrue(text.getText().toString().startsWith("This app saves the statuses you choose"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyPolicyToastsServerMessageAndSendsNothingWithoutNetwork() {
        String appId = AppConfig.version;
        AppConfig.version = "2";
        try {
            Robolectric.buildActivity(PrivacyPolicyActivity.class, new Intent(app, PrivacyPolicyActivity.class)).setup();
            TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Unknown app id", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            AppConfig.version = appId;
        }

        ShadowDialog.reset();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyPolicyActivity offline = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                new Intent(app, PrivacyPolicyActivity.class)).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", ((TextView) offline.findViewById(R.id.txt_privacypolicy)).getText().toString());
    }

    @Test
    public void newTokenRegistersThisDeviceWithTheServer() {
        String deviceId = UUID.randomUUID().toString();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken(FirebaseInstanceId.getInstance().getToken());
        TestSupport.idleUntil(() -> ApiServer.device(deviceId) != null);

        assertEquals(FirebaseInstanceId.getInstance().getToken(), ApiServer.device(deviceId));
    }
}
