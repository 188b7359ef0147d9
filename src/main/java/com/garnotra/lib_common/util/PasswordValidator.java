package com.garnotra.lib_common.util;

import java.util.regex.Pattern;

/**
 * The password rule of login and settings: 6 to 20 characters, letters and digits only, with at
 * least one of each.
 */
public class PasswordValidator {

    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,20}$");

    public static boolean isValid(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
