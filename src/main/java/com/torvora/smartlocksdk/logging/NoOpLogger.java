package com.torvora.smartlocksdk.logging;

final class NoOpLogger implements Logger2 {

    @Override
    public void fatal(String message, Object... args) {
        // throw away
    }

    @Override
    public void error(String message, Object... args) {
        // throw away
    }

    @Override
    public void warn(String message, Object... args) {
        // throw away
    }

    @Override
    public void notice(String message, Object... args) {
        // throw away
    }

    @Override
    public void info(String message, Object... args) {
        // throw away
    }

    @Override
    public void config(String message, Object... args) {
        // throw away
    }

    @Override
    public void debug(String message, Object... args) {
        // throw away
    }

    @Override
    public void fine(String message, Object... args) {
        // throw away
    }

    @Override
    public void finer(String message, Object... args) {
        // throw away
    }

    @Override
    public void finest(String message, Object... args) {
        // throw away
    }
}
