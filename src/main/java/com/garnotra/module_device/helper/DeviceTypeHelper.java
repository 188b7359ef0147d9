/*
 * Maps a device's numeric type id, and for ids 11, 19 and 59 also its ptype string, to screen and
 * style choices. startControlFragment picks one detail screen for a tapped device and starts it
 * through the given BaseFragment. resolveDeviceStyle picks an icon drawable and a color resource
 * and writes them into three observable fields for data binding. The two methods keep separate
 * switch tables on getTypeid(), so an id can have its own branch in one and fall to the default in
 * the other, and a new device type has to be added to both. Neither method keeps state, so they
 * can be called in any order.
 */
package com.garnotra.module_device.helper;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceGatewayDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceIRDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceMagnetometerDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceMultfutionSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceRebootDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceRedDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSocketDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment;
import com.garnotra.module_device.view.viewmodel.WaterFlowerDetailFragment;
import com.garnotra.module_device.view.viewmodel.Device433DetailFragment;
import com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.WindowOpenerFragment;
import com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceCameraDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceDoorDetailFragment;

/**
 * Holds no fields, so the two static methods share nothing except the type ids they switch on.
 */
public class DeviceTypeHelper {

    /**
     * Most ids start one fragment built from item by calling baseFragment.start, and many ids
     * share one fragment. For example, 9, 13, 41 and 66 and the sensor groups further down all
     * reach Device433DetailFragment. Any id without a label, such as 16 or 27, falls to the
     * default and opens DeviceRedDetailFragment. For ids 11 and 19 the choice also depends on
     * getPtype(), and a ptype with no matching label there starts nothing.
     */
    public static void startControlFragment(BaseFragment baseFragment, Device item) {
        switch (item.getTypeid()) {
            case 1:
                baseFragment.start(DeviceSwitchDetailFragment.newInstance(item));
                break;
            case 2:
                baseFragment.start(DeviceSocketDetailFragment.newInstance(item));
                break;
            case 5:   //盒子
                baseFragment.start(DeviceBoxDetailFragment.newInstance(item));
                break;
            case 28: //门铃
                baseFragment.start(DeviceDoorDetailFragment.newInstance(item));
                break;
            case 33: //摄像头
                baseFragment.start(DeviceCameraDetailFragment.newInstance(item));
                break;
            case 4: //磁力感应器
                baseFragment.start(DeviceMagnetometerDetailFragment.newInstance(item));
                break;
            case 12:
                baseFragment.start(DeviceRebootDetailFragment.newInstance(item));
                break;
            case 39:
                baseFragment.start(DeviceGatewayDetailFragment.newInstance(item));
                break;
            case 56: //花花
                baseFragment.start(WaterFlowerDetailFragment.newInstance(item));
                break;
            case 42:
                baseFragment.start(DevicePanelDetailFragment.newInstance(item));
                break;
            case 9:
            case 13:
            case 41: //mini调光调色灯泡
            case 66:
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 65:
            case 64:
            case 63:
                // Ids 63, 64 and 65 share the switch-module screen, although resolveDeviceStyle
                // gives 64 a different icon from 63 and 65.
                baseFragment.start(DeviceSwitchModuleDetailFragment.newInstance(item));
                break;
            case 68:
                // Id 68 opens the same fragment as id 1.
                baseFragment.start(DeviceSwitchDetailFragment.newInstance(item));
                break;
            case 6:
            case 8:
            case 10:
            case 20:
            case 52:
            case 7:
            case 21:
            case 55:
            case 31:
            case 45: //热水器
            case 18:
            case 38:   //中央空调
            case 46://空气净化器
                // This group, and id 17 below, open the same fragment as the default branch, so
                // dropping one of these labels would not change which screen appears.
                baseFragment.start(DeviceRedDetailFragment.newInstance(item));
                break;
            case 22:
            case 70:
            case 43:
                baseFragment.start(DeviceIRDetailFragment.newInstance(item));
                break;
            case 26:
            case 35:
            case 25:
            case 15:
            case 14:
            case 32:   //调光玻璃
            case 59:
                // Another set of ids going to Device433DetailFragment; Java accepts the same
                // target in separate blocks as long as no case value repeats.
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 11:
                // getPtype() must be non-null here, because a switch on a null String throws
                // NullPointerException. Typeid 11 with ptype "WBV" opens WindowOpenerFragment,
                // while any ptype other than WB, WBH or WBV leaves this inner switch without
                // starting anything.
                String type = item.getPtype();
                switch (type) {
                    case "WB":
                        baseFragment.start(Device433DetailFragment.newInstance(item));
                        break;
                    case "WBH":
                    case "WBV":
                        baseFragment.start(WindowOpenerFragment.newInstance(item));
                        break;
                }
                break;
            case 17:
                baseFragment.start(DeviceRedDetailFragment.newInstance(item));
                break;
            case 40: //执行器
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 57://衣架
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 44: //烟
            case 49: //紧急呼叫
            case 3: //窗帘控制模块
            case 60:
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 51: //合位
            case 47: //震动
            case 24: //气
            case 34: //烟
            case 48: //CO
            case 23: //人体红外
            case 50: //碎玻璃
                // Ids 40, 57, the group above and this group all open Device433DetailFragment;
                // they differ only in resolveDeviceStyle.
                baseFragment.start(Device433DetailFragment.newInstance(item));
                break;
            case 19:
                // Again needs a non-null ptype. LB and YL open a fragment from this module, while
                // YG and KJX are reached through startFragment with a path string and a Bundle
                // instead of a fragment class imported here.
                switch (item.getPtype()) {
                    case "LB":
                    case "YL":
                        baseFragment.start(DeviceRedDetailFragment.newInstance(item));
                        break;
                    case "YG":
                        Bundle ygLockArgs = new Bundle();
                        // item goes into the Bundle as a Parcelable under this exact key string,
                        // so code reading it back has to use the same spelling.
                        ygLockArgs.putParcelable("yglock_manege", item);
                        baseFragment.startFragment("/yglock/YgLockDetailFragment", ygLockArgs);
                        break;
                    case "KJX":
                        Bundle lockArgs = new Bundle();
                        // Same pattern as the YG branch, with its own key and path.
                        lockArgs.putParcelable("lock_manege", item);
                        baseFragment.startFragment("/lock/LockManagerFragment", lockArgs);
                        break;
                }
                break;
            case 58:
                baseFragment.start(AirSwitchDetailFragment.newInstance(item));
                break;
            case 69:
                baseFragment.start(DeviceMultfutionSwitchDetailFragment.newInstance(item));
                break;
            default:
                // Unlisted ids land here, including 16, 27 and 29, which do have their own branch
                // in resolveDeviceStyle.
                baseFragment.start(DeviceRedDetailFragment.newInstance(item));
                break;
        }
    }

