package com.pelvavex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.Activity.SplashScreenActivity;

import apistub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: the launcher's splash asks for storage and, once granted, opens the home screen after
 * its delay. Run alone (mvn -B test -Dtest=StartTest) it prints the home screen's texts and writes
 * target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void grantedStorageOpensHomeScreenWithDrawerEntries() throws Exception {
        ApiServer.start();
        TestSupport.grantStorage();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.img_menu).performClick();
        TestSupport.idleUntil(() -> main.findViewById(R.id.navList).isShown());
        View decor = main.getWindow().getDecorView();
        decor.layout(0, 0, 1080, 1920);
        ListView navList = main.findViewById(R.id.navList);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < navList.getChildCount(); i++) {
            entries.add(TestSupport.texts(navList.getChildAt(i)).get(0));
        }
        assertEquals(Arrays.asList("Recent Story", "Saved Stories", "Privacy Policy", "Help", "Share App",
                "Rate us", "More Apps", "Exit"), entries);

        main.findViewById(R.id.img_menu).performClick();
        TestSupport.idleUntil(() -> !navList.isShown());
        System.out.println("Home screen: " + TestSupport.texts(decor));
        TestSupport.screenshot(decor, new File("target/home-screen.png"));
    }

    @Test
    public void deniedStorageToastsAndClosesSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals("Something went to wrong !", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
