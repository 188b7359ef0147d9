/*
 * Stores and loads raw key bytes as app-private files named "rsa_key_" plus the given key, through
 * AppContext's context. saveKey writes the whole array in one call and reports success only if
 * that write returned. loadKey does a single read of up to 2048 bytes and returns a copy trimmed
 * to what was read. Errors on open, read or write are swallowed and returned as false or null.
 */
package com.torvora.smartlocksdk.storage;

import android.content.Context;

import com.torvora.smartlocksdk.lock.AppContext;
import com.torvora.smartlocksdk.lock.CryptoUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileKeyStore extends StreamCloser implements KeyStore {
    @Override
    public final boolean saveKey(String key, byte[] data) {
        boolean isSuccess = false;
        if (null == data) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file with this name, so saving the same key twice
            // keeps only the last data.
            fileOutputStream = AppContext.getContext().openFileOutput("rsa_key_" + key, Context.MODE_PRIVATE);
            try {
                fileOutputStream.write(data);
                isSuccess = true;
                StringBuilder sb = new StringBuilder("write file ok. data.length=").append(data.length);
                sb.toString();
                StringBuilder sb2 = new StringBuilder("write file content=").append(CryptoUtils.bytesToHex(data));
                sb2.toString();
            }
            catch (IOException e) {
            }
        }
        catch (FileNotFoundException e2) {
        }
        finally {
            try {
                fileOutputStream.close();
            }
            catch (Exception ignored) {}
        }
        return isSuccess;
    }

    @Override
    public final byte[] loadKey(String key) {
        // A null or empty name returns null without touching storage.
        if (key != null && key.length() > 0) {
            try {
                FileInputStream fis = AppContext.getContext().openFileInput("rsa_key_" + key);
                byte[] buffer = new byte[2048];
                int n;
                try {
                    // A single read may return fewer bytes than the file holds; only those bytes
                    // are returned, and content past 2048 bytes is never read.
                    n = fis.read(buffer);
                }
                catch (IOException e2) {
                    try {
                        fis.close();
                    }
                    catch (Exception ignored) {}
                    return null;
                }
                try {
                    fis.close();
                }
                catch (Exception ignored) {}
                // an empty file has no key to return
                if (n < 0) {
                    return null;
                }
                // Copies exactly n bytes, so a 294-byte file gives a 294-byte array instead of the
                // 2048-byte buffer.
                byte[] ret = new byte[n];
                System.arraycopy(buffer, 0, ret, 0, n);
                StringBuilder sb = new StringBuilder("return content:").append(CryptoUtils.bytesToHex(ret));
                sb.toString();
                return ret;
            }
            catch (FileNotFoundException e3) {
            }
        }
        return null;
    }
}
