/*
 * Lists, as int constants, the Android resource identifiers of type integer. All share the prefix
 * 0x7f0a and occupy the 16 consecutive entries 0x0000 to 0x000f in ASCII name order.
 */
package com.garnotra.module_yh_door;

public final class R$integer {
  /**
   * The number held here is the resource id, not the integer itself: the configured value is read
   * with a lookup such as Resources.getInteger.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;

  public static final int abc_config_activityShortDur = 0x7f0a0001;

  public static final int animation_default_duration = 0x7f0a0002;

  public static final int app_bar_elevation_anim_duration = 0x7f0a0003;

  public static final int bottom_sheet_slide_duration = 0x7f0a0004;

  public static final int cancel_button_image_alpha = 0x7f0a0005;

  public static final int config_tooltipAnimTime = 0x7f0a0006;

  public static final int design_snackbar_text_max_lines = 0x7f0a0007;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0008;

  public static final int hide_password_duration = 0x7f0a0009;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0a000a;

  /**
   * 0x7f0a000b is 2131361803 as an int, not a millisecond count. Used directly as a duration, it
   * would be about 24.7 days.
   */
  public static final int mtrl_btn_anim_duration_ms = 0x7f0a000b;

  public static final int mtrl_chip_anim_duration = 0x7f0a000c;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a000d;

  public static final int show_password_duration = 0x7f0a000e;

  public static final int status_bar_notification_info_maxnum = 0x7f0a000f;

  private R$integer() {
  }
}
