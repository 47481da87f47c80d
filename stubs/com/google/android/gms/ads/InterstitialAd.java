/*
 * A stand-in for the ad SDK's InterstitialAd, not the real SDK: no ad server is reachable here,
 * so a load is filled at once. show() uses the ad up: it shows a toast with the word "Ad" in place
 * of the full-screen ad, which then counts as closed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

    private final Context context;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
