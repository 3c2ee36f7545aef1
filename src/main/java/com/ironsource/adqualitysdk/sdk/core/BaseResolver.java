/*
 * Holds the two operand expressions of a binary node and prints the node in infix form: primary,
 * label and secondary, separated by single spaces.
 */
package com.ironsource.adqualitysdk.sdk.core;

// An expression of two operands joined by an operator.
public abstract class BaseResolver extends BaseRequest {
    private final BaseRequest primary;
    private final BaseRequest secondary;

    public BaseResolver(BaseRequest primary, BaseRequest secondary, RequestOptions options) {
        super(options);
        this.primary = primary;
        this.secondary = secondary;
    }

    public final BaseRequest primary() {
        return this.primary;
    }

    public final BaseRequest secondary() {
        return this.secondary;
    }

    /**
     * Operator text that toString puts between the two operands.
     */
    public abstract String getLabel();

    @Override
    public String toString() {
        // A null operand prints as "null" rather than throwing.
        return this.primary + " " + getLabel() + " " + this.secondary;
    }
}
