/*
 * Static working values of one decoding step, shared by all callers; lock is the object for
 * guarding them.
 */
package com.ironsource.adqualitysdk.sdk.core;

// State of CompositeSegment's digraph decoder.
final class PairState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
