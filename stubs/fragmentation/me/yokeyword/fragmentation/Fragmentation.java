// Stand-in for Fragmentation's Fragmentation class (not served by any registry): the global
// settings, set once through the builder.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    /** stackViewMode: no stack view (the library also has SHAKE = 1 and BUBBLE = 2). */
    public static final int NONE = 0;

    private static volatile Fragmentation instance;

    private final int stackViewMode;
    private final boolean debug;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        stackViewMode = builder.stackViewMode;
        debug = builder.debug;
        handler = builder.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /** Hands a library exception to the installed handler; without one it is dropped (the library
     * reports rather than throws). */
    static void report(Exception e) {
        Fragmentation settings = instance;
        if (settings != null && settings.handler != null) {
            settings.handler.onException(e);
        }
    }

    public static class FragmentationBuilder {
        private int stackViewMode;
        private boolean debug;
        private ExceptionHandler handler;

        public FragmentationBuilder stackViewMode(int mode) {
            stackViewMode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
