/*
 * Holds two helpers: a null-or-empty list check, and stripping of brackets and spaces from text.
 */
package com.garnotra.module_mode.util;

import android.text.TextUtils;

import java.util.List;

public enum ModeListUtil {
    INSTANCE;

    /**
     * 判断输入的集合是不是空
     */
    public boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 移除指定的字符
     */
    public String setListToStr(String str) {
        if(TextUtils.isEmpty(str)){
            return "";
        }
        // For example, "[1, 2, 3]" becomes "1,2,3"; the commas stay.
        return str.replace("[", "").replace("]", "").replace(" ", "");
    }
}
