/*
 * Drives MainActivity in Robolectric against the ad and push stubs, checking its screen and the
 * activities it starts. The stubs fill every ad load at once, show an interstitial as a countable
 * toast, and give push ids as random UUIDs kept in SharedPreferences.
 */
package com.lt.onshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds through resume so each test starts on a shown home screen.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeScreenHasShopButtonsAndLoadedAds() {
        MainActivity activity = start();
        // Walks the direct children of the Amazon button's container: each banner must carry the
        // stub's "Ad" text and each button a non-empty label.
        ViewGroup list = (ViewGroup) activity.btn_amazon.getParent();
        int buttons = 0, banners = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof AdView) {
                banners++;
                assertEquals("Ad", ((AdView) list.getChildAt(i)).getText().toString());
            } else if (list.getChildAt(i) instanceof Button) {
                buttons++;
                assertFalse(((Button) list.getChildAt(i)).getText().toString().isEmpty());
            }
        }
        assertEquals(21, buttons);
        assertEquals(6, banners);
        assertEquals("More apps", activity.btn_more_apps.getText().toString());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void shopClickShowsAdLoadsNextAndOpensEachPage() {
        MainActivity activity = start();
        activity.btn_flipkart.performClick();
        // One toast means the stub interstitial was shown; since show() clears the loaded flag,
        // isLoaded being true again means a fresh ad was requested.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(activity.mInterstitialAd.isLoaded());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.flipkart.com", page.getStringExtra("URLSTR"));

        // Another shop click shows a second ad from the reloaded one.
        activity.btn_myntra.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("https://www.myntra.com", shadowOf(activity).getNextStartedActivity().getStringExtra("URLSTR"));
    }

    @Test
    public void moreAppsOpensPlayStoreLink() {
        MainActivity activity = start();
        activity.btn_more_apps.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"), view.getData());
    }

    @Test
    public void startLogsPushIdsEitherWay() {
        start();
        // "OneSignal UserID:\n" is 18 chars, so the 36-char user id spans 18..54; the "text" log
        // is this message with that id appended.
        String ids = ShadowLog.getLogsForTag("if text").get(0).msg;
        assertTrue(ids.matches("OneSignal UserID:\n[-0-9a-f]{36}\n\nGoogle Registration Id:\n[-0-9a-f]{36}"));
        assertEquals(ids + ids.substring(18, 54), ShadowLog.getLogsForTag("text").get(0).msg);

        // With notifications off the stub drops the registration id, so only the else branch logs;
        // the kept user id makes the first 56 chars, through "\n\n", match the first start.
        ShadowLog.reset();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        start();
        assertTrue(ShadowLog.getLogsForTag("if text").isEmpty());
        assertEquals(ids.substring(0, 56) + "Google Registration Id:\nCould not subscribe for push",
                ShadowLog.getLogsForTag("else text").get(0).msg);
    }
}
