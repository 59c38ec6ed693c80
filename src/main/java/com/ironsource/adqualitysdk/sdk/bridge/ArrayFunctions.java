/*
 * Runs script callbacks over a list, either collecting each callback's value, keeping the elements
 * whose callback result is true, or just running the callback. Each operation reads the same
 * positional arguments: the list, an EventListener, then an optional ScriptState that replaces the
 * caller's scope, and an optional list of extra parameters. For each call the element is pushed in
 * front of the extra parameters and removed afterwards. If a failure happens inside the loop, the
 * error is logged under the state's tag and the input list is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFunctions extends BaseFunctions {

    private static char[] data = {};
    private static long seed = -5517484841672204363L;

    /**
     * Returns a new list holding getValue() of each callback result, in input order; for a list
     * [1, 2] with extra parameters [x], the callback receives [1, x] and then [2, x].
     */
    public final Object map(ScriptState currentState, List<Object> args) {

        // This is read outside the try block, so a wrong type at index 0 throws ClassCastException
        // to the caller instead of being logged.
        List originalArray = getArg(args, 0, List.class);

        try {
            EventListener eventListener = getArg(args, 1, EventListener.class);

            List mapperParams = new ArrayList();
            ScriptState scope = currentState;

            // Index 2 is taken as the scope when it holds a ScriptState, and otherwise as the
            // extra-parameter list; index 3 is read only in the scope case. A missing or non-list
            // parameter argument yields a fresh empty list.
            if (args.size() > 2) {
                if (!hasArgOfType(args, 2, ScriptState.class)) {
                    mapperParams = getListArg(args, 2);
                } else {
                    scope = getArg(args, 2, ScriptState.class);
                    if (args.size() > 3) {
                        mapperParams = getListArg(args, 3);
                    }
                }
            }

            List result = new ArrayList();
            for (int i = 0; i < originalArray.size(); i++) {
                // When the caller passed a parameter list, this is that same list, so it changes
                // during the loop; the removal after each call puts it back.
                mapperParams.add(0, originalArray.get(i));

                result.add(eventListener.invoke(scope.getTarget(), scope, mapperParams).getValue());

                mapperParams.remove(0);
            }

            return result;
        } catch (Exception e) {
            String tag = currentState.getTag();
            char key = (char) (TextUtils.lastIndexOf("", '0') + 57757);
            float complexToFloat = TypedValue.complexToFloat(0);
            AdQualityLogger.logErrorThrowable(tag,
                    decode(key, 33 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), e);
            return originalArray;
        }
    }

    /**
     * Calls map with the same arguments and discards the collected values.
     */
    public final Object forEach(ScriptState currentState, List<Object> args) {
        map(currentState, args);
        return null;
    }

    /**
     * Filter elements
     */
    public final Object filter(ScriptState currentState, List<Object> args) {

        List originalArray = getArg(args, 0, List.class);

        try {
            EventListener eventListener = getArg(args, 1, EventListener.class);

            List filterParams = new ArrayList();
            ScriptState scope = currentState;

            if (args.size() > 2) {
                if (!hasArgOfType(args, 2, ScriptState.class)) {
                    filterParams = getListArg(args, 2);
                } else {
                    scope = getArg(args, 2, ScriptState.class);
                    if (args.size() > 3) {
                        filterParams = getListArg(args, 3);
                    }
                }
            }

            List result = new ArrayList();
            for (int i = 0; i < originalArray.size(); i++) {
                filterParams.add(0, originalArray.get(i));
                // Kept elements are taken from the input list by reference, not from the callback
                // result.
                if (eventListener.invoke(scope.getTarget(), scope, filterParams).asBoolean()) {
                    result.add(originalArray.get(i));
                }
                filterParams.remove(0);
            }

            return result;
        } catch (Exception e) {
            AdQualityLogger.logErrorThrowable(currentState.getTag(),
                    decode((char) Color.alpha(0), TextUtils.getOffsetBefore("", 0) + 28,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33).intern(), e);
            return originalArray;
        }
    }

    // Decodes an embedded string by XOR-ing the stored chars with the key and a position-based mask.
    private static String decode(char key, int length, int offset) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] output = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                output[XorCipherState.index] = (char) (int) (data[XorCipherState.index + offset] ^ XorCipherState.index * seed ^ key);
                XorCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
