/*
 * Looks up fields of a class by reflection against a ClassFilter or a type-name prefix. Every
 * search goes through addMatchingFields, which takes the candidates from getFieldsFor, tests each
 * with a FieldMatcher, makes hits accessible and collects them. The fields list, typeFilter and
 * matcher are reused across calls. Class-level locks on Clock.class and FieldFinder.class
 * serialize that reuse across every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FieldFinder {
    private List<Field> fields;
    private ClassFilter typeFilter;
    private FieldMatcher matcher;

    /**
     * Its skip counter is reloaded only by setCriteria, so setCriteria must be called before each
     * search, or a count used up earlier carries over.
     */
    class FieldMatcher {
        private ClassFilter criteria;
        private int remaining;

        private FieldMatcher() {
        }

        public final void setCriteria(ClassFilter classFilter) {
            this.criteria = classFilter;
            this.remaining = classFilter.getSkipCount();
        }

        public final ClassFilter getCriteria() {
            return this.criteria;
        }

        // Accepts only the match after skipping the first "remaining" matching fields.
        public boolean matches(Field field) {
            // Modifiers must contain every include bit and none of the exclude bits: with include
            // 0x9, a public field that is not static (0x1) fails because 0x1 & 0x9 is not 0x9.
            if (this.criteria != null && (field.getModifiers() & this.criteria.getIncludeMask()) == this.criteria.getIncludeMask() && (field.getModifiers() & this.criteria.getExcludeMask()) == 0) {
                if (this.criteria.getClasses().contains(field.getType())) {
                    return false;
                }
                if (this.criteria.isExactType() ? field.getType().equals(this.criteria.getTargetClass()) : this.criteria.getTargetClass().isAssignableFrom(field.getType())) {
                    // With skip 1, the first type match lowers the count to 0 and is rejected, and
                    // the second is accepted. The count then stays 0, so findFields collects every
                    // later match as well.
                    int left = this.remaining;
                    if (left == 0) {
                        return true;
                    }
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }

    /**
     * The anonymous matcher has no criteria, so getFieldsFor returns declared fields only.
     * Matching is a case-insensitive prefix test on the fully qualified type name, and the first
     * hit or null is returned.
     */
    public final Field findFieldByTypeName(Class cls, final String typeNamePrefix) {
        Field field;
        FieldMatcher typeNameMatcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field candidate) {
                return candidate.getType().getName().toLowerCase(Locale.ROOT).startsWith(typeNamePrefix.toLowerCase(Locale.ROOT));
            }
        };
        // The shared fields list is cleared and refilled here, so the lock stops a concurrent call
        // from wiping this call's result before it is read.
        synchronized (Clock.class) {
            if (this.fields == null) {
                this.fields = new ArrayList<>();
            }
            this.fields.clear();
            addMatchingFields(cls, typeNameMatcher, this.fields);
            field = this.fields.isEmpty() ? null : this.fields.get(0);
        }
        return field;
    }

    /**
     * Reuses one default filter and changes only its target, so skip stays 0 and exact type stays
     * on: only a field whose type equals fieldType is returned.
     */
    public final <T> Field findFieldByType(Class cls, Class<T> fieldType) {
        Field foundField;
        synchronized (Clock.class) {
            if (this.typeFilter == null) {
                this.typeFilter = new ClassFilter();
            }
            this.typeFilter.setTargetClass(fieldType);
            foundField = findField(cls, this.typeFilter);
        }
        return foundField;
    }

    public final Field findField(Class cls, ClassFilter classFilter) {
        Field field;
        synchronized (Clock.class) {
            if (this.fields == null) {
                this.fields = new ArrayList<>();
            }
            this.fields.clear();
            collectFields(cls, classFilter, this.fields);
            field = this.fields.isEmpty() ? null : this.fields.get(0);
        }
        return field;
    }

    /**
     * Builds a fresh list per call, so the result is not shared; only the matcher is, and
     * collectFields locks it.
     */
    public final List<Field> findFields(Class cls, ClassFilter classFilter) {
        ArrayList<Field> found = new ArrayList<>();
        collectFields(cls, classFilter, found);
        return found;
    }

    /**
     * Locks a different class than the public finders; from findField this lock is taken while
     * Clock.class is already held.
     */
    private void collectFields(Class cls, ClassFilter classFilter, List<Field> found) {
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            this.matcher.setCriteria(classFilter);
            addMatchingFields(cls, this.matcher, found);
        }
    }

    public static ClassFilter.Builder newFilterBuilder() {
        return new ClassFilter.Builder();
    }

    /**
     * Walks up from cls until ReflectionUtils.isExcluded is true and reads fields from that class
     * on, returning an empty array if none qualifies. An Error from a reflection call leaves that
     * part out. With maxDepth 2 the parent and grandparent are merged in; any negative depth
     * merges the whole chain.
     */
    public static Field[] getFieldsWithSuperclasses(Class cls, boolean includeSuperclasses, int maxDepth, List<String> classNames) {
        while (cls != null && !ReflectionUtils.isExcluded(cls, classNames)) {
            cls = cls.getSuperclass();
        }
        Field[] fields = new Field[0];
        if (cls == null) {
            return fields;
        }
        Field[] declaredFields = fields;
        Field[] publicFields = new Field[0];
        try {
            declaredFields = cls.getDeclaredFields();
        } catch (Error e) {
        }
        try {
            publicFields = cls.getFields();
        } catch (Error e) {
        }
        Field[] merged = ReflectionUtils.merge(declaredFields, publicFields);
        if (!includeSuperclasses) {
            return merged;
        }
        Class superclass = cls.getSuperclass();
        int level = 0;
        while (superclass != null && level != maxDepth) {
            try {
                merged = ReflectionUtils.merge(merged, superclass.getDeclaredFields());
            } catch (Error e) {
            }
            try {
                merged = ReflectionUtils.merge(merged, superclass.getFields());
            } catch (Error e) {
            }
            superclass = superclass.getSuperclass();
            level++;
        }
        return merged;
    }

    /**
     * Passes null class names to the superclass walk. If reading declared fields throws an Error,
     * it falls back to public fields, and an Error there propagates.
     */
    private static Field[] getFieldsFor(Class cls, ClassFilter classFilter) {
        if (classFilter != null && classFilter.isIncludeSuperclasses()) {
            return getFieldsWithSuperclasses(cls, classFilter.isIncludeSuperclasses(), classFilter.getSuperclassDepth(), null);
        }
        try {
            return cls.getDeclaredFields();
        } catch (Error e) {
            return cls.getFields();
        }
    }

    private void addMatchingFields(Class cls, FieldMatcher fieldMatcher, List<Field> found) {
        for (Field field : getFieldsFor(cls, fieldMatcher.getCriteria())) {
            if (fieldMatcher.matches(field)) {
                // Only fields that matched are made accessible, so callers can read private ones
                // directly.
                field.setAccessible(true);
                found.add(field);
            }
        }
    }
}
