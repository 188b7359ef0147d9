/*
 * Maps each supported device kind to a communication category, a short port-type code, a numeric
 * etype, a display name, and the drawable and color resource ids the UI uses for that kind in its
 * add, manage, control, scene, detail and header views. Every static lookup walks values() in
 * declaration order and answers from the first constant whose portType or etype matches. Where
 * several constants share a key, the earliest one wins and the later ones are never reached
 * through that key. Lookups that miss fall back to a fixed resource or label, except
 * getDeviceCommType and getDeviceEtype, which throw DeviceNoSupportedException. No code here
 * changes a field after construction, so the lookups can run in any order.
 */
package com.garnotra.ehomenew.data.repo.device;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.exception.DeviceNoSupportedException;

/**
 * 描述：设备类
 */

public enum Device {

    /**
     * Declaration order is the lookup order. WIFI_BOX and FTT_BOX both use etype 5, so every etype
     * lookup for 5 returns the resources and name written on this line.
     */
    WIFI_BOX(0, "BC", 5, R.drawable.wifi_hezi_0_img, R.drawable.devicead_btn_hez, R.drawable.devicead2_btn_hez, R.drawable.devicead_btn_hez_con,
            R.drawable.devicead_btn_hez_con_off, R.drawable.devicead_btn_hez, R.drawable.scene_devicead_btn_hez, R.drawable.manage_icon_bg_hezi, R.color.device_bg_orange, "嘟嘟智能盒子", R.drawable.default_image),

    /**
     * WIFI_ROOT and FFT_SPY_HOLE both use port type "RB". WIFI_ROOT is declared first, so
     * getDeviceCommType("RB") returns 0 and getDeviceEtype("RB") returns 12, never the spy hole's
     * 1 and 27.
     */
    WIFI_ROOT(0, "RB", 12, R.drawable.device_add_reboot_, R.drawable.devicead_btn_hez, R.drawable.device_roboot, R.drawable.devicead_btn_hez_con,
            R.drawable.devicead_btn_hez_con_off, R.drawable.devicead_btn_hez, R.drawable.scene_devicead_btn_hez, R.drawable.device_reboot_img, R.color.device_bg_orange, "嘟嘟智能机器人", R.drawable.default_image),

    lINGPU_MINI_BOX(0, "LP", 39, R.drawable.mini_gateway_btn, R.drawable.gateway_btn_gray, R.drawable.gateway_btn,
            R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.manage_icon_bg_mini, R.color.tc_12b9f6, "嘟嘟mini网关", R.drawable.default_image),

    lINGPU_ACTUATOR(0, "LPZ", 40, R.drawable.actuator_btn, R.drawable.actuator_btn_gray, R.drawable.pendant_lamp,
            R.drawable.actuator_btn_gray, R.drawable.actuator_btn_gray, R.drawable.pendant_lamp, R.drawable.pendant_lamp, R.drawable.manage_icon_bg_actuator, R.color.tc_12b9f6, "嘟嘟执行器", R.drawable.default_image),

    lINGPU_lIGHT(0, "LPD", 41, R.drawable.actuator_btn, R.drawable.dp_btn, R.drawable.tgdp_1_img,
            R.drawable.dp_btn, R.drawable.dp_btn, R.drawable.tgdp_1_img, R.drawable.tgdp_1_img, R.drawable.tgdp3_img, R.color.device_bg_orange, "嘟嘟调光灯泡", R.drawable.default_image),

    FTT_MENCI(1, "DC", 4, R.drawable.wifipz_znkg_0_img, R.drawable.devicead_btn_menc, R.drawable.devicead2_btn_menc,
            R.drawable.devicead_btn_menc_con, R.drawable.devicead_btn_menc_con_off, R.drawable.devicead_btn_menc, R.drawable.scene_devicead_btn_menc, R.drawable.manage_icon_bg_menci, R.color.tc_727071, "嘟嘟智能门磁", R.drawable.default_image),

    /**
     * FTT_SWITCH and DHX_SWITCH also use etype 1, and this constant comes before them. As a
     * result, getDeviceName("1") and every other etype lookup for 1 answer from WIFI_SWITCH.
     */
    WIFI_SWITCH(0, "SC", 1, R.drawable.smtj3_pic_switch, R.drawable.devicead_btn_kaig, R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con, R.drawable.devicead_btn_kaig_con_off, R.drawable.devicead_btn_kaig, R.drawable.scene_devicead_btn_kaig, R.drawable.manage_icon_bg_switch, R.color.tc_23b8bc, "嘟嘟智能开关", R.drawable.default_image),

