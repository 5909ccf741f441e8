/*
 * Opens each static page activity and checks its action bar title and the asset its WebView
 * loaded. It confirms the asset text holds the title and that Up finishes the page.
 */
package com.syvino.Nepali_Status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void pagesShowTheirTitleAndAssetAndCloseOnUp() throws Exception {
        assertPage(TermsAndConditions.class, "Terms & Conditions", "terms.html");
        assertPage(disclaimer.class, "Disclaimer", "disclaimer.html");
    }

    private static void assertPage(Class<? extends AppCompatActivity> page, String title, String asset) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(page).setup().get();
        assertEquals(title, activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webview);
        // The WebView must have loaded the asset through the android_asset file URL.
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open(asset)) {
            // The title is searched HTML-escaped, so "Terms & Conditions" must appear as "Terms
            // &amp; Conditions".
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains(title.replace("&", "&amp;")));
        }

        // Selecting the home item, which is what Up sends, must finish the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
