/*
 * Times the splash screen with real sleeps. It must show the app name and logo, start nothing
 * during the first two seconds, then start MainActivity and finish within about four more.
 * MainActivity built from that very intent must title its bar with app_name.
 */
package com.syvino.Nepali_Status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and follows the splash screen to the main screen; the
 * README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensTheMainScreenAfterThreeSeconds() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Nepali Status", ((TextView) splash.findViewById(R.id.appName)).getText().toString());
        assertNotNull(((ImageView) splash.findViewById(R.id.logo)).getDrawable());

        Thread.sleep(2000);
        // peekNextStartedActivity reads without removing, unlike the polling below.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        Intent next = null;
        // Polls up to 40 times at 100 ms, so a start between about 2 and 6 seconds after launch
        // passes.
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from next hands any extras the splash set on to the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        System.out.println("Started " + splash.getLocalClassName() + ", then " + main.getLocalClassName());
    }
}
