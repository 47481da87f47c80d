/*
 * A stand-in for the OneSignal push SDK, not the real SDK: its dependencies are not served here
 * and its push server can't be reached. init() registers this device as the SDK does, with a user
 * id and a push token made once at random and kept in the app's SharedPreferences.
 */
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private static String userId;
    private static String registrationId;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(userId, registrationId);
    }

    public static class Builder {

        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            SharedPreferences prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
            userId = kept(prefs, "userId");
            boolean enabled = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
            registrationId = unsubscribeWhenDisabled && !enabled ? null : kept(prefs, "registrationId");
        }

        private static String kept(SharedPreferences prefs, String key) {
            if (!prefs.contains(key)) {
                prefs.edit().putString(key, UUID.randomUUID().toString()).apply();
            }
            return prefs.getString(key, null);
        }
    }
}