    /**
     * FTT_SOCKET also uses etype 2, so etype lookups for 2 resolve here. The two sockets are told
     * apart only by port type, "TC" or "TB".
     */
    WIFI_SOCKET(0, "TC", 2, R.drawable.chaz_wifi_img, R.drawable.devicead_btn_chaz, R.drawable.devicead2_btn_chaz,
            R.drawable.devicead_btn_chaz_con, R.drawable.devicead_btn_chaz_con_off, R.drawable.devicead_btn_chaz, R.drawable.scene_devicead_btn_chaz, R.drawable.manage_icon_bg_socket, R.color.green_text, "嘟嘟智能插座", R.drawable.default_image),

    WIFI_IC(0, "IC", 22, R.drawable.wifi_hongwai_img, R.drawable.devicead_btn_ir, R.drawable.devicead2_btn_ir,
            R.drawable.devicead_btn_ir_con, R.drawable.devicead_btn_ir_con_off, R.drawable.scene_devicead_btn_ir, R.drawable.scene_devicead_btn_ir, R.drawable.manage_icon_bg_ir, R.color.tc_29a7e1, "IR单品", R.drawable.default_image),

    /**
     * isDoorBell and isNoShowDevice compare against etype 28 through getEtype, so changing this
     * number changes both checks.
     */
    FFT_DOOR_BELL(0, "UB", 28, R.drawable.default_image, R.drawable.devicead_btn_center_maoyan2, R.drawable.devicead2_btn_center_maoyan2,
            R.drawable.devicead_btn_center_maoyan2_on, R.drawable.devicead_btn_center_maoyan2_off, R.drawable.devicead_btn_center_maoyan2, R.drawable.devicead_btn_center_maoyan2, R.drawable.manage_icon_bg_maoyan, R.color.bg_fc7e7c, "电子门铃", R.drawable.default_image),

    lINGPU_DUDUMINI_BOX(0, "GC", 43, R.drawable.mini_img, R.drawable.gateway_btn, R.drawable.device_gateway_btn,
            R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.gateway_btn, R.drawable.device_gateway_img, R.color.bg_fc7e7c, "嘟嘟mini网关", R.drawable.default_image),

    FTT_BOX(1, "BB", 5, R.drawable.smtj3_pic_box, R.drawable.devicead_btn_hez, R.drawable.devicead2_btn_hez, R.drawable.devicead_btn_hez_con,
            R.drawable.devicead_btn_hez_con_off, R.drawable.devicead_btn_hez, R.drawable.scene_devicead_btn_hez, R.drawable.manage_icon_bg_hezi, R.color.device_bg_orange, "嘟嘟智能盒子", R.drawable.default_image),

    FTT_SWITCH(1, "SB", 1, R.drawable.smtj3_pic_switch, R.drawable.devicead_btn_kaig, R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con, R.drawable.devicead_btn_kaig_con_off, R.drawable.devicead_btn_kaig, R.drawable.scene_devicead_btn_kaig, R.drawable.manage_icon_bg_switch, R.color.tc_23b8bc, "嘟嘟智能开关", R.drawable.default_image),

    FTT_MODE_SWITCH(1, "QJ", 42, R.drawable.smtj3_pic_mode_switch, R.drawable.devicead_btn_qj, R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con, R.drawable.devicead_btn_kaig_con_off, R.drawable.devicead_btn_kaig, R.drawable.scene_devicead_btn_kaig, R.drawable.device_qjmb_img, R.color.bg_fc7e7c, "情景面板", R.drawable.default_image),

    FTT_SOCKET(1, "TB", 2, R.drawable.smtj3_pic_socket, R.drawable.devicead_btn_chaz, R.drawable.devicead2_btn_chaz,
            R.drawable.devicead_btn_chaz_con, R.drawable.devicead_btn_chaz_con_off, R.drawable.devicead_btn_chaz, R.drawable.scene_devicead_btn_chaz, R.drawable.manage_icon_bg_socket, R.color.device_updown_bg, "嘟嘟智能插座", R.drawable.default_image),

    FFT_WINDOW_SWITCH(1, "WB", 11, R.drawable.smtj3_pic_windowopener, R.drawable.smtj4_icon_kaichuangqi_on, R.drawable.devicead2_btn_kaichuangqi2,
            R.drawable.devicead_btn_kaichuangqi, R.drawable.devicead_btn_kaichuangqi_off, R.drawable.smtj4_icon_kaichuangqi_on, R.drawable.scene_devicead_btn_kaichuangqi, R.drawable.manage_icon_bg_kaichuangqi, R.color.device_updown_bg, "开窗器", R.drawable.default_image),

    FFT_MECHAN_ARM(1, "HB", 15, R.drawable.smtj3_pic_hydrovalve, R.drawable.devicead_btn_center_shuifa, R.drawable.devicead2_btn_shuifa2,
            R.drawable.devicead_btn_center_shuifa, R.drawable.devicead_btn_center_shuifa_off, R.drawable.smtj4_icon_shuifa_on, R.drawable.scene_devicead_btn_center_shuifa, R.drawable.manage_icon_bg_shuifa, R.color.device_updown_bg, "智能水阀", R.drawable.default_image),

