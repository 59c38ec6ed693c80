/*
 * Routes BaseTask work either to the main looper or to one background HandlerThread, both held in
 * static handlers built once when the class initializes. runOnMainThread and runOrPostWorker check
 * the caller's looper and run the task inline when it is already on the wanted side; otherwise
 * they queue it. The post methods always queue through the handler and pass any Error raised while
 * posting to AdQualityLogger. Log texts and the thread name come from decryptString, which reads
 * slices of the static character table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class Dispatcher {
    private static final Handler mainHandler;
    private static final Handler workerHandler;

    static {
        // The table must be filled first, because createWorkerHandler calls decryptString to name
        // its thread.
        initCharTable();
        mainHandler = new Handler(Looper.getMainLooper());
        // This holds null when no start attempt succeeded.
        workerHandler = createWorkerHandler();
    }
    public static Handler getMainHandler() {
        return mainHandler;
    }
    /**
     * On the main thread the task runs synchronously before this returns; from any other thread it
     * is only queued, so the caller does not wait for it.
     */
    public static void runOnMainThread(BaseTask baseTask) {
        if (isMainThread()) {
            baseTask.run();
        } else {
            postToMain(baseTask);
        }
    }
    public static void postToMain(BaseTask baseTask) {
        try {
            // Only Error subclasses are caught here, so any other runtime exception from posting
            // reaches the caller.
            getMainHandler().post(baseTask);
        } catch (Error e) {
            AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), false);
        }
    }

    /**
     * As with Handler.postDelayed, the delay counts from the moment of posting on the main
     * looper's queue.
     */
    public static void postToMainDelayed(BaseTask baseTask, long delayMillis) {
        try {
            getMainHandler().postDelayed(baseTask, delayMillis);
        } catch (Error e) {
            AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), false);
        }
    }

    // Moves work off the main thread; runs it in place when already on a background thread.
    public static void runOrPostWorker(BaseTask baseTask) {
        if (isMainThread()) {
            postToWorker(baseTask);
        } else {
            baseTask.run();
        }
    }
    public static void postToWorker(BaseTask baseTask) {
        try {
            getWorkerHandler().post(baseTask);
        } catch (Error e) {
            AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), false);
        }
    }

    public static void postToWorkerDelayed(BaseTask baseTask, long delayMillis) {
        try {
            getWorkerHandler().postDelayed(baseTask, delayMillis);
        } catch (Error e) {
            AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), false);
        }
    }
    public static Handler getWorkerHandler() {
        return workerHandler;
    }
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    private static Handler createWorkerHandler() {
        try {
            final HandlerThread handlerThread = new HandlerThread(decryptString(new int[]{}, true, "").intern());
            // Up to three attempts to start the thread and bind a handler to its looper.
            for (int i = 0; i < 3; i++) {
                try {
                    handlerThread.start();
                    // getLooper waits until the new thread has prepared its looper, so the handler
                    // is bound to the running thread.
                    return new Handler(handlerThread.getLooper());
                } catch (Error e) {
                    AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), true);
                }
            }
            // Reached after all three attempts have thrown an Error.
            return null;
        } catch (Error e) {
            AdQualityLogger.logErrorConditional(decryptString(new int[]{}, true, "").intern(), decryptString(new int[]{}, false, "").intern(), true);
            return null;
        }
    }

    private static char[] charTable;

    // Decodes an obfuscated string from a slice of the character table.
    private static String decryptString(int[] params, boolean reverse, String input) {
        try {
            byte[] bytes = (byte[]) (input != null ? input.getBytes("") : input);
            // The lock serializes callers because DecodeState.position is shared static state that
            // every loop below uses as its index.
            synchronized (DecodeState.lock) {
                // params holds four values in order: the table offset, the result length, the
                // per-character shift and the rotation count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int key = params[3];
                char[] table = charTable;

                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);

                // Each output char is twice the table char plus the matching input bit, minus the
                // previous output char. For example, a table char of 5 with bit 1 after a previous
                // 3 gives 5*2+1-3 = 8.
                if (bytes != null) {
                    char[] buf = new char[length];
                    DecodeState.position = 0;
                    char prev = 0;
                    while (DecodeState.position < length) {
                        if (bytes[DecodeState.position] == 1) {
                            buf[DecodeState.position] = (char) (((chars[DecodeState.position] << 1) + 1) - prev);
                        } else {
                            buf[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - prev);
                        }
                        prev = buf[DecodeState.position];
                        DecodeState.position++;
                    }
                    chars = buf;
                }
                // Rotates left by key. With length 5 and key 2, "abcde" becomes "cdeab": the first
                // key chars move to the end.
                if (key > 0) {
                    char[] buf = new char[length];
                    System.arraycopy(chars, 0, buf, 0, length);
                    int headLength = length - key;
                    System.arraycopy(buf, 0, chars, headLength, key);
                    System.arraycopy(buf, key, chars, 0, headLength);
                }
                if (reverse) {
                    char[] buf = new char[length];
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        buf[DecodeState.position] = chars[(length - DecodeState.position) - 1];
                        DecodeState.position++;
                    }
                    chars = buf;
                }
                if (shift > 0) {
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        // params[2] is the same value as shift, so every char drops by that
                        // amount.
                        chars[DecodeState.position] = (char) (chars[DecodeState.position] - params[2]);
                        DecodeState.position++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
