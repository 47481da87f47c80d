/*
 * A stand-in for the ad SDK's AdListener, not the real SDK. Only the callback that MainActivity
 * overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
