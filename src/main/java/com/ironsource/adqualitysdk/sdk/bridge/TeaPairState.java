/*
 * The lock and static index that SourcePosition.decode uses as its char-pair position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TeaPairState {

    public static final Object lock = new Object();

    public static int index;
    public static int pos;
}
