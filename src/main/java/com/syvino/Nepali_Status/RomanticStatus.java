/*
 * Shows a scrolling list of status texts passed in by the launching intent, with the intent's
 * "title" extra as the heading. It also places a width-adapted banner ad in a frame container and
 * starts loading a full-screen interstitial ad. Leaving the screen, by the system back key or by
 * the back arrow (through handleClick), goes through onBackPressed. That method shows the
 * interstitial when the interstitialAd field holds one, and otherwise leaves at once. Within this
 * class the field is only ever assigned null.
 */
package com.syvino.Nepali_Status;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.status.RomanticAdClosedListener;
import app.ui.status.RomanticAdLoadCallback;
import app.ui.status.RomanticClickListener;
import app.ui.status.StatusAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class RomanticStatus extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleView;
    public ArrayList<String> statusList;
    public RecyclerView recyclerView;

    //Ads
    public AdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romantic_status);
        MobileAds.initialize(getApplicationContext());
        MobileAds.initialize(getApplicationContext(), new RomanticAdClosedListener());

        adContainer = findViewById(R.id.id_FrameLayout);

        // For banner ads
        bannerAd = new AdView(getApplicationContext());
        // The view is attached first. Its unit id and size are set below, before loadAd, because
        // an AdView needs both set before it can load.
        adContainer.addView(bannerAd);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the physical screen width to density-independent units for the adaptive size.
        // For example, 1080 px at density 2.625 gives 411.43, which truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // The adaptive banner height is chosen for that width in the current orientation, so a
        // rotation recreates the activity and recomputes it.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);

        // For interstitial ads
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adInterstitialRequest,
                new RomanticAdLoadCallback(this)
        );

        backButton = findViewById(R.id.Quotes_Back);
        titleView = findViewById(R.id.title);

        statusList = new ArrayList<>();
        // Replaces the empty list just made. If the intent has no "data" extra this is null, and
        // that null reaches the adapter.
        statusList = getIntent().getStringArrayListExtra("data");

        recyclerView = findViewById(R.id.recyclerView);
        StatusAdapter adapter = new StatusAdapter(statusList, getApplicationContext());
        recyclerView.setAdapter(adapter);

        String category = getIntent().getStringExtra("title");
        titleView.setText(category);

        backButton.setOnClickListener(new RomanticClickListener(this));

    }

    /**
     * The back arrow goes back as the system back key does, through the interstitial ad.
     */
    public static void handleClick(RomanticStatus activity) {
        activity.onBackPressed();
    }

    // back app
    @Override
    public final void onBackPressed() {
        // With no ad held, the code logs and falls straight through to the normal back handling.
        if (interstitialAd != null) {
            interstitialAd.show(RomanticStatus.this);

            // The callback is set after show(); leaving is deferred until the ad is dismissed, and
            // the field is cleared so the same ad is not shown twice.
            // An ad that cannot show leaves the same way.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    // The qualified super call is needed inside the anonymous callback to reach
                    // AppCompatActivity's handling and not this override.
                    RomanticStatus.super.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            super.onBackPressed();
        }
    }

}
