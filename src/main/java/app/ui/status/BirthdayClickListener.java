/*
 * Forwards each click to the static Birthday.handleClick with the activity given at construction;
 * the clicked view is not used.
 */
package app.ui.status;

import android.view.View;

import com.syvino.Nepali_Status.Birthday;

public final class BirthdayClickListener implements View.OnClickListener {
    public final Birthday statusActivity;

    public BirthdayClickListener(Birthday statusActivity) {
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        Birthday.handleClick(statusActivity);
    }
}
