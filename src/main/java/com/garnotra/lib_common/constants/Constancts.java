package com.garnotra.lib_common.constants;

/**
 * Keys of outside services set up at start.
 */
public class Constancts {

    /**
     * App key of the Tiqiaa (天加) infrared cloud.
     */
    public static final String TIAN_JIA_KEY = "YOUR_TIQIAA_APP_KEY";
}
