package app.ui.status;

import com.syvino.Nepali_Status.LifeStatus;

public final class LifeAdClosedListener implements g2.b_2 {
    @Override
    public final void a() {
        // Only reads a static field; closing the ad triggers nothing else.
        int classInit = LifeStatus.H;
    }
}
