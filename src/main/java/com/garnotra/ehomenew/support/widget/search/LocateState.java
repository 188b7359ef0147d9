/*
 * Integer codes for a locating state: in progress, succeeded or failed.
 */
package com.garnotra.ehomenew.support.widget.search;

public class LocateState {
    public static final int LOCATING = 0x6f;
    public static final int SUCCESS = 0x378;
    public static final int FAILED = 0x29a;

}
