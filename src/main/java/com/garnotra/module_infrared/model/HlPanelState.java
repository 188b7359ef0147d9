/*
 * String-valued panel state with a power flag, environment temperature, mode and target
 * temperature. isNUll reports an incomplete state and isOpen reads the power flag.
 */
package com.garnotra.module_infrared.model;

import android.text.TextUtils;

public class HlPanelState {
    private String open;
    private String evnTemp;
    private String mode;
    private String temp;

    public HlPanelState() {
    }

    /**
     * Arguments come as open, temp, evnTemp, mode, which is not the order the fields are declared
     * in.
     */
    public HlPanelState(String open, String temp, String evnTemp, String mode) {
        this.open = open;
        this.temp = temp;
        this.evnTemp = evnTemp;
        this.mode = mode;
    }

    /**
     * True when any of the four fields is null or empty, so a state is usable only when all four
     * are filled.
     */
    public boolean isNUll() {
        return TextUtils.isEmpty(open) || TextUtils.isEmpty(temp) || TextUtils.isEmpty(evnTemp) || TextUtils.isEmpty(mode);
    }

    public String getEvnTemp() {
        return evnTemp;
    }

    public String getMode() {
        return mode;
    }

    public String getOpen() {
        return open;
    }

    public String getTemp() {
        return temp;
    }

    /**
     * Only the exact string "01" counts as open. A null or any other value reads as closed.
     */
    public boolean isOpen() {
        return "01".equals(open);
    }

    public void setEvnTemp(String evnTemp) {
        this.evnTemp = evnTemp;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
