/*
 * Plain data holder with two int flags, exist_safe and safe, and a list of MainMenuGroup entries;
 * there is no logic, and the list stays null until set.
 */
package com.garnotra.lib_common.model;

import java.util.List;

public class HomeInfo {
    private int exist_safe;
    private int safe;
    private List<MainMenuGroup> list;

    public int getExist_safe() {
        return exist_safe;
    }

    public List<MainMenuGroup> getList() {
        return list;
    }

    public int getSafe() {
        return safe;
    }

    public void setExist_safe(int exist_safe) {
        this.exist_safe = exist_safe;
    }

    public void setList(List<MainMenuGroup> list) {
        this.list = list;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }
}
