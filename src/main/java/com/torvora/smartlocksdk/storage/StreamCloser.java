/*
 * Closes an output or input stream and discards any exception, including the NullPointerException
 * from a null stream.
 */
package com.torvora.smartlocksdk.storage;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamCloser {
    private static void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        }
        catch (Exception ignored) {}
    }

    private static void closeQuietly(InputStream inputStream) {
        try {
            inputStream.close();
        }
        catch (Exception ignored) {}
    }
}
