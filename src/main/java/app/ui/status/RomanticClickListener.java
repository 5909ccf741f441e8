/*
 * Forwards each click to the static RomanticStatus.handleClick with the activity given at
 * construction; the clicked view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.RomanticStatus;

public final class RomanticClickListener implements View.OnClickListener {
    public final RomanticStatus statusActivity;

    public RomanticClickListener(RomanticStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        RomanticStatus.handleClick(statusActivity);
    }
}
