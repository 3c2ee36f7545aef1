/*
 * Checks the rule-language nodes with one shared empty input and context. SingletonPlaceholder
 * serves as the operand that never resolves, and Example.Operand as one that always does.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleLanguageTest {
    private static final ResolveInput INPUT = new ResolveInput();
    private static final ResolveContext CONTEXT = new ResolveContext();

    /**
     * The singleton never resolves, so it drives every fallback and unresolved case below.
     */
    private static final BaseRequest UNRESOLVED = SingletonPlaceholder.getInstance();

    private static SubtractOperation minus(BaseRequest a, BaseRequest b) {
        return new SubtractOperation(a, b, RequestOptions.of("", 0));
    }

    @Test
    public void fallbackTakesPrimaryWhenResolvedElseSecondary() {
        Example.Operand a = new Example.Operand(1);
        Example.Operand b = new Example.Operand(2);
        // Options may be null here; a resolved primary wins, so the result is 1.
        assertEquals(1, new FallbackResolver(a, b, null).evaluate(INPUT, CONTEXT).getValue());
        // An unresolved primary falls through to the secondary, which is returned resolved with
        // value 2.
        ResolveResult fallback = new FallbackResolver(UNRESOLVED, b, null).evaluate(INPUT, CONTEXT);
        assertTrue(fallback.isResolved());
        assertEquals(2, fallback.getValue());

        FallbackResolver or = new FallbackResolver(a, b, null);
        // toString joins the operands' own strings around the label with single spaces.
        assertEquals(a + " " + or.getLabel() + " " + b, or.toString());
    }

    @Test
    public void subtractKeepsTheWidestNumberType() {
        SubtractOperation op = minus(UNRESOLVED, UNRESOLVED);
        // Integer minus Integer stays Integer. A long on either side widens to Long, and a double
        // on either side widens to Double, so 5.5 - 3L gives 2.5.
        assertEquals(Integer.valueOf(3), op.subtract(5, 2));
        assertEquals(Long.valueOf(3L), op.subtract(5, 2L));
        assertEquals(Long.valueOf(3L), op.subtract(5L, 2));
        assertEquals(Double.valueOf(2.5), op.subtract(5, 2.5));
        assertEquals(Double.valueOf(2.5), op.subtract(5.5, 3L));
    }

    @Test
    public void subtractResolvesOnlyWhenBothOperandsResolve() {
        // 7 - 10L widens to Long, so the resolved value is -3L.
        ResolveResult difference = minus(new Example.Operand(7), new Example.Operand(10L)).evaluate(INPUT, CONTEXT);
        assertTrue(difference.isResolved());
        assertEquals(-3L, difference.getValue());

        // An unresolved operand on either side makes the whole difference unresolved with a null
        // value.
        ResolveResult left = minus(UNRESOLVED, new Example.Operand(1)).evaluate(INPUT, CONTEXT);
        ResolveResult right = minus(new Example.Operand(1), UNRESOLVED).evaluate(INPUT, CONTEXT);
        assertFalse(left.isResolved());
        assertNull(left.getValue());
        assertFalse(right.isResolved());
    }

    @Test
    public void compositeChoosesItsBranchByTheCondition() {
        BaseSegment then = new UptimeSegment();
        // This else branch is itself a composite whose condition resolves, so it resolves too.
        BaseSegment otherwise = new CompositeSegment(new Example.Operand(1), new UptimeSegment(), null);
        assertTrue(new CompositeSegment(new Example.Operand(1), then, null).resolve(INPUT, CONTEXT).isResolved());
        // An unresolved condition takes the else branch.
        assertTrue(new CompositeSegment(UNRESOLVED, null, otherwise).resolve(INPUT, CONTEXT).isResolved());

        // With no else branch the composite returns Boolean.FALSE, marked unresolved.
        ResolveResult none = new CompositeSegment(UNRESOLVED, then, null).resolve(INPUT, CONTEXT);
        assertFalse(none.isResolved());
        assertEquals(Boolean.FALSE, none.getValue());
    }

    @Test
    public void compositeEqualityFollowsConditionThenAndElse() {
        BaseSegment then = new UptimeSegment();
        BaseSegment otherwise = new UptimeSegment();
        // Equality and hash code follow the condition, then and else. Operand and UptimeSegment
        // show no equals of their own here, so only the same instances match.
        CompositeSegment segment = new CompositeSegment(UNRESOLVED, then, otherwise);
        CompositeSegment same = new CompositeSegment(UNRESOLVED, then, otherwise);
        assertEquals(segment, same);
        assertEquals(segment.hashCode(), same.hashCode());
        // Changing any one of the three parts, including dropping the else, breaks equality.
        assertNotEquals(segment, new CompositeSegment(new Example.Operand(1), then, otherwise));
        assertNotEquals(segment, new CompositeSegment(UNRESOLVED, otherwise, otherwise));
        assertNotEquals(segment, new CompositeSegment(UNRESOLVED, then, null));
        // Parts that are all null compare equal, so equals copes with null parts.
        assertEquals(new CompositeSegment(null, null, null), new CompositeSegment(null, null, null));
    }

    @Test
    public void uptimeResolvesWithNoValue() {
        // UptimeSegment resolves but carries no value.
        ResolveResult result = new UptimeSegment().resolve(INPUT, CONTEXT);
        assertTrue(result.isResolved());
        assertNull(result.getValue());
    }

    @Test
    public void singletonIsOneInstanceThatNeverResolves() {
        // getInstance returns one shared instance, and its evaluate gives an unresolved null.
        assertSame(SingletonPlaceholder.getInstance(), SingletonPlaceholder.getInstance());
        ResolveResult result = SingletonPlaceholder.getInstance().evaluate(INPUT, CONTEXT);
        assertFalse(result.isResolved());
        assertNull(result.getValue());
    }
}
