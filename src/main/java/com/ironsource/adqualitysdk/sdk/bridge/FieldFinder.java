package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FieldFinder {
    private List<Field> fields;
    private ClassFilter criteria;
    private FieldMatcher matcher;

    class FieldMatcher {
        private ClassFilter criteria;
        private int remaining;

        private FieldMatcher() {
        }

        public final void setCriteria(ClassFilter classFilter) {
            this.criteria = classFilter;
            this.remaining = classFilter.getDepth();
        }

        public final ClassFilter getCriteria() {
            return this.criteria;
        }

        // Accepts only the match after skipping the first "remaining" matching fields.
        public boolean matches(Field field) {
            if (this.criteria != null && (field.getModifiers() & this.criteria.getIncludeMask()) == this.criteria.getIncludeMask() && (field.getModifiers() & this.criteria.getExcludeMask()) == 0) {
                if (this.criteria.getClasses().contains(field.getType())) {
                    return false;
                }
                if (this.criteria.isFlag() ? field.getType().equals(this.criteria.getTargetClass()) : this.criteria.getTargetClass().isAssignableFrom(field.getType())) {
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

    public final Field findFieldByTypeName(Class cls, final String str) {
        Field field;
        FieldMatcher typeNameMatcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field field2) {
                return field2.getType().getName().toLowerCase(Locale.ROOT).startsWith(str.toLowerCase(Locale.ROOT));
            }
        };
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

    public final <T> Field findFieldByType(Class cls, Class<T> cls2) {
        Field foundField;
        synchronized (Clock.class) {
            if (this.criteria == null) {
                this.criteria = new ClassFilter();
            }
            this.criteria.setTargetClass(cls2);
            foundField = findField(cls, this.criteria);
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

    public final List<Field> findFields(Class cls, ClassFilter classFilter) {
        ArrayList<Field> list = new ArrayList<>();
        collectFields(cls, classFilter, list);
        return list;
    }

    private void collectFields(Class cls, ClassFilter classFilter, List<Field> list) {
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            this.matcher.setCriteria(classFilter);
            addMatchingFields(cls, this.matcher, list);
        }
    }

    public static ClassFilter.Builder newCriteria() {
        return new ClassFilter.Builder();
    }

    public static Field[] getFieldsWithSuperclasses(Class cls, boolean includeSuperclasses, int maxDepth, List<String> list) {
        while (cls != null && !ReflectionUtils.isExcluded(cls, list)) {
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
        } catch (Error e2) {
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
            } catch (Error e3) {
            }
            try {
                merged = ReflectionUtils.merge(merged, superclass.getFields());
            } catch (Error e4) {
            }
            superclass = superclass.getSuperclass();
            level++;
        }
        return merged;
    }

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

    private void addMatchingFields(Class cls, FieldMatcher fieldMatcher, List<Field> list) {
        for (Field field : getFieldsFor(cls, fieldMatcher.getCriteria())) {
            if (fieldMatcher.matches(field)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
    }
}
