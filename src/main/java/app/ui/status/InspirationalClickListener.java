/*
 * Forwards each click to the static Inspirational.handleClick with the activity given at
 * construction; the clicked view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.Inspirational;

public final class InspirationalClickListener implements View.OnClickListener {
    public final Inspirational statusActivity;

    public InspirationalClickListener(Inspirational statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        Inspirational.handleClick(statusActivity);
    }
}
