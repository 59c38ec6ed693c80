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
    public final EvaluationResult execute(Request request, Bindings decoderEnv) {
        try {
            if (this.primary != null) {
                return this.primary.execute(new Request(request), decoderEnv);
            }
        } catch (Throwable thrown) {
            if (this.fallback != null) {
                Map<String, Object> errorMap = new HashMap<>();
                if (this.errorSource != null) {
                    errorMap.put(Encoder.encode(this.errorSource.getName()), thrown);
                }
                return this.fallback.execute(new Request(errorMap, request), decoderEnv);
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
        int _hash;

        if (this.primary != null) {
            _hash = this.primary.hashCode(); //if primary != null,_hash = primary.hashCode()
        } else {
            _hash = 0;//if primary == null,_hash = 0
        }

        _hash *= 31;

        int _primaryHash = _hash;
        int _fallbackHash;
        if (this.fallback != null) {
            _fallbackHash = this.fallback.hashCode(); //if fallback != null,_fallbackHash = fallback.hashCode()
        } else {
            _fallbackHash = 0;//if fallback == null,_fallbackHash = 0
        }

        _hash = _fallbackHash + _primaryHash;
        _hash *= 31;

        return this.errorSource != null ? _hash + this.errorSource.hashCode() : _hash;
    }

}
