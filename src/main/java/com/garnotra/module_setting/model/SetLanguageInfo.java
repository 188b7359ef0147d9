package com.garnotra.module_setting.model;

/**
 * One row of the language list: the id LanguageUtils stores (0 auto, 1 中文, 2 English) and the
 * name shown.
 */
public class SetLanguageInfo {
    private final int id;
    private final String name;

    public SetLanguageInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
