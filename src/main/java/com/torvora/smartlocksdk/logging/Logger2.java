/*
 * Each severity method takes a message pattern and its arguments in String.format style; the
 * implementations choose per level whether to discard the call or format it.
 */
package com.torvora.smartlocksdk.logging;

/**
 * Logging interface with ten severity levels, from fatal down to finest.
 */
public interface Logger2 {

    public void fatal(String message, final Object ... args);

    public void error(String message, final Object ... args);

    public void warn(String message, final Object ... args);

    public void notice(String message, final Object ... args);

    public void info(String message, final Object ... args);

    public void config(String message, final Object ... args);

    public void debug(String message, final Object ... args);

    public void fine(String message, final Object ... args);

    public void finer(String message, final Object ... args);

    public void finest(String message, final Object ... args);

}
