/*
 * Treats all ten Logger2 levels alike: each runs the message and arguments through
 * AbstractLogger.format and returns, with no filtering by level, no output and no stored result. A
 * pattern that does not match its arguments can still throw an IllegalFormatException from
 * String.format whenever arguments are passed.
 */
package com.torvora.smartlocksdk.logging;

final class FormattingLogger extends AbstractLogger {

    @Override
    public void fatal(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void error(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void warn(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void notice(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void info(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void config(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void debug(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void fine(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void finer(String message, Object... args) {
            format(message, args);
    }

    @Override
    public void finest(String message, Object... args) {
            format(message, args);
    }
}
