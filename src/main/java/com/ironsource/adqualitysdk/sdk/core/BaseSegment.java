package com.ironsource.adqualitysdk.sdk.core;

// A statement of the rule language.
public abstract class BaseSegment {

    public BaseSegment() {
    }

    public abstract ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext);
}
