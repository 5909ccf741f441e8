/*
 * Launches each of the eight category screens with a fixed title and three statuses, then checks
 * the title, the rows, and how leaving depends on the interstitial ad. A screen waits for the ad
 * to close, leaves when the ad cannot show, and leaves at once when no ad loaded. The last test
 * presses a row's share, messaging and copy buttons on the Sad screen and checks the intents
 * started, the clipboard and the toast.
 */
package com.syvino.Nepali_Status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.status.AttitudeAdLoadCallback;
import app.ui.status.StatusAdapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    /**
     * Every screen listed must read the title and data extras and expose a public interstitialAd
     * field, since the tests use both.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(AttitudeStatus.class,
            Birthday.class, BrokenStatus.class, Inspirational.class, LifeStatus.class, LoveStatus.class,
            RomanticStatus.class, SadStatus.class);
    private static final ArrayList<String> STATUSES = new ArrayList<>(Arrays.asList("One", "Two", "Three"));

    /**
     * Idling the main looper after setup runs everything queued on the main thread during start-up
     * before the caller checks anything.
     */
    private static <T extends Activity> T launch(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title", "Test Status")
                .putExtra("data", STATUSES);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachCategoryShowsItsRowsAndLeavesThroughTheInterstitialAd() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = launch(screen);
            assertEquals("Test Status", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            RecyclerView rows = activity.findViewById(R.id.recyclerView);
            // Three child views means every status got a row.
            assertEquals(3, rows.getChildCount());
            // Row 1 is the second status, "Two", so rows follow the extra's order.
            assertEquals("Two", ((TextView) rows.getChildAt(1).findViewById(R.id.QuotesTextView)).getText().toString());

            activity.findViewById(R.id.Quotes_Back).performClick();
            // Right after the click the screen must still be open; only after the main looper runs
            // does it finish, which the message ties to the ad being closed.
            assertFalse(screen.getSimpleName() + " waits for the ad", activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName() + " leaves once the ad is closed", activity.isFinishing());
        }
    }

    @Test
    public void backLeavesWhenTheAdFailsToShow() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = launch(screen);
            try {
                // The loaded ad has been shown once already, so showing it on back fails.
                ((InterstitialAd) screen.getField("interstitialAd").get(activity)).show(activity);
            } catch (ReflectiveOperationException e) {
                // A missing or non-public interstitialAd field fails the test instead of being
                // skipped.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Back is pressed after the failed show has been processed, and the screen must finish
            // once the looper runs again.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName() + " leaves when the ad cannot show", activity.isFinishing());
        }
    }

    @Test
    public void backLeavesAtOnceWhenNoAdLoaded() {
        AttitudeStatus activity = launch(AttitudeStatus.class);
        // A load failure reported through a new AttitudeAdLoadCallback leaves the screen with no
        // ad, so the back click must finish it without idling the looper.
        new AttitudeAdLoadCallback(activity).onAdFailedToLoad(new LoadAdError("No fill"));
        activity.findViewById(R.id.Quotes_Back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsShareSendToWhatsAppAndCopy() {
        RecyclerView rows = launch(SadStatus.class).findViewById(R.id.recyclerView);
        // Adapter position 2 is the third status, "Three", which all three buttons must pass on.
        StatusAdapter.StatusViewHolder row = (StatusAdapter.StatusViewHolder) rows.findViewHolderForAdapterPosition(2);
        Context app = RuntimeEnvironment.getApplication();

        row.shareButton.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent is a plain text send.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Three", share.getStringExtra(Intent.EXTRA_TEXT));

        row.whatsappButton.performClick();
        Intent whatsapp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The messaging button targets one fixed app package directly, with no chooser.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("Three", whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        row.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clipboard.getPrimaryClip());
        assertEquals("Three", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy also confirms with a "Copied" toast.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
