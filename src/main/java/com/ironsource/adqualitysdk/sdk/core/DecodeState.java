package com.ironsource.adqualitysdk.sdk.core;

// State of the string decoders of FallbackResolver and ListenerHooks.
final class DecodeState {
    static final Object lock = new Object();
    static int length;
    static int index;
}
