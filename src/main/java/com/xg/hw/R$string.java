/*
 * Non-instantiable holder of the integer resource id for the app name string.
 */
package com.xg.hw;

public final class R$string {
    private R$string() {}

    public static final int app_name = 2131755054;
}
