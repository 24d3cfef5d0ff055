/*
 * Sets up the main screen. A banner ad and an interstitial ad load at start, and the interstitial
 * shows itself once loaded. Tapping the connect text opens a confirmation dialog; choosing YES
 * turns both status labels green, posts a status-bar notification and shows a toast, while Cancel
 * only closes the dialog. The labels are looked up in onCreate and reused by the dialog's
 * listener, so they must be bound before any tap. A separate handler opens SecondActivity.
 */
package com.zendezo;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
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

public class MainActivity extends ActionBarActivity {
    /**
     * Kept as a field so the anonymous load listener can check and show this same instance.
     */
    private InterstitialAd interstitialAd;
    TextView connectButton,connectionState;
    final Context context = this;
    NotificationManager notificationManager;
    /**
     * Static, so one counter is shared by every instance of this activity and outlives a
     * recreation of the activity within the same process.
     */
    static int id =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner gets a fresh request with no extra options each time the screen is created.
        AdView mAdView = (AdView) findViewById(R.id.adViez);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);
        // Shows the interstitial as soon as it finishes loading, with no user action needed; the
        // isLoaded check guards the show call.
        interstitialAd.setAdListener(new AdListener() { public void onAdLoaded() {if (interstitialAd.isLoaded()) {interstitialAd.show();} } });






        // Both labels must be found here, before any tap, because the YES handler below writes to
        // them.
        connectButton = (TextView) findViewById(R.id.textconcet);
        connectionState = (TextView) findViewById(R.id.textstate);
        connectButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // A new builder and dialog are made on every tap, so each tap shows a fresh
                // dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

                // Setting Dialog Title
                alertDialog.setTitle("Attention");

                // Setting Dialog Message
                alertDialog.setMessage("\nFastVPN is attempting to create a VPN connection.\n" +
                        "By proceeding, you are giving the application permission to intercept all network traffic, Do not accept unless you trust the application Otherwise," +
                        "you run the risk of having your data compromised by a malicious software"+
                        "\nI trust this application");

                // Setting Icon to Dialog
                alertDialog.setIcon(R.drawable.icsmal);

                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    // Changes the views, posts the notification and shows the toast; the same
                    // green value is applied to both labels so they match.
                    public void onClick(DialogInterface dialog, int which) {

                        connectButton.setText("Connected");

                        connectButton.setTextColor(Color.parseColor("#1bbd00"));
                        connectionState.setText("You Are Connected");
                        connectionState.setTextColor(Color.parseColor("#1bbd00"));

                        NotificationCompat.Builder nbuild=new NotificationCompat.Builder(MainActivity.this)
                                .setContentTitle("VPN is Activated by FastVPN")
                                .setContentText("Connected to FastVPN. Tap to manage the connected")
                                .setSmallIcon(R.drawable.icsmal);
                        notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                        // Uses the fixed ID 1, so confirming again replaces the earlier
                        // notification instead of adding a second one.
                        notificationManager.notify(1,nbuild.build());
                        id++;
                        //................ to  show simple toast......
                        Toast.makeText(getApplicationContext(), "Successfuly Connected!!", Toast.LENGTH_LONG).show();


                    }
                });

                // Setting Neutral "Cancel" Button
                alertDialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    // Empty body: the dialog simply closes and both labels keep their current
                    // text.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                // Showing Alert Message
                alertDialog.show();


            }
        });
    }

    /**
     * Takes a View and returns nothing, the signature Android requires for a layout onClick
     * handler; it starts SecondActivity on top of this one.
     */
    public void gototwo(View view){
        Intent i = new Intent(this,SecondActivity.class);
        startActivity(i);
    }


}
