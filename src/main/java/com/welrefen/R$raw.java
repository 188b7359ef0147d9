/*
 * Holds six int identifier constants, named after raw resources, in a non-instantiable holder;
 * values run 2131689472 through 2131689477, one apart.
 */
package com.welrefen;

public final class R$raw {
    private R$raw() {
    }

    public static final int beep = 2131689472;

    public static final int camera_alarm = 2131689473;

    public static final int camera_incoming_call = 2131689474;

    public static final int camera_paizhao = 2131689475;

    public static final int camera_record = 2131689476;

    public static final int incoming_call = 2131689477;
}
