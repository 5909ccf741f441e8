/*
 * Drives the real MainActivity under Robolectric. It clicks each category button and checks the
 * started intent's target, title extra and data extra, then picks each drawer item and checks the
 * page it opens.
 */
package com.syvino.Nepali_Status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so the listeners wired in
     * onCreate are in place.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachButtonOpensItsCategoryWithItsTitleAndStatuses() {
        // Each row holds a button id, the expected screen class, the expected title, and the
        // string-array resource whose items the data extra must hold in order.
        Object[][] buttons = {
                {R.id.attitudeBtn, AttitudeStatus.class, "Attitude Status", R.array.attitude},
                {R.id.birthdayBtn, Birthday.class, "Birthday Status", R.array.birthday},
                {R.id.brokenBtn, BrokenStatus.class, "Broken Status", R.array.broken},
                {R.id.inspirationalBtn, Inspirational.class, "Inspirational Status", R.array.inspirational},
                {R.id.lifeBtn, LifeStatus.class, "Life Status", R.array.life},
                {R.id.loveBtn, LoveStatus.class, "Love Status", R.array.love},
                {R.id.romanticBtn, RomanticStatus.class, "Romantic Status", R.array.romantic},
                {R.id.sadBtn, SadStatus.class, "Sad Status", R.array.sad},
        };
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            assertEquals(button[2], intent.getStringExtra("title"));
            assertEquals(Arrays.asList(main.getResources().getStringArray((Integer) button[3])),
                    intent.getStringArrayListExtra("data"));
        }
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        NavigationView navigationView = main.findViewById(R.id.navigationView);
        assertOpens(navigationView, R.id.nav_terms, TermsAndConditions.class);
        assertOpens(navigationView, R.id.nav_disclaimer, disclaimer.class);
    }

    private void assertOpens(NavigationView navigationView, int item, Class<? extends Activity> page) {
        // Runs the menu item's action, which reaches the NavigationView's item-selected listener.
        navigationView.getMenu().performIdentifierAction(item, 0);
        assertEquals(page.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
