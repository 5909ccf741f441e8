/*
 * Forwards each click to the static AttitudeStatus.handleClick with the activity given at
 * construction; the clicked view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.AttitudeStatus;

public final class AttitudeClickListener implements View.OnClickListener {
    public final AttitudeStatus statusActivity;

    public AttitudeClickListener(AttitudeStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        AttitudeStatus.handleClick(statusActivity);
    }
}
