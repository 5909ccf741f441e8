/*
 * Receives the result of an interstitial ad load for a Birthday screen: on success it stores the
 * ad in the activity's interstitialAd field, on failure it sets that field to null, and it logs
 * both cases under the "admob" tag.
 */
package app.ui.status;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syvino.Nepali_Status.Birthday;

public final class BirthdayAdLoadCallback extends InterstitialAdLoadCallback {
    public final Birthday statusActivity;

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

    public BirthdayAdLoadCallback(Birthday birthday) {
        this.statusActivity = birthday;
    }
}
