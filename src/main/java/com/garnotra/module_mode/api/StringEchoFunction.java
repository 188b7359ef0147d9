/*
 * Ignores its input and always returns the string given at construction; saveModeWithImage uses it
 * to emit the uploaded image path instead of the save result.
 */
package com.garnotra.module_mode.api;

import io.reactivex.functions.Function;

/**
 * 一个用于返回指定字符串的函数
 */

public final class StringEchoFunction implements Function<Object, String> {
    private final String text;

    public StringEchoFunction(String text) {
        this.text = text;
    }

    @Override public String apply(Object ignored) throws Exception {
        return this.text;
    }
}
