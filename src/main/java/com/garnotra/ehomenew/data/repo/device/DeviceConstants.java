/*
 * Gathers the app's device vocabulary into static constants. It holds short port-type strings
 * grouped by device family, integer etype codes, Chinese display names, two state codes and four
 * category codes. Five static lookups sit beside them: one turns a battery percentage string into
 * a drawable id, and four turn an integer code into a drawable id. The lookups share no state and
 * do not call each other. Each one is a single switch with a default branch, so an unlisted code
 * still yields a resource id. getDeviceIcon switches on the etype constants declared here, while
 * the warning-icon and button lookups switch on bare integer literals.
 */
package com.garnotra.ehomenew.data.repo.device;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.garnotra.ehomenew.R;

/**
 * Only static members are used. The public constructor does nothing, so an instance carries no
 * state.
 */
public class DeviceConstants {
    public DeviceConstants() {

    }

    // 标签
    public static final String FTT_DOOR_BELL_PORTTYPE = "UB";
    public static final String FTT_WINDOW_SWITCH_PORTTYPE = "WB";
    public static final String FTT_PRIVACY_GLASS_PORTTYPE = "QB";
    public static final String FTT_CURTAIN_PORTTYPE = "CB";
    /**
     * "RB" is also the value of WIFI_ROOT_PORTTYPE, so comparing a port-type string to either
     * constant matches both.
     */
    public static final String FTT_SPY_HOLE_PORTTYPE = "RB";
    public static final String FTT_MENCI_PORTTYPE = "DB";
    public static final String FTT_SMOKE_ALARM_PORTTYPE = "MB";
    public static final String FTT_GAS_ALARM_PORTTYPE = "GB";
    public static final String FTT_THREE_INFRARED_PORTTYPE = "PB";
    public static final String FTT_SOS_ALARM_PORTTYPE = "OB";
    public static final String FTT_INDOOR_PAD_PORTTYPE = "VB";
    public static final String FTT_SENSE_LIGHT_PORTTYPE = "YB";
    public static final String FTT_PROJECTOR_SCREEN_PORTTYPE = "AB";
    public static final String FTT_FRESH_AIR_PORTTYPE = "KB";
    public static final String FTT_FLOOR_HEAT_PORTTYPE = "NB";
    public static final String FTT_POS_PORTTYPE = "ZB";
    public static final String FTT_ENTRANCE_GUARD_PORTTYPE = "XB";
    public static final String FTT_FLOOD_ALARM_PORTTYPE = "JB";
    public static final String FTT_PROJECTOR_LIFT_PORTTYPE = "EB";
    /**
     * "CC" is the only FTT code here not ending in "B", so a check on the last letter alone would
     * miss it.
     */
    public static final String FTT_CAMERA_PORTTYPE = "CC";
    public static final String FTT_SOCKET_PORTTYPE = "TB";
    public static final String FTT_BOX_PORTTYPE = "BB";
    public static final String FTT_MECHAN_FEED_PORTTYPE = "FB";
    public static final String FTT_MODE_SWITCH_PORTTYPE = "QJ";
    public static final String FTT_CENTER_AIR_PORTTYPE = "ZY";
    public static final String FTT_SWITCH_PORTTYPE = "SB";
    public static final String FTT_GATE_LOCK_PORTTYPE = "LB";
    public static final String FTT_WATER_VALUE_PORTTYPE = "HB";
    /**
     * FTT_YL_LOCK_PORTTYPE holds "LB", the same value as FTT_GATE_LOCK_PORTTYPE, so either name
     * matches the same incoming port type.
     */
    public static final String FTT_YL_LOCK_PORTTYPE = "LB";
    public static final String FTT_YM_LOCK_PORTTYPE = "YL";

    public static final String DHX_SWITCH_PORTTYPE = "LS";
    public static final String YG = "YG";

    public static final String DUDU_WATER_IMMERSION2 = "WJ";//水浸
    public static final String DUDU_FLOOR_SMOKE2 = "SD";//烟感
    public static final String DUDU_GAS_ALARM2 = "GD";//可燃气体
    public static final String DUDU_MINI_WANGGUAN = "GC";


