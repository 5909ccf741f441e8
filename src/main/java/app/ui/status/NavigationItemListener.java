/*
 * Returns the boolean from MainActivity.handleNavigationItem unchanged, so that handler decides
 * whether the drawer treats the item as selected; the activity is fixed at construction.
 */
package app.ui.status;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.syvino.Nepali_Status.MainActivity;

/**
 * Hands the chosen drawer item to the main screen's static handler.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity mainActivity;

    public NavigationItemListener(MainActivity statusActivity) {
        this.mainActivity = statusActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return MainActivity.handleNavigationItem(mainActivity, item);
    }
}
