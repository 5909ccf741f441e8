/*
 * Runs when Google Mobile Ads initialization completes; it ignores the status and only reads
 * Birthday.DEFAULT_CODE into a local variable.
 */
package app.ui.status;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.syvino.Nepali_Status.Birthday;

public final class BirthdayAdClosedListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int classInit = Birthday.DEFAULT_CODE;
    }
}
