/*
 * Base of every expression node. Callers use evaluate, which hands the same input and context to
 * the subclass's resolve, so both paths give the same result.
 */
package com.ironsource.adqualitysdk.sdk.core;

// An expression of the rule language.
public abstract class BaseRequest {
    private final RequestOptions options;

    public BaseRequest(RequestOptions options) {
        this.options = options;
    }

    public abstract ResolveResult resolve(ResolveInput resolveInput, ResolveContext resolveContext);

    public ResolveResult evaluate(ResolveInput resolveInput, ResolveContext resolveContext) {
        return resolve(resolveInput, resolveContext);
    }
}
