package com.garnotra.lib_common.util;

/**
 * Numbers in Chinese words, as key names show them ("按键一").
 */
public class NumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 0 - 99 in words (10 = "十", 12 = "十二", 20 = "二十"); other numbers as digits. */
    public static String toText(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        String tens = number / 10 == 1 ? "十" : DIGITS[number / 10] + "十";
        return number % 10 == 0 ? tens : tens + DIGITS[number % 10];
    }
}
