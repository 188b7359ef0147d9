/*
 * Named storage for raw key bytes: saveKey reports success as a boolean, and loadKey returns the
 * stored bytes or null.
 */
package com.torvora.smartlocksdk.storage;

public interface KeyStore {
    boolean saveKey(String key, byte[] data);
    byte[] loadKey(String key);
}
