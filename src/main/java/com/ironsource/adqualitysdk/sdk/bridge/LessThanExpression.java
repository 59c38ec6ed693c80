package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class LessThanExpression extends RelationalExpression {
    private static int branchSeed = 1;
    private static int branchCounter;
    private static char gridWidth = '\u0001';
    // Substitution grid for the string cipher
    private static char[] grid = {'\0'};

    public LessThanExpression(Expression left, Expression right, SourcePosition sourcePosition) {
        super(left, right, sourcePosition);
    }

    @Override
    final boolean acceptsOrder(int value) {
        int seed = branchSeed;
        int next = seed + 111;
        int counter = next % 128;
        branchCounter = counter;
        if (value >= 0) {
            seed += 13;
            branchCounter = seed % 128;
            return false;
        }
        counter += 13;
        branchSeed = counter % 128;
        return true;
    }

    @Override
    public final String getOperator() {
        int next = branchCounter + 3;
        branchSeed = next % 128;
        String result = decrypt(1 - (android.os.Process.myPid() >> 22), (byte) (117 - KeyEvent.keyCodeFromString("")), "\u00b1")
                .intern();
        int after = branchSeed + 87;
        branchCounter = after % 128;
        return result;
    }

    // Decodes char pairs through the grid; equal pairs and an odd last char are only shifted back.
    private static String decrypt(int length, byte shift, String data) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (PlayfairState.lock) {
            char[] table = grid;
            char width = gridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (dataChars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < length) {
                    PlayfairState.firstChar = dataChars[PlayfairState.index];
                    PlayfairState.secondChar = dataChars[PlayfairState.index + 1];
                    if (PlayfairState.firstChar == PlayfairState.secondChar) {
                        output[PlayfairState.index] = (char) (PlayfairState.firstChar - shift);
                        output[PlayfairState.index + 1] = (char) (PlayfairState.secondChar - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.firstChar / width;
                        PlayfairState.firstColumn = PlayfairState.firstChar % width;
                        PlayfairState.secondRow = PlayfairState.secondChar / width;
                        PlayfairState.secondColumn = PlayfairState.secondChar % width;
                        if (PlayfairState.firstColumn == PlayfairState.secondColumn) {
                            PlayfairState.firstRow = (PlayfairState.firstRow + width - 1) % width;
                            PlayfairState.secondRow = (PlayfairState.secondRow + width - 1) % width;
                            int firstCell = PlayfairState.firstRow * width + PlayfairState.firstColumn;
                            int secondCell = PlayfairState.secondRow * width + PlayfairState.secondColumn;
                            output[PlayfairState.index] = table[firstCell];
                            output[PlayfairState.index + 1] = table[secondCell];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstColumn = (PlayfairState.firstColumn + width - 1) % width;
                            PlayfairState.secondColumn = (PlayfairState.secondColumn + width - 1) % width;
                            int firstCell = PlayfairState.firstRow * width + PlayfairState.firstColumn;
                            int secondCell = PlayfairState.secondRow * width + PlayfairState.secondColumn;
                            output[PlayfairState.index] = table[firstCell];
                            output[PlayfairState.index + 1] = table[secondCell];
                        } else {
                            int firstCell = PlayfairState.firstRow * width + PlayfairState.secondColumn;
                            int secondCell = PlayfairState.secondRow * width + PlayfairState.firstColumn;
                            output[PlayfairState.index] = table[firstCell];
                            output[PlayfairState.index + 1] = table[secondCell];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
