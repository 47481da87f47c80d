/*
 * A stand-in for the ad SDK's InterstitialAd, not the real SDK: no ad server is reachable here,
 * so a load is filled at once, and show() uses the ad up, as a real interstitial is shown once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