    /**
     * LPD and LPZ hold the same strings as WIFI_LIGHT_PORTTYPE and WIFI_ACTUATOR_PORTTYPE further
     * down, so these pairs compare equal and can be used interchangeably.
     */
    public final static String LPD = "LPD";
    public final static String LPZ = "LPZ";
    //小插座网关
    public final static String WIFI_MINI_PORTTYPE = "LP";


    public static final String FFT_CLOTHES_HANGER = "CRK";//晾衣架
    public static final String FFT_AIR_SWITCH = "CKZ";//空开控制器
    public static final String FTT_AIR_CONDITIONING_MASTER = "CTK";//集控面板
    public static final String FTT_TEMPERATURE_CONTROL_PANEL_ZHONGYANG = "CAK";//中央新风面板
    public static final String FTT_TEMPERATURE_CONTROL_PANEL_XINFENG = "CWK";//新风机控制面板
    public static final String KJX_LOCK_PORTTYPE = "KJX";
    /**
     * KJX_LOCK is a display name, not a port type, even though it sits among the port-type codes.
     */
    public static final String KJX_LOCK = "DUDU智能门锁";
    public static final String FTT_FLOWERS_ETYPE = "DJH";//智能浇花器
    //wifi
    public static final String WIFI_ROOT_PORTTYPE = "RB";// 主机
    public static final String WIFI_IC_PORTTYPE = "IC";// 红外
    public static final String WIFI_SWITCH_PORTTYPE = "SC";// wifi单火线
    public static final String WIFI_SOCKET_PORTTYPE = "TC";
    public static final String WIFI_MENCI_PORTTYPE = "DC";// 门磁
    public static final String WIFI_BOX_PORTTYPE = "BC";
    public static final String WIFI_ACTUATOR_PORTTYPE = "LPZ";
    public static final String WIFI_LIGHT_PORTTYPE = "LPD";
    //ir
    public static final String IR_PORTTYPE = "IR";// 红外
    public static final String IR_AIR_PORTTYPE = "AC";// 红外空调面板

    /**
     * These integer etype codes are the values getDeviceIcon switches on. They are not declared in
     * numeric order and leave gaps such as 23, 44 to 46, 53 and 54. Check a new code against every
     * entry here before adding it, or two device kinds will share a number.
     */
    public static final int WATER_FLOWERS_ETYPE = 56;//智能浇花器
    public static final int AIR_SWITCH = 58;//空开控制器
    public static final int AIR_CONDITIONING_MASTER = 52;//集控面板
    public static final int CLOTHES_HANGER = 57;//晾衣架
    /**
     * DUDU_ROOT (12) and ROBOT_ETYPE (16) are separate codes even though both comments mention a
     * robot. getDeviceIcon handles only ROBOT_ETYPE.
     */
    public static final int DUDU_ROOT = 12;//机器人  嘟嘟主机
    public static final int DUDU_MINI_ETYPE = 43;//小插座网关
    public static final int WINDOW_SWITCH_ETYPE = 11;//开窗器
    public static final int CURTAIN_ETYPE = 3;//窗帘
    public static final int SWITCH_ETYPE = 1;// 开关
    public static final int SOCKET_ETYPE = 2;// 插座
    public static final int BOX_ETYPE = 5;// 盒子
    public static final int TV_ETYPE = 6;// 电视
    public static final int JDBOX_ETYPE = 8;// 机顶盒
    public static final int PROJECTOR_SCREEN_ETYPE = 9;// 幕布
    public static final int PROJECTOR_ETYPE = 10;// 投影仪
    public static final int PROJECTOR_LIFT_ETYPE = 14;// 投影仪升降机
    public static final int WATER_VALUE_ETYPE = 15;// 智能水阀
    public static final int MENCI_ETYPE = 4;// 门磁
    public static final int AIR_ETYPE = 7;// 空调
    public static final int MECHAN_FEED_ETYPE = 13;// 投食器
    public static final int ROBOT_ETYPE = 16;// 机器人 扫地机
    public static final int DVD_ETYPE = 18;//DVD
    public static final int MULTIMEDIA_ETYPE = 17;// 功放
    public static final int GATE_LOCK_ETYPE = 19;// 智能门锁
    public static final int FAN_ETYPE = 20;// 风扇
    public static final int NETBOX_ETYPE=21;//IPTV
    public static final int IC_ETYPE = 22;//红外

