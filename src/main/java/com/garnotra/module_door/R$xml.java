/*
 * Holds a single compile-time int constant in its own non-instantiable class.
 */
package com.garnotra.module_door;

public final class R$xml {
    public static final int file_paths = 2131951616;

    private R$xml() {}
}
