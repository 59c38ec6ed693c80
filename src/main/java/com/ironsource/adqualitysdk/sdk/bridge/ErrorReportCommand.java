/*
 * Reports an error raised from a bridged call: the first argument is a method id, the second a
 * Throwable, and both go to ErrorReporter.report together with the bindings name and a key built
 * from that name, a decoded string and the hexadecimal hash of the method id. Optional later
 * arguments supply a JSONObject of details and a Boolean print flag. With only two arguments,
 * details are null and print is false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReportCommand extends BaseFunctions {
    private static int flowState = 1;
    private static int flowCounter;
    private static int charOffset = 241;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] charTable = {'\u012b'};

    public static Object reportError(Bindings bindings, List<Object> args) {
        String methodId = getArg(args, 0, String.class);
        // Integer.toHexString treats the hash as unsigned: "abc" hashes to 96354, giving "17862",
        // and a negative hash yields eight hex digits.
        String errorKey = new StringBuilder().append(bindings.getName())
                .append(decodeTable(null, null, TextUtils.lastIndexOf("", '0') + 128, "").intern())
                .append(Integer.toHexString(methodId.hashCode())).toString();
        Throwable throwable = getArg(args, 1, Throwable.class);
        // With only the method id and the throwable, nothing else is read and the report carries
        // no details and print false.
        if (args.size() <= 2) {
            ErrorReporter.report(bindings.getName(), methodId, errorKey, throwable, null, false);
            int next = flowCounter + 13;
            flowState = next % 128;
        } else {
            boolean print;
            JSONObject details;
            options: {
                // When the third argument is neither a JSONObject nor a Boolean, details stay null
                // and print is false.
                if (!hasArgOfType(args, 2, JSONObject.class)) {
                    if (hasArgOfType(args, 2, Boolean.class)) {
                        int next = flowState + 75;
                        flowCounter = next % 128;
                        print = next % 2 == 0 ? getArg(args, 2, Boolean.class)
                                : getArg(args, 5, Boolean.class);
                    } else {
                        print = false;
                    }
                    details = null;
                } else {
                    int next = flowState + 99;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        details = getArg(args, 5, JSONObject.class);
                        // If no argument follows the details, print defaults to false and the
                        // Boolean check below is skipped.
                        if (args.size() <= 4) {
                            print = false;
                            break options;
                        }
                    } else {
                        details = getArg(args, 2, JSONObject.class);
                        if (args.size() <= 3) {
                            print = false;
                            break options;
                        }
                    }
                    // A fourth argument of any type other than Boolean leaves print false.
                    if (hasArgOfType(args, 3, Boolean.class)) {
                        print = getArg(args, 3, Boolean.class).booleanValue();
                    } else {
                        print = false;
                    }
                }
            }
            ErrorReporter.report(bindings.getName(), methodId, errorKey, throwable, details, print);
        }
        int next = flowState + 47;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        try {
            int trap = 54 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by reverse lookup in charTable.
    private static String decodeTable(String encodedChars, int[] codes, int shift, String encodedBytes) {
        try {
            // ISO-8859-1 maps each character to one byte; Java bytes are signed, so values above
            // 127 come out negative before the shift is added.
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            String decoded;
            // The length and index are shared static fields, so the lock stops concurrent decodes
            // from overwriting them.
            synchronized (TableCipherState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                // Output is filled from the last input element to the first, each mapped through
                // the table at its value plus shift, then lowered by charOffset.
                if (useBytes) {
                    char[] out = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        out[TableCipherState.index] = (char) (table[bytes[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
                        TableCipherState.index++;
                    }
                    return new String(out);
                }
                // The char and int-array variants subtract shift from the index instead of adding
                // it.
                if (useChars) {
                    char[] out = new char[TableCipherState.length = chars.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        out[TableCipherState.index] = (char) (table[chars[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                        TableCipherState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    out[TableCipherState.index] = (char) (table[codes[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                    TableCipherState.index++;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
