package com.ironsource.adqualitysdk.sdk.core;

// What resolving a node gives: a value, and whether it was resolved.
public final class ResolveResult {
    private final Object value;
    private boolean resolved;

    public ResolveResult(Object value) {
        this.value = value;
    }

    public final void complete() {
        this.resolved = true;
    }

    public final boolean isResolved() {
        return this.resolved;
    }

    public final Object getValue() {
        return this.value;
    }
}
