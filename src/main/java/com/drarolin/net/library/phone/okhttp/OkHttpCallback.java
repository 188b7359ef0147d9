package com.drarolin.net.library.phone.okhttp;

import org.json.JSONObject;

import java.io.IOException;

/**
 * The answer to one YH cloud request, delivered on the main thread. onFailure gets network errors,
 * error statuses and bodies that are not JSON; onSuccess gets the JSON body whatever its code.
 */
public interface OkHttpCallback {

    void onFailure(IOException e);

    void onSuccess(JSONObject object);
}
