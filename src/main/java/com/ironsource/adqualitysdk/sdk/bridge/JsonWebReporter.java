/*
 * Decorates every event sent through the EventSink interface. Each report method first adds a
 * target description and a timestamp to the JSON data when they are missing, writes a debug log
 * entry, and then passes the same data, key and root on. They go to the delegate, or to a
 * do-nothing sink when no delegate is set. Subclasses supply describeTarget, which ensureMetadata
 * calls with the event's root. Log labels come from two private static decoders that read shared
 * static tables under a lock, so concurrent calls cannot interleave their position state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract EventSink that adds the target and timestamp to the JSON data of each event, logs it
 * and forwards it to the delegate.
 */
public abstract class JsonWebReporter<K, T> implements EventSink<K, T> {

    /**
     * Fallback sink that ignores every event, so forwarding never needs a null check on the
     * delegate.
     */
    private EventSink<K, T> defaultDelegate = new EventSink<K, T>() {
        @Override
        public void reportStart(JSONObject data, K key, T root) {

        }

        @Override
        public void reportFinish(JSONObject data, K key, T root) {

        }

        @Override
        public void reportProgress(JSONObject data, K key, Object info, T root) {

        }

        @Override
        public void reportError(JSONObject data, K key, Object info, T root) {

        }

        @Override
        public void reportRedirect(JSONObject data, K key, T root) {

        }

        @Override
        public void reportResource(JSONObject data, K key, T root) {

        }

        @Override
        public void reportCustom(JSONObject data, K key, Object info, T root) {

        }

        @Override
        public void reportTimeout(JSONObject data, K key, T root) {

        }
    };

    /**
     * Null until setDelegate is called; while null, tearDown returns the fallback sink.
     */
    private EventSink<K, T> delegate;