    public static final int GAS_ALARM_ETYPE = 24;// 燃气报警器
    public static final int SOS_ALARM_ETYPE = 25;// SOS报警器
    public static final int SENSE_LIGHT_ETYPE = 26;// 光感应灯
    public static final int SPY_HOLE_ETYPE = 27;// 猫眼
    public static final int DOOR_BELL_ETYPE = 28;// 门铃
    public static final int INDOOR_PAD_ETYPE = 29;// 室内平板
    public static final int FLOOR_HEAT_ETYPE = 30;// 地暖
    public static final int FRESH_AIR_ETYPE = 31;// 新风系统
    public static final int PRIVACY_GLASS_ETYPE = 32;// 调光玻璃
    public static final int CAMERA_ETYPE = 33;// 摄像头
    public static final int SMOKE_ALARM_ETYPE = 34;// 烟感报警器
    public static final int FLOOD_ALARM_ETYPE = 35;// 水浸报警器
    public static final int ENTRANCE_GUARD_ETYPE = 36;// 门禁
    public static final int POS_ETYPE = 37;// POS机
    public static final int CENTER_AIR_ETYPE = 38;// 中央空调
    public static final int MINI_ETYPE = 39;// Mini博网关
    public static final int ACTUATOR_ETYPE = 40;// 执行器

    public static final int CO_ALARM_ETYPE = 48;// 一氧化碳报警器
    public static final int MEET_ALARM_ETYPE = 49;// 应急报警器
    public static final int GLASS_ALARM_ETYPE = 50;// 玻璃破碎报警器
    
    public static final int THREE_INFRARED_ETYPE = 51;// 三红外
    public static final int SHOCK_ALARM_ETYPE = 47;// 震动报警器
    /**
     * TEMPERATURE_CONTROL_PANEL has no case in getDeviceIcon, so it resolves to default_image.
     */
    public static final int TEMPERATURE_CONTROL_PANEL = 55;



    public static final String EXTRA_ETYPE = "etype";

    /**
     * Display strings for device kinds. No method here maps an etype to one of these names, so
     * callers pick the name by constant.
     */
    public static final String ROOT_NAME = "嘟嘟智能机器人";
    public static final String SWITCH_NAME = "嘟嘟智能开关";
    public static final String LIGHT = "嘟嘟调光灯泡";
    public static final String SOCKET_NAME = "嘟嘟智能插座";
    public static final String MENCI_NAME = "嘟嘟智能门磁";
    public static final String BOX_NAME = "嘟嘟智能盒子";
    public static final String TV_NAME = "电视";
    public static final String AIR_NAME = "空调";
    public static final String JDBOX_NAME = "机顶盒";
    public static final String PROJECTOR_SCREEN_NAME = "投影幕布";
    public static final String PROJECTOR_NAME = "投影仪";
    public static final String PROJECTOR_LIFT_NAME = "投影仪升降机";
    public static final String WINDOW_SWITCH_NAME = "开窗器";
    public static final String CURTAIN_NAME = "窗帘";
    public static final String PROVACY_GLASS_NAME = "调光玻璃";
    public static final String ROBOT_NAME = "扫地机器人";
    public static final String IR_NAME = "IR单品";
    public static final String DHX_NAME = "单火线设备";
    public static final String MECHAN_FEED_NAME = "投食器";
    public static final String MULTIMEDIA_NAME = "功放";
    public static final String GATE_LOCK_NAME = "智能门锁";
    public static final String FAN_NAME = "风扇";
    public static final String SENSE_LIGHT_NAME = "感应灯";
    public static final String DVD_NAME = "DVD";
    public static final String NETBOX_NAME = "IPTV(网络机顶盒)";
    public static final String ACTUATOR = "嘟嘟执行器";
    public static final String MODE_SWITCH = "情景面板";
    public static final String SPY_HOLE_NAME = "猫眼";
    public static final String GAS_ALARM_NAME = "燃气报警器";
    public static final String SOS_ALARM_NAME = "SOS报警器";
    public static final String DOOR_BELL_NAME = "电子门铃";
    public static final String INDOOR_PAD_NAME = "室内机";
    public static final String FLOOR_HEAT_NAME = "地暖";
    public static final String FRESH_AIR_NAME = "新风系统";
    public static final String SMOKE_ALARM_NAME = "烟感报警器";
    public static final String POS_NAME = "POS机";
    public static final String ENTRANCE_GUARD_NAME = "门禁";
    public static final String FLOOD_ALARM_NAME = "水浸报警器";
    public static final String CENTER_AIR_NAME = "中央空调";
    public static final String CAMERA_NAME = "摄像机";
    public static final String WATER_VALUE_NAME = "智能水阀";
    public static final String TEMPERATURE_CONTROL_PANEL_NAME = "温控面板";

