/*
 * Shows the bundled disclaimer HTML asset in a WebView under a toolbar used as the action bar. Its
 * up arrow finishes the activity.
 */
package com.syvino.Nepali_Status;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class disclaimer extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        Toolbar toolbar = findViewById(R.id.toolBar);
        getDelegate().setSupportActionBar(toolbar);
        // Throws NullPointerException if no action bar resulted from the toolbar. The following
        // calls assume it exists.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Disclaimer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/disclaimer.html");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to the previous screen in the back stack.
            finish();
        }
        // The superclass still sees every item, including home, and its boolean is what the method
        // returns.
        return super.onOptionsItemSelected(item);
    }
}
