/*
 * Holds one int identifier constant, file_paths, in a non-instantiable holder.
 */
package com.welrefen;

public final class R$xml {
    private R$xml() {
    }

    public static final int file_paths = 2131951616;
}
