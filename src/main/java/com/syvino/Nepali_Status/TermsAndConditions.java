/*
 * Shows a bundled HTML terms page in a WebView below a toolbar that acts as the action bar, with
 * an up arrow that closes the screen.
 */
package com.syvino.Nepali_Status;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class TermsAndConditions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        Toolbar toolbar = findViewById(R.id.toolBar);
        getDelegate().setSupportActionBar(toolbar);
        // requireNonNull throws if setting the toolbar left no action bar. The two later calls
        // rely on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Terms & Conditions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/terms.html");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow simply finishes, returning to whichever screen started this one.
            finish();
        }
        // Every item, the up arrow included, still goes to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
