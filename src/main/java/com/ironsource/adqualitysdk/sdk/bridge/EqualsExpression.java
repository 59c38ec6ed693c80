package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class EqualsExpression extends ComparisonExpression {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] charTable = {'\ub978', '\u51ab'};
    private static long xorKey = -8699880640656250669L;

    public EqualsExpression(Expression expression, Expression expression2, ScriptValue scriptValue) {
        super(expression, expression2, scriptValue);
    }

    @Override
    final boolean testZero(int value) {
        int i1 = branchState;
        int i2 = i1 + 29;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        if (value != 0) {
            return false;
        }
        i1 += 121;
        branchSeed = i1 % 128;
        int i4 = i1 % 2;
        return true;
    }

    @Override
    final boolean equalStrings(String str, String str2) {
        int i = branchState + 77;
        branchSeed = i % 128;
        int i1 = i % 2;
        boolean equals = str.equals(str2);
        int i2 = branchSeed + 109;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return equals;
    }

    @Override
    final boolean equalObjects(Object obj, Object obj2) {
        if (obj == obj2) {
            int i = branchSeed + 55;
            branchState = i % 128;
            return true;
        }
        int i2 = branchSeed + 13;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 74 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int i = branchState + 83;
        branchSeed = i % 128;
        int i1 = i % 2;
        String s = decode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47429),
                2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        int i2 = branchSeed + 29;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Decodes an obfuscated string constant by XOR with the position-scaled key
    private static String decode(char key, int length, int offset) {
        String result;
        synchronized (CharDecoder.lock) {
            char[] cArr = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                cArr[CharDecoder.index] = (char) (int) (charTable[CharDecoder.index + offset] ^ CharDecoder.index * xorKey ^ key);
                CharDecoder.index++;
            }
            result = new String(cArr);
        }
        return result;
    }
}
