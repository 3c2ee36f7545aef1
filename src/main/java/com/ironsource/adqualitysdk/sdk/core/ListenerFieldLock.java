package com.ironsource.adqualitysdk.sdk.core;

// ListenerHooks synchronizes on this class while it caches reflected listener fields.
final class ListenerFieldLock {
}
