/*
 * CompositeSegment chooses between two segments by a condition. resolve evaluates the condition
 * request and, if that result reports resolved, returns the then-segment's resolution; otherwise
 * it resolves the else-segment, or returns a ResolveResult holding Boolean.FALSE when there is
 * none. equals and hashCode compare and combine the same three fields null-safely, so instances
 * built from equal parts are equal and hash alike. toString joins the condition and branches with
 * separators from decodeString, and picks different separators when a branch is a CompositeMarker.
 * decodeString holds PairState.lock while it works because it uses PairState's shared static
 * fields as scratch space.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Resolves thenSegment when the condition resolves, otherwise elseSegment.
public final class CompositeSegment extends BaseSegment {
    /**
     * Side length of the square grid used by decodeString: a char value v sits at row v / gridSize
     * and column v % gridSize, so with 3 the value 7 is at row 2, column 1.
     */
    private static char gridSize = 3;
    private static int ticker = 0;
    /**
     * Grid read row by row, with cell (row, col) at index row * gridSize + col, so it needs
     * gridSize * gridSize entries for the pair rules to index into.
     */
    private static char[] charTable = {};
    private static int tempIndex = 1;
    /**
     * Optional: resolve and toString both check for null and treat null as having no else branch.
     */
    private BaseSegment elseSegment;
    /**
     * Evaluated first by resolve; its isResolved flag decides which branch runs.
     */
    private BaseRequest condition;
    /**
     * Resolved without a null check when the condition resolves, so resolve needs it non-null.
     */
    private BaseSegment thenSegment;

    public CompositeSegment(BaseRequest condition, BaseSegment thenSegment, BaseSegment elseSegment) {
        this.condition = condition;
        this.thenSegment = thenSegment;
        this.elseSegment = elseSegment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i = ticker + 117;
            tempIndex = i % 128;
            return true;
        }
        if (o != null) {
            Class<?> c = o.getClass();
            // The exact class is compared rather than using instanceof; the class is final, so
            // only CompositeSegment instances can match.
            if (CompositeSegment.class == c) {
                CompositeSegment other = (CompositeSegment) o;
                BaseRequest baseRequest = this.condition;
                int i;
                // Null-safe comparison: two null conditions count as equal, and a null on one side
                // only means not equal.
                if (baseRequest == null) {
                    if (other.condition != null) {
                        i = ticker + 57;
                        tempIndex = i % 128;
                        return false;
                    }
                } else if (!baseRequest.equals(other.condition)) {
                    int i1 = tempIndex + 13;
                    ticker = i1 % 128;
                    i = ticker + 57;
                    tempIndex = i % 128;
                    return false;
                }
                BaseSegment baseSegment = this.thenSegment;
                // Leaving this labelled block with break means the then-segments match; falling
                // through to its end means they differ.
                checkThen: {
                    if (baseSegment != null) {
                        int i1 = ticker + 79;
                        tempIndex = i1 % 128;
                        if (baseSegment.equals(other.thenSegment)) {
                            break checkThen;
                        }
                    } else if (other.thenSegment == null) {
                        break checkThen;
                    }
                    int i1 = ticker + 83;
                    tempIndex = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 93 / 0;
                        return false;
                    }
                    return false;
                }
                BaseSegment baseSegment2 = this.elseSegment;
                BaseSegment otherElse = other.elseSegment;
                // The else-segments are compared last, and their equals result becomes the overall
                // answer.
                if (baseSegment2 != null) {
                    return baseSegment2.equals(otherElse);
                }
                if (otherElse == null) {
                    int i2 = ticker + 47;
                    tempIndex = i2 % 128;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BaseRequest baseRequest = this.condition;
        int i = 0;
        int hashCode;
        if (baseRequest != null) {
            int i1 = ticker + 59;
            tempIndex = i1 % 128;
            hashCode = baseRequest.hashCode();
        } else {
            int i1 = tempIndex + 99;
            ticker = i1 % 128;
            hashCode = 0;
        }
        // Standard 31-multiplier combination, with null fields contributing 0: condition, then and
        // else hashes 2, 3 and 5 give (2*31+3)*31+5 = 2020, which matches equals because both use
        // the same three fields.
        int i1 = hashCode * 31;
        BaseSegment baseSegment = this.thenSegment;
        int hashCode1;
        if (baseSegment != null) {
            int i3 = ticker + 37;
            tempIndex = i3 % 128;
            int i4 = i3 % 2 == 0 ? 0 : 1;
            hashCode1 = baseSegment.hashCode();
            if (i4 == 0) {
                int i5 = 71 / 0;
            }
        } else {
            hashCode1 = 0;
        }
        int i3 = (i1 + hashCode1) * 31;
        BaseSegment baseSegment2 = this.elseSegment;
        if (baseSegment2 != null) {
            int i4 = tempIndex + 65;
            ticker = i4 % 128;
            i = baseSegment2.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each decodeString call takes an output length, a shift byte and a source string. Here it
        // produces the text that comes before the condition.
        sb.append(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 4, (byte) (Color.red(0) + 3), "").intern());
        sb.append(this.condition);
        sb.append(decodeString(-TextUtils.lastIndexOf("", '0'), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 64), "").intern());
        // The separator before the then-branch depends on whether that branch is a
        // CompositeMarker.
        if (!(this.thenSegment instanceof CompositeMarker)) {
            sb.append(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, (byte) (android.os.Process.getGidForName("") + 122), "").intern());
            int i = tempIndex + 43;
            ticker = i % 128;
        } else {
            int i = ticker + 23;
            tempIndex = i % 128;
            sb.append(decodeString(View.getDefaultSize(0, 0) + 1, (byte) (64 - MotionEvent.axisFromString("")), "").intern());
        }
        sb.append(this.thenSegment);
        BaseSegment baseSegment = this.elseSegment;
        // The else text, its separators and the else-segment are appended only when an
        // else-segment exists.
        if (baseSegment != null) {
            int i5 = ticker + 101;
            tempIndex = i5 % 128;
            sb.append((baseSegment instanceof CompositeMarker ? decodeString(1 - TextUtils.indexOf("", ""), (byte) (TextUtils.indexOf("", "", 0) + 65), "") : decodeString(KeyEvent.keyCodeFromString("") + 1, (byte) (121 - Color.alpha(0)), "")).intern());
            sb.append(decodeString(TextUtils.indexOf("", "", 0) + 4, (byte) (TextUtils.getOffsetBefore("", 0) + 5), "").intern());
            sb.append((this.elseSegment instanceof CompositeMarker ? decodeString(((android.os.Process.getThreadPriority(0) + 20) >> 6) + 1, (byte) (android.os.Process.getGidForName("") + 66), "") : decodeString(1 - (android.os.Process.myTid() >> 22), (byte) (120 - TextUtils.indexOf("", '0', 0)), "")).intern());
            sb.append(this.elseSegment);
            int i7 = ticker + 105;
            tempIndex = i7 % 128;
        }
        return sb.toString();
    }

    @Override
    public final ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
        int i = ticker + 119;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            // The condition is evaluated before either branch. Only the chosen branch is resolved.
            if (this.condition.evaluate(resolveInput, resolveContext).isResolved()) {
                int i2 = tempIndex + 55;
                ticker = i2 % 128;
                if (i2 % 2 == 0) {
                    ResolveResult resolve = this.thenSegment.resolve(resolveInput, resolveContext);
                    int i3 = tempIndex + 61;
                    ticker = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 33 / 0;
                        return resolve;
                    }
                    return resolve;
                }
                this.thenSegment.resolve(resolveInput, resolveContext);
                throw null;
            }
            BaseSegment baseSegment = this.elseSegment;
            if (baseSegment != null) {
                int i2 = ticker + 7;
                tempIndex = i2 % 128;
                int i3 = i2 % 2;
                ResolveResult resolve = baseSegment.resolve(resolveInput, resolveContext);
                if (i3 == 0) {
                    int i4 = 9 / 0;
                    return resolve;
                }
                return resolve;
            }
            // With no else-segment, an unresolved condition yields a result wrapping
            // Boolean.FALSE, not null.
            return new ResolveResult(Boolean.FALSE);
        }
        this.condition.evaluate(resolveInput, resolveContext).isResolved();
        throw null;
    }

    // Decodes an obfuscated string with a Playfair-style digraph substitution over charTable.
    private static String decodeString(int i, byte b, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // PairState's index, first, second, row and column fields are shared static scratch, so
        // two callers without the lock would overwrite each other's position.
        synchronized (PairState.lock) {
            char[] cArr = charTable;
            char c = gridSize;
            // The output length is given by i and does not depend on the length of str.
            char[] cArr2 = new char[i];
            // For an odd length, the last char is decoded alone by subtracting b, and i is reduced
            // so that the loop handles only whole pairs. For i = 5, index 4 is shifted and pairs
            // 0–1 and 2–3 are decoded.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                PairState.index = 0;
                while (PairState.index < i) {
                    PairState.first = charArray[PairState.index];
                    PairState.second = charArray[PairState.index + 1];
                    // Two identical chars cannot be placed by the grid rules, so both are just
                    // shifted down by b.
                    if (PairState.first == PairState.second) {
                        cArr2[PairState.index] = (char) (PairState.first - b);
                        cArr2[PairState.index + 1] = (char) (PairState.second - b);
                    } else {
                        PairState.row1 = PairState.first / c;
                        PairState.col1 = PairState.first % c;
                        PairState.row2 = PairState.second / c;
                        PairState.col2 = PairState.second % c;
                        // Same column: each char moves up one row, wrapping at the top. With
                        // gridSize 3, row 0 becomes (0+3-1)%3 = 2.
                        if (PairState.col1 == PairState.col2) {
                            PairState.row1 = ((PairState.row1 + c) - 1) % c;
                            PairState.row2 = ((PairState.row2 + c) - 1) % c;
                            cArr2[PairState.index] = cArr[(PairState.row1 * c) + PairState.col1];
                            cArr2[PairState.index + 1] = cArr[(PairState.row2 * c) + PairState.col2];
                        } else if (PairState.row1 == PairState.row2) {
                            PairState.col1 = ((PairState.col1 + c) - 1) % c;
                            PairState.col2 = ((PairState.col2 + c) - 1) % c;
                            cArr2[PairState.index] = cArr[(PairState.row1 * c) + PairState.col1];
                            cArr2[PairState.index + 1] = cArr[(PairState.row2 * c) + PairState.col2];
                        } else {
                            cArr2[PairState.index] = cArr[(PairState.row1 * c) + PairState.col2];
                            cArr2[PairState.index + 1] = cArr[(PairState.row2 * c) + PairState.col1];
                        }
                    }
                    PairState.index += 2;
                }
            }
            return new String(cArr2);
        }
    }
}
