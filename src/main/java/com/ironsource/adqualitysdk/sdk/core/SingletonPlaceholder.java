/*
 * SingletonPlaceholder is a BaseRequest with one shared instance, built in the static initializer
 * after initKey has set xorKey, and returned by getInstance. resolve creates a new ResolveResult
 * wrapping null on every call and does not mark it complete. toString decodes its text with
 * decodeString, which XORs each char with a position-scaled key and then with xorKey while holding
 * XorState.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.widget.ExpandableListView;

public final class SingletonPlaceholder extends BaseRequest {
    private static long xorKey;
    private static int tempIndex = 1;
    private static SingletonPlaceholder instance;
    private static int ticker;

    @Override
    public final String toString() {
        int i = ticker + 95;
        tempIndex = i % 128;
        String intern = decodeString("", 28537 - ExpandableListView.getPackedPositionType(0L)).intern();
        int i2 = ticker + 123;
        tempIndex = i2 % 128;
        return intern;
    }

    static {
        // initKey runs before the instance is created, so xorKey is set before any decoding can
        // happen.
        initKey();
        instance = new SingletonPlaceholder();
        int i = tempIndex + 123;
        ticker = i % 128;
    }

    public SingletonPlaceholder() {
        super(RequestOptions.of("", -1));
    }

    /**
     * Returns the instance assigned once during class initialisation. The method is synchronized
     * on the class.
     */
    public static synchronized SingletonPlaceholder getInstance() {
        int i = tempIndex + 71;
        int i2 = ticker = i % 128;
        SingletonPlaceholder singletonPlaceholder = instance;
        int i4 = i2 + 87;
        tempIndex = i4 % 128;
        return singletonPlaceholder;
    }

    @Override
    public final ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
        ResolveResult resolveResult = new ResolveResult(null);
        int i = ticker + 57;
        tempIndex = i % 128;
        return resolveResult;
    }

    // XOR-decodes an obfuscated string with a position-dependent key.
    private static String decodeString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (XorState.lock) {
            // Stored in shared XorState, which is why the loop runs under its lock.
            XorState.key = i;
            char[] cArr = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                // Each char is XORed with key * index and then with the low 16 bits of xorKey,
                // because the char cast truncates. At index 0 the first XOR uses 0, so only xorKey
                // applies.
                cArr[XorState.index] = (char) (charArray[XorState.index] ^ (XorState.key * XorState.index));
                cArr[XorState.index] = (char) (cArr[XorState.index] ^ xorKey);
                XorState.index++;
            }
            return new String(cArr);
        }
    }

    static void initKey() {
        xorKey = -3661776198689270989L;
    }
}
