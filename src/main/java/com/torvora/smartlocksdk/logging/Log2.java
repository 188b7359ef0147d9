/*
 * Static facade over one shared Logger2, which starts as the instance LoggerFactory.getLogger
 * returns. Most level methods forward straight to that logger. finer and finest forward only when
 * debugEnabled is set and swallow any exception the logger throws. setDebugEnabled is the only
 * public member, so the debug flag is the one setting other classes can change.
 */
package com.torvora.smartlocksdk.logging;

public final class Log2 {
    /**
     * setLogger rejects null when replacing this, and the initial factory instance is non-null, so
     * the forwarding methods always have a target.
     */
    private static Logger2 logger = LoggerFactory.getLogger();
    private static boolean enabled = false;

    /**
     * Gates finer and finest only; the other levels forward regardless of it.
     */
    private static boolean debugEnabled = false;

    private Log2() {

    }

    private static void setLogger(Logger2 logger) {
        if (logger == null) {
            throw new NullPointerException("Logger may not be null.");
        }

        Log2.logger = logger;
    }

    private static boolean isEnabled() {
        return enabled;
    }


    private static void warn(String message, final Object ... args) {
            logger.warn(message, args);
    }


    private static void notice(String message, final Object ... args) {
            logger.notice(message, args);
    }


    private static void info(String message, final Object ... args) {
            logger.info(message, args);
    }

    private static void config(String message, final Object ... args) {
            logger.config(message, args);
    }


    private static void debug(String message, final Object ... args) {

            logger.debug(message, args);
    }

    private static void fine(String message, final Object ... args) {
            logger.fine(message, args);
    }


    private static void finer(String message, final Object ... args) {

        try {
            if (Log2.debugEnabled) {
                    logger.finer(message, args);
            }
        }catch (Exception e){
        }
    }


    private static void finest(String message, final Object ... args) {
        try {
            if (Log2.debugEnabled) {
                    logger.finest(message, args);
            }
        }catch (Exception e){

        }
    }

    private static void setEnabled(boolean enabled) {
        Log2.enabled = enabled;
    }

    private static Logger2 getLogger() {
        return logger;
    }

    private static void error(String message, final Object ... args) {
            logger.error(message, args);
    }

    private static void fatal(String message, final Object ... args) {
            logger.fatal(message, args);
    }
    public static void setDebugEnabled(final boolean debugEnabled) {
        Log2.debugEnabled = debugEnabled;
    }
}
