/*
 * Turns a chosen device type into the next step of the add-device flow, and fills the text and
 * picture shown on the add screens. navigate reads the type id, and for some ids the ptype string.
 * It then does one of three things: asks for the camera permission and opens the QR scan route;
 * opens an infrared, study, lock or hint screen; or shows a dialog whose choice becomes the hint
 * screen's argument. The four apply methods hold no state of their own. Each switches on a type id
 * and writes strings and drawable ids into data-binding ObservableField objects supplied by the
 * caller. A field that a branch does not set keeps its earlier value, and an id with no case
 * changes nothing.
 */
package com.garnotra.module_device_add.helper;

import android.Manifest;
import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.model.DeviceType;
import com.garnotra.module_device_add.view.DeviceHintFragment;

/**
 * Every member is static and the class has no fields, so it is used without an instance and calls
 * from different screens share nothing through it.
 */
public class DeviceAddNavigator {

    /**
     * 根据设备类型添加不同的设备
     *
     * @param baseFragment 所在Fragment
     * @param deviceType   设备类型
     */
    public static void navigate(final BaseFragment baseFragment, DeviceType deviceType) {
        // Dispatch uses the numeric type id alone, except for ids 19, 24, 34 and 35, which also
        // read getPtype(). Ids that the apply methods know but this switch does not list, such as
        // 68 and 69, fall to default and do nothing.
        switch (deviceType.getTypeid()) {
            // Every id in this group goes the same way: camera permission first, then the QR scan
            // screen. Nothing from deviceType is handed to the scanner, so it cannot tell which of
            // these types was chosen.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 22:
            case 23:
            case 25:
            case 26:
            case 30:
            case 31:
            case 32:
            case 33:
            case 38:
            case 42:
            case 43:
            case 52:
            case 56:
            case 57:
            case 58:
            case 61:
            case 63:
            case 64:
            case 65:
            case 70:
                // The scan route opens later, inside the permission callback, so navigate returns
                // before any screen change happens on this path.
                requestCameraAndScan(baseFragment);
                break;
            // 红外设备
            case 6:
            case 7:
            case 8:
            case 10:
            case 17:
            case 18:
            case 20:
            case 21:
            case 45:
            case 46:
                // The type id and the display title travel in a Bundle to the infrared route
                // below. The key strings must match what the receiving screen reads, so renaming a
                // key on one side alone loses the value.
                Bundle bundle = new Bundle();
                bundle.putInt("infrared_device_typeid", deviceType.getTypeid());
                bundle.putString("infrared_device_add_title", deviceType.getTitle());
                // startFragment takes a route string here rather than a fragment instance, unlike
                // the hint-screen cases that call start with DeviceHintFragment directly.
                baseFragment.startFragment("/infrared/InfraredPutInfoFragment", bundle);
                break;
            case 39:// 网关
                // The gateway opens the hint screen directly with 39, the same value matched by
                // the case 39 branches of applyActuatorInfo and applyActuatorGuide.
                baseFragment.start(DeviceHintFragment.newInstanceByActuator(39));
                break;
            case 59:
            case 60:
                // Ids 59 and 60 send ptype instead of the title, under their own key, and use a
                // different route from the infrared group. The type id key is the same as above.
                Bundle studyArgs = new Bundle();
                studyArgs.putInt("infrared_device_typeid", deviceType.getTypeid());
                studyArgs.putString("infrared_device_ptype", deviceType.getPtype());
                baseFragment.startFragment("/study/StudyHintFragment", studyArgs);
                break;
            case 19: {//门锁
                // Locks branch again on ptype. LB and YL go to QR scanning, YG and KJX open their
                // own routes without arguments, and any other ptype matches nothing, so the tap
                // has no effect. A null ptype throws NullPointerException, as any switch on a null
                // String does in Java.
                switch (deviceType.getPtype()) {
                    case "LB": {
                        requestCameraAndScan(baseFragment);
                        break;
                    }
                    case "YL": {
                        requestCameraAndScan(baseFragment);
                        break;
                    }
                    case "YG": {
                        baseFragment.startFragment("/yglock/YgLockAddFragment");
                        break;
                    }
                    case "KJX": {
                        baseFragment.startFragment("/lock/LockFoundFragment");
                        break;
                    }
                }
                break;
            }
            case 40://执行器
                // For 40 the hint screen's argument comes from the user's choice in the route
                // dialog, not from deviceType. See showRouteDialog.
                showRouteDialog(baseFragment);
                break;
            case 41:
                // Id 41 passes the literal 161 to the hint screen instead of its own id, so
                // whatever the hint screen does with its argument sees 161.
                baseFragment.start(DeviceHintFragment.newInstanceByActuator(161));
                break;
            case 44:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 55:
            case 66:
                // These ids reach the hint screen with their own type id unchanged.
                // applyActuatorGuide has a case for every id in this list, while applyActuatorInfo
                // covers only 66 of them.
                baseFragment.start(DeviceHintFragment.newInstanceByActuator(deviceType.getTypeid()));
                break;

            case 24:
            case 34:
            case 35: {// 报警器
                // Alarms split by ptype. GD, WJ and SD get the hint screen with the type id, and
                // any other non-null ptype goes to QR scanning. For example, typeid 34 with ptype
                // "GD" opens the hint screen with 34, while ptype "XX" would scan.
                String ptype = deviceType.getPtype();
                switch (ptype) {
                    case "GD":
                    case "WJ":
                    case "SD":
                        baseFragment.start(DeviceHintFragment.newInstanceByActuator(deviceType.getTypeid()));
                        break;
                    default:
                        requestCameraAndScan(baseFragment);
                        break;
                }
                break;
            }
            // Unknown ids are ignored silently. A new device type needs a case here as well as in
            // each apply method that fills its screens.
            default:
                break;
        }
    }

