/*
 * Enum singleton with two helpers: a null-or-empty check for lists, and stripping the brackets and
 * spaces from a list's string form.
 */
package com.garnotra.ehomenew.support.util;

import android.text.TextUtils;

import java.util.List;

public enum ListUtil {

    INSTANCE(); // 枚举的实例域就是单例
    /**
     * 判断List是否为null或长度是否等于0
     */
    public boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 去掉list字符串形式中的方括号和空格
     */
    public String setListToStr(String list) {
        if (TextUtils.isEmpty(list)) {
            return "";
        } else {
            // For example "[a, b]" becomes "a,b"; spaces inside the items are removed as well.
            return list.replace("[", "").replace("]", "").replace(" ", "");
        }
    }
}
