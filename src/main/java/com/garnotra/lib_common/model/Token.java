package com.garnotra.lib_common.model;

/**
 * An access token as the backend returns it: {"token": "..."}.
 */
public class Token {

    private String token;

    public String getToken() {
        return token;
    }
}
