/*
 * Integer panel state with a power flag, environment temperature, mode, target temperature and
 * fengdang.
 */
package com.garnotra.module_infrared.model;

public class PanelState {
    private int open;
    private int evnTemp = 16;
    private int mode;
    private int temp = 25;
    private int fengdang;

    /**
     * The only constructor sets all five fields, so the field initializers 16 and 25 are always
     * overwritten. senVolue is stored as fengdang.
     */
    public PanelState(int open, int temp, int evnTemp, int mode, int senVolue) {
        this.open = open;
        this.temp = temp;
        this.evnTemp = evnTemp;
        this.mode = mode;
        this.fengdang = senVolue;
    }

    public int getEvnTemp() {
        return evnTemp;
    }

    public int getFengdang() {
        return fengdang;
    }

    public void setFengdang(int fengdang) {
        this.fengdang = fengdang;
    }

    public int getMode() {
        return mode;
    }

    public int getOpen() {
        return open;
    }

    public int getTemp() {
        return temp;
    }

    public void setEvnTemp(int evnTemp) {
        this.evnTemp = evnTemp;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
