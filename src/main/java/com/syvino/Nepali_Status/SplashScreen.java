/*
 * Plays one animation on the logo and two text views, then a background thread waits three
 * seconds, opens MainActivity and finishes the splash. The thread is kept in a field so onDestroy
 * can interrupt it.
 */
package com.syvino.Nepali_Status;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    private Thread splashThread;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ImageView imageView = findViewById(R.id.logo);
        TextView textView1 = findViewById(R.id.appName);
        TextView textView2 = findViewById(R.id.poweredBy);

        Animation animation = AnimationUtils.loadAnimation(SplashScreen.this, R.anim.splashscreenanimation);

        imageView.startAnimation(animation);
        textView1.startAnimation(animation);
        textView2.startAnimation(animation);

        // A plain thread is used so the sleep does not block the UI thread. startActivity and
        // finish are then called from that background thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt during this sleep throws InterruptedException, which the empty
                    // catch swallows, so MainActivity is never opened.
                    sleep(3000);
                    // The base context is used because this refers to the Thread here, not the
                    // activity.
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {

                }
            }
        };
        thread.start();
        // Stored only after start, and read by onDestroy.
        splashThread = thread;
    }

    // A splash that is left or recreated (back, rotation) stops its wait, so the main screen
    // opens once and not after the user has gone.
    @Override
    public final void onDestroy() {
        splashThread.interrupt();
        super.onDestroy();
    }

}
