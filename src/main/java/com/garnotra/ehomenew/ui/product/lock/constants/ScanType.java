/*
 * Integer codes for lock scan operations, numbered 0 to 5, one distinct value per constant.
 */
package com.garnotra.ehomenew.ui.product.lock.constants;

public class ScanType {
    public final static int ADD_PWD = 0;
    public final static int REQUEST_FINGER = 1;
    public final static int CONFIRM_FINGER = 2;
    public final static int DELETE_FINGER_OR_PWD = 3;
    public final static int WIFI_CONFIG = 4;
    public final static int UNREGIST = 5;
}
