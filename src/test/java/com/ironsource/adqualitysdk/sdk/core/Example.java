/*
 * Builds a small rule from the expression classes, evaluates it, and prints each result. It then
 * hooks a click on a plain view and prints what the hook hears.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Runs the library as a caller does: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    // A number operand supplied by the caller.
    static final class Operand extends BaseRequest {
        private final Number value;

        Operand(Number value) {
            super(RequestOptions.of("", 0));
            this.value = value;
        }

        /**
         * An Operand is always resolved, so it never triggers a fallback or an unresolved
         * difference.
         */
        @Override
        public ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
            ResolveResult result = new ResolveResult(value);
            result.complete();
            return result;
        }
    }

    @Test
    public void run() {
        ResolveInput input = new ResolveInput();
        ResolveContext context = new ResolveContext();
        RequestOptions options = RequestOptions.of("", 0);

        // SingletonPlaceholder never resolves, so the fallback takes the secondary, 10 - 4, giving
        // Integer 6 marked resolved.
        BaseRequest condition = new FallbackResolver(SingletonPlaceholder.getInstance(),
                new SubtractOperation(new Operand(10), new Operand(4), options), options);
        // A composite with a condition, a then branch and no else; RuleLanguageTest shows that a
        // resolved condition picks the then branch.
        CompositeSegment rule = new CompositeSegment(condition, new UptimeSegment(), null);

        ResolveResult value = condition.evaluate(input, context);
        System.out.println("condition: value " + value.getValue() + ", resolved " + value.isResolved());
        ResolveResult segment = rule.resolve(input, context);
        System.out.println("segment: value " + segment.getValue() + ", resolved " + segment.isResolved());

        View view = new View(RuntimeEnvironment.getApplication());
        // The view has no click listener yet; the hook installs one so performClick reaches the
        // lambda, which prints the class name View.
        ListenerHooks.hookClickListener(view, clicked -> System.out.println("click heard on " + clicked.getClass().getSimpleName()));
        view.performClick();
    }
}