    public final void setDelegate(EventSink<K, T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Chooses the sink for forwarded events: the assigned delegate if it is non-null, otherwise
     * the no-op fallback. It changes no state.
     */
    private EventSink<K, T> tearDown() {
        return delegate != null ? delegate:defaultDelegate;
    }

    /**
     * Start and finish are the only report methods left overridable; an override that does not
     * call through skips the metadata, logging and forwarding steps.
     */
    @Override
    public void reportStart(JSONObject data, K key, T root) {
        // The data must be non-null, because ensureMetadata calls has on it; metadata goes in
        // before logging, so the log entry and the delegate both see the target and timestamp on
        // the same object.
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null, "").intern(), data);
        tearDown().reportStart(data, key, root);
    }

    @Override
    public void reportFinish(JSONObject data, K key, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null,"").intern(), data);
        tearDown().reportFinish(data, key, root);
    }

    @Override
    public final void reportProgress(JSONObject data, K key, Object info, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null,"").intern(), data);
        tearDown().reportProgress(data, key, info, root);
    }

    @Override
    public final void reportError(JSONObject data, K key, Object info, T root) {
        data = ensureMetadata(data, root);
        // The error event takes its log label from the block decoder, unlike the other events,
        // which use the offset decoder.
        logEvent(decryptChars(new int[]{}, 19).intern(), data);
        tearDown().reportError(data, key, info, root);
    }

    @Override
    public final void reportRedirect(JSONObject data, K key, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null, "").intern(), data);
        tearDown().reportRedirect(data, key, root);
    }

    @Override
    public final void reportResource(JSONObject data, K key, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null, "").intern(), data);
        tearDown().reportResource(data, key, root);
    }

    @Override
    public final void reportCustom(JSONObject data, K key, Object info, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null, "").intern(), data);
        tearDown().reportCustom(data, key, info, root);
    }

    @Override
    public final void reportTimeout(JSONObject data, K key, T root) {
        data = ensureMetadata(data, root);
        logEvent(decryptString(127, null, null, "").intern(), data);
        tearDown().reportTimeout(data, key, root);
    }

    /**
     * Describes the given object; the result is stored as the target of each event.
     */
    protected abstract String describeTarget(T object);

    /**
     * The message joins the runtime class name of the concrete subclass, a separator and the event
     * label, with the event JSON attached as the logged value.
     */
    private void logEvent(String event, JSONObject data) {
        AdQualityLogger.logDebugWithValue(decryptString(127, null, null, "").intern(), this.getClass().getName() + decryptChars(new int[]{}, 3).intern() + event, data);
    }

    /**
     * Fills only keys that are absent, so values the caller preset are kept, and returns the
     * object it was given. A JSONException is logged and swallowed, so the event is still logged
     * and forwarded, possibly without metadata.
     */
    private JSONObject ensureMetadata(JSONObject data, T root) {
        try {
            if (!data.has(JsonKeys.TARGET)) {
                // describeTarget runs only when no target is present, so pre-filled data skips the
                // subclass lookup.
                data.put(JsonKeys.TARGET, describeTarget(root));
            }

            if (!data.has(JsonKeys.TIMESTAMP)) {
                data.put(JsonKeys.TIMESTAMP, Clock.now());
            }
        } catch (JSONException e) {
            AdQualityLogger.logErrorWithCause(decryptString(127, null, null, "").intern(), decryptString(127, null, null, "").intern(), e);
        }

        return data;
    }

    /**
     * Builds the output from the last input element to the first: each element, with offset added
     * for bytes or subtracted for chars and ints, indexes charTable, and that table char minus
     * charShift becomes the next output char. The source is data's bytes when fromBytes is set,
     * else text when fromText is set, else codes; output length equals input length.
     */
    private static String decryptString(int offset, String text, int[] codes, String data) {
        byte[] dataBytes;
        try {
            dataBytes = data != null ? data.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            // Rethrows the checked exception unchecked, so the method needs no throws clause.
            throw sneakyThrow(e);
        }
        char[] textChars = text != null ? text.toCharArray() : null;
        // Index and length live in a shared static holder, so the whole decode holds its lock to
        // stop concurrent callers from overwriting each other's position.
        synchronized (StringDecoderState.lock) {
            char[] alphabet = charTable;
            int shift = charShift;
            if (fromBytes) {
                // Characters are read back to front, offset into the alphabet and shifted down
                char[] decoded = new char[StringDecoderState.length = dataBytes.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    decoded[StringDecoderState.index] = (char) (alphabet[dataBytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset] - shift);
                    StringDecoderState.index++;
                }
                return new String(decoded);
            }
            if (fromText) {
                char[] decoded = new char[StringDecoderState.length = textChars.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    decoded[StringDecoderState.index] = (char) (alphabet[textChars[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift);
                    StringDecoderState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[StringDecoderState.length = codes.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
                // For three codes, output slot 0 reads codes[2], slot 1 reads codes[1] and slot 2
                // reads codes[0].
                decoded[StringDecoderState.index] = (char) (alphabet[codes[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift);
                StringDecoderState.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * Runs a 16-round Feistel network over pairs of ints, each pair forming a 64-bit block of left
     * and right halves. Every round XORs the left half with the next subkey, mixes it through
     * roundFunction into the right half and swaps. codes needs an even length, since each step
     * reads index and index + 1, and length may be at most twice codes.length.
     */
    private static String decryptChars(int[] codes, int length) {
        synchronized (FeistelCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[codes.length << 1];
            // Cloned so that any change made through subKeys during decoding leaves the static
            // initial keys intact for the next call.
            int[] subKeys = initialSubKeys.clone();

            FeistelCipher.index = 0;

            while(FeistelCipher.index < codes.length) {
                // Each int splits into a high and a low 16-bit char, giving four chars per pair.
                block[0] = (char)(codes[FeistelCipher.index] >> 16);
                block[1] = (char)codes[FeistelCipher.index];
                block[2] = (char)(codes[FeistelCipher.index + 1] >> 16);
                block[3] = (char)codes[FeistelCipher.index + 1];

                // Recombining rebuilds each int; + acts like OR because the low char fills only
                // the low 16 bits.
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                FeistelCipher.feistelFunction(subKeys);

                for (int round = 0; round < 16; round++) {
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= subKeys[round]) ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }

                // Undoes the swap made by the last round, and then subkeys 16 and 17 are XORed
                // into the halves.
                int lastL0 = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = lastL0;

                FeistelCipher.right = lastL0 ^ subKeys[16];
                FeistelCipher.left ^= subKeys[17];

                block[0] = (char)(FeistelCipher.left >>> 16);
                block[1] = (char)FeistelCipher.left;
                block[2] = (char)(FeistelCipher.right >>> 16);
                block[3] = (char)FeistelCipher.right;

                FeistelCipher.feistelFunction(subKeys);

                // Output slots start at twice the int index, so for index 2 the block fills chars
                // 4 to 7.
                output[FeistelCipher.index << 1] = block[0];
                output[(FeistelCipher.index << 1) + 1] = block[1];
                output[(FeistelCipher.index << 1) + 2] = block[2];
                output[(FeistelCipher.index << 1) + 3] = block[3];

                FeistelCipher.index += 2;
            }

            // Only the first length chars are returned, so trailing chars of the last block can be
            // dropped.
            return new String(output, 0, length);

        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Both flags start true and nothing shown changes them, so decryptString as initialized takes
     * the byte branch.
     */
    private static boolean fromBytes = true;
    private static boolean fromText = true;
    /**
     * Subtracted from each table char that decryptString reads.
     */
    private static int charShift = 48;
    private static char[] charTable = {};
    private static int[] initialSubKeys = {};

}
