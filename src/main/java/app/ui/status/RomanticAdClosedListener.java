package app.ui.status;

import com.syvino.Nepali_Status.RomanticStatus;

public final class RomanticAdClosedListener implements g2.b_2 {
    @Override
    public final void a() {
        // The callback body only reads a static field and has no other effect.
        int classInit = RomanticStatus.I;
    }
}
