/*
 * Follows an Amazon click from MainActivity into WebViewActivity: the started intent is replayed
 * to build the page activity, and Robolectric's WebView shadow records the URL loaded from the
 * "URLSTR" extra.
 */
package com.lt.onshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheClickedShopsPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.btn_amazon.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://www.amazon.com", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
