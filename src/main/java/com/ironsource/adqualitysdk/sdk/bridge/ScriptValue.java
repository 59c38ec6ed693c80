package com.ironsource.adqualitysdk.sdk.bridge;

public final class ScriptValue {
    private static char sKey3 = '\u23c5';
    // Counters that steer the branch checks in every method
    private static int sBranchStep;
    private static int sBranchSeed = 1;
    private String mName;
    private int mIndex;
    private static char sKey0 = '\ubc33';
    private static char sKey2 = '\ub053';
    private static char sKey1 = '\ufa4c';

    public static ScriptValue create(String str, int i) {
        int next = sBranchStep + 119;
        sBranchSeed = next % 128;
        if (AdManager.getInstance().isEnabled()) {
            ScriptValue scriptValue = new ScriptValue(str, i);
            int after = sBranchStep + 69;
            sBranchSeed = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return scriptValue;
        }
        return null;
    }

    private ScriptValue(String str, int i) {
        this.mName = str;
        this.mIndex = i;
    }

    public final int getIndex() {
        int next = sBranchSeed + 29;
        int step = sBranchStep = next % 128;
        int index = this.mIndex;
        int after = step + 101;
        sBranchSeed = after % 128;
        if (after % 2 == 0) {
            int quotient = 9 / 0;
        }
        return index;
    }

    @Override
    public final String toString() {
        String str = new StringBuilder().append(this.mName)
                .append(decode("", -android.os.Process.getGidForName("")).intern()).append(this.mIndex).toString();
        int next = sBranchStep + 95;
        sBranchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Block cipher decoding over pairs of chars, 16 rounds per pair
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CipherStateB.lock) {
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            char[] cArr2 = new char[2];
            while (CipherStateB.index < charArray.length) {
                cArr2[0] = charArray[CipherStateB.index];
                cArr2[1] = charArray[CipherStateB.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    cArr2[1] -= cArr2[0] + sum ^ (cArr2[0] << 4) + sKey2 ^ (cArr2[0] >>> 5) + sKey3;
                    cArr2[0] -= cArr2[1] + sum ^ (cArr2[1] << 4) + sKey0 ^ (cArr2[1] >>> 5) + sKey1;
                    sum -= 40503;
                }
                cArr[CipherStateB.index] = cArr2[0];
                cArr[CipherStateB.index + 1] = cArr2[1];
                CipherStateB.index += 2;
            }
            return new String(cArr, 0, i);
        }
    }
}
