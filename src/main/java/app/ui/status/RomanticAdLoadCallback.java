package app.ui.status;

import android.util.Log;

import com.syvino.Nepali_Status.RomanticStatus;

public final class RomanticAdLoadCallback extends l2.b_2 {
    public final RomanticStatus statusActivity;

    /**
     * On a failed load the cached ad is cleared, so later code sees no ad to show.
     */
    @Override
    public final void c(b2.j_2 error) {
        Log.i("admob", error.b);
        statusActivity.interstitialAd = null;
    }

    /**
     * The loaded ad is kept on the activity until it is shown or replaced.
     */
    @Override
    public final void d(Object obj) {
        l2.a_2 ad = (l2.a_2) obj;
        statusActivity.interstitialAd = ad;
        Log.i("admob", "onAdLoaded");
    }

    public RomanticAdLoadCallback(RomanticStatus statusActivity) {
        this.statusActivity = statusActivity;
    }
}
