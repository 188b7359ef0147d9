/*
 * Extends a Boolean result callback with progress reports given as a total and a current count.
 */
package com.torvora.smartlocksdk;

public interface FirmwareUpdateResultCallback extends ResultCallback<Boolean>
{
    void onProgress(int total, int current);
}
