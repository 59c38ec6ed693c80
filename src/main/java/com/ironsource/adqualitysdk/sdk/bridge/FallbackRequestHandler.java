package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackRequestHandler extends Handler2 {
    private CompositeHandler primary;
    private CompositeHandler fallback;
    private ErrorSource errorSource;

    public FallbackRequestHandler(CompositeHandler primaryHandler, CompositeHandler fallbackHandler, ErrorSource errorSource) {
        this.primary = primaryHandler;
        this.fallback = fallbackHandler;
        this.errorSource = errorSource;
    }

    @Override
    public final EvaluationResult execute(Request request, Bindings bindings) {
        try {
            if (this.primary != null) {
                return this.primary.execute(new Request(request), bindings);
            }
        } catch (Throwable thrown) {
            if (this.fallback != null) {
                Map<String, Object> errorMap = new HashMap<>();
                if (this.errorSource != null) {
                    errorMap.put(Encoder.encode(this.errorSource.getName()), thrown);
                }
                return this.fallback.execute(new Request(errorMap, request), bindings);
            }
        }
        return new EvaluationResult(null);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            FallbackRequestHandler fallbackRequestHandler = (FallbackRequestHandler) other;

            if (this.primary != null ? !this.primary.equals(fallbackRequestHandler.primary) : fallbackRequestHandler.primary != null) {
                return false;
            }

            if (this.fallback != null ? !this.fallback.equals(fallbackRequestHandler.fallback) : fallbackRequestHandler.fallback != null) {
                return false;
            }

            if (this.errorSource != null) {
                result = this.errorSource.equals(fallbackRequestHandler.errorSource);
            } else {
                result = fallbackRequestHandler.errorSource == null;
            }

            return result;
        }

        return true;
    }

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
