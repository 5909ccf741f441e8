/*
 * Forwards each click to the static BrokenStatus.handleClick with the activity given at
 * construction; the view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.BrokenStatus;

public final class BrokenClickListener implements View.OnClickListener {
    public final BrokenStatus statusActivity;

    public BrokenClickListener(BrokenStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        BrokenStatus.handleClick(statusActivity);
    }
}
