/*
 * Holds everything needed to answer a page request: a result factory, a page store, the list of
 * pages and a page size, with build handing the request and those values to the factory. The
 * nested CommandDispatcher fills one BridgeConfig through string-named calls to invoke, whose
 * single argument goes to the factory's setters, to the store builder, or to both. The store field
 * stays null until the dispatcher's build command runs, so store-related commands must come before
 * it to take effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Configuration built by {@link BridgeConfig.CommandDispatcher}.
 */
public class BridgeConfig {

    /**
     * Set only by CommandDispatcher's constructor; a BridgeConfig made any other way keeps this
     * null and build would throw NullPointerException.
     */
    private PageResult.ResultFactory pageBuilder;
    /**
     * Null until CommandDispatcher runs its build command, which assigns the result of
     * PageStoreBuilder.build.
     */
    private PageStore store;
    private List<String> pages;
    private int pageSize;

    /**
     * Creates a {@link PageResult} for the given request from the configured pages.
     *
     * @param info the {@link RequestInfo} for the page request.
     * @return the created {@link PageResult}.
     */
    public final PageResult build(RequestInfo info) {
        // The factory gets the stored page list and size unchanged on every call, so the request
        // info is the only per-call input.
        return pageBuilder.create(info, pages, pageSize);
    }

    /**
     * Returns null if read before the dispatcher's build command has run.
     */
    public final PageStore getStore() {
        return store;
    }

    /**
     * Applies named commands to a {@link BridgeConfig} under construction.
     */
    public static final class CommandDispatcher extends BaseFunctions implements BridgeMethodHandler {
        /**
         * Counters kept modulo 128 across calls; in invoke they never change which command number
         * is chosen.
         */
        private static int flowState = 1;
        /**
         * key0 to key3 are the four 16-bit values mixed into every round of decodeBlocks.
         */
        private static char key1 = '\ubf9a';
        private static int flowCounter;
        private static char key0 = '\u9120';
        private static char key2 = '\uf803';
        private static char key3 = '\ub6ab';
        /**
         * Source characters that decodeKey slices using the start and count in its params array.
         */
        private static char[] encodedChars = {};
        /**
         * Collects classes and the listener across calls; its contents reach the config only when
         * buildResult calls build.
         */
        private PageStore.PageStoreBuilder storeBuilder;
        /**
         * Created eagerly so every setter command can write into the same instance that the build
         * command finally returns.
         */
        private BridgeConfig result = new BridgeConfig();

        /**
         * The page list is assigned as given, not copied, so later changes to it by the caller are
         * seen by build.
         */
        public CommandDispatcher(List<String> pages, int pageSize) {
            this.result.pageBuilder = new PageResult.ResultFactory();
            this.result.pages = pages;
            this.result.pageSize = pageSize;
            storeBuilder = new PageStore.PageStoreBuilder();
        }

        /**
         * Builds the store from everything registered so far and returns the same config object
         * each time; calling it again rebuilds the store from the builder.
         */
        private BridgeConfig buildResult() {
            int next = flowCounter + 93;
            flowState = next % 128;
            if (next % 2 != 0) {
                result.store = storeBuilder.build();
                return result;
            }
            result.store = storeBuilder.build();
            int trap = 98 / 0;
            return result;
        }

