package app.ui.status;

import android.util.Log;

import com.syvino.Nepali_Status.BrokenStatus;

public final class BrokenAdLoadCallback extends l2.b_2 {
    public final BrokenStatus statusActivity;

    @Override
    public final void c(b2.j_2 error) {
        Log.i("admob", error.b);
        statusActivity.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        l2.a_2 ad = (l2.a_2) obj;
        statusActivity.interstitialAd = ad;
        Log.i("admob", "onAdLoaded");
    }

    public BrokenAdLoadCallback(BrokenStatus statusActivity) {
        this.statusActivity = statusActivity;
    }
}