    FFT_WATER_FLOWERS(1, "DJH", 56, R.drawable.water_flowers_add, R.drawable.water_flowers_control, R.drawable.water_flowers_detail,
            R.drawable.water_flowers_control_b, R.drawable.water_flowers_control, R.drawable.water_flowers_control_g, R.drawable.water_flowers_control_w, R.drawable.water_flowers_img, R.color.device_updown_bg, "浇花控制器", R.drawable.default_image),

    FFT_AIR_SWITCH(1, "CKZ", 58, R.drawable.addl_air_switch, R.drawable.device_contorl_air_switch_, R.drawable.device_detail_air_switch_,
            R.drawable.device_contorl_air_switch_, R.drawable.device_contorl_air_switch_, R.drawable.device_contorl_air_switch_, R.drawable.device_contorl_air_switch_, R.drawable.air_switch_img, R.color.tc_12b9f6, "空开控制器", R.drawable.default_image),

    /**
     * Etype 19 is the second value that isNoShowDevice reports as hidden, next to the door bell's
     * 28.
     */
    FFT_GATE_LOCK(1, "LB", 19, R.drawable.smtj3_pic_lock, R.drawable.devicead_btn_doorlock2, R.drawable.devicead2_btn_doorlock,
            R.drawable.devicead_btn_doorlock2_off, R.drawable.devicead_btn_doorlock2_off, R.drawable.smtj4_icon_doorlock_on, R.drawable.scene_devicead_btn_doorlock, R.drawable.manage_icon_bg_lockdoor, R.color.device_updown_bg, "智能门锁", R.drawable.default_image),

    FFT_CURTAIN(1, "CB", 3, R.drawable.smtj3_pic_windowcurtains, R.drawable.devicead_btn_chuanglian2, R.drawable.devicead2_btn_chuanglian,
            R.drawable.devicead_btn_chuanglian2, R.drawable.devicead_btn_chuanglian2_off, R.drawable.smtj4_icon_chuanglian_on, R.drawable.scene_devicead_btn_chuanglian, R.drawable.manage_icon_bg_chuanglian, R.color.device_updown_bg, "窗帘", R.drawable.default_image),

    FFT_PROJECTOR_SCREEN(1, "AB", 9, R.drawable.smtj3_pic_screen, R.drawable.devicead_btn_mubu2, R.drawable.devicead2_btn_mubu,
            R.drawable.devicead_btn_mubu2, R.drawable.devicead_btn_mubu2_off, R.drawable.smtj4_icon_mubu_on, R.drawable.scene_devicead_btn_mubu, R.drawable.manage_icon_bg_mubu, R.color.device_updown_bg, "投影幕布", R.drawable.default_image),

    FFT_MECHAN_FEED(1, "FB", 13, R.drawable.smtj3_pic_feedingmachine, R.drawable.devicead_btn_toushiji, R.drawable.devicead2_btn_toushi,
            R.drawable.devicead_btn_toushiji, R.drawable.devicead_btn_toushiji_off, R.drawable.smtj4_icon_toushiji_on, R.drawable.scene_devicead_btn_toushiji, R.drawable.manage_icon_bg_toushi, R.color.device_updown_bg, "投食器", R.drawable.default_image),

    FFT_PROJECTOR_LIFT(1, "EB", 14, R.drawable.smtj3_pic_elevator, R.drawable.devicead_btn_shengjiangji2, R.drawable.devicead2_btn_touyingyishengj,
            R.drawable.devicead_btn_shengjiangji2, R.drawable.devicead_btn_shengjiangji2_off, R.drawable.smtj4_icon_shengjiangj_on, R.drawable.scene_devicead_btn_shengjiang, R.drawable.manage_icon_bg_touyingyishengj, R.color.device_updown_bg, "投影仪升降机", R.drawable.infra_top_icon_projector),

    FFT_SOS_ALARM(1, "OB", 25, R.drawable.default_image, R.drawable.devicead_btn_sosqiujiui, R.drawable.devicead2_btn_sos2,
            R.drawable.devicead_btn_sosqiujiui, R.drawable.devicead_btn_sosqiujiui_off, R.drawable.smtj4_icon_sosqiujiui_on, R.drawable.scene_devicead_btn_sosqiujiui, R.drawable.manage_icon_bg_sos, R.color.gradient_start, "SOS报警器", R.drawable.default_image),

    FFT_SENSE_LIGHT(1, "YB", 26, R.drawable.sbkz_ganyd_img, R.drawable.devicead_btn_light, R.drawable.devicead2_btn_ganyind2,
            R.drawable.devicead_btn_light, R.drawable.devicead_btn_light_off, R.drawable.smtj4_icon_light_on, R.drawable.scene_devicead_btn_light, R.drawable.sbkz_zlgy_img, R.color.tc_12b9f6, "感应灯", R.drawable.default_image),

