/*
 * format returns the message untouched when no arguments are given, so stray '%' signs never reach
 * String.format.
 */
package com.torvora.smartlocksdk.logging;

abstract class AbstractLogger implements Logger2 {

    protected static String format(final String message, final Object ... args) {
        if (args.length == 0) {
            return message;
        } else {
            return String.format(message, args);
        }
    }
}
