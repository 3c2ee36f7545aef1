package com.ironsource.adqualitysdk.sdk.core;

// Context passed through every resolve and evaluate.
public final class ResolveContext {
}