    FFT_FLOOR_HEAT(1, "NB", 30, R.drawable.default_image, R.drawable.devicead_btn_dinuan, R.drawable.devicead2_btn_dinuan2,
            R.drawable.devicead_btn_dinuan, R.drawable.devicead_btn_dinuan_off, R.drawable.smtj4_icon_dinuan_on, R.drawable.scene_devicead_btn_dinuan, R.drawable.manage_icon_bg_dinuan, R.color.gradient_start, "地暖", R.drawable.default_image),

    FFT_PRIVACY_GLASS(1, "QB", 32, R.drawable.smtj3_pic_dimmingglass, R.drawable.devicead_btn_tiaoguangboli, R.drawable.devicead2_btn_tiaoguangboli2,
            R.drawable.devicead_btn_tiaoguangboli, R.drawable.devicead_btn_tiaoguangboli_off, R.drawable.smtj4_icon_tiaoguangboli_on, R.drawable.scene_devicead_btn_tiaoguangboli, R.drawable.default_image, R.color.gradient_start, "调光玻璃", R.drawable.default_image),

    /**
     * This constant is reachable by etype 27. Port-type lookups for "RB" stop at WIFI_ROOT before
     * getting here.
     */
    FFT_SPY_HOLE(1, "RB", 27, R.drawable.default_image, R.drawable.devicead_btn_center_maoyan2, R.drawable.devicead2_btn_center_maoyan2,
            R.drawable.devicead_btn_center_maoyan2, R.drawable.devicead_btn_center_maoyan2_off, R.drawable.smtj4_icon_manyan_on, R.drawable.scene_devicead_btn_center_maoyan2, R.drawable.manage_icon_bg_maoyan, R.color.gradient_start, "猫眼", R.drawable.default_image),

    FFT_INDOOR_PAD(1, "VB", 29, R.drawable.default_image, R.drawable.devicead_btn_tv2, R.drawable.default_image,
            R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.color.gradient_start, "室内机", R.drawable.default_image),

    FFT_ENTRANCE_GUARD(1, "XB", 36, R.drawable.default_image, R.drawable.devicead_btn_menc, R.drawable.default_image,
            R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.color.gradient_start, "门禁", R.drawable.default_image),

    FFT_CAMERA(1, "CC", 33, R.drawable.default_image, R.drawable.devicead_btn_tv2, R.drawable.ic_manage_camera,
            R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.default_image, R.drawable.ic_manage_details_camera, R.color.gradient_start, "摄像机", R.drawable.default_image),

    FFT_POS(1, "ZB", 37, R.drawable.default_image, R.drawable.devicead_btn_center_pos, R.drawable.devicead2_btn_center_pos2,
            R.drawable.devicead_btn_center_pos, R.drawable.devicead_btn_center_pos_off, R.drawable.smtj4_icon_center_on, R.drawable.scene_devicead_btn_center_pos, R.drawable.manage_icon_bg_pos, R.color.gradient_start, "POS机", R.drawable.default_image),

    FFT_THREE_INFRARED(1, "FHW", 51, R.drawable.hongwai_img, R.drawable.add_sjhw_img, R.drawable.devicead2_btn_hongwsj2,
            R.drawable.devicead_btn_sanjianhongwai, R.drawable.devicead_btn_sanjianhongwai_off, R.drawable.smtj4_icon_sanjianhongwai_on, R.drawable.scene_devicead_btn_sanjianhongwai, R.drawable.sbgl_hongwaibaojingqi_2_img, R.color.gradient_start, "红外报警器", R.drawable.default_image),

    FFT_CENTER_AIR(1, "ZY", 38, R.drawable.device_meidi_bg, R.drawable.devicead_btn_center_kongtiao, R.drawable.devicead2_btn_center_kongtiao2,
            R.drawable.devicead_btn_center_kongtiao, R.drawable.devicead_btn_center_kongtiao_off, R.drawable.smtj4_icon_kongtiao_on, R.drawable.scene_devicead_btn_center_kongtiao, R.drawable.manage_icon_bg_center_kongtiao, R.color.tc_57c5c7, "中央空调", R.drawable.default_image),

    FFT_FRESH_AIR(1, "XF", 31, R.drawable.device_xinggeng_bg, R.drawable.devicead_btn_newf2, R.drawable.devicead2_btn_newf2,
            R.drawable.devicead_btn_newf2, R.drawable.devicead_btn_newf2_off, R.drawable.default_image, R.drawable.scene_devicead_btn_newf2, R.drawable.manage_icon_bg_newfeng, R.color.tc_57c5c7, "新风系统", R.drawable.infra_top_icon_newflee),

