/*
 * Sets up the main screen: a toolbar with a drawer toggle, a navigation drawer whose item picks go
 * to NavigationItemListener, and one click listener per category button, each built around this
 * activity. handleNavigationItem is static and takes the activity, so it can be called from
 * outside; it starts the chosen page and then closes the drawer through the public drawerLayout
 * field, which onCreate must already have set.
 */
package com.syvino.Nepali_Status;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.status.AttitudeOpenListener;
import app.ui.status.BirthdayOpenListener;
import app.ui.status.BrokenOpenListener;
import app.ui.status.InspirationalOpenListener;
import app.ui.status.LifeOpenListener;
import app.ui.status.LoveOpenListener;
import app.ui.status.NavigationItemListener;
import app.ui.status.RomanticOpenListener;
import app.ui.status.SadOpenListener;

import com.google.android.material.navigation.NavigationView;

/**
 * The main screen: a button for each status category, and a drawer with the Terms & Conditions
 * and Disclaimer pages.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set only in onCreate; handleNavigationItem reads it, so that method needs onCreate to have
     * run first.
     */
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        // Built after setSupportActionBar so the toggle drives the toolbar's navigation icon; the
        // two strings describe the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Matches the icon to the drawer's current state, which the listener alone only updates on
        // later slides.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        findViewById(R.id.attitudeBtn).setOnClickListener(new AttitudeOpenListener(this));
        findViewById(R.id.birthdayBtn).setOnClickListener(new BirthdayOpenListener(this));
        findViewById(R.id.brokenBtn).setOnClickListener(new BrokenOpenListener(this));
        findViewById(R.id.inspirationalBtn).setOnClickListener(new InspirationalOpenListener(this));
        findViewById(R.id.lifeBtn).setOnClickListener(new LifeOpenListener(this));
        findViewById(R.id.loveBtn).setOnClickListener(new LoveOpenListener(this));
        findViewById(R.id.romanticBtn).setOnClickListener(new RomanticOpenListener(this));
        findViewById(R.id.sadBtn).setOnClickListener(new SadOpenListener(this));
    }

    /**
     * Opens the page of the chosen drawer item and closes the drawer.
     */
    public static boolean handleNavigationItem(MainActivity activity, MenuItem item) {
        // An item with neither id starts nothing but still closes the drawer and counts as
        // handled.
        if (item.getItemId() == R.id.nav_terms) {
            activity.startActivity(new Intent(activity, TermsAndConditions.class));
        } else if (item.getItemId() == R.id.nav_disclaimer) {
            activity.startActivity(new Intent(activity, disclaimer.class));
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // True tells NavigationView the selection was handled, so the item is shown as selected.
        return true;
    }
}
