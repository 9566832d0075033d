/*
 * Stand-in for Google Play services' advertising-id client. The real one reaches the id only
 * through Google Play services installed on a device, which the test host has none of. This one
 * keeps the device's advertising id in its settings under the Settings.Secure key
 * "advertising_id", made once as a random UUID when the device has none; a device that opted out
 * holds 00000000-0000-0000-0000-000000000000. Like the real client, it refuses the main thread.
 */
package com.google.android.gms.ads.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public class AdvertisingIdClient {
    static final String SETTING_KEY = "advertising_id";

    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        ContentResolver resolver = context.getContentResolver();
        String id = Settings.Secure.getString(resolver, SETTING_KEY);
        if (id == null) {
            id = UUID.randomUUID().toString();
            Settings.Secure.putString(resolver, SETTING_KEY, id);
        }
        return new Info(id);
    }

    /**
     * This stub's Info holds only the id. The real Info also offers isLimitAdTrackingEnabled().
     */
    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
