/*
 * Removes every whitespace character from the text and returns an empty string for null.
 */
package com.garnotra.lib_common.util;

import java.util.regex.Pattern;

public class StringUtils2 {
  private static final Pattern PATTERN = Pattern.compile("\\s*|\t|\r|\n");

  public static String removeWhitespace(String input) {
    return input != null ? PATTERN.matcher(input).replaceAll("") : "";
  }
}