    FFT_GAS_ALARM(1, "GD", 24, R.drawable.ranqi_img, R.drawable.add_ranqi_alarm_img, R.drawable.device_ranqi,
            R.drawable.devicead_btn_ranqibaojing, R.drawable.devicead_btn_ranqibaojing_off, R.drawable.smtj4_icon_ranqibaojing_on, R.drawable.scene_devicead_btn_ranqibaojing, R.drawable.shebeiguanli2_img, R.color.gradient_start, "燃气报警器", R.drawable.default_image),

    FFT_SMOKE_ALARM(1, "SD", 34, R.drawable.yanwubjq_img, R.drawable.add_ywbj_img, R.drawable.device_yanwu,
            R.drawable.devicead_btn_yanwubaojing, R.drawable.devicead_btn_yanwubaojing_off, R.drawable.smtj4_icon_yanwubaojing_on, R.drawable.scene_devicead_btn_yanwubaojing, R.drawable.sbgl_yanwubaojingqi_2_img, R.color.gradient_start, "烟感报警器", R.drawable.default_image),

    FFT_FLOOD_ALARM(1, "WJ", 35, R.drawable.shuiqing_img, R.drawable.add_sqbj_img, R.drawable.devicead2_btn_shuijin2,
            R.drawable.devicead_btn_shuijin, R.drawable.devicead_btn_shuijin_off, R.drawable.smtj4_icon_shuijin_on, R.drawable.scene_devicead_btn_shuijin, R.drawable.sbgl_shuiqing_2_img, R.color.gradient_start, "水浸报警器", R.drawable.default_image),

    FFT_CO_ALARM(1, "FYY", 48, R.drawable.device_coalarm_img, R.drawable.add_coalarm_alarm, R.drawable.device_co,
            R.drawable.devicead_btn_ranqibaojing, R.drawable.devicead_btn_ranqibaojing_off, R.drawable.smtj4_icon_ranqibaojing_on, R.drawable.scene_devicead_btn_ranqibaojing, R.drawable.manage_co_img, R.color.gradient_start, "一氧化碳报警器", R.drawable.default_image),

    FFT_SHOCK_ALARM(1, "FZD", 47, R.drawable.device_zdalarm_img, R.drawable.add_shock_alarm, R.drawable.device_shock,
            R.drawable.devicead_btn_ranqibaojing, R.drawable.devicead_btn_ranqibaojing_off, R.drawable.smtj4_icon_ranqibaojing_on, R.drawable.scene_devicead_btn_ranqibaojing, R.drawable.manage_shock_img, R.color.gradient_start, "震动报警器", R.drawable.default_image),

    FFT_GLASS_ALARM(1, "FPS", 50, R.drawable.device_glass_img, R.drawable.add_glass_alarm, R.drawable.device_glass,
            R.drawable.devicead_btn_ranqibaojing, R.drawable.devicead_btn_ranqibaojing_off, R.drawable.smtj4_icon_ranqibaojing_on, R.drawable.scene_devicead_btn_ranqibaojing, R.drawable.manage_glass_img, R.color.gradient_start, "玻璃破碎报警器", R.drawable.default_image),

    FFT_YJ_ALARM(1, "FYJ", 49, R.drawable.add_emergency_img, R.drawable.add_emergency_alarm, R.drawable.device_emergency,
            R.drawable.devicead_btn_ranqibaojing, R.drawable.devicead_btn_ranqibaojing_off, R.drawable.smtj4_icon_ranqibaojing_on, R.drawable.scene_devicead_btn_ranqibaojing, R.drawable.manage_emergency_img, R.color.gradient_start, "应急报警器", R.drawable.default_image),

    /**
     * This constant and the next pass 0 as deviceSceneIcon and deviceAddTypeIcon. So
     * getDeviceModeIcon(55) and getDeviceTopTypeIcon(55) hand a zero id to the caller, not the
     * fallback resource; the same holds for 52.
     */
    FFT_TEMPERATURE_CONTROL_PANEL(1, "", 55, R.drawable.device_wenkong_img, R.drawable.device_wenkong_add_icon, R.drawable.device_wenkmb_img,
            R.drawable.device_wenkmianban_img, R.drawable.device_wenkmianban_img, R.drawable.default_image, 0, R.drawable.device_fenjimianban_img, R.color.tc_57c5c7, "温控面板", 0),

    AIR_CONDITIONING_MASTER(1, "", 52, R.drawable.device_jkq_add_img, R.drawable.device_jkq_add_icon, R.drawable.device_jikongqi,
            R.drawable.device_jkq_img, R.drawable.device_jkq_img, R.drawable.default_image, 0, R.drawable.device_jikongqi_img, R.color.tc_57c5c7, "空调集控器", 0),

