/*
 * Stand-in for SafeDK's logger, which no package registry serves. It holds only the member that
 * this library calls and writes each message to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
