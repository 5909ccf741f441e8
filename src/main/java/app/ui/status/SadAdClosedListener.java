/*
 * Runs when Google Mobile Ads initialization completes; it ignores the status and only reads
 * SadStatus.DEFAULT_CODE into a local variable.
 */
package app.ui.status;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.syvino.Nepali_Status.SadStatus;

public final class SadAdClosedListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int classInit = SadStatus.DEFAULT_CODE;
    }
}
