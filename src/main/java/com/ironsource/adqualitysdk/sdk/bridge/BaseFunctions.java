package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class BaseFunctions {

    private static char tableSize = '\u0003';
    private static char[] table = {};

    public static <T> T getArg(List<Object> args, int index, Class<T> classType) {
        Object arg = args.get(index);
        if (arg != null && !classType.isAssignableFrom(arg.getClass())) {
            throw new ClassCastException(new StringBuilder()
                    .append(decode(View.resolveSizeAndState(0, 0, 0) + 12,
                    (byte) (2 - ExpandableListView.getPackedPositionType(0L)), "").intern())
                    .append(arg.getClass().getName())
                    .append(decode(4 - TextUtils.getOffsetBefore("", 0),
                    (byte) (KeyEvent.getDeadChar(0, 0) + 35), "").intern())
                    .append(classType.getName()).toString());
        }
        return (T) arg;
    }

    protected static <T> boolean hasArgOfType(List<Object> args, int index, Class<T> classType) {
        Object arg = args.get(index);
        return arg == null ? true : classType.isAssignableFrom(arg.getClass());
    }

    protected static List<Object> getListArg(List<Object> args, int index) {
        List<Object> result = new ArrayList<Object>();
        if (args.size() > index && hasArgOfType(args, index, List.class)) {
            result = getArg(args, index, List.class);
        }
        return result;
    }

    // Decodes an embedded string pair by pair using a square substitution table.
    private static String decode(int length, byte offset, String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] currentTable = table;
            char size = tableSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstPosition = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = currentTable[firstPosition];
                            output[PairCipherState.index + 1] = currentTable[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstPosition = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = currentTable[firstPosition];
                            output[PairCipherState.index + 1] = currentTable[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            output[PairCipherState.index] = currentTable[firstPosition];
                            output[PairCipherState.index + 1] = currentTable[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

}
