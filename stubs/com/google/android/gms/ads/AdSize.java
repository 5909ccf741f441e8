// Stand-in for the Google Mobile Ads SDK: the size of a banner, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Unlike the SDK, no banner height is computed here.
        return new AdSize(width);
    }
}
