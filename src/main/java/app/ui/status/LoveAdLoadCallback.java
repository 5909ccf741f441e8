/*
 * Passes the result of an interstitial ad load to a LoveStatus activity by setting its
 * interstitialAd field, which decides whether the next back press shows an ad.
 */
package app.ui.status;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syvino.Nepali_Status.LoveStatus;

public final class LoveAdLoadCallback extends InterstitialAdLoadCallback {
    public final LoveStatus statusActivity;

    /**
     * Storing null on failure makes the activity's back press skip the ad entirely.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("admob", error.getMessage());
        statusActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        statusActivity.interstitialAd = ad;
        Log.i("admob", "onAdLoaded");
    }

    public LoveAdLoadCallback(LoveStatus statusActivity) {
        this.statusActivity = statusActivity;
    }
}