    /**
     * This constant also passes 0 as deviceSceneIcon, so getDeviceModeIcon(57) returns 0 rather
     * than default_image.
     */
    FFT_CLOTHES_HANGER(1, "CRK", 57, R.drawable.device_clothes_hanger_add_img, R.drawable.device_clothes_hanger_icon, R.drawable.device_clothes_hanger_icon,
            R.drawable.device_clothes_hanger_control_icon, R.drawable.device_clothes_hanger_control_icon, R.drawable.default_image, 0, R.drawable.device_clothes_hanger_img, R.color.tc_12b9f6, "嘟嘟智能晾衣架", R.drawable.default_image),

    /**
     * DHX_SWITCH is the only constant with commType 3. Its etype 1 is shadowed by WIFI_SWITCH, so
     * etype lookups never return its name, while port-type lookups for "LS" do reach it.
     */
    DHX_SWITCH(3, "LS", 1, R.drawable.smtj3_pic_switch, R.drawable.devicead_btn_kaig, R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con, R.drawable.devicead_btn_kaig_con_off, R.drawable.devicead_btn_kaig, R.drawable.scene_devicead_btn_kaig, R.drawable.manage_icon_bg_switch, R.color.tc_23b8bc, "单火线设备", R.drawable.default_image),


    /* 红外产品类型 */
    IR_TV(2, "IR", 6, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_tv2, R.drawable.devicead2_btn_tv2,
            R.drawable.devicead_btn_tv2, R.drawable.devicead_btn_tv2_off, R.drawable.devicead_btn_tv2, R.drawable.scene_devicead_btn_tv2, R.drawable.manage_icon_bg_tv, R.color.tc_57c5c7, "电视", R.drawable.infra_top_icon_tv),

    /**
     * IR_AIR is the only infrared constant with its own port type. The rest share "IR", so any
     * port-type lookup for "IR" resolves to IR_TV with etype 6, and only the etype tells those
     * kinds apart.
     */
    IR_AIR(2, "AC", 7, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_aircondition, R.drawable.devicead2_btn_aircondition2,
            R.drawable.devicead_btn_aircondition, R.drawable.devicead_btn_aircondition_off, R.drawable.smtj4_icon_aircondition_on, R.drawable.scene_devicead_btn_aircondition2, R.drawable.manage_icon_bg_aircondition, R.color.tc_57c5c7, "空调", R.drawable.infra_top_icon_aircondition),

    IR_JDBOX(2, "IR", 8, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_jiding, R.drawable.devicead2_btn_jiding2,
            R.drawable.devicead_btn_jiding, R.drawable.devicead_btn_jiding_off, R.drawable.smtj4_icon_jiding_on, R.drawable.scene_devicead_btn_jiding2, R.drawable.manage_icon_bg_jiding, R.color.tc_57c5c7, "机顶盒", R.drawable.infra_top_icon_jiding),

    IR_PROJECTOR(2, "IR", 10, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_touy, R.drawable.devicead2_btn_touy2,
            R.drawable.devicead_btn_touy, R.drawable.devicead_btn_touy_off, R.drawable.devicead_btn_touy, R.drawable.scene_devicead_btn_touy2, R.drawable.manage_icon_bg_touyingyishengj, R.color.tc_57c5c7, "投影仪", R.drawable.infra_top_icon_aircondition),

    IR_ROBOT(2, "IR", 16, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_saod, R.drawable.devicead2_btn_saod2,
            R.drawable.devicead_btn_saod, R.drawable.devicead_btn_saod_off, R.drawable.devicead_btn_saod, R.drawable.scene_devicead_btn_saod2, R.drawable.manage_icon_bg_saodiai, R.color.tc_57c5c7, "扫地机器人", R.drawable.infra_top_icon_cleanai),

    IR_MULTIMEDIA(2, "IR", 17, R.drawable.smtj3_pic_ir, R.drawable.gf_img, R.drawable.gongfang_img,
            R.drawable.gongf_btn, R.drawable.gongf_btn, R.drawable.gf_img_0, R.drawable.gongfang_img, R.drawable.gf_img_2, R.color.bg_fc7e7c, "功放", R.drawable.gf_img_0),

    IR_DVD(2, "IR", 18, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_dvd, R.drawable.devicead2_btn_dvd2,
            R.drawable.devicead_btn_dvd, R.drawable.devicead_btn_dvd_off, R.drawable.devicead_btn_dvd, R.drawable.scene_devicead_btn_dvd2, R.drawable.manage_icon_bg_dvd, R.color.tc_57c5c7, "DVD", R.drawable.infra_top_icon_dvd),

    IR_FAN(2, "IR", 20, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_fengs2, R.drawable.devicead2_btn_fengs2,
            R.drawable.devicead_btn_fengs2, R.drawable.devicead_btn_fengs2_off, R.drawable.devicead_btn_fengs2, R.drawable.scene_devicead_btn_fengs2, R.drawable.manage_icon_bg_fan, R.color.tc_57c5c7, "风扇", R.drawable.infra_top_icon_fan),

