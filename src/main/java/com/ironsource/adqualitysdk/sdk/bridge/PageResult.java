/*
 * Pairs a request, its page strings and a page size with the ResultFactory that built it. The
 * factory collects script settings through its setters and attaches itself to each result it
 * creates. A result holds the factory by reference, so setter calls made after create still show
 * through that result. All results from one factory share one settings object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** The pages of a request, with the settings of the factory that made it. */
public final class PageResult {
    private final RequestInfo info;
    private final List<String> pages;
    private final int pageSize;
    private final ResultFactory settings;

    /**
     * The constructor is private, so a result can only be built through create. The pages list is
     * stored as passed, not copied, so later changes the caller makes to it show in the result.
     */
    private PageResult(RequestInfo info, List<String> pages, int pageSize, ResultFactory settings) {
        this.info = info;
        this.pages = pages;
        this.pageSize = pageSize;
        this.settings = settings;
    }

    /** Makes page results with the settings a script gives it. */
    public static final class ResultFactory {
        /**
         * Each setting keeps Java's default (0, false or null) until its setter runs, and the
         * setters check no ranges or nulls.
         */
        private int limit;
        private int offset;
        private boolean enabled;
        private int interval;
        private int timeout;
        private boolean recursive;
        private int maxDepth;
        private boolean strict;
        private int threshold;
        private boolean caching;
        private boolean logging;
        private EventListener listener;

        /**
         * Passes this factory itself as the settings, not a snapshot of it.
         */
        public final PageResult create(RequestInfo info, List<String> pages, int pageSize) {
            return new PageResult(info, pages, pageSize, this);
        }

        public final void setLimit(int limit) {
            this.limit = limit;
        }

        public final void setOffset(int offset) {
            this.offset = offset;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void setInterval(int interval) {
            this.interval = interval;
        }

        public final void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public final void setRecursive(boolean recursive) {
            this.recursive = recursive;
        }

        public final void setMaxDepth(int maxDepth) {
            this.maxDepth = maxDepth;
        }

        public final void setStrict(boolean strict) {
            this.strict = strict;
        }

        public final void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public final void setCaching(boolean caching) {
            this.caching = caching;
        }

        public final void setLogging(boolean logging) {
            this.logging = logging;
        }

        public final void setListener(EventListener listener) {
            this.listener = listener;
        }
    }
}
