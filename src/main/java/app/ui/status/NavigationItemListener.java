package app.ui.status;

import com.google.android.material.navigation.NavigationView;
import com.syvino.Nepali_Status.MainActivity;

/**
 * Only holds the activity; this class declares no handler body of its own.
 */
public final class NavigationItemListener implements NavigationView.a_2 {
    public final MainActivity mainActivity;

    public NavigationItemListener(MainActivity statusActivity) {
        this.mainActivity = statusActivity;
    }
}
