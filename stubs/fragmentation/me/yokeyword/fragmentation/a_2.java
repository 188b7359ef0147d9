// Stand-in for Fragmentation's Fragmentation class (obfuscated a_2; not served by any registry):
// the global settings, set once through the builder (c = builder(), a_3 = FragmentationBuilder).
package me.yokeyword.fragmentation;

public class a_2 {
    private static volatile a_2 instance;

    private final int stackViewMode;
    private final boolean debug;
    private final me.yokeyword.fragmentation.j.a_2 handler;

    private a_2(a_3 builder) {
        stackViewMode = builder.stackViewMode;
        debug = builder.debug;
        handler = builder.handler;
    }

    /** builder() */
    public static a_3 c() {
        return new a_3();
    }

    /** Hands a library exception to the installed handler; without one it is dropped (the library
     * reports rather than throws). */
    static void report(Exception e) {
        a_2 settings = instance;
        if (settings != null && settings.handler != null) {
            settings.handler.a(e);
        }
    }

    /** FragmentationBuilder */
    public static class a_3 {
        private int stackViewMode;
        private boolean debug;
        private me.yokeyword.fragmentation.j.a_2 handler;

        /** stackViewMode(NONE = 0, SHAKE = 1, BUBBLE = 2) */
        public a_3 a(int mode) {
            stackViewMode = mode;
            return this;
        }

        /** debug(boolean) */
        public a_3 a(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** handleException(ExceptionHandler) */
        public a_3 a(me.yokeyword.fragmentation.j.a_2 handler) {
            this.handler = handler;
            return this;
        }

        /** install() */
        public a_2 a() {
            synchronized (a_2.class) {
                instance = new a_2(this);
                return instance;
            }
        }
    }
}
