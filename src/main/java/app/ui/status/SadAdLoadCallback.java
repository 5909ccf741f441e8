package app.ui.status;

import android.util.Log;

import com.syvino.Nepali_Status.SadStatus;

public final class SadAdLoadCallback extends l2.b_2 {
    public final SadStatus statusActivity;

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

    public SadAdLoadCallback(SadStatus statusActivity) {
        this.statusActivity = statusActivity;
    }
}
