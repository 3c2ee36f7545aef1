package com.ironsource.adqualitysdk.sdk.core;

import android.util.Log;

// Writes an error message and its exception to Android's log.
final class ErrorReporter {

    static void report(String tag, String message, Exception error, boolean flag) {
        Log.e(tag, message, error);
    }
}
