/*
 * Returns the characters of heap from index s up to, but not including, index e.
 */
package com.garnotra.lib_common.device;

public class SubstringHelper {
    /**
     * 截取子串
     */
    protected static final String substringOf(String heap, int s, int e) {
        return heap.substring(s, e);
    }
}
