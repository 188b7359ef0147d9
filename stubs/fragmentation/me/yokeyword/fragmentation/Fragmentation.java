// Stand-in for Fragmentation's Fragmentation class (not served by any registry): the global
// settings, set once through the builder (c = builder()).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    private static volatile Fragmentation instance;

    private final int stackViewMode;
    private final boolean debug;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        stackViewMode = builder.stackViewMode;
        debug = builder.debug;
        handler = builder.handler;
    }

    /** builder() */
    public static FragmentationBuilder c() {
        return new FragmentationBuilder();
    }

    /** Hands a library exception to the installed handler; without one it is dropped (the library
     * reports rather than throws). */
    static void report(Exception e) {
        Fragmentation settings = instance;
        if (settings != null && settings.handler != null) {
            settings.handler.a(e);
        }
    }

    public static class FragmentationBuilder {
        private int stackViewMode;
        private boolean debug;
        private ExceptionHandler handler;

        /** stackViewMode(NONE = 0, SHAKE = 1, BUBBLE = 2) */
        public FragmentationBuilder a(int mode) {
            stackViewMode = mode;
            return this;
        }

        /** debug(boolean) */
        public FragmentationBuilder a(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** handleException(ExceptionHandler) */
        public FragmentationBuilder a(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        /** install() */
        public Fragmentation a() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
