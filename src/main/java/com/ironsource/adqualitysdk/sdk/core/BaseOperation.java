/*
 * Evaluates both operands and, only when each of them is resolved, passes their values to the
 * subclass's subtract and returns that number as a resolved result. If either operand is
 * unresolved, the result is unresolved with a null value.
 */
package com.ironsource.adqualitysdk.sdk.core;

// An arithmetic operation on the values of two number operands.
public abstract class BaseOperation extends BaseResolver {

    public BaseOperation(BaseRequest primary, BaseRequest secondary, RequestOptions options) {
        super(primary, secondary, options);
    }

    /**
     * Combines two operand values; SubtractOperation keeps the widest number type, so 5 and 2L
     * give 3L.
     */
    public abstract Number subtract(Number number, Number number2);

    @Override
    public ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext) {
        ResolveResult left = primary().evaluate(resolveInput, resolveContext);
        // Both sides are evaluated before either is checked, and each resolved value must be a
        // Number or the cast throws ClassCastException.
        ResolveResult right = secondary().evaluate(resolveInput, resolveContext);
        if (!left.isResolved() || !right.isResolved()) {
            return new ResolveResult(null);
        }
        ResolveResult result = new ResolveResult(subtract((Number) left.getValue(), (Number) right.getValue()));
        result.complete();
        return result;
    }
}
