/*
 * Links each alarm message type id, a numeric string, to two drawable ids. Two static lookups scan
 * values() in declaration order and return the matching entry's drawable, or default_image when no
 * entry matches. The lookups differ only in which of the two drawables they read. The fields are
 * written only by the constructor.
 */
package com.garnotra.ehomenew.data.repo.device;

import com.garnotra.ehomenew.R;

public enum DeviceMessage {

    /**
     * Ids present are 1–5, 8–13 and 15–22. "6", "7" and "14" have no entry, so both lookups return
     * default_image for them.
     */
    MESSAGE_MENCI("1", R.drawable.icon_door_sensor1, R.drawable.icon_door_sensor),

    MESSAGE_YANGAN("2", R.drawable.icon_smoke_alarm1, R.drawable.icon_smoke_alarm),
    MESSAGE_RENTIJIANCE("3", R.drawable.icon_infrared_detectors1, R.drawable.icon_infrared_detectors),
    MESSAGE_AQI("4", R.drawable.icon_air1, R.drawable.icon_air),
    MESSAGE_FIRE("5", R.drawable.icon_gas_leak1, R.drawable.icon_gas_leak),

    /**
     * MESSAGE_SOS puts the same drawable in both slots, so getIcon and getTjIcon agree for "8".
     */
    MESSAGE_SOS("8", R.drawable.icon_sos, R.drawable.icon_sos),
    MESSAGE_FANGDAO("9", R.drawable.icon_infrared_antitheft1, R.drawable.icon_infrared_antitheft),//antitheft
    MESSAGE_RANQI("10", R.drawable.icon_gas_alarm1, R.drawable.icon_gas_alarm),
    /**
     * This entry reuses MESSAGE_YANGAN's two drawables under a different id.
     */
    MESSAGE_YANGWUBAOJING("11", R.drawable.icon_smoke_alarm1, R.drawable.icon_smoke_alarm),
    MESSAGE_LAOYOUKANHU("12", R.drawable.icon_alarm_care1, R.drawable.icon_alarm_care),
    MESSAGE_SHUIJING("13", R.drawable.icon_alarm_water1, R.drawable.icon_alarm_water),
    MESSAGE_DOORBELL("15", R.drawable.bell_home_btn_bell_on, R.drawable.icon_bell_alarm),
    INTERNALHIGHTEMPERATURE("16", R.drawable.wend_img, R.drawable.wend_img2),
    CURRENTOVERLOAD220("17", R.drawable.dianliu_img, R.drawable.dianya_img),
    CURRENTOVERLOAD("18", R.drawable.usb_dl_img, R.drawable.dianliu2_img),
    LOCK("19", R.drawable.warn_lock_img, R.drawable.lock_warn_img),
    BOLIING("20", R.drawable.warn_bl_img, R.drawable.bl_warn_img),
    YYHTIMG("21", R.drawable.warn_yyht_img, R.drawable.yyht_warn_img),
    ZHENDONGIMG("22", R.drawable.warn_zdmc_img, R.drawable.zdmc_warn_img);


    private int icon;
    private int tjIcon;
    private String typeid;

    DeviceMessage(String typeid, int icon, int tjIcon) {
        this.typeid = typeid;
        this.icon = icon;
        this.tjIcon = tjIcon;
    }

    /**
     * Uses an exact String.equals match, so "08" or " 8" will not match "8". equals is called on
     * the stored id, so a null argument matches nothing and yields default_image.
     */
    public static int getTjIcon(String typeid) {
        int tjIcon;
        for (DeviceMessage deviceMessage : DeviceMessage.values()) {
            if (deviceMessage.typeid.equals(typeid)) {
                tjIcon = deviceMessage.tjIcon;
                return tjIcon;
            }
        }
        tjIcon = R.drawable.default_image;
        return tjIcon;
    }

    /**
     * Same scan as getTjIcon, but returns the first drawable slot instead of the second.
     */
    public static int getIcon(String typeid) {
        int icon;
        for (DeviceMessage deviceMessage : DeviceMessage.values()) {
            if (deviceMessage.typeid.equals(typeid)) {
                icon = deviceMessage.icon;
                return icon;
            }
        }
        icon = R.drawable.default_image;
        return icon;
    }
}
