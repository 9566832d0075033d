/*
 * Reads device identifiers: the Android ID as-is or as a stable UUID, the advertising ID, or a
 * fresh random UUID. Each getter returns null rather than an id that fails its checks. The two
 * Android ID methods apply the same length and reject-list check, so they return null on the same
 * devices.
 */
package com.fenrorel.lydeviceid;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

public class LYUDID {
    private static final String TAG = "LYUDID";
    /**
     * An Android ID equal to any entry here is treated as unusable and yields null.
     */
    private static final String[] INVALID_ANDROID_IDS = {
            "9774d56d682e549c",
            "0000000000000000"
    };

    public static String  GetAndroidID(Activity thisActivity) {
        String validId = null;
        String androidId = Settings.Secure.getString(thisActivity.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Accepts only ids of at least 15 characters; an empty id or a 14-character one returns
        // null.
        if (!TextUtils.isEmpty(androidId) && androidId.length() >= 15) {
            boolean invalidIdFound = false;
            for (final String invalidId : INVALID_ANDROID_IDS) {
                if (androidId.equals(invalidId)) {
                    invalidIdFound = true;
                    break;
                }
            }
            if (!invalidIdFound) {
                validId = androidId;
            }
        }

        return validId;
    }

    public static String GetAndroidIDToUUID(Activity thisActivity) {
        String uuid = null;
        String androidId = Settings.Secure.getString(thisActivity.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (!TextUtils.isEmpty(androidId) && androidId.length() >= 15) {
            boolean invalidIdFound = false;
            for (final String invalidId : INVALID_ANDROID_IDS) {
                if (androidId.equals(invalidId)) {
                    invalidIdFound = true;
                    break;
                }
            }
            if (!invalidIdFound) {
                // Builds a name-based UUID from the id's bytes, so the same Android ID gives the
                // same UUID string on every call.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            }
        }

        return uuid;
    }

    public static String GetIDFA(Activity thisActivity) {
        try {
            // This blocking call throws when it runs on the main thread; that failure, like any
            // other, is logged and yields null.
            final String idfa = AdvertisingIdClient.getAdvertisingIdInfo(thisActivity.getApplicationContext()).getId();
            if (!isValidIdfa(idfa)) {
                return null;
            }
            return idfa;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    // An id made only of '0' and '-' characters (e.g. a zeroed-out id) counts as invalid
    private static boolean isValidIdfa(final String idfa) {
        if (TextUtils.isEmpty(idfa)) {
            return false;
        }
        // Returns true at the first character that is not '0' or '-'. For example, "00-0a" is
        // valid at index 4, while "0000-0000" falls through to false.
        for (int i = 0; i < idfa.length(); i++) {
            final char curChar = idfa.charAt(i);
            if (curChar != '0' && curChar != '-') {
                return true;
            }
        }
        return false;
    }

    public static String GenerateRandomUUID(Activity thisActivity) {
        // The activity is not used; every call gives a new id, so callers must store it if they
        // need to reuse it.
        return UUID.randomUUID().toString();
    }
}
