/*
 * Holds four Android resource ids of type interpolator, 0x7f0b0000 to 0x7f0b0003, which are
 * resolved through a lookup such as AnimationUtils.loadInterpolator.
 */
package com.garnotra.module_yh_door;

public final class R$interpolator {
  public static final int mtrl_fast_out_linear_in = 0x7f0b0000;

  public static final int mtrl_fast_out_slow_in = 0x7f0b0001;

  public static final int mtrl_linear = 0x7f0b0002;

  public static final int mtrl_linear_out_slow_in = 0x7f0b0003;

  private R$interpolator() {
  }
}
