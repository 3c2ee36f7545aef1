package com.ironsource.adqualitysdk.sdk.core;

// State of SubtractOperation's string decoder.
final class KeyState {
    static final Object lock = new Object();
    static int index;
}
