/*
 * Forwards each click to the static LoveStatus.handleClick with the activity given at
 * construction; the view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.LoveStatus;

public final class LoveClickListener implements View.OnClickListener {
    public final LoveStatus statusActivity;

    public LoveClickListener(LoveStatus statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        LoveStatus.handleClick(statusActivity);
    }
}
