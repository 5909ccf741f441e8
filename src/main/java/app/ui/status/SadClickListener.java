/*
 * Forwards each click to the static SadStatus.handleClick with the activity given at construction;
 * the view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.SadStatus;

public final class SadClickListener implements View.OnClickListener {
    public final SadStatus statusActivity;

    public SadClickListener(SadStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        SadStatus.handleClick(statusActivity);
    }
}
