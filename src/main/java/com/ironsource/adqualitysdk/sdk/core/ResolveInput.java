package com.ironsource.adqualitysdk.sdk.core;

// Input passed through every resolve and evaluate.
public final class ResolveInput {
}
