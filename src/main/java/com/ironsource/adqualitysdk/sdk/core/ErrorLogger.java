package com.ironsource.adqualitysdk.sdk.core;

import android.util.Log;

// Writes an error message to Android's log.
final class ErrorLogger {

    static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
