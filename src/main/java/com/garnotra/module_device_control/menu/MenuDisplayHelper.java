/*
 * Fills a menu tile's observable display fields from a MainMenu. The title is always copied. A
 * switch on the type id then picks a name, a drawable and a color resource. Type 19 branches again
 * on the ptype string, and any unknown id falls back to a placeholder name and image. After the
 * switch, the chosen color resource is resolved to an ARGB value through the context, and both raw
 * resource ids are published, so bound views receive either real ids or zero.
 */
package com.garnotra.module_device_control.menu;

import android.content.Context;
import android.databinding.ObservableField;

import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_device_control.R;

public class MenuDisplayHelper {

  /**
   * Every argument except context and menu is an output written through set. Only the branches
   * that call name.set change name, so the color-only group, the no-style group and type 19 keep
   * whatever name was there before. For example, type 6 leaves name untouched and sets only the
   * 57c5c7 color.
   */
  public static void applyMenuStyle(Context context, MainMenu menu, ObservableField<Integer> colorResId,
      ObservableField<Integer> color, ObservableField<Integer> iconResId, ObservableField<String> name,
      ObservableField<String> title, ObservableField<String> extra) {

    title.set(menu.getTitle());
    // Zero means "no resource". Any branch that assigns nothing leaves both values at zero, and
    // the color lookup below skips zero.
    int colorRes = 0;
    int iconRes = 0;
    switch (menu.getTypeid()) {
      case 1:
        name.set("星星智能开关");
        iconRes = R.drawable.device_control_switch;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 2:
        name.set("星星智能插座");
        iconRes = R.drawable.device_control_socket;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 3:
        name.set("星星智能窗帘机");
        iconRes = R.drawable.device_control_curtains;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 4:
      case 5:
      case 12:
      case 23:
      case 24:
      case 27:
      case 28:
      case 31:
      case 34:
      case 35:
      case 38:
      case 39:
      case 42:
      case 43:
        // these types get neither an icon nor a color resource
        break;
      case 6:
      case 7:
      case 8:
      case 10:
      case 16:
      case 17:
      case 18:
      case 20:
      case 21:
      case 25:
      case 29:
      case 30:
      case 36:
      case 37:
      case 45:
      case 46:
        // these types only get a color, no icon
        colorRes = R.color.device_control_57c5c7;
        break;
      case 9:
        name.set("幕布升降机");
        iconRes = R.drawable.device_control_projection_curtain;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 11:
        name.set("星星智能开窗器");
        iconRes = R.drawable.device_control_winsow_opener;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 13:
        name.set("宠物投食器");
        iconRes = R.drawable.device_control_stone;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 14:
        name.set("投影仪升降机");
        iconRes = R.drawable.device_control_elevator;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 15:
        name.set("星星智能水阀");
        iconRes = R.drawable.device_control_water_valve;
        colorRes = R.color.device_control_fd7d7c;
        break;
      case 19:
        // other panel types get neither an icon nor a color resource
        switch (menu.getPtype()) {
          case "LB":
            colorRes = R.color.device_control_ff9e6f;
            iconRes = R.drawable.device_control_sanxing_img;
            break;
          case "YL":
            colorRes = R.color.device_control_fd7d7c;
            iconRes = R.drawable.device_control_yelu_img;
            break;
        }
        break;
      case 22:
        name.set("星星红外遥控");
        iconRes = R.drawable.device_control_ir;
        colorRes = R.color.device_control_fd7d7c;
        break;
      case 26:
        name.set("星星智能感应灯");
        iconRes = R.drawable.device_control_indeciton_lamp;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 32:
        name.set("调光玻璃");
        iconRes = R.drawable.device_control_dimming_glass_img;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 40:
        name.set("执行器");
        iconRes = R.drawable.device_control_actuator;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 41:
        name.set("调光灯泡");
        iconRes = R.drawable.device_control_dimmer_bulb;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 56:
        name.set("浇花控制器");
        iconRes = R.drawable.device_control_water_flowers_img;
        colorRes = R.color.device_control_fd7d7c;
        break;
      case 57:
        name.set("星星智能晾衣架");
        iconRes = R.drawable.device_control_clothes_img;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 58:
        name.set("星星智能空开控制器");
        iconRes = R.drawable.device_control_air_switch_img;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 63:
        name.set("星星智能开关模块");
        iconRes = R.drawable.device_control_switch;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 64:
        name.set("星星照明集控器");
        iconRes = R.drawable.device_control_lighting_img;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 65:
        name.set("星星智能触控开关");
        iconRes = R.drawable.device_control_switch;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 66:
        name.set("星星冷暖调光灯泡");
        iconRes = R.drawable.device_control_dimmer_bulb;
        colorRes = R.color.device_control_29a7e1;
        break;
      case 70:
        name.set("星星红外遥控(Pro)");
        iconRes = R.drawable.device_control_ir;
        colorRes = R.color.device_control_fd7d7c;
        break;
      // Every id not listed lands here, including 0 and negative values. This fallback uses the
      // 57c4c7 color resource, which is a different resource from the 57c5c7 used by the
      // color-only group.
      default:
        name.set("暂无产品");
        iconRes = R.drawable.default_picture_img;
        colorRes = R.color.device_control_57c4c7;
        break;
    }

    // Resource id 0 is never valid, so it is not looked up. The color stays 0, which as an ARGB
    // int is fully transparent.
    color.set(colorRes != 0 ? context.getResources().getColor(colorRes) : 0);
    // The raw id is published alongside the resolved color so bindings can use either one.
    colorResId.set(colorRes);
    iconResId.set(iconRes);
  }
}
