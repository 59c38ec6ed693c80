/*
 * Holds the settings of a reflective member search: modifier bits to include and exclude, and
 * whether and how far to climb superclasses. Subclasses write the protected fields, and callers
 * read them through the getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Modifier masks and superclass range of a reflective search. */
public abstract class BaseConfig {
    protected int includeMask;
    protected int excludeMask;
    protected boolean includeSuperclasses;
    protected int superclassDepth;

    /**
     * Restores zero masks, superclasses off and depth -1, whereas a fresh instance starts at depth
     * 0 until reset is called.
     */
    protected void reset() {
        includeMask = 0;
        excludeMask = 0;
        includeSuperclasses = false;
        superclassDepth = -1;
    }

    public final int getIncludeMask() {
        return includeMask;
    }

    public final int getExcludeMask() {
        return excludeMask;
    }

    public final boolean isIncludeSuperclasses() {
        return includeSuperclasses;
    }

    public final int getSuperclassDepth() {
        return superclassDepth;
    }
}
