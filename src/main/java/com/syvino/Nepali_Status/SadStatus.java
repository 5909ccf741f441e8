/*
 * Shows a list of status strings from the launching intent's "data" extra under its "title" text,
 * with an adaptive banner ad and a background interstitial load. Both the back arrow, via
 * handleClick, and the system back key end in onBackPressed. There, an interstitial held in the
 * field is shown first and the screen closes only once it is dismissed or fails to show. With no
 * ad held, the screen closes at once. This class itself sets interstitialAd only to null.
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

import app.ui.status.SadAdClosedListener;
import app.ui.status.SadAdLoadCallback;
import app.ui.status.SadClickListener;
import app.ui.status.StatusAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class SadStatus extends AppCompatActivity {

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
        setContentView(R.layout.activity_sad_status);

        MobileAds.initialize(getApplicationContext());
        MobileAds.initialize(getApplicationContext(), new SadAdClosedListener());

        adContainer = findViewById(R.id.id_FrameLayout);

        // For banner ads
        bannerAd = new AdView(getApplicationContext());
        // Adding the view before configuring it is fine, since the ad unit id and size just have
        // to be in place before loadAd runs.
        adContainer.addView(bannerAd);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Ad width in dp is the pixel width divided by density, truncated. For example, 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // The anchored adaptive size picks a banner height suited to this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);

        AdRequest adInterstitialRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adInterstitialRequest,
                new SadAdLoadCallback(this)
        );

        backButton = findViewById(R.id.Quotes_Back);
        titleView = findViewById(R.id.title);

        statusList = new ArrayList<>();
        // The empty list above is discarded. A missing "data" extra leaves statusList null, and
        // the adapter gets that null.
        statusList = getIntent().getStringArrayListExtra("data");

        recyclerView = findViewById(R.id.recyclerView);
        StatusAdapter adapter = new StatusAdapter(statusList, getApplicationContext());
        recyclerView.setAdapter(adapter);

        String category = getIntent().getStringExtra("title");
        titleView.setText(category);

        backButton.setOnClickListener(new SadClickListener(this));

    }

    /**
     * The back arrow goes back as the system back key does, through the interstitial ad.
     */
    public static void handleClick(SadStatus activity) {
        activity.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(SadStatus.this);

            // Leaving waits for the ad to be dismissed; the field is cleared so the ad cannot be
            // shown again.
            // An ad that fails to show leaves the same way.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    // Calling the activity's super through the qualified name bypasses this
                    // override, so back is not routed through the ad logic again.
                    SadStatus.super.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            // No ad is held, so the code only logs and performs the default back behaviour.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            super.onBackPressed();
        }
    }

}
