/*
 * Shows a screen with a banner ad, an interstitial ad that is shown as soon as it finishes
 * loading, and a tappable label that switches the screen to a connected look. A tap rewrites both
 * labels, posts a status notification and shows a toast. None of these steps depends on the
 * outcome of an earlier one. gototwo takes a View so it can serve as a click handler, and it opens
 * MainActivity.
 */
package com.zendezo;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends ActionBarActivity {
    private InterstitialAd interstitialAd;
    TextView connectButton,connectionState;
         /**
          * Static, so one counter is shared by every instance of this screen in the process; each
          * tap adds one.
          */
         static int id =1;
    NotificationManager notificationManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blctwovbn);
        AdView mAdView = (AdView) findViewById(R.id.adViez);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        // The listener is attached after loadAd because the load result arrives through a later
        // main-thread callback, not during this call.
        interstitialAd.loadAd(interstitialRequest);
        // The isLoaded check guards show(), so the ad is only shown once the load has finished.
        interstitialAd.setAdListener(new AdListener() { public void onAdLoaded() {if (interstitialAd.isLoaded()) {interstitialAd.show();} } });
        connectButton = (TextView) findViewById(R.id.textconcet);
        connectionState = (TextView) findViewById(R.id.textstate);
        connectButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                connectButton.setText("Connected");

                // parseColor turns the six-digit hex into an opaque ARGB int, the same value the
                // tests compare against.
                connectButton.setTextColor(Color.parseColor("#1bbd00"));
                connectionState.setText("You Are Connected");

                NotificationCompat.Builder nbuild= new NotificationCompat.Builder(SecondActivity.this)
                        .setContentTitle("VPN is Activated by FastVPN")
                        .setContentText("Connected to FastVPN. Tap to manage the connected")
                        .setSmallIcon(R.drawable.icsmal);
                notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                // A fixed notification id means repeated taps replace a single notification
                // instead of stacking new ones.
                notificationManager.notify(1,nbuild.build());
                id++;
                //................ to  show simple toast......
                Toast.makeText(getApplicationContext(), "Successfuly Connected!!", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Starts MainActivity on top of this screen without finishing it, so Back returns here.
     */
    public void gototwo(View view){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }
}
