/*
 * Retrofit converter that returns the whole response body as one String via ResponseBody.string().
 * The single shared INSTANCE serves all calls.
 */
package com.garnotra.lib_common.http.client.factory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringConverter implements Converter<ResponseBody, String> {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