    IR_NETBOX(2, "IR", 21, R.drawable.smtj3_pic_ir, R.drawable.devicead_btn_webbox2, R.drawable.devicead2_btn_webbox2,
            R.drawable.devicead_btn_webbox2, R.drawable.devicead_btn_webbox2_off, R.drawable.smtj4_icon_webbox2_on, R.drawable.scene_devicead_btn_webbox2, R.drawable.manage_icon_bg_webjiding, R.color.tc_57c5c7, "IPTV(网络机顶盒)", R.drawable.infra_top_icon_webjiding);

    /**
     * Numeric kind code matched by every int-based lookup, and by getDeviceName after being turned
     * into its decimal string.
     */
    private int etype;
    /**
     * Image returned by both getDeviceBgIcon overloads, whether the match is made by port type or
     * by etype.
     */
    private int deviceBg;
    /**
     * Short code compared with equals by the String-keyed lookups. It is not unique across
     * constants, so only the first holder of a code is found.
     */
    private String portType;
    /**
     * Communication category. It is 2 for every constant in the infrared group and 0, 1 or 3
     * elsewhere. getDeviceCommType returns it, and isAppointedTypeDeviceByPortType compares
     * against it.
     */
    private int commType;
    /**
     * Drawable returned by getDeviceManageIcon.
     */
    private int deviceManageIcon;
    /**
     * deviceAddIcon is read by getDeviceAddIcon and getDeviceAddIconIR, deviceAddTypeIcon by
     * getDeviceTopTypeIcon, and deviceSceneIcon by getDeviceModeIcon. Some constants store 0 in
     * the last two.
     */
    private int deviceAddIcon, deviceAddTypeIcon, deviceSceneIcon;
    /**
     * The pair that getDeviceControlIcon picks between according to the status string.
     */
    private int deviceControlIconOn, deviceControlIconOff;
    /**
     * Drawable returned by getDeviceTopIcon.
     */
    private int deviceAddTopIcon;
    /**
     * detailsIcon is a drawable returned by getDeviceDetailsIcon. deviceBgColor is a color
     * resource, not a drawable, and is returned by getDeviceDetailsBg.
     */
    private int detailsIcon, deviceBgColor;
    /**
     * Label returned by getDeviceName. Several constants share a label, for example both mini
     * gateways.
     */
    private String deviceName;

    /**
     * Arguments are positional, in this order: commType, portType, etype, deviceBg, add icon,
     * manage icon, control on, control off, add-top icon, scene icon, details icon, background
     * color, name and add-type icon. This differs from the field order, so new constants must
     * follow this signature and not the field list.
     */
    Device(int commType, String portType, int etype, int deviceBg, int deviceAddIcon, int deviceManageIcon, int deviceControlIconOn, int deviceControlIconOff, int deviceAddTopIcon, int deviceSceneIcon, int detailsIcon, int deviceBgColor, String deviceName, int deviceAddTypeIcon) {
        this.commType = commType;
        this.portType = portType;
        this.etype = etype;
        this.deviceBg = deviceBg;
        this.deviceAddIcon = deviceAddIcon;
        this.deviceManageIcon = deviceManageIcon;
        this.deviceControlIconOn = deviceControlIconOn;
        this.deviceAddTopIcon = deviceAddTopIcon;
        this.deviceControlIconOff = deviceControlIconOff;
        this.deviceSceneIcon = deviceSceneIcon;
        this.detailsIcon = detailsIcon;
        this.deviceBgColor = deviceBgColor;
        this.deviceName = deviceName;
        this.deviceAddTypeIcon = deviceAddTypeIcon;
    }

    /**
     * Returns the commType of the first constant whose portType equals the argument. For example,
     * "SB" gives FTT_SWITCH's 1, and "IR" gives 2 from IR_TV.
     */
    public static int getDeviceCommType(String type) {
        for (Device device : Device.values()) {
            if (device.portType.equals(type)) {
                return device.commType;
            }
        }
        // An unknown or null type matches nothing, because equals(null) is false, so the method
        // throws rather than returning a default category.
        throw new DeviceNoSupportedException("This device not supported at current env");
    }

    /**
     * Takes the etype as a string and matches it against each etype's decimal form. "41" finds the
     * dimmable bulb, while "041" or " 41" match nothing.
     */
    public static String getDeviceName(String etype) {
        for (Device device : Device.values()) {
            // String.valueOf builds the comparison key, so a null argument compares false here
            // instead of throwing.
            if (String.valueOf(device.etype).equals(etype)) {
                return device.deviceName;
            }
        }
        // When no etype matches, this fixed label is returned in place of a device name.
        return "设备详情";
    }

