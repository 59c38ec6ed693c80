/*
 * A script try/catch. It runs the primary block and, if anything thrown escapes it, runs the
 * fallback in a scope that maps the encoded error name to the throwable. Without a fallback, the
 * throwable is swallowed and an empty result is returned. equals and hashCode compare and combine
 * all three fields, treating null as equal only to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryStatement extends Statement {
    /**
     * Either block may be null; a null primary yields an empty EvaluationResult without running
     * anything.
     */
    private BlockStatement primary;
    private BlockStatement fallback;
    /**
     * Names the variable that holds the caught throwable; when it is null, the fallback still runs
     * but sees no error variable.
     */
    private ErrorSource errorSource;

    public TryStatement(BlockStatement primaryHandler, BlockStatement fallbackHandler, ErrorSource errorSource) {
        this.primary = primaryHandler;
        this.fallback = fallbackHandler;
        this.errorSource = errorSource;
    }

    @Override
    public final EvaluationResult execute(Scope scope, Bindings bindings) {
        // Catching Throwable means that Errors as well as exceptions inside the primary block
        // route to the fallback.
        try {
            if (this.primary != null) {
                // Each branch gets its own new Scope built from the caller's, not the caller's
                // scope itself.
                return this.primary.execute(new Scope(scope), bindings);
            }
        } catch (Throwable thrown) {
            if (this.fallback != null) {
                Map<String, Object> errorMap = new HashMap<>();
                if (this.errorSource != null) {
                    // The key goes through Encoder.encode, the same step StringLiteral applies to
                    // its values, so script lookups of the name use the encoded form.
                    errorMap.put(Encoder.encode(this.errorSource.getName()), thrown);
                }
                // A throw from the fallback itself is not caught here and leaves execute.
                return this.fallback.execute(new Scope(errorMap, scope), bindings);
            }
        }
        // Reached when primary is null, or when primary threw and there is no fallback.
        return new EvaluationResult(null);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        // The same instance is equal at once; otherwise the fields are compared in the order
        // primary, fallback, errorSource, stopping at the first difference.
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            TryStatement tryStatement = (TryStatement) other;

            if (this.primary != null ? !this.primary.equals(tryStatement.primary) : tryStatement.primary != null) {
                return false;
            }

            if (this.fallback != null ? !this.fallback.equals(tryStatement.fallback) : tryStatement.fallback != null) {
                return false;
            }

            if (this.errorSource != null) {
                result = this.errorSource.equals(tryStatement.errorSource);
            } else {
                result = tryStatement.errorSource == null;
            }

            return result;
        }

        return true;
    }

    /**
     * Combines as ((p * 31) + f) * 31 + e, using 0 for a null field; for example, p = 2, f = 3, e
     * = 5 gives (62 + 3) * 31 + 5 = 2020.
     */
    @Override
    public final int hashCode() {
        int hash;

        if (this.primary != null) {
            hash = this.primary.hashCode(); //if primary != null, hash = primary.hashCode()
        } else {
            hash = 0;//if primary == null, hash = 0
        }

        hash *= 31;

        int primaryHash = hash;
        int fallbackHash;
        if (this.fallback != null) {
            fallbackHash = this.fallback.hashCode(); //if fallback != null, fallbackHash = fallback.hashCode()
        } else {
            fallbackHash = 0;//if fallback == null, fallbackHash = 0
        }

        hash = fallbackHash + primaryHash;
        hash *= 31;

        return this.errorSource != null ? hash + this.errorSource.hashCode() : hash;
    }

}
