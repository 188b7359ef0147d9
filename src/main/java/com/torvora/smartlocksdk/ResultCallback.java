package com.torvora.smartlocksdk;

/**
 * Result of one lock operation: onComplete with its value, or onError with a message for the user.
 * SmartLock calls it on the main thread.
 */
public interface ResultCallback<T> {
    void onComplete(T result);

    void onError(String message);
}
