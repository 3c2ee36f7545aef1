package com.ironsource.adqualitysdk.sdk.core;

// State of the XOR string decoders of SingletonPlaceholder and ListenerHooks.
final class XorState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
