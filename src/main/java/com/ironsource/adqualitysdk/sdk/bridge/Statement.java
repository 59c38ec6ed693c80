/*
 * The base of script statements: each runs against a Scope and Bindings and yields an
 * EvaluationResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A script statement. */
public abstract class Statement {
    public abstract EvaluationResult execute(Scope scope, Bindings bindings);
}