    /**
     * iconRes gets a drawable resource id, color gets the color resource id itself, and iconColor
     * gets the color value resolved from context's resources. A 0 in any field means no resource:
     * type 25 sets all three to 0. Type 11 with ptype "WBH" yields device_window_opener_wbh_img,
     * with device_29a7e1 in color and its resolved value in iconColor.
     */
    public static void resolveDeviceStyle(Context context, Device item, ObservableField<Integer> color, ObservableField<Integer> iconColor, ObservableField<Integer> iconRes) {
        // Every branch assigns both locals, and each nested ptype switch has a default case, which
        // satisfies Java's definite-assignment rule for the reads after the switch.
        int drawable;
        int colorId;
        switch (item.getTypeid()) {
            case 1:
            case 63:
            case 65:
            case 69:
                drawable = R.drawable.device_switch_img;
                colorId = R.color.device_29a7e1;
                break;
            // Shares the switch group's color but gets a lighting icon.
            case 64:
                drawable = R.drawable.device_lighting_img;
                colorId = R.color.device_29a7e1;
                break;
            case 2:
                drawable = R.drawable.device_socket_img;
                colorId = R.color.device_29a7e1;
                break;
            case 3:
                drawable = R.drawable.device_window_curtains_img;
                colorId = R.color.device_29a7e1;
                break;
            case 5:
                drawable = R.drawable.device_box_img;
                colorId = R.color.device_fd7d7c;
                break;
            case 28:
                drawable = R.drawable.device_doorbell_img;
                colorId = R.color.device_ff9e6f;
                break;
            case 33:
                drawable = R.drawable.device_camera_img;
                colorId = R.color.device_ff9e6f;
                break;
            case 4:
                drawable = R.drawable.device_magnetometer_img;
                colorId = R.color.device_ff9e6f;
                break;
            case 6:
                drawable = R.drawable.device_television_img;
                colorId = R.color.device_57c5c7;
                break;
            case 7:
                drawable = R.drawable.device_air_conditioner_img;
                colorId = R.color.device_57c5c7;
                break;
            case 8:
                drawable = R.drawable.device_set_top_box_img;
                colorId = R.color.device_57c5c7;
                break;
            case 9:
                drawable = R.drawable.device_projection_curtain_img;
                colorId = R.color.device_29a7e1;
                break;
            case 10:
                drawable = R.drawable.device_projection_img;
                colorId = R.color.device_57c5c7;
                break;
            case 11:
                // As in startControlFragment, ptype must be non-null. An unmatched ptype keeps the
                // color but leaves drawable at 0, so no icon resource is set.
                String type = item.getPtype();
                switch (type) {
                    case "WB":
                        drawable = R.drawable.device_window_opener_img;
                        colorId = R.color.device_29a7e1;
                        break;
                    case "WBH":
                    case "WBV":
                        drawable = R.drawable.device_window_opener_wbh_img;
                        colorId = R.color.device_29a7e1;
                        break;
                    default:
                        drawable = 0;
                        colorId = R.color.device_29a7e1;
                        break;
                }
                break;
            case 12:
                drawable = R.drawable.device_reboot_img;
                colorId = R.color.device_29a7e1;
                break;
            case 13:
                drawable = R.drawable.device_stone_thrower_img;
                colorId = R.color.device_29a7e1;
                break;
            case 14:
                drawable = R.drawable.device_elevator_img;
                colorId = R.color.device_29a7e1;
                break;
            case 15:
                drawable = R.drawable.device_water_value_img;
                colorId = R.color.device_29a7e1;
                break;
            case 16:
            case 27:
            case 29:
            case 30:
            case 37:
            case 25:
            case 36:
                // these types have no icon and no color resource
                drawable = 0;
                // A colorId of 0 is what makes the final lookup skip these types.
                colorId = 0;
                break;
            case 26:
                drawable = R.drawable.device_induction_lamp_img;
                colorId = R.color.device_29a7e1;
                break;
            case 35:
                drawable = R.drawable.device_water_img;
                colorId = R.color.device_70d59d;
                break;
            case 17:
                drawable = R.drawable.device_power_amplifier_img;
                colorId = R.color.device_57c5c7;
                break;
            case 18:
                drawable = R.drawable.device_dvd_img;
                colorId = R.color.device_57c5c7;
                break;
            case 19:
                // Each listed lock ptype has its own icon, but all of them share device_ff9e6f.
                // Any other ptype gets drawable 0 with that same color, and a null ptype throws as
                // above.
                switch (item.getPtype()) {
                    case "LB":
                        drawable = R.drawable.device_lock_sanxing_img;
                        colorId = R.color.device_ff9e6f;
                        break;
                    case "YG":
                        drawable = R.drawable.device_lock_yaoguang_img;
                        colorId = R.color.device_ff9e6f;
                        break;
                    case "YL":
                        drawable = R.drawable.device_lock_yelu_img;
                        colorId = R.color.device_ff9e6f;
                        break;
                    case "KJX":
                        drawable = R.drawable.device_lock_kjx_img;
                        colorId = R.color.device_ff9e6f;
                        break;
                    default:
                        drawable = 0;
                        colorId = R.color.device_ff9e6f;
                        break;
                }
                break;
            case 20:
                drawable = R.drawable.device_fan_img;
                colorId = R.color.device_57c5c7;
                break;
            case 21:
                drawable = R.drawable.device_iptv_img;
                colorId = R.color.device_57c5c7;
                break;
            case 22:
            case 70:
                // Ids 22 and 70 share one icon and color, matching their shared IR screen in
                // startControlFragment.
                drawable = R.drawable.device_ir_img;
                colorId = R.color.device_fd7d7c;
                break;
            case 23:
                drawable = R.drawable.device_three_ir_img;
                colorId = R.color.device_70d59d;
                break;
            case 24:
                drawable = R.drawable.device_gas_alarm_img;
                colorId = R.color.device_70d59d;
                break;
            case 31:
                drawable = R.drawable.device_new_wind_system_img;
                colorId = R.color.device_29a7e1;
                break;
            case 32:
                drawable = R.drawable.device_dimming_glass_img;
                colorId = R.color.device_29a7e1;
                break;
            case 34:
                drawable = R.drawable.device_manage_smoke_img;
                colorId = R.color.device_70d59d;
                break;
            case 38:
                drawable = R.drawable.device_central_air_conditioning_img;
                colorId = R.color.device_29a7e1;
                break;
            case 39:
                drawable = R.drawable.device_mini_img;
                colorId = R.color.device_fd7d7c;
                break;
            case 40:
                drawable = R.drawable.device_actuator_img;
                colorId = R.color.device_29a7e1;
                break;
            case 41:
            case 66:
                drawable = R.drawable.device_mini_dimmer_bulb_img;
                colorId = R.color.device_29a7e1;
                break;
            // Id 43 reuses the icon and color of id 39.
            case 43:
                drawable = R.drawable.device_mini_img;
                colorId = R.color.device_fd7d7c;
                break;
            case 42:
                drawable = R.drawable.device_scene_panel_img;
                colorId = R.color.device_29a7e1;
                break;
            case 47://危险源震动
                drawable = R.drawable.device_manage_shock_img;
                colorId = R.color.device_70d59d;
                break;
            case 49:
                drawable = R.drawable.device_manage_emergency_img; //紧急呼叫
                colorId = R.color.device_70d59d;
                break;
            case 48:
                drawable = R.drawable.device_manage_co_img; //co监测
                colorId = R.color.device_70d59d;
                break;
            case 45://热水器
                drawable = R.drawable.device_hot_water_img; //热水器
                colorId = R.color.device_57c5c7;
                break;
            case 46://空气净化器
                drawable = R.drawable.device_air_clear_img; //空气净化器
                colorId = R.color.device_57c5c7;
                break;
            case 50://玻璃破碎
                drawable = R.drawable.device_manage_glass_img; //玻璃破碎
                colorId = R.color.device_70d59d;
                break;
            // Same icon and color as id 34.
            case 44://烟
                drawable = R.drawable.device_manage_smoke_img; //烟雾
                colorId = R.color.device_70d59d;
                break;
            case 51://合位
                drawable = R.drawable.device_manage_hw_img; //合位
                colorId = R.color.device_70d59d;
                break;
            case 52:
                drawable = R.drawable.device_jikongqi_img;
                colorId = R.color.device_70d59d;
                break;
            case 55:
                drawable = R.drawable.device_fenjimianban_img;
                colorId = R.color.device_70d59d;
                break;
            case 57://衣架
                drawable = R.drawable.device_clothes_img;
                colorId = R.color.device_29a7e1;
                break;
            case 58:
                drawable = R.drawable.device_air_switch_img; //空气开关
                colorId = R.color.device_29a7e1;
                break;
            case 60:
                drawable = R.drawable.device_defualt_img;
                colorId = R.color.device_29a7e1;
                break;
            case 59:
                // Only ptype "JLM" changes the icon. Every other ptype gets device_defualt_img,
                // like an unlisted type id, but here with device_29a7e1 instead of the fallback
                // device_57c4c7.
                switch (item.getPtype()) {
                    case "JLM":
                        drawable = R.drawable.common_rolling_img;
                        colorId = R.color.device_29a7e1;
                        break;
                    default:
                        drawable = R.drawable.device_defualt_img;
                        colorId = R.color.device_29a7e1;
                        break;
                }
                break;
            case 56:
                drawable = R.drawable.device_water_flowers_img;
                colorId = R.color.device_ff88b8;
                break;
            default:
                drawable = R.drawable.device_defualt_img;
                // device_57c4c7 is a separate resource from device_57c5c7, which several types
                // above use; the two names differ by one character.
                colorId = R.color.device_57c4c7;
                break;
        }
        // Resource id 0 names no resource, so the color lookup is skipped and iconColor gets 0 for
        // the types without a color. Any other id is resolved to its color value.
        iconColor.set(colorId == 0 ? 0 : context.getResources().getColor(colorId));
        // color holds a resource id while iconColor holds a resolved color, so a binding must read
        // whichever kind it expects.
        color.set(colorId);
        iconRes.set(drawable);
    }
}
