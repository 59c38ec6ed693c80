/*
 * Gathers three class lists and a listener in a builder, then fixes them into a store. build
 * copies each list, so classes added to the builder afterwards do not reach stores already built.
 * The listener is shared by reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** The classes a page configuration names, and its listener. */
public final class PageStore {
    private final List<Class> classes;
    private final List<Class> ignoredClasses;
    private final List<Class> trackedClasses;
    private final EventListener listener;

    private PageStore(PageStoreBuilder builder) {
        this.classes = new ArrayList<>(builder.classes);
        this.ignoredClasses = new ArrayList<>(builder.ignoredClasses);
        this.trackedClasses = new ArrayList<>(builder.trackedClasses);
        this.listener = builder.listener;
    }

    /** Collects the classes and the listener a script gives it. */
    public static final class PageStoreBuilder {
        /**
         * The lists accept duplicates and null as given, and nothing here checks them.
         */
        private final List<Class> classes = new ArrayList<>();
        private final List<Class> ignoredClasses = new ArrayList<>();
        private final List<Class> trackedClasses = new ArrayList<>();
        private EventListener listener;

        public final void addClass(Class cls) {
            classes.add(cls);
        }

        public final void addIgnoredClass(Class cls) {
            ignoredClasses.add(cls);
        }

        public final void addTrackedClass(Class cls) {
            trackedClasses.add(cls);
        }

        public final void setListener(EventListener listener) {
            this.listener = listener;
        }

        /**
         * Can be called more than once; each call snapshots the builder's lists as they are at
         * that moment.
         */
        public final PageStore build() {
            return new PageStore(this);
        }
    }
}