    //根据portType获取设备的背景图标
    public static int getDeviceBgIcon(String type) {
        // Matching is by port type, first match wins. An unknown or null code falls through to
        // default_image.
        for (Device device : values()) {
            if (device.portType.equals(type)) {
                return device.deviceBg;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Same result as the String overload, but keyed by etype. For example, 5 returns WIFI_BOX's
     * image because that constant precedes FTT_BOX.
     */
    public static int getDeviceBgIcon(int eType) {
        for (Device device : values()) {
            if (device.etype == eType) {
                return device.deviceBg;
            }
        }
        return R.drawable.default_image;
    }

    /* eType 设备类别; status 设备状态 */
    public static int getDeviceControlIcon(int etype, String status) {
        // The status string is only read after an etype has matched. An unmatched etype returns
        // default_image even when status is null.
        for (Device device : values()) {
            if (device.etype == etype) {
                // A status of exactly "89" selects the off icon, and any other value selects the
                // on icon. A null status throws NullPointerException at this point.
                return status.equals("89") ? device.deviceControlIconOff : device.deviceControlIconOn;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Returns deviceAddTypeIcon for the first etype match, which is 0 for etypes 52 and 55.
     */
    public static int getDeviceTopTypeIcon(int etype){
        for(Device device : values()){
            if(device.etype == etype){
                return device.deviceAddTypeIcon;
            }
        }

        // The fallback here is infra_top_icon_aircondition rather than default_image, unlike the
        // neighbouring lookups.
        return R.drawable.infra_top_icon_aircondition;
    }
    /**
     * Returns deviceManageIcon from the first etype match, or default_image when none matches.
     */
    public static int getDeviceManageIcon(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceManageIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Returns deviceAddIcon for the first etype match. Etype 1 therefore returns WIFI_SWITCH's add
     * icon, never DHX_SWITCH's.
     */
    public static int getDeviceAddIcon(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceAddIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Returns deviceAddTopIcon, the ninth constructor argument, from the first etype match, or
     * default_image.
     */
    public static int getDeviceTopIcon(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceAddTopIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Matches on etype exactly as getDeviceAddIcon does and returns deviceAddIcon from the first
     * hit, or default_image.
     */
    public static int getDeviceAddIconIR(int etype, int type) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceAddIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Returns deviceSceneIcon from the first etype match. This is 0 for etypes 52, 55 and 57, so
     * only unmatched etypes get default_image.
     */
    public static int getDeviceModeIcon(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceSceneIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * Returns detailsIcon from the first etype match, or default_image.
     */
    public static int getDeviceDetailsIcon(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.detailsIcon;
            }
        }
        return R.drawable.default_image;
    }

    /**
     * The result is a color resource id, not a drawable. For example, 38 gives tc_57c5c7 from
     * FFT_CENTER_AIR.
     */
    public static int getDeviceDetailsBg(int etype) {
        for (Device device : values()) {
            if (device.etype == etype) {
                return device.deviceBgColor;
            }
        }
        // The fallback is also a color resource, so callers can apply the result the same way
        // whether or not the etype matched.
        return R.color.gradient_start;
    }

    //根据portType获得设备的etype值
    public static int getDeviceEtype(String type) {
        // Only the first portType match counts. "RB" yields 12 from WIFI_ROOT, and "IR" yields 6
        // from IR_TV.
        for (Device device : values()) {
            if (device.portType.equals(type)) {
                return device.etype;
            }
        }
        // Unknown or null port types throw, matching getDeviceCommType rather than the
        // fallback-returning lookups.
        throw new DeviceNoSupportedException("This device not supported at current env");
    }

    //判断某个portType的设备是否属于指定的通讯类型
    public static boolean isAppointedTypeDeviceByPortType(String typeName, int appointedType) {
        // Only the first constant carrying typeName is compared.
        // isAppointedTypeDeviceByPortType("RB", 1) is false because WIFI_ROOT, with commType 0,
        // matches before FFT_SPY_HOLE.
        for (Device device : values()) {
            if (device.portType.equals(typeName)) {
                return device.commType == appointedType;
            }
        }
        // An unmatched port type is logged as an error and then reported as false. The caller
        // cannot tell this apart from a device of another category.
        Logger.e("注意，typeName是否正确");
        return false;
    }

    /**
     * Read by isDoorBell and isNoShowDevice to avoid repeating the etype literals.
     */
    public int getEtype() {
        return etype;
    }

    public static boolean isDoorBell(String eType) {
        // Integer.valueOf parses the decimal string, so "28" returns true, while a null or
        // non-numeric string throws NumberFormatException. The Integer is unboxed for the ==
        // comparison.
        return FFT_DOOR_BELL.getEtype() == Integer.valueOf(eType);
    }

    //判断是否为不显示的设备(门铃、门锁)
    public static boolean isNoShowDevice(String eType) {
        // True for etype 28 or 19. The string may be parsed twice, and a non-numeric or null value
        // throws NumberFormatException on the first parse.
        return FFT_DOOR_BELL.getEtype() == Integer.valueOf(eType) || FFT_GATE_LOCK.getEtype() == Integer.valueOf(eType);
    }
}
