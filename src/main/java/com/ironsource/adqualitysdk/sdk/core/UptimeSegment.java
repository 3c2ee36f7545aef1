/*
 * UptimeSegment resolves to a new ResolveResult wrapping null, which it marks complete before
 * returning, unlike SingletonPlaceholder's result. toString builds its text with decodeString,
 * which XORs a slice of charTable with a position-scaled xorKey and with one more char. That char
 * is computed from the sign of SystemClock.uptimeMillis() through a three-way comparison.
 * decodeString works under ScrambleState.lock because ScrambleState.index is shared static state.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class UptimeSegment extends BaseSegment {
    private static long xorKey = 2513337105585798786L;
    private static char[] charTable = {};
    private static int tempIndex = 1;
    private static int ticker;

    @Override
    public final String toString() {
        int i = tempIndex + 91;
        ticker = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        long uptimeMillis = SystemClock.uptimeMillis();
        char c;
        int i2;
        int i3;
        if (i1 != 0) {
            // This is 1 minus the sign of the uptime: a positive uptime such as 5000 has sign 1
            // and gives c = 0, so the final XOR leaves chars unchanged.
            c = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            i2 = 6 - ExpandableListView.getPackedPositionType(0L);
            i3 = ViewConfiguration.getTouchSlop() >> 8;
        } else {
            c = (char) (1 / (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1));
            i2 = ExpandableListView.getPackedPositionType(1L) * 30;
            i3 = ViewConfiguration.getTouchSlop() >>> 58;
        }
        return decodeString(c, i2, i3).intern();
    }

    @Override
    public final ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
        ResolveResult resolveResult = new ResolveResult(null);
        // The result is marked complete before it is handed back, so callers receive a finished
        // result.
        resolveResult.complete();
        int i = ticker + 33;
        tempIndex = i % 128;
        return resolveResult;
    }

    // XOR-decodes i characters of charTable starting at offset i2.
    private static String decodeString(char c, int i, int i2) {
        synchronized (ScrambleState.lock) {
            char[] cArr = new char[i];
            ScrambleState.index = 0;
            while (ScrambleState.index < cArr.length) {
                // Reads charTable from offset i2, so the table needs at least i2 + i entries. Each
                // char is XORed with index * xorKey, cut to 16 bits, and at index 0 that term is
                // 0.
                cArr[ScrambleState.index] = (char) (charTable[i2 + ScrambleState.index] ^ (ScrambleState.index * xorKey));
                cArr[ScrambleState.index] = (char) (cArr[ScrambleState.index] ^ c);
                ScrambleState.index++;
            }
            return new String(cArr);
        }
    }
}