        /**
         * Looks the name up in two steps: the hashCode switch narrows it to one candidate and
         * equals against the decoded name confirms it, so a colliding hash alone never selects a
         * command. Setter commands return the dispatcher itself so calls can be chained, the build
         * command returns the finished BridgeConfig, and an unknown name returns null.
         */
        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext callContext) {
            // -1 means no name matched and falls to the default branch of the second switch.
            int command = -1;
            switch (methodName.hashCode()) {
                case -1930334554:
                    if (methodName.equals(decodeKey("", false, new int[]{}).intern())) {
                        command = 7;
                    }
                    break;
                case -1826216039: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The length argument is the sign of the timeout plus 9, so a positive timeout
                    // gives 10.
                    if (methodName.equals(decodeBlocks("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9).intern())) {
                        command = 12;
                    }
                    break;
                }
                case -994397843:
                    // Color.alpha(0) is 0, so the decoded name is cut to 18 characters.
                    if (methodName.equals(decodeBlocks("", 18 - Color.alpha(0)).intern())) {
                        command = 6;
                    }
                    break;
                case -941967812:
                    if (methodName.equals(decodeKey("", false, new int[]{}).intern())) {
                        command = 3;
                    }
                    break;
                case -770599694:
                    // TextUtils.indexOf on an empty string finds nothing and returns -1, giving a
                    // length of 19.
                    if (methodName.equals(decodeBlocks("", TextUtils.indexOf("", '0', 0) + 20).intern())) {
                        command = 0;
                    }
                    break;
                case -235079533:
                    if (methodName.equals(decodeBlocks("", 18 - View.combineMeasuredStates(0, 0)).intern())) {
                        int next = flowCounter + 57;
                        flowState = next % 128;
                        command = 10;
                    }
                    break;
                case -213689933:
                    if (methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        int next = flowState + 125;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            command = 5;
                            break;
                        }
                        command = 5;
                    }
                    break;
                case 94094958:
                    // lastIndexOf on an empty string returns -1, so the length here is 5.
                    if (methodName.equals(decodeBlocks("", TextUtils.lastIndexOf("", '0', 0) + 6).intern())) {
                        command = 15;
                    }
                    break;
                case 841006591:
                    if (!methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        break;
                    }
                    command = 8;
                    break;
                case 902024524:
                    if (methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        int next = flowState + 19;
                        flowCounter = next % 128;
                        command = 13;
                    }
                    break;
                case 923334616:
                    if (methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        int next = flowState + 53;
                        flowCounter = next % 128;
                        command = 14;
                    }
                    break;
                case 1080975014:
                    if (methodName.equals(decodeBlocks("",
                            22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        command = 9;
                    }
                    break;
                case 1083215325:
                    if (methodName.equals(decodeBlocks("",
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16).intern())) {
                        command = 11;
                    }
                    break;
                case 1202614773:
                    if (methodName.equals(decodeKey("", false, new int[]{}).intern())) {
                        command = 2;
                    }
                    break;
                case 1689765750:
                    if (methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        command = 4;
                    }
                    break;
                case 1766229249:
                    if (methodName.equals(decodeKey("", true, new int[]{}).intern())) {
                        int next = flowState + 117;
                        flowCounter = next % 128;
                        command = 1;
                    }
                    break;
                default:
                    break;
            }
            // Commands 0 to 10 go to the result factory, 11 to 13 register classes with the store
            // builder, 14 sets the listener on both, and 15 finishes the config.
            switch (command) {
                case 0:
                    // Each setter reads only the first argument; any further arguments are
                    // ignored.
                    result.pageBuilder.setLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1:
                    result.pageBuilder.setOffset(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    result.pageBuilder.setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    result.pageBuilder.setInterval(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    result.pageBuilder.setTimeout(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    result.pageBuilder.setRecursive(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    result.pageBuilder.setMaxDepth(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7: {
                    result.pageBuilder.setStrict(getArg(args, 0, Boolean.class).booleanValue());
                    int next = flowState + 57;
                    flowCounter = next % 128;
                    return this;
                }
                case 8:
                    result.pageBuilder.setThreshold(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    result.pageBuilder.setCaching(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    result.pageBuilder.setLogging(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Classes accumulate in the store builder and only take effect when command 15
                    // builds the store.
                    storeBuilder.addClass(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    storeBuilder.addIgnoredClass(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    storeBuilder.addTrackedClass(getArg(args, 0, Class.class));
                    return this;
                case 14: {
                    // The same listener goes to both the store builder and the factory, so events
                    // from the store and from page results reach one object.
                    EventListener eventListener = getArg(args, 0, EventListener.class);
                    storeBuilder.setListener(eventListener);
                    result.pageBuilder.setListener(eventListener);
                    return this;
                }
                case 15:
                    // Returns the config rather than the dispatcher, which ends a chain of calls.
                    return buildResult();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string two characters at a time with a 16-round block cipher.
        private static String decodeBlocks(String encoded, int length) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String decoded;
            // The loop index lives in shared static state, so the lock keeps concurrent decodes
            // from moving each other's position.
            synchronized (BlockCipherState.lock) {
                char[] output = new char[input.length];
                BlockCipherState.index = 0;
                char[] block = new char[2];
                // Characters are consumed in pairs, so the input length must be even or reading
                // index + 1 goes past the end.
                while (BlockCipherState.index < input.length) {
                    block[0] = input[BlockCipherState.index];
                    block[1] = input[BlockCipherState.index + 1];
                    // Compound assignment to char truncates every result to 16 bits, so all round
                    // arithmetic wraps modulo 65536.
                    int sum = 58224;
                    // Sixteen rounds undo the mixing: each round subtracts from one half a value
                    // built from the other half, the running sum and two keys, then the sum drops
                    // by 40503.
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                        sum -= 40503;
                    }
                    output[BlockCipherState.index] = block[0];
                    output[BlockCipherState.index + 1] = block[1];
                    BlockCipherState.index += 2;
                }
                // Only the first length characters are kept, so padding in the last pair is
                // dropped; length must not exceed the input length.
                decoded = new String(output, 0, length);
            }
            return decoded;
        }

        // Decodes an obfuscated string from a slice of encodedChars described by params.
        private static String decodeKey(String bitsText, boolean reverse, int[] params) {
            try {
                byte[] bits = bitsText != null ? bitsText.getBytes("") : null;
                String decoded;
                synchronized (ShiftCipherState.lock) {
                    // params must hold at least four entries: start offset and count within
                    // encodedChars, a value subtracted from each character, and a rotation amount.
                    int start = params[0];
                    int count = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    char[] chars = new char[count];
                    System.arraycopy(source, start, chars, 0, count);
                    // When bits are given, each character is doubled, has its bit added, and the
                    // previous output character subtracted; for chars {3, 5} with bits {1, 0} this
                    // gives 7, then 10 - 7 = 3.
                    if (bits != null) {
                        char[] unpacked = new char[count];
                        ShiftCipherState.index = 0;
                        char previous = '\0';
                        while (ShiftCipherState.index < count) {
                            if (bits[ShiftCipherState.index] == 1) {
                                unpacked[ShiftCipherState.index] = (char) (((chars[ShiftCipherState.index] << 1) + 1) - previous);
                            } else {
                                unpacked[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                            }
                            previous = unpacked[ShiftCipherState.index];
                            ShiftCipherState.index++;
                        }
                        chars = unpacked;
                    }
                    // Rotates left by rotation places: with count 5 and rotation 2, "abcde"
                    // becomes "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int remainder = count - rotation;
                        System.arraycopy(copy, 0, chars, remainder, rotation);
                        System.arraycopy(copy, rotation, chars, 0, remainder);
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        ShiftCipherState.index = 0;
                        while (ShiftCipherState.index < count) {
                            reversed[ShiftCipherState.index] = chars[(count - ShiftCipherState.index) - 1];
                            ShiftCipherState.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts the same amount from every character after rotation and reversal,
                    // so the order of these steps matters.
                    if (shift > 0) {
                        ShiftCipherState.index = 0;
                        while (ShiftCipherState.index < count) {
                            chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - params[2]);
                            ShiftCipherState.index++;
                        }
                    }
                    decoded = new String(chars);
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
}
