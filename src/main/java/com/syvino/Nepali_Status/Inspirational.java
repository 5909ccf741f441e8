/*
 * onCreate prepares the screen in one sequence. It starts the Mobile Ads SDK, puts a screen-width
 * adaptive banner in the frame layout, and requests an interstitial whose callback,
 * InspirationalAdLoadCallback, stores the result in the public interstitialAd field. The list
 * shown through StatusAdapter and the heading come from the intent extras data and title. That
 * field ties loading to leaving: null means go straight back, and an ad means show it first and
 * close the screen from its content callback. handleClick makes the back arrow take the same path
 * as the system back key.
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

import app.ui.status.InspirationalAdClosedListener;
import app.ui.status.InspirationalAdLoadCallback;
import app.ui.status.InspirationalClickListener;
import app.ui.status.StatusAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Shows the inspirational statuses passed in the launching intent, with a banner ad and an interstitial
 * ad shown on back press.
 */
public class Inspirational extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleView;
    public ArrayList<String> statusList;
    public RecyclerView recyclerView;

    //Ads
    public AdView bannerAd;
    public FrameLayout adContainer;
    /**
     * InspirationalAdLoadCallback writes the loaded ad here, or null on failure, and onBackPressed
     * nulls it after a dismissal. An early back press, before the load ends, sees null and skips
     * the ad.
     */
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Views are looked up after setContentView because before it there is no layout to search.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspirational);

        MobileAds.initialize(getApplicationContext());
        MobileAds.initialize(getApplicationContext(), new InspirationalAdClosedListener());

        adContainer = findViewById(R.id.id_FrameLayout);

        // For banner ads
        bannerAd = new AdView(getApplicationContext());
        adContainer.addView(bannerAd);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density converts the width to dp for the adaptive banner size. For
        // example, 1080 px at density 3.0 gives exactly 360 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        // The id and size are set first because the banner must have both before loadAd.
        bannerAd.loadAd(adRequest);

        // For interstitial ads
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();

        // The request completes asynchronously. The callback gets this activity so that it can
        // fill in interstitialAd when the result arrives.
        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adInterstitialRequest,
                new InspirationalAdLoadCallback(this)
        );

        backButton = findViewById(R.id.Quotes_Back);
        titleView = findViewById(R.id.title);

        statusList = new ArrayList<>();
        // The data and title keys must match the extras the starting component puts in.
        statusList = getIntent().getStringArrayListExtra("data");

        recyclerView = findViewById(R.id.recyclerView);
        StatusAdapter adapter = new StatusAdapter(statusList, getApplicationContext());
        recyclerView.setAdapter(adapter);

        String category = getIntent().getStringExtra("title");
        titleView.setText(category);

        backButton.setOnClickListener(new InspirationalClickListener(this));

    }

    /**
     * The back arrow goes back as the system back key does, through the interstitial ad.
     */
    public static void handleClick(Inspirational activity) {
        activity.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // An available ad delays leaving: the ad is shown, and the screen closes from the content
        // callback afterwards.
        if (interstitialAd != null) {
            interstitialAd.show(Inspirational.this);

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing first ensures a dismissed ad is not shown a second time.
                    interstitialAd = null;
                    Inspirational.super.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // When the ad cannot be shown, the dismissal logic still runs, so the user
                    // still goes back.
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            // The field is null because the load failed or has not finished, so back goes through
            // unchanged.
            super.onBackPressed();
        }
    }

}
