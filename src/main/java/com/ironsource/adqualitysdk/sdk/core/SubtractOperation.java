/*
 * SubtractOperation subtracts two Numbers in the widest type present. The result is a Double if
 * either operand is a Double, else a long if either is a Long, else an int. getLabel decodes its
 * name with decryptString, a 16-round TEA-style decipher over pairs of chars keyed by key0 to key3
 * and done under KeyState.lock. The constructor forwards both requests and the options to
 * BaseOperation.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.Gravity;

public final class SubtractOperation extends BaseOperation {
    private static int tempIndex = 1;
    private static char key3 = '\ub15d';
    private static int ticker;
    private static char key0 = '\ud164';
    private static char key2 = '\ucd1f';
    private static char key1 = '\ud987';

    @Override
    public final String getLabel() {
        int i = ticker + 83;
        tempIndex = i % 128;
        String intern = decryptString("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
        int i3 = tempIndex + 35;
        ticker = i3 % 128;
        return intern;
    }

    public SubtractOperation(BaseRequest primary, BaseRequest secondary, RequestOptions options) {
        super(primary, secondary, options);
    }

    @Override
    public final Number subtract(Number number, Number number2) {
        int i = ticker;
        int i1 = i + 27;
        tempIndex = i1 % 128;
        if (i1 % 2 != 0) {
            // The Double check comes first, so one Double operand makes the whole subtraction
            // floating point.
            if (!(number instanceof Double)) {
                i += 103;
                tempIndex = i % 128;
                if (!(number2 instanceof Double)) {
                    // Any other Number types, such as Float or Short, fall through to int. Float
                    // 2.5 minus Integer 1 gives intValue 2 - 1 = 1, and int or long results wrap
                    // on overflow as Java arithmetic does.
                    if (!(number instanceof Long) && !(number2 instanceof Long)) {
                        return number.intValue() - number2.intValue();
                    }
                    return number.longValue() - number2.longValue();
                }
            }
            Double valueOf = number.doubleValue() - number2.doubleValue();
            int i4 = ticker + 109;
            tempIndex = i4 % 128;
            if (i4 % 2 != 0) {
                return valueOf;
            }
            throw null;
        }
        throw null;
    }

    // Decodes an obfuscated string with a TEA-style block cipher; i is the length of the result.
    private static String decryptString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (KeyState.lock) {
            // The buffer is as long as the input, but the returned String keeps only the first i
            // chars.
            char[] cArr = new char[charArray.length];
            KeyState.index = 0;
            char[] cArr2 = new char[2];
            while (true) {
                int i2 = KeyState.index;
                if (i2 >= charArray.length) {
                    return new String(cArr, 0, i);
                }
                // Input is taken two chars at a time, so its length must be even.
                cArr2[0] = charArray[i2];
                cArr2[1] = charArray[i2 + 1];
                // The round sum starts at a fixed value and drops by a fixed step each round,
                // running the key schedule backwards as TEA decryption does. The char casts make
                // all arithmetic wrap at 16 bits.
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c = cArr2[1];
                    char c1 = cArr2[0];
                    char c2 = (char) (c - (((c1 + i3) ^ ((c1 << 4) + key2)) ^ ((c1 >>> 5) + key3)));
                    cArr2[1] = c2;
                    cArr2[0] = (char) (c1 - ((((c2 << 4) + key0) ^ (c2 + i3)) ^ ((c2 >>> 5) + key1)));
                    i3 -= 40503;
                }
                int i5 = KeyState.index;
                cArr[i5] = cArr2[0];
                cArr[i5 + 1] = cArr2[1];
                KeyState.index = i5 + 2;
            }
        }
    }
}