    /**
     * 申请相机权限后显示扫码界面
     */
    private static void requestCameraAndScan(BaseFragment baseFragment) {
        // RxPermissions asks for CAMERA and emits a boolean. The scan route opens only when that
        // value is true; a denial just returns, with no message to the user. The fragment is
        // captured by the lambda and used when the result arrives, after the permission prompt
        // closes.
        new com.tbruyelle.rxpermissions2.RxPermissions(baseFragment.getActivity())
                .request(new String[]{Manifest.permission.CAMERA}).subscribe(granted ->{
                    if (!granted) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Every scanning path sends the same scan type 2 under this key, whatever
                    // device type led here.
                    bundle.putInt("device_scantype", 2);
                    baseFragment.startFragment("/deviceadd/DeviceQRScanFragment", bundle);
                });

    }

    /**
     * 根据不同的设备类型对应的引导页提示
     *
     * @param info 设备信息
     */
    public static void applyDeviceGuide(DeviceQRDeviceInfo info, ObservableField<String> title, ObservableField<String> content, ObservableField<String> hint, ObservableField<Integer> imageId, ObservableField<String> voiceTip, ObservableField<Boolean> visible, ObservableField<String> led_hint, ObservableField<Boolean> btn_next_visible) {
        // Fills the guide screen for a scanned device. Most branches set title, content, hint and
        // imageId. btn_next_visible, led_hint, voiceTip and visible are written only by some
        // branches, so any field left out keeps the value it already had. For instance, typeid 2
        // never touches btn_next_visible, so a false left by an earlier call with typeid 3 stays
        // false.
        switch (info.getTypeid()) {
            // 智能开关
            case 1: {
                title.set("与中控设备处于同一个环境");
                content.set("确保此开关与即将绑定的中控设备处于同一个环境。");
                hint.set("请确保即将绑定的中控设备处于在线状态");
                // The channel count picks the picture. 1 and 2 have their own drawables, and any
                // other value, including 0 or 4, falls to the three-channel image. applyDeviceInfo
                // uses the same mapping, so both screens show the same switch.
                int channel = info.getChannel();
                switch (channel) {
                    case 1: {
                        imageId.set(R.drawable.device_add_switch_1);
                        break;
                    }
                    case 2: {
                        imageId.set(R.drawable.device_add_switch_2);
                        break;
                    }
                    default:
                        imageId.set(R.drawable.device_add_switch_3);
                        break;
                }
                break;
            }
            // 智能插座
            case 2:
                title.set("接通电源自动开机");
                content.set("长按电源键3秒,噢噢智能插座会出现蓝色呼吸指示灯，表示已进入配置模式。");
                // hint is set to an empty string rather than left alone, so text left by an
                // earlier device type does not stay on screen.
                hint.set("");
                imageId.set(R.drawable.device_add_socket_img);
                break;
            // 窗帘机
            case 3:
                // This branch hides the next button. The branches for 1, 2, 4, 5, 22, 42, 43, 66,
                // 68 and 70 do not write btn_next_visible at all.
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此窗帘机与即将绑定的中控设备处于同一环境。");
                hint.set("2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_window_curtains);
                break;
            // 门磁
            case 4:
                title.set("长按电源键3秒");
                content.set("长按HOME键3秒,噢噢智能门磁会出现蓝色呼吸指示灯，表示已进入配置模式。");
                hint.set("");
                imageId.set(R.drawable.device_add_magnetometer_img);
                break;
            // 智能盒子
            case 5: {
                title.set("接通电源自动开机");
                content.set("1、为噢噢智能盒子连通电源后，正面的光圈会依次闪烁红绿蓝灯光，表示已开机。");
                hint.set("2、长按电源键3秒，噢噢智能盒子会出现蓝色呼吸灯，表示已进入配置模式。");
                imageId.set(R.drawable.device_add_box_img);
                break;
            }
            // 投影幕布
            case 9:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此投影幕布与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_mubu_img);
                break;
            // 开窗器
            case 11: {
                // Window openers differ by ptype. WB uses the hub text, while WBH and WBV share
                // the power-button text and image. Only WB writes hint, so for WBH and WBV the
                // hint field keeps its earlier value. An unknown ptype changes nothing, and a null
                // one throws NullPointerException.
                String ptype = info.getPtype();
                switch (ptype) {
                    case "WB":
                        btn_next_visible.set(false);
                        title.set("与中控设备处于同一个环境");
                        content.set("1、确保此开窗器与即将绑定的中控设备处于同一环境。");
                        hint.set( "2、请确保选择中控设备处于在线状态。");
                        imageId.set(R.drawable.device_add_window_opener);
                        break;
                    case "WBH":
                        btn_next_visible.set(false);
                        title.set("接通电源自动开机");
                        content.set("长按电源键5秒，噢噢智能开窗器会出现蓝灯快闪，表示已经进入配置模式。");
                        imageId.set(R.drawable.device_add_window_opener_wbh_img);
                        break;
                    case "WBV":
                        btn_next_visible.set(false);
                        title.set("接通电源自动开机");
                        content.set("长按电源键5秒，噢噢智能开窗器会出现蓝灯快闪，表示已经进入配置模式。");
                        imageId.set(R.drawable.device_add_window_opener_wbh_img);
                        break;
                }
                break;
            }
            // 语音管家
            case 12:
                // This is the only branch that sets the next button visible, and the only one that
                // writes led_hint, which holds the two ways to enter network mode joined by a
                // newline.
                btn_next_visible.set(true);
                title.set("你好噢噢，进入联网模式");
                content.set("长按电源键三秒开机，开机后你有两种方式让我进入联网模式");
                hint.set("我会告诉你“已进入联网模式，请打开手机APP为我联网吧！。");
                led_hint.set("1、对我说“进入联网模式”\n2、长安静音键3秒");
                imageId.set(R.drawable.device_add_reboot_);
                break;
            // 投食器
            case 13:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此投食器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_stone_thrower_img);
                break;
            // 升降机
            case 14:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此升降机与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_elevator_img);
                break;
            // 智能水阀
            case 15: {
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此智能水阀与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_water_valve);
                break;
            }
            // 门锁
            case 19: {
                // The lock image is the same for every ptype; only the content text treats YL
                // specially. Title, button and hint are written for every ptype, outside the inner
                // switch.
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                String ptype = info.getPtype();
                switch (ptype) {
                    case "YL":
                        content.set( "1、确保此耶鲁门锁与即将绑定的中控设备处于同一环境。");
                        imageId.set(R.drawable.device_add_lock_yl_img);
                        break;
                    default:
                        content.set( "1、确保此门锁与即将绑定的中控设备处于同一环境。");
                        imageId.set(R.drawable.device_add_lock_yl_img);
                        break;
                }
                // hint is set after the inner switch, so it is filled even when ptype is neither
                // YL nor any other listed value.
                hint.set( "2、请确保选择中控设备处于在线状态。");
                break;
            }
            // 红外遥控
            case 22:
                title.set("接通电源自动开机");
                content.set("1、为噢噢红外遥控接通电源后，蘑菇头上的指示灯会依次红绿蓝灯光，表示已开机。");
                hint.set("2、按下蘑菇头3秒，噢噢红外遥控会出现蓝色呼吸灯，表示已进入配置模式。");
                imageId.set(R.drawable.device_add_ir_img);
                break;
            // 红外报警器
            case 23:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此红外报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_three_ir_img);
                break;

            // 燃气报警器
            case 24:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此燃气报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_gas_alarm_img);
                break;
            // 感应灯
            case 26:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此感应灯与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_induction_lamp);
                break;
            // 新风控制器
            case 31: {
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                // KB and KBB pick different text and drawables. Any other ptype leaves content,
                // hint and imageId unchanged after title and the button have been set.
                String ptype = info.getPtype();
                switch (ptype) {
                    case "KB":
                        content.set( "1、确保此新风控制器与即将绑定的中控设备处于同一环境。");
                        hint.set( "2、请确保选择中控设备处于在线状态。");
                        imageId.set(R.drawable.device_add_new_wind_system);
                        break;
                    case "KBB":
                        content.set( "1、确保此控制器与即将绑定的中控设备处于同一环境。");
                        hint.set( "2、请确保选择中控设备处于在线状态。");
                        imageId.set(R.drawable.device_add_new_wind_system_bb);
                        break;
                }
                break;
            }
            // 调光玻璃
            case 32:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此调光玻璃与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_dimming_glass_img);
                break;
            // 烟雾报警器
            case 34:
            // Ids 34 and 44 share one branch and show the same smoke-alarm text and picture.
            // applyActuatorGuide repeats this pairing.
            case 44:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此烟雾报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_floor_smoke_img);
                break;
            // 水浸报警器
            case 35:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此水浸报警器与即将绑定的中控设备处于同一环境。");
                hint.set("2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_water_immersion_img);
                break;
            // 空调控制器
            case 38:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此空调控制器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_air_conditioning);
                break;
            // 情景面板
            case 42:
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此情景面板与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_scene_panel_img);
                break;

            // 小网关
            case 43:
                title.set("接通电源自动开机");
                content.set("长按电源键3秒,噢噢智能小网关会出现蓝色呼吸指示灯，表示已进入配置模式。");
                hint.set( "");
                imageId.set(R.drawable.device_add_small_management_img);
                break;
            // 空调集控器
            case 52:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此空调集控器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_jkq_img);
                break;
            // 智能浇花控制器
            case 56:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此智能浇花控制器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                // The watering controller reuses the water valve drawable of id 15.
                imageId.set(R.drawable.device_add_water_valve);
                break;
            case 57: { // 智能晾衣架控制
                btn_next_visible.set(false);
                // This is the only branch that sets visible to true, and the only one that writes
                // voiceTip, here the third step about configuring within 10 seconds after the
                // device restarts.
                visible.set(true);
                title.set("与中控设备处于同一个环境");
                content.set( "1、请将智能晾衣架重新通断电，进行系统初始化。");
                hint.set( "2、选择中控设备。");
                voiceTip.set("3、初始化完成后10s内，进行设备配置。");
                imageId.set(R.drawable.device_add_clothes_hanger_add_img);
                break;
            }
            case 58: { // 智能空开控制
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此控制器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_air_switch_img);
                break;
            }
            case 61:
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此控制器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                // Id 61 reuses the KBB drawable from case 31.
                imageId.set(R.drawable.device_add_new_wind_system_bb);
                break;
            case 63: { //开关模块
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "确保此开关模块与即将绑定的中控设备处于同一个环境。");
                hint.set( "请确保即将绑定的中控设备处于在线状态");
                imageId.set(R.drawable.device_add_switch_module_img);
                break;
            }
            case 64: { //照明集控器
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "确保此照明集控器与即将绑定的中控设备处于同一个环境。");
                hint.set( "请确保即将绑定的中控设备处于在线状态");
                imageId.set(R.drawable.device_add_lighting_img);
                break;
            }
            case 65:
            {
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("确保此开关与即将绑定的中控设备处于同一个环境。");
                hint.set("请确保即将绑定的中控设备处于在线状态");
                // Touch panels map channel 1, 2 and 3 to their own images, and any other count to
                // the generic touch image. Case 69 below repeats this exact mapping, so a change
                // to one should be mirrored in the other.
                int channel = info.getChannel();
                switch (channel) {
                    case 1: {
                        imageId.set(R.drawable.device_add_touch_one_img);
                        break;
                    }
                    case 2: {
                        imageId.set(R.drawable.device_add_touch_two_img);
                        break;
                    }
                    case 3: {
                        imageId.set(R.drawable.device_add_touch_three_img);
                        break;
                    }
                    default:
                        imageId.set(R.drawable.device_add_touch_img);
                        break;

                }
                break;
            }
            // 冷暖调光灯泡
            case 66:
                title.set("与中控设备处于同一个环境");
                content.set("确保此冷暖调光灯泡与即将绑定的中控设备处于同一个环境。");
                hint.set("请确保即将绑定的中控设备处于在线状态");
                imageId.set(R.drawable.device_add_dp_img);
                break;
            case 68:
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此插座模块与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                // Id 68 reuses the socket drawable of id 2 and, like id 2, does not write
                // btn_next_visible.
                imageId.set(R.drawable.device_add_socket_img);
                break;
            case 69:
            {
                btn_next_visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("确保此开关与即将绑定的中控设备处于同一个环境。");
                hint.set("请确保即将绑定的中控设备处于在线状态");
                int channel = info.getChannel();
                switch (channel) {
                    case 1: {
                        imageId.set(R.drawable.device_add_touch_one_img);
                        break;
                    }
                    case 2: {
                        imageId.set(R.drawable.device_add_touch_two_img);
                        break;
                    }
                    case 3: {
                        imageId.set(R.drawable.device_add_touch_three_img);
                        break;
                    }
                    default:
                        imageId.set(R.drawable.device_add_touch_img);
                        break;

                }
                break;
            }
            // 红外遥控(Pro)
            case 70:
                title.set("接通电源自动开机");
                content.set("1、为噢噢红外遥控(Pro)接通电源后，蘑菇头上的指示灯会依次红绿蓝灯光，表示已开机。");
                hint.set("2、按下蘑菇头3秒，噢噢红外遥控(Pro)会出现蓝色呼吸灯，表示已进入配置模式。");
                // The Pro remote shares the drawable of id 22; only the texts differ.
                imageId.set(R.drawable.device_add_ir_img);
                break;
        }
    }

    /**
     * 根据不同的设备类型对应的设备介绍
     *
     * @param info 设备信息
     */
    public static void applyDeviceInfo(DeviceQRDeviceInfo info, ObservableField<Integer> imageId, ObservableField<String> content, ObservableField<String> device_name) {
        // Fills the introduction screen with device_name, content and imageId for each known type
        // id. Ids without a case, and inner switches whose ptype or channel has no match, leave
        // the fields as they were.
        switch (info.getTypeid()) {
            // 智能开关
            case 1: {
                device_name.set("噢噢智能开关");
                content.set("我是智慧家庭的灯光管家，有了我，你可以自由组合灯光情景，精细化管控家庭灯光，遇到你，很高兴！");
                // This is the same channel mapping as in applyDeviceGuide: 1 and 2 pick their own
                // image, and everything else shows the three-channel switch.
                int channel = info.getChannel();
                switch (channel) {
                    case 1:
                        imageId.set(R.drawable.device_add_switch_1);
                        break;
                    case 2:
                        imageId.set(R.drawable.device_add_switch_2);
                        break;
                    default:
                        imageId.set(R.drawable.device_add_switch_3);
                        break;
                }
                break;
            }
            // 智能插座
            case 2:
                device_name.set("噢噢智能插座");
                content.set("我是即插即智能的家庭用电小助手，有了我你可以通过手机定时开关家电、监测家电能耗，如遇异常开关状态，我会实时通知你的！");
                imageId.set(R.drawable.device_add_socket_img);
                break;
            // 窗帘机
            case 3:
                device_name.set("噢噢智能窗帘机");
                content.set("我是一款手动、遥控二合一的电动窗帘，有了我，你可以自由组合光照情景，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_window_curtains);
                break;
            // 门磁
            case 4:
                device_name.set("噢噢智能门磁");
                content.set("我是新一代的互联网门神，能帮你监控门窗的开关状态，我会实时通知你的！");
                imageId.set(R.drawable.device_add_magnetometer_img);
                break;
            // 智能盒子
            case 5:
                device_name.set("噢噢智能盒子");
                content.set("我是智能家居的大脑，能帮你管控智能家居设备、红外布防以及空气质量提醒，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_box_img);
                break;
            // 投影幕布
            case 9:
                device_name.set("投影幕布");
                content.set("我是智慧家庭的投影幕布，把我加入情景模式，你会发现开会布置就是那么简单，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_mubu_img);
                break;
            // 开窗器
            case 11: {
                // The name is set before the ptype switch, so even an unknown ptype shows the
                // opener name, while content and image stay as they were. The three branches
                // differ only in the drawable.
                device_name.set("噢噢智能开窗器");
                String ptype = info.getPtype();
                switch (ptype) {
                    case "WB":
                        device_name.set("噢噢智能开窗器");
                        content.set("我是智慧家庭的窗户管家，有了我可以远程开关窗户，遇到你，很高兴！");
                        imageId.set(R.drawable.device_add_window_opener);
                        break;
                    case "WBH":
                        device_name.set("噢噢智能开窗器");
                        content.set("我是智慧家庭的窗户管家，有了我可以远程开关窗户，遇到你，很高兴！");
                        imageId.set(R.drawable.device_add_window_opener_wbh_img);
                        break;
                    case "WBV":
                        device_name.set("噢噢智能开窗器");
                        content.set("我是智慧家庭的窗户管家，有了我可以远程开关窗户，遇到你，很高兴！");
                        imageId.set(R.drawable.device_add_window_opener_wbh_img);
                        break;
                }
                break;
            }
            // 语音管家
            case 12:
                device_name.set("噢噢智能语音管家");
                content.set("我会聊天、唱歌、讲故事、查天气、播新闻等等等等，最重要的是我还能帮你控制智能家居设备，遇到你，很高兴！");
                // The intro picture for 12 is a different drawable from the one the guide branch
                // uses for the same id.
                imageId.set(R.drawable.device_add_reboot_end);
                break;
            // 投食器
            case 13:
                device_name.set("投食器");
                content.set("我是智慧家庭宠物看护大师，即使不在家我也能帮你把宠物喂得饱饱的，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_stone_thrower_img);
                break;
            // 投影仪升降机
            case 14:
                device_name.set("投影仪升降机");
                content.set("我是智慧家庭的投影仪收纳助手，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_elevator_img);
                break;
            // 智能水阀
            case 15:
                device_name.set("噢噢智能水阀");
                content.set("我是智慧家庭的用水管家，有了我，你可以随时随地灌溉花草或给宠物喂水，遇到你，很高兴！");
                // The water valve drawable is shared with id 56 here, as in applyDeviceGuide.
                imageId.set(R.drawable.device_add_water_valve);
                break;
            // 门锁
            case 19: {
                // The name depends on ptype (YL or any other), while the image is the same in both
                // branches. The content is set once after the switch, so every ptype gets the same
                // description.
                String ptype = info.getPtype();
                switch (ptype) {
                    case "YL":
                        device_name.set("耶鲁门锁");
                        imageId.set(R.drawable.device_add_lock_yl_img);
                        break;
                    default:
                        device_name.set("门锁");
                        imageId.set(R.drawable.device_add_lock_yl_img);
                        break;
                }
                content.set("我是智慧家庭的房屋小助手，有了我你可以通过手机开关门锁、防备偷盗，遇到你，很高兴！");
                break;
            }
            // 红外遥控
            case 22:
                device_name.set("噢噢红外遥控");
                content.set("我是智慧家庭的万能红外遥控器，有了我，你可以扔掉所有传统遥控板，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_ir_img);
                break;
            // 红外探测器
            case 23:
                device_name.set("红外探测器");
                content.set("我是智慧家庭的全方位红外探测器，开启警戒时，如有异常，则立即推送消息提醒， 还可以联动其他智能家居设备，让你的家庭智能起来。");
                imageId.set(R.drawable.device_add_three_ir_img);
                break;
            // 燃气报警器
            case 24:
                device_name.set("燃气报警器");
                content.set("我是智慧家庭的燃气安全监督员，当浓度超标，立即响起超大警鸣，同步推送报警信息给你，消除火灾隐患。");
                imageId.set(R.drawable.device_add_gas_alarm_img);
                break;
            // 感应灯
            case 26:
                device_name.set("噢噢智能感应灯");
                content.set("我是集红外传感与智能控制与一体的新型感应灯，可切换多种工作模式，居家安防两不误，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_induction_lamp);
                break;
            // 新风控制器
            case 31: {
                String ptype = info.getPtype();
                // KB and KBB get different names and texts. KBB shares its content text and
                // drawable with id 61 below, though the two names differ.
                switch (ptype) {
                    case "KB":
                        device_name.set("新风控制器");
                        content.set("我是新风系统远程控制伴侣，我能让您的新风系统增加远程控制模式，让您随时随地为您的家里注入新鲜空气，遇到您，很高兴！");
                        imageId.set(R.drawable.device_add_new_wind_system);
                        break;
                    case "KBB":
                        device_name.set("中央空调控制面板");
                        content.set("我是中央空调的控制面板，能帮您远程控制中央空调系统，遇到您，很高兴！");
                        imageId.set(R.drawable.device_add_new_wind_system_bb);
                        break;
                }
                break;
            }
            // 调光玻璃
            case 32:
                device_name.set("调光玻璃");
                content.set("我是智慧家庭隐私小助手，您的隐私我来把关，想开就开，想关就关，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_dimming_glass_img);
                break;
            // 烟雾报警器
            case 34:
            // Ids 34 and 44 share this intro, matching their shared branch in applyDeviceGuide.
            case 44:
                device_name.set("烟雾报警器");
                content.set("我是智慧家庭的烟雾监督员，当烟雾浓度超标，立即响起超大警鸣，同步推送报警信息给你，防范于未燃。");
                imageId.set(R.drawable.device_add_floor_smoke_img);
                break;
            // 水浸警报器
            case 35:
                device_name.set("水浸警报器");
                content.set("我是智慧家庭的用水安全监督员，漏水、溢水、水位变化第一时间知晓，如有异常，则立即推送消息提醒， 还可以联动智能水阀自动处理，避免造成更大的损失。");
                imageId.set(R.drawable.device_add_water_immersion_img);
                break;
            // 空调控制器
            case 38:
                device_name.set("空调控制器");
                content.set("我是中央空调控制小助手，有了我，您能随意掌控家里环境的舒适度，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_air_conditioning);
                break;
            // 网关
            case 39:
                device_name.set("噢噢智能网关");
                content.set("我是噢噢智能网关，能帮你管控智能家居设备，遇到你，很高兴！");
                // The gateway has an intro here as well as in applyActuatorInfo, with the same
                // name and drawable but a different description text.
                imageId.set(R.drawable.device_add_gatway_img);
                break;
            // 情景面板
            case 42:
                device_name.set("情景面板");
                content.set("我是智慧家庭的情景模式小助手，我可以设置多个情景模式，多种模式一键切换，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_scene_panel_img);
                break;
            // 小网关
            case 43:
                device_name.set("噢噢智能小网关");
                content.set("我是噢噢智能小网关，是您的网络管家，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_small_management_img);
                break;
            // 空调集控器
            case 52:
                device_name.set("多联空调集控器");
                content.set("我是噢噢空调集控器，我可以帮你随时随地控制空调，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_jkq_img);
                break;
            // 温控面板
            case 55:
                device_name.set("温控面板");
                content.set("我是温控面板，我可以帮你随时随地控制空调，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_temp_panel_img);
                break;
            // 浇花器
            case 56:
                device_name.set("噢噢智能浇花器");
                content.set("我是智慧家庭的用水管家，有了我，你可以随时随地灌溉花草或给宠物喂水，遇到你，很高兴！");
                // Id 56 uses the same content text and drawable as id 15, but its own name.
                imageId.set(R.drawable.device_add_water_valve);
                break;
            // 晾衣架
            case 57:
                device_name.set("噢噢智能晾衣架");
                content.set("我是智慧家庭的晾衣天使，有了我，我可以帮您毫不费力的晾衣并快速吹干，而且我还有消毒功能哟，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_clothes_hanger_add_img);
                break;
            // 空开控制器
            case 58:
                device_name.set("噢噢智能空开控制器");
                content.set("我是智慧家庭电力控制小助手，为您摆脱怕触电的烦恼，远程操控就喊我，遇到您，很高兴！");
                imageId.set(R.drawable.device_add_air_switch_img);
                break;
            // 空调控制面板
            case 61:
                device_name.set("空调控制面板");
                content.set("我是中央空调的控制面板，能帮您远程控制中央空调系统，遇到您，很高兴！");
                // Id 61 shows the same text and drawable as the KBB branch of case 31.
                imageId.set(R.drawable.device_add_new_wind_system_bb);
                break;
            // 开关模块
            case 63:
                device_name.set("噢噢智能开关模块");
                content.set("我是智慧家庭的灯光管家，有了我，你可以自由组合灯光情景，精细化管控家庭灯光，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_switch_module_img);
                break;
            // 照明集控器
            case 64:
                device_name.set("噢噢照明集控器");
                content.set("我是智慧家庭的灯光管家，有了我，你可以直接一键开关家庭灯光，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_lighting_img);
                break;
            // 触控开关
            case 65: {
                device_name.set("噢噢智能触控开关");
                content.set("我是智慧家庭的灯光管家，有了我，你可以自由组合灯光情景，精细化管控家庭灯光，遇到你，很高兴！");
                // The touch switch and the multi-function panel (69) both use the one-, two- and
                // three-channel touch images, falling back to the generic touch image for any
                // other channel count.
                int channel = info.getChannel();
                switch (channel) {
                    case 1:
                        imageId.set(R.drawable.device_add_touch_one_img);
                        break;
                    case 2:
                        imageId.set(R.drawable.device_add_touch_two_img);
                        break;
                    case 3:
                        imageId.set(R.drawable.device_add_touch_three_img);
                        break;
                    default:
                        imageId.set(R.drawable.device_add_touch_img);
                        break;
                }
                break;
            }
            // 冷暖调光灯泡
            case 66:
                device_name.set("噢噢冷暖调光灯泡");
                content.set("我是智慧家庭的灯光小助手，有我您可以自由切换灯光，多种光色调节，遇到你，很高兴");
                imageId.set(R.drawable.device_add_dp_img);
                break;
            // 插座模块
            case 68:
                device_name.set("噢噢智能插座模块");
                content.set("我是即插即智能的家庭用电小助手，有了我你可以通过手机定时开关家电、监测家电能耗，如遇异常开关状态，我会实时通知你的！");
                // Id 68 reuses the description text and drawable of id 2 under its own name.
                imageId.set(R.drawable.device_add_socket_img);
                break;
            // 多功能面板
            case 69: {
                device_name.set("噢噢智能多功能面板");
                content.set("您好，我是情景面板、开关、窗帘控制三合一多功能面板，我可以帮你控制家里的灯光、情景模式、还有窗帘，遇到你很高兴！");
                int channel = info.getChannel();
                switch (channel) {
                    case 1:
                        imageId.set(R.drawable.device_add_touch_one_img);
                        break;
                    case 2:
                        imageId.set(R.drawable.device_add_touch_two_img);
                        break;
                    case 3:
                        imageId.set(R.drawable.device_add_touch_three_img);
                        break;
                    default:
                        imageId.set(R.drawable.device_add_touch_img);
                        break;
                }
                break;
            }
            // 红外遥控(Pro)
            case 70:
                device_name.set("噢噢红外遥控(Pro)");
                content.set("我是智慧家庭的万能管家，有了我，你可以控制家里的红外家电以及智能设备，遇到你，很高兴！");
                // The Pro remote shares the drawable of id 22 but has its own name and text.
                imageId.set(R.drawable.device_add_ir_img);
                break;
        }
    }


    /**
     * 显示执行器类型选择对话框
     */
    private static void showRouteDialog(BaseFragment baseFragment) {
        // Shows the route dialog for the actuator type. onSure receives the chosen value as obj.
        // Its toString() must be a decimal integer, because Integer.valueOf throws
        // NumberFormatException otherwise, and a null obj throws NullPointerException before that.
        DialogBuilder b = DialogFactory.createRouteDialog(baseFragment.getActivity());
        // Both cancel flags are false here. The listener is attached before show(), so it is in
        // place when the dialog first appears.
        b.setCancelable(false, false);
        b.setListener(new DialogListener() {// 绑定设备
            @Override
            public void onSure(Dialog dialog, Object obj) {
                super.onSure(dialog, obj);
                // super.onSure runs first. The parsed number is then unboxed and passed to
                // newInstanceByActuator in place of the device type id.
                baseFragment.start(DeviceHintFragment.newInstanceByActuator(Integer.valueOf(obj.toString())));
            }

            // Cancelling does nothing here and, unlike onSure, does not call the superclass
            // method.
            @Override
            public void onCancle(Dialog dialog, Object obj) {
            }
        });
        // show() is called last, after the cancel flags and the listener have been configured on
        // the builder.
        b.show();
    }

    /**
     * 根据不同的执行器设备类型对应的引导页提示
     *
     * @param typeId      设备类型
     * @param runtimeType 运行时设备类型
     */
    public static void applyActuatorInfo(int typeId, int runtimeType, ObservableField<Integer> imageId, ObservableField<String> content, ObservableField<String> device_name) {
        // Fills the intro screen for types reached through the hint screen. Only typeId 40 looks
        // at runtimeType: 0x81 and 0x84 pick single- and four-channel text and images. Any other
        // runtime value sets the name but leaves content and image untouched.
        switch (typeId) {
            case 39:// 网关
                device_name.set("噢噢智能网关");
                content.set("我是噢噢智能网关，智能家居的控制中心就是我啦，遇到你，很高兴！");
                imageId.set(R.drawable.device_add_gatway_img);
                break;
            case 40: {// 执行器
                device_name.set("噢噢执行器");
                // The name is written before the runtime switch, so it appears even when
                // runtimeType matches neither case.
                switch (runtimeType) {
                    case 0x81: {//单路执行器
                        content.set( "我是噢噢单路执行器，我来为您控制灯光，请放心，遇到你，很高兴！");
                        imageId.set(R.drawable.device_add_danlu_actuator_img);
                        break;
                    }
                    case 0x84: {//四路执行器
                        content.set( "我是噢噢四路执行器，我来为您控制灯光，请放心，遇到你，很高兴！");
                        imageId.set(R.drawable.device_add_four_actuator_img);
                        break;
                    }
                }
                break;
            }

            // Ids 66 and 41 share the dimmable-bulb intro. Case 66 in applyDeviceInfo sets the
            // same text and drawable under a longer name.
            case 66://调光灯泡
            case 41:
                device_name.set("噢噢调光灯泡");
                content.set( "我是智慧家庭的灯光小助手，有我您可以自由切换灯光，多种光色调节，遇到你，很高兴");
                imageId.set(R.drawable.device_add_dp_img);
                break;
        }
    }

    /**
     * 根据不同的设备类型对应的引导页提示
     *
     * @param typeid 设备类型
     */
    public static void applyActuatorGuide(int typeid, int runtimeType, ObservableField<String> title, ObservableField<String> content, ObservableField<String> hint, ObservableField<Integer> imageId, ObservableField<String> voiceTip, ObservableField<Boolean> visible) {
        // Guide counterpart of applyActuatorInfo. Every branch except 39 sets visible to false,
        // and an id with no case leaves all fields as they were.
        switch (typeid) {
            // The gateway branch leaves visible unchanged, so whatever an earlier call or the
            // caller put there stays. hint is cleared to an empty string.
            case 39:// 网关
                title.set("长按电源键3秒");
                content.set( "长按电源键3秒,噢噢智能网关会出现蓝色呼吸指示灯，表示已进入配置模式。");
                hint.set("");
                imageId.set(R.drawable.device_add_gatway_img);
                break;
            case 40: {// 执行器
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                // For 40, title and hint are written before the runtime switch, so an unknown
                // runtimeType still shows them while content and imageId keep their old values.
                // For example, runtimeType 0x84 gives the four-channel text and image.
                switch (runtimeType) {
                    case 0x81: {//单路执行器
                        content.set("1、确保此单路执行器与即将绑定的中控设备处于同一环境。");
                        imageId.set(R.drawable.device_add_danlu_actuator_img);
                        break;
                    }
                    case 0x84: {//四路执行器
                        title.set("与中控设备处于同一个环境");
                        content.set( "1、确保此四路执行器与即将绑定的中控设备处于同一环境。");
                        imageId.set(R.drawable.device_add_four_actuator_img);
                        break;
                    }
                }
                break;
            }
            // Bulbs 66 and 41 share one branch, matching the shared case in applyActuatorInfo.
            case 66:// 调光灯泡
            case 41:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set( "1、确保此调光灯泡与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_dp_img);
                break;
            // 烟雾报警器
            case 34:
            // Ids 34 and 44 show the same smoke-alarm text and drawable as their branch in
            // applyDeviceGuide.
            case 44: {
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此烟雾报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_floor_smoke_img);
                break;
            }
            // 温控面板
            case 55:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此温控面板报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                // The temperature panel drawable matches the one used for 55 in applyDeviceInfo.
                imageId.set(R.drawable.device_add_temp_panel_img);
                break;
            // 燃气报警器
            case 24:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此燃气报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_gas_alarm_img);
                break;
            // 水浸
            case 35: {
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此水浸报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_water_immersion_img);
                break;
            }
            // 震动报警器
            case 47:
                // The alarm branches from 47 to 51 differ only in the device word and the
                // drawable. Each one hides visible and uses the shared title and hint.
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此震动报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_zdalarm_img);
                break;
            // 一氧化碳报警器
            case 48:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此一氧化碳报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_coalarm_img);
                break;
            // 应急报警器
            case 49:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此应急报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_emergency_img);
                break;
            // 玻璃破碎报警器
            case 50:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此玻璃破碎报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_bl_img);
                break;
            // 红外报警器
            case 51:
                visible.set(false);
                title.set("与中控设备处于同一个环境");
                content.set("1、确保此红外报警器与即将绑定的中控设备处于同一环境。");
                hint.set( "2、请确保选择中控设备处于在线状态。");
                imageId.set(R.drawable.device_add_hwbj_img);
                break;
        }
    }
}
