/*
 * Forwards each click to the static LifeStatus.handleClick with the activity given at
 * construction; the view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.LifeStatus;

public final class LifeClickListener implements View.OnClickListener {
    public final LifeStatus statusActivity;

    public LifeClickListener(LifeStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        LifeStatus.handleClick(statusActivity);
    }
}