    public static final String WATER_WATER_FLOWERS = "浇花控制器";
    public static final String CLOTHES_HANGER_NAME = "嘟嘟智能晾衣架";
    public static final String AIR_SWITCH_NAME = "空开控制器";
    public static final String AIR_CONDITIONING_MASTER_NAME = "空调集控器";
    public static final String THREE_INFRARED_NAME = "红外报警器";
    public static final String MEET_ALARM_NAME = "应急报警器";
    public static final String CO_ALARM_NAME = "一氧化碳报警器";
    public static final String GLASS_ALARM_NAME = "玻璃破碎报警器";
    public static final String MINI_BOX = "嘟嘟mini网关";
    public static final String SHOCK_ALARM_NAME = "震动报警器";

    /**
     * Only these two device states are defined, as consecutive integers. Any other reported value
     * matches neither constant.
     */
    public static final int DEVICE_STATE_OPEN = 0x58;// 设备开启
    public static final int DEVICE_STATE_CLOSE = 0x59;


    // 设备类型
    public static final int WIFI = 0;

    /**
     * Device category codes run WIFI 0, FTT 1, IR 2, DHX 3. They are declared out of numeric
     * order, so check all four before adding a new category value.
     */
    public static final int DHX = 3;
    public static final int FTT = 1;
    public static final int IR = 2;



    /**
     * Maps a battery level string to one of the battery drawables. Null or empty text
     * short-circuits to the empty icon. Otherwise the text is parsed to an int and bucketed by
     * tens. Buckets 2–3, 4–5 and 6–7 share one drawable each. Anything outside the 0 to 109 range
     * after truncation falls to the empty icon.
     */
    @DrawableRes
    public static int getBatteryIcon(String battery) {
        int drawableid;
        // This check runs before parsing, so null or "" never reaches Integer.parseInt.
        if (TextUtils.isEmpty(battery)) {
            return R.drawable.device_icon_battery_empty;
        }
        // Integer.parseInt throws NumberFormatException on non-numeric text, including surrounding
        // spaces or a decimal such as "45.5". Callers must pass a whole-number string.
        int b = Integer.parseInt(battery);
        // Integer division picks the bucket: "37" gives 3, which selects 20_40; "85" gives 8,
        // which selects 80_90; "100" gives 10, which selects full. Java division truncates toward
        // zero, so "-5" lands in case 0 and "-15" gives -1, which goes to default.
        switch (b / 10) {

            case 0:
                // This compares the text, not the parsed value, so only the exact string "0" shows
                // empty. "05", "00" or "-3" parse into bucket 0 but show the poor icon.
                if (!TextUtils.equals("0", battery)) {
                    drawableid = R.drawable.device_icon_battery_poor;
                } else {
                    drawableid = R.drawable.device_icon_battery_empty;
                }
                break;
            // Covers readings 10 through 19.
            case 1:

                drawableid = R.drawable.device_icon_battery_10_20;

                break;
            case 2:
            case 3:

                drawableid = R.drawable.device_icon_battery_20_40;

                break;
            case 4:
            case 5:

                drawableid = R.drawable.device_icon_battery_40_60;

                break;
            case 6:
            case 7:

                drawableid = R.drawable.device_icon_battery_60_80;

                break;
            case 8:

                drawableid = R.drawable.device_icon_battery_80_90;

                break;
            case 9:

                drawableid = R.drawable.device_icon_battery_90_100;

                break;
            // Only 100 through 109 reach this case. 110 and above go to default.
            case 10:

                drawableid = R.drawable.device_icon_battery_full;

                break;
            // Reached for values of 110 or more, and for -10 or less, both of which show the empty
            // icon.
            default:
                drawableid = R.drawable.device_icon_battery_empty;
                break;
        }
        return drawableid;
    }


