package com.garnotra.lib_common.http.client.subscribers.exception;

/**
 * Raised before a request when the phone has no network.
 */
public class NetException extends RuntimeException {

    public NetException(String message) {
        super(message);
    }
}
