// Stand-in for the ads library's AdListener: the ads service is not served here; the app overrides onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
