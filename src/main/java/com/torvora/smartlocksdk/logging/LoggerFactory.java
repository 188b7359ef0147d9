/*
 * Creates one shared instance of each Logger2 implementation at class load; getLogger, the only
 * public accessor, hands out the threshold instance, which formats debug and lower levels.
 */
package com.torvora.smartlocksdk.logging;

public final class LoggerFactory {

    private static final Logger2 NO_OP_LOGGER = new NoOpLogger();

    private static final Logger2 FORMATTING_LOGGER = new FormattingLogger();

    private static final Logger2 THRESHOLD_LOGGER = new ThresholdLogger();

    private LoggerFactory() {

    }

    public static Logger2 getLogger() {
        return THRESHOLD_LOGGER;
    }

    /**
     * @return a {@code Logger2} that will just throw away the call
     */
    private static Logger2 getNoOpLogger() {
        return NO_OP_LOGGER;
    }

    private static Logger2 getFormattingLogger() {
        return FORMATTING_LOGGER;
    }
}
