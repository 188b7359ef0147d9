/*
 * Holds one constant, 0x7f130000, above every R$string value.
 */
package com.garnotra.lib_common;

public final class R$xml {
    public static final int file_paths = 0x7f130000;

    private R$xml() {}
}
