package com.ironsource.adqualitysdk.sdk.core;

// State of UptimeSegment's string decoder.
final class ScrambleState {
    static final Object lock = new Object();
    static int index;
}
