package com.garnotra.lib_common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordValidatorTest {

    /** 6 to 20 characters, letters and digits only, at least one of each. */
    @Test
    public void acceptsOnlySixToTwentyLettersAndDigits() {
        assertTrue(PasswordValidator.isValid("abc123"));
        assertTrue(PasswordValidator.isValid("A1b2C3d4E5f6G7h8I9j0"));
        assertFalse(PasswordValidator.isValid("abc12"));
        assertFalse(PasswordValidator.isValid("A1b2C3d4E5f6G7h8I9j0k"));
        assertFalse(PasswordValidator.isValid("abcdef"));
        assertFalse(PasswordValidator.isValid("123456"));
        assertFalse(PasswordValidator.isValid("abc 123"));
        assertFalse(PasswordValidator.isValid("abc_123"));
        assertFalse(PasswordValidator.isValid(null));
    }
}