    /**
     * Maps an etype code to its management icon. The switch lists 17 of the etype constants above.
     * Any other code, such as CAMERA_ETYPE (33), CLOTHES_HANGER (57) or TEMPERATURE_CONTROL_PANEL
     * (55), gets default_image. A new device kind needs its own case here to get an icon.
     */
    public static int getDeviceIcon(int etype) {
        int drawable;
        switch (etype) {
            case SWITCH_ETYPE:
                drawable = R.drawable.manage_icon_bg_switch;
                break;
            case SOCKET_ETYPE:
                drawable = R.drawable.manage_icon_bg_socket;
                break;
            case MENCI_ETYPE:
                drawable = R.drawable.manage_icon_bg_magnet;
                break;
            case BOX_ETYPE:
                drawable = R.drawable.manage_icon_bg_box;
                break;
            case TV_ETYPE:
                drawable = R.drawable.manage_icon_bg_tv;
                break;
            case AIR_ETYPE:
                drawable = R.drawable.manage_icon_bg_aircondition;
                break;
            case JDBOX_ETYPE:
                drawable = R.drawable.manage_icon_bg_jiding;
                break;
            case PROJECTOR_SCREEN_ETYPE:

                drawable = R.drawable.manage_icon_bg_mubu;
                break;
            case PROJECTOR_ETYPE:

                drawable = R.drawable.manage_icon_bg_touyingyi;
                break;
            case CURTAIN_ETYPE:

                drawable = R.drawable.manage_icon_bg_chuanglian;
                break;
            case ROBOT_ETYPE:
                drawable = R.drawable.manage_icon_bg_saodiai;
                break;
            case IC_ETYPE:
                drawable = R.drawable.manage_icon_bg_ir;
                break;
            case PROJECTOR_LIFT_ETYPE:
                drawable = R.drawable.manage_icon_bg_touyingyishengj;
                break;
            case GATE_LOCK_ETYPE:
                drawable = R.drawable.manage_icon_bg_lockdoor;
                break;
            case DVD_ETYPE:
                drawable = R.drawable.manage_icon_bg_dvd;
                break;
            case NETBOX_ETYPE:
                drawable = R.drawable.manage_icon_bg_webjiding;
                break;
            case FRESH_AIR_ETYPE:
                drawable = R.drawable.manage_icon_bg_xinfeng;
                break;
            default:
                drawable = R.drawable.default_image;
                break;
        }
        return drawable;
    }

    /**
     * Switches on literal codes 1 to 15 rather than the etype constants, so a value's meaning here
     * does not follow those constants: 4 selects an air icon although MENCI_ETYPE is also 4. Zero,
     * negatives and anything above 15 fall to default_image.
     */
    public static int getDeviceWarnIcon(int etype) {
        int drawable;
        switch (etype) {
            case 4:
                drawable = R.drawable.icon_air_white;
                break;
            case 5:
                drawable = R.drawable.icon_smoke_alarms;
                break;
            case 3:
                drawable = R.drawable.icon_alarm_normal_range;
                break;//异常口径
            // Codes 2 and 11 stack on one case and show the same smoke-detector icon.
            case 2://异常烟感
            case 11:
                drawable = R.drawable.icon_smoke_detectors;
                break;
            case 1:
                drawable = R.drawable.icon_door_sensor_white;
                break;
            // Codes 6 and 7 share one icon.
            case 6://外接用电/电器
            case 7:
                drawable = R.drawable.icon_alarm_outelectri_t;
                break;
            case 10:
                drawable = R.drawable.icon_gas_alarm;
                break;
            case 12:
                drawable = R.drawable.icon_alarm_collision;
                break;
            case 13:
                drawable = R.drawable.icon_alarm_water_white;
                break;
            case 15:
                drawable = R.drawable.manage_icon_bg_maoyan;
                break;
            case 14:
                drawable = R.drawable.icon_alarm_socket_hot;//插座过热
                break;
            case 8:
                drawable = R.drawable.ic_sos;
                break;
            case 9:
                drawable = R.drawable.icon_infrared_three_warning;//三红外
                break;
            default:
                drawable = R.drawable.default_image;
                break;
        }
        return drawable;
    }

