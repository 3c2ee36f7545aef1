package com.ironsource.adqualitysdk.sdk.core;

// Marks a segment that CompositeSegment.toString writes as a composite branch.
public interface CompositeMarker {
}
