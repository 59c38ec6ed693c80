/*
 * Holds the criteria FieldFinder's matcher uses to pick fields: a target type, a count of matches
 * to skip, an exact-type flag and a list of rejected field types, plus modifier masks and
 * superclass options written into BaseConfig. The nested Builder fills in one instance and hands
 * that same instance back from build. Its invoke method lets callers drive the builder by method
 * name and a positional argument list. Each name is narrowed by String.hashCode, then confirmed
 * with equals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends BaseConfig {

    /**
     * All builder calls mutate the single ClassFilter created with the builder, and build returns
     * that object itself, so calls made after build still change a filter already handed out.
     */
    public static final class Builder extends BaseBuilder implements BridgeMethodHandler {
        private ClassFilter filter = new ClassFilter();

        public final Builder withTargetClass(Class cls) {
            this.filter.targetClass = cls;
            return this;
        }

        /**
         * FieldMatcher reads this as the number of matching fields to pass over: 0 yields the
         * first match, 2 yields the third.
         */
        private Builder withSkipCount(int skipCount) {
            this.filter.depth = skipCount;
            return this;
        }

        /**
         * True requires the field type to equal the target class; false also accepts subtypes via
         * isAssignableFrom. The constructor default is true.
         */
        private Builder withExactType(boolean exactType) {
            this.filter.flag = exactType;
            return this;
        }

        /**
         * Bits are OR-ed in, so calls accumulate: 0x1 then 0x8 leaves 0x9, and FieldMatcher then
         * requires both modifier bits on a field.
         */
        public final Builder withIncludeMask(int mask) {
            this.filter.includeMask |= mask;
            return this;
        }

        /**
         * Accumulates like the include mask; a field carrying any one of these modifier bits is
         * rejected.
         */
        public final Builder withExcludeMask(int mask) {
            ClassFilter classFilter = this.filter;
            classFilter.excludeMask = mask | classFilter.excludeMask;
            return this;
        }

        /**
         * FieldFinder stops walking superclasses when its level counter equals this depth. That
         * counter starts at 0 and only grows, so -1 walks the whole chain and 0 adds no ancestor
         * fields.
         */
        private Builder withOptions(boolean includeSuperclasses, int superclassDepth) {
            this.filter.includeSuperclasses = includeSuperclasses;
            this.filter.superclassDepth = superclassDepth;
            return this;
        }

        /**
         * FieldMatcher tests this list with contains, so only a field type equal to a listed class
         * is rejected, not its subtypes.
         */
        private Builder addExcludedClass(Class cls) {
            this.filter.excludedClasses.add(cls);
            return this;
        }

        private Builder reset() {
            this.filter.reset();
            return this;
        }

        public final ClassFilter build() {
            return this.filter;
        }

        /**
         * Returns the builder for setter-style names, the filter for build, and null for any
         * unknown name. A name that shares a hash with a known one but fails equals also gets
         * index -1.
         */
        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext callContext) {
            int index;
            switch (methodName.hashCode()) {
                case -1347544616:
                    index = methodName.equals(decode("", 62753 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 2 : -1;
                    break;
                case -923635536: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    index = methodName.equals(decode("", 23910 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    index = methodName.equals(decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37306).intern()) ? 1 : -1;
                    break;
                }
                case 94094958:
                    index = methodName.equals(decode("", (android.os.Process.myPid() >> 22) + 37747).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    index = methodName.equals(decode("", android.os.Process.getGidForName("") + 55058).intern()) ? 7 : -1;
                    break;
                case 387034026:
                    index = methodName.equals(decode("", 23327 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 5 : -1;
                    break;
                case 391966482:
                    index = methodName.equals(decode("", 5857 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    index = methodName.equals(decode("", 50260 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    index = methodName.equals(decode("", View.resolveSizeAndState(0, 0, 0) + 63949).intern()) ? 4 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
            case 0:
                return withTargetClass(getArg(args, 0, Class.class));
            case 1:
                return withSkipCount(getArg(args, 0, Integer.class).intValue());
            case 2:
                return withExactType(getArg(args, 0, Boolean.class).booleanValue());
            case 3:
                return withIncludeMask(getArg(args, 0, Integer.class).intValue());
            case 4:
                return withExcludeMask(getArg(args, 0, Integer.class).intValue());
            case 5:
                // The depth argument is optional; without it -1 is used, which means no depth
                // limit in FieldFinder's superclass walk.
                boolean includeSuperclasses = getArg(args, 0, Boolean.class).booleanValue();
                int superclassDepth = -1;
                if (args.size() > 1) {
                    superclassDepth = getArg(args, 1, Integer.class).intValue();
                }
                return withOptions(includeSuperclasses, superclassDepth);
            case 6:
                return addExcludedClass(getArg(args, 0, Class.class));
            case 7:
                return reset();
            case 8:
                return build();
            default:
                return null;
            }
        }

        private static long key = -2150822490231606766L;

        // Decodes an obfuscated string literal.
        private static String decode(String encoded, int multiplier) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            // The loop counter and multiplier are static fields of IndexXorState, so the lock
            // keeps concurrent decode calls from overwriting each other's position.
            synchronized (IndexXorState.lock) {
                IndexXorState.multiplier = multiplier;
                char[] decoded = new char[chars.length];
                IndexXorState.index = 0;
                while (IndexXorState.index < chars.length) {
                    // Each output char is the input char XOR index times multiplier XOR key, and
                    // the char cast keeps only the low 16 bits of that long expression.
                    decoded[IndexXorState.index] = (char) (chars[IndexXorState.index] ^ (IndexXorState.index * IndexXorState.multiplier) ^ key);
                    IndexXorState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }
    }

    private boolean flag;
    private Class targetClass = null;
    /**
     * getClasses returns this list itself, not a copy, so a caller adding to it changes which
     * types the filter rejects.
     */
    private List<Class> excludedClasses = new ArrayList<>();
    private int depth = 0;

    /**
     * Sets the same defaults as reset: no target, skip 0, exact type on, and an empty excluded
     * list.
     */
    public ClassFilter() {
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.flag = true;
        this.excludedClasses.clear();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.flag = true;
        this.excludedClasses.clear();
    }

    public final void setTargetClass(Class cls) {
        this.targetClass = cls;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final int getSkipCount() {
        return this.depth;
    }

    public final boolean isExactType() {
        return this.flag;
    }

    public final List<Class> getClasses() {
        return this.excludedClasses;
    }
}
