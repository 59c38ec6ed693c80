package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends BaseConfig {

    public static final class Builder extends BaseBuilder implements BridgeMethodHandler {
        private ClassFilter builder = new ClassFilter();

        public final Builder withTargetClass(Class cls) {
            this.builder.targetClass = cls;
            return this;
        }

        private Builder withDepth(int depth) {
            this.builder.depth = depth;
            return this;
        }

        private Builder withFlag(boolean flag) {
            this.builder.flag = flag;
            return this;
        }

        public final Builder withIncludeMask(int i) {
            this.builder.includeMask |= i;
            return this;
        }

        public final Builder withModifierMask(int i) {
            ClassFilter classFilter = this.builder;
            classFilter.excludeMask = i | classFilter.excludeMask;
            return this;
        }

        private Builder withOptions(boolean includeSuperclasses, int superclassDepth) {
            this.builder.includeSuperclasses = includeSuperclasses;
            this.builder.superclassDepth = superclassDepth;
            return this;
        }

        private Builder addExcludedClass(Class cls) {
            this.builder.classes.add(cls);
            return this;
        }

        private Builder reset() {
            this.builder.reset();
            return this;
        }

        public final ClassFilter build() {
            return this.builder;
        }

        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext) {
            int index;
            switch (str.hashCode()) {
                case -1347544616:
                    index = str.equals(decode("", 62753 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 2 : -1;
                    break;
                case -923635536: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    index = str.equals(decode("", 23910 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    index = str.equals(decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37306).intern()) ? 1 : -1;
                    break;
                }
                case 94094958:
                    index = str.equals(decode("", (android.os.Process.myPid() >> 22) + 37747).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    index = str.equals(decode("", android.os.Process.getGidForName("") + 55058).intern()) ? 7 : -1;
                    break;
                case 387034026:
                    index = str.equals(decode("", 23327 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 5 : -1;
                    break;
                case 391966482:
                    index = str.equals(decode("", 5857 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    index = str.equals(decode("", 50260 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    index = str.equals(decode("", View.resolveSizeAndState(0, 0, 0) + 63949).intern()) ? 4 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
            case 0:
                return withTargetClass(getArg(list, 0, Class.class));
            case 1:
                return withDepth(getArg(list, 0, Integer.class).intValue());
            case 2:
                return withFlag(getArg(list, 0, Boolean.class).booleanValue());
            case 3:
                return withIncludeMask(getArg(list, 0, Integer.class).intValue());
            case 4:
                return withModifierMask(getArg(list, 0, Integer.class).intValue());
            case 5:
                boolean includeSuperclasses = getArg(list, 0, Boolean.class).booleanValue();
                int superclassDepth = -1;
                if (list.size() > 1) {
                    superclassDepth = getArg(list, 1, Integer.class).intValue();
                }
                return withOptions(includeSuperclasses, superclassDepth);
            case 6:
                return addExcludedClass(getArg(list, 0, Class.class));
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
        private static String decode(String str, int multiplier) {
            char[] chars = str != null ? str.toCharArray() : null;
            String result;
            synchronized (DecodeState2.lock) {
                DecodeState2.multiplier = multiplier;
                char[] decoded = new char[chars.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < chars.length) {
                    decoded[DecodeState2.index] = (char) (chars[DecodeState2.index] ^ (DecodeState2.index * DecodeState2.multiplier) ^ key);
                    DecodeState2.index++;
                }
                result = new String(decoded);
            }
            return result;
        }
    }

    private boolean flag;
    private Class targetClass = null;
    private List<Class> classes = new ArrayList<>();
    private int depth = 0;

    public ClassFilter() {
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.flag = true;
        this.classes.clear();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.flag = true;
        this.classes.clear();
    }

    public final void setTargetClass(Class cls) {
        this.targetClass = cls;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final List<Class> getClasses() {
        return this.classes;
    }
}
