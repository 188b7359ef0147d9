/*
 * Singleton that strips square brackets and spaces from text, so "[a b]" becomes "ab", and turns
 * null or empty input into an empty string.
 */
package com.garnotra.lib_common.util;

import android.text.TextUtils;

public enum StringNormalizer {

    INSTANCE;

    public String normalize(String text) {

        if (TextUtils.isEmpty(text))
            return "";

        text = text.replace("[", "");
        text = text.replace("]", "");
        text = text.replace(" ", "");

        return text;
    }
}