    /**
     * Covers literal codes 0 to 18. Most collapse onto a few drawables: 2–5 and 8–13 give
     * hezi_alarm_img, 0 and 1 give menc_alarm_img, and 14 plus 16–18 give chazuo_img. Many codes
     * therefore cannot be told apart by this icon. Codes 19 and above, and negatives, get
     * default_image.
     */
    public static int getNewDeviceWarnIcon(int etype) {
        int drawable;
        switch (etype) {
            case 4:
                drawable = R.drawable.hezi_alarm_img;
                break;
            case 5:
                drawable = R.drawable.hezi_alarm_img;
                break;
            case 3:
                drawable = R.drawable.hezi_alarm_img;
                break;//异常口径
            case 2://异常烟感
                drawable = R.drawable.hezi_alarm_img;
                break;
            case 1:
                drawable = R.drawable.menc_alarm_img;
                break;
            case 0:
                drawable = R.drawable.menc_alarm_img;
                break;
            case 6://外接用电/电器
            case 7:
                drawable = R.drawable.icon_alarm_outelectri_t;
                break;
            case 15:
                drawable = R.drawable.maoyan_img;
                break;
            case 14:
                drawable = R.drawable.chazuo_img;
                break;
            case 16:
                drawable = R.drawable.chazuo_img;
                break;
            case 17:
                drawable = R.drawable.chazuo_img;
                break;
            case 18:
                drawable = R.drawable.chazuo_img;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                drawable = R.drawable.hezi_alarm_img;
                break;
            default:
                drawable = R.drawable.default_image;
                break;
        }
        return drawable;
    }

    /**
     * Covers every integer from 0 to 22 with no gaps, so only negatives and 23 or more reach
     * default. Compared with getNewDeviceWarnIcon, it adds 19 to 22 and gives 5 and 8 to 13 their
     * own drawables. 2–4, 6 and 7 still share hez_img, and 14 plus 16–18 share chaz_img.
     */
    public static int getNewDeviceWarnIconNew(int etype) {
        int drawable;
        switch (etype) {
            case 1:
                drawable = R.drawable.menc_img_new;
                break;
            case 0:
                drawable = R.drawable.menc_img_new;
                break;
            case 2:
                drawable = R.drawable.hez_img;
                break;
            case 3:
                drawable = R.drawable.hez_img;
                break;
            case 4:
                drawable = R.drawable.hez_img;
                break;
            case 5:
                drawable = R.drawable.device_alarm_lixian;
                break;
            case 6://外接用电/电器
            case 7:
                drawable = R.drawable.hez_img;
                break;

            case 10:
                drawable = R.drawable.ranqi_2_img;
                break;

            case 11:
                drawable = R.drawable.yanwubaojq_img;
                break;

            case 12:
                drawable = R.drawable.laoyoukh_img;
                break;

            case 13:
                drawable = R.drawable.hongwaibj_img;
                break;

            case 15:
                drawable = R.drawable.maoy_img;
                break;
            case 14:
                drawable = R.drawable.chaz_img;
                break;
            case 16:
                drawable = R.drawable.chaz_img;
                break;
            case 17:
                drawable = R.drawable.chaz_img;
                break;
            case 18:
                drawable = R.drawable.chaz_img;
                break;
            case 8:
                drawable = R.drawable.sos;
                break;

            case 9:
                drawable = R.drawable.hongw_img;
                break;
           // Codes 19 to 22 exist only in this lookup. The two older warning lookups return
           // default_image for them.
           case 19:
                drawable = R.drawable.mensuo_img;
                break;
            case 20:
                drawable = R.drawable.alarm_boli_img;
                break;
            case 21:
                drawable = R.drawable.alarm_yyht_img;
                break;
            case 22:
                drawable = R.drawable.alarm_zhendong_img;
                break;
            default:
                drawable = R.drawable.default_image;
                break;
        }
        return drawable;
    }

    /**
     * Only code 7 gets a distinct drawable. Code 6 and every other value, including 4 and 11,
     * return the same TV background because 4 and 11 are stacked onto default. A new distinct
     * background needs its own case placed before that group.
     */
    public static int getButtonBg(int etype) {
        int manage_bg;
        switch (etype) {
            case 6:
                manage_bg = R.drawable.infra_btn_tv_vedio;
                break;
            case 7:
                manage_bg = R.drawable.infra_btn_aircondition_cool;
                break;
            case 4:
            case 11:
            default:
                manage_bg = R.drawable.infra_btn_tv_vedio;
                break;
        }
        return manage_bg;
    }
}
