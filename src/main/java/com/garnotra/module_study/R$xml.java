/*
 * Holds a single constant int identifier, file_paths, under 0x7f13.
 */
package com.garnotra.module_study;

public final class R$xml {
  public static final int file_paths=0x7f130000;
  
  private R$xml() {}
}
