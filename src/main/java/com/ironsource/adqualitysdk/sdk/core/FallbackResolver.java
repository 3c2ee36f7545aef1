/*
 * FallbackResolver evaluates its primary request and returns that result if it reports resolved.
 * Otherwise it returns the secondary request's result, whether or not that one resolved. The
 * secondary is evaluated only when needed. getLabel decodes its label through decryptString, which
 * maps each input unit through charTable in reverse order while holding DecodeState.lock. The
 * constructor passes both requests and the options to BaseResolver.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.KeyEvent;

public final class FallbackResolver extends BaseResolver {
    private static int tempIndex = 1;
    /**
     * Selects char input when useByteInput is false. It is read only after useByteInput has been
     * checked.
     */
    private static boolean useCharInput = true;
    private static int offset = 71;
    private static boolean useByteInput = true;
    private static int ticker;
    /**
     * Lookup table: an input unit adjusted by i gives an index here, and the entry minus offset is
     * the decoded char.
     */
    private static char[] charTable = {'\u00c3'};

    @Override
    public final String getLabel() {
        int i = tempIndex + 27;
        ticker = i % 128;
        String str = decryptString(i % 2 != 0 ? KeyEvent.getDeadChar(1, 1) + 119 : KeyEvent.getDeadChar(0, 0) + 127,
                null, null, "\u0081\u0081").intern();
        int i2 = ticker + 95;
        tempIndex = i2 % 128;
        return str;
    }

    @Override
    public final ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
        int i = tempIndex + 33;
        ticker = i % 128;
        // The primary is evaluated first. Its result is returned directly when resolved, so the
        // secondary is never touched in that case.
        ResolveResult resolve = primary().evaluate(resolveInput, resolveContext);
        if (resolve.isResolved()) {
            int i2 = ticker + 37;
            tempIndex = i2 % 128;
            return resolve;
        }
        return secondary().evaluate(resolveInput, resolveContext);
    }

    public FallbackResolver(BaseRequest primary, BaseRequest secondary, RequestOptions options) {
        super(primary, secondary, options);
    }

    // Decodes an obfuscated string by a reversed lookup in charTable.
    private static String decryptString(int i, String str, int[] iArr, String str2) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte. Java bytes are signed, so chars
            // above 127 give negative values before i is added.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            synchronized (DecodeState.lock) {
                char[] cArr = charTable;
                int i2 = offset;
                // Byte input is checked first, so it wins when both flags are set.
                if (useByteInput) {
                    DecodeState.length = bytes.length;
                    char[] cArr2 = new char[DecodeState.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        // Input is read back to front, so the output is reversed. With length 3,
                        // output index 0 comes from bytes[2].
                        cArr2[DecodeState.index] = (char) (cArr[bytes[(DecodeState.length - 1) - DecodeState.index] + i] - i2);
                        DecodeState.index++;
                    }
                    return new String(cArr2);
                } else if (useCharInput) {
                    DecodeState.length = charArray.length;
                    char[] cArr3 = new char[DecodeState.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        cArr3[DecodeState.index] = (char) (cArr[charArray[(DecodeState.length - 1) - DecodeState.index] - i] - i2);
                        DecodeState.index++;
                    }
                    return new String(cArr3);
                } else {
                    DecodeState.length = iArr.length;
                    char[] cArr4 = new char[DecodeState.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        cArr4[DecodeState.index] = (char) (cArr[iArr[(DecodeState.length - 1) - DecodeState.index] - i] - i2);
                        DecodeState.index++;
                    }
                    return new String(cArr4);
                }
            }
        } catch (Throwable th) {
            // Lets checked exceptions from getBytes propagate without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Because of erasure the cast to T is not checked, so the original throwable is rethrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
