/*
 * Maps the xml resource name file_paths to its integer ID.
 */
package com.garnotra.module_setting;

public final class R$xml {
    public static final int file_paths = 2131951616;

    private R$xml() {
    }
}
