/*
 * Keeps one air-conditioner state cached in Hawk under MEIDI_DEFUALT and updates it one command at
 * a time. Both create methods load the cached state, or a default built from the two constants
 * when none is stored yet. They dispatch on type to a handler that rewrites fixed character
 * positions of the channel string or replaces the temperature code. They then write the state back
 * and return it. The Hawk entry is the only state shared between calls, so each command builds on
 * the previous one.
 */
package com.garnotra.ehomenew.support.util;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.data.bean.AirState;

public class MeiDiUtil {
    public static final String MEIDI_DEFUALT = "meidi_defualt";//本地缓存的美帝配置
    public static final String SET_MEIDI_DEFUALT_TEMP = "00001010";//美帝空调默认配置的温度
    public static final String SET_MEIDI_DEFUALT_COMMOD = "00000000";//美帝空调默认配置的模式

    //本地保存美帝配置
    public static void setMeidiDefault(AirState airStatus) {
        Hawk.put(MEIDI_DEFUALT, airStatus);
    }

    //获取本地保存的美帝配置
    public static AirState getMeidiDefault() {
        // Hawk returns the freshly built default when the key is missing, so changes a caller
        // makes reach storage only through setMeidiDefault.
        AirState airState = Hawk.get(MEIDI_DEFUALT, new AirState(SET_MEIDI_DEFUALT_TEMP, SET_MEIDI_DEFUALT_COMMOD, false));
        return airState;
    }

    //面板操作时创建美帝配置并保存
    public static AirState createAirPanelStareAndSave(int type, int channel) {
        AirState airState = MeiDiUtil.getMeidiDefault();
        // Type 0 changes the mode, 1 the fan speed, 2 toggles character 2, 3 sets power and 4 sets
        // the temperature. Any other type changes nothing, but the state is still saved.
        switch (type) {
            case 0:
                handleMode(airState, channel);
                break;
            case 1:
                handleFS(airState, channel);
                break;
            case 2:
                handleYT(airState);
                break;
            case 3:
                // Only -1 switches the unit on; every other channel value switches it off.
                if (channel == -1) {
                    airState.setIsopen(true);
                } else {
                    airState.setIsopen(false);
                }
                break;
            case 4:
                handleTemp(airState, channel);
                break;
        }
        setMeidiDefault(airState);
        return airState;
    }


    /*********
     * 根据指令更新美帝配置，保存到hawk
     *************/
    public static AirState createAirStareAndSave(int type, int channel) {
        AirState airState = MeiDiUtil.getMeidiDefault();//当前美帝的配置
        // Same dispatch as createAirPanelStareAndSave, with the same effect on the cached state.
        switch (type) {
            case 0:
                handleMode(airState, channel);
                break;
            case 1:
                handleFS(airState, channel);
                break;
            case 2:
                handleYT(airState);
                break;
            case 3:
                if (channel == -1) {
                    airState.setIsopen(true);
                } else {
                    airState.setIsopen(false);
                }
                break;
            case 4:
                handleTemp(airState, channel);
                break;
        }
        setMeidiDefault(airState);
        return airState;
    }

    /************
     * 美帝空调温度控制
     ***************/
    private static void handleTemp(AirState airState, int temp) {
        String tp = "";
        // Temperatures 16 to 30 map to increasing binary strings, and 16 and 17 give the same
        // code. Any other value falls back to SET_MEIDI_DEFUALT_TEMP, which is the string that
        // case 26 produces.
        switch (temp) {
            case 16:
                tp = "00000001";
                break;
            case 17:
                tp = "00000001";
                break;
            case 18:
                tp = "00000010";
                break;
            case 19:
                tp = "00000011";
                break;
            case 20:
                tp = "00000100";
                break;
            case 21:
                tp = "00000101";
                break;
            case 22:
                tp = "00000110";
                break;
            case 23:
                tp = "00000111";
                break;
            case 24:
                tp = "00001000";
                break;
            case 25:
                tp = "00001001";
                break;
            case 26:
                tp = "00001010";
                break;
            case 27:
                tp = "00001011";
                break;
            case 28:
                tp = "00001100";
                break;
            case 29:
                tp = "00001101";
                break;
            case 30:
                tp = "00001110";
                break;
            default:
                tp = SET_MEIDI_DEFUALT_TEMP;
                break;
        }
        airState.setTemp(tp);
        // Every temperature command also marks the unit as on.
        airState.setIsopen(true);
    }


    /************
     * 美帝空调模式切换
     ***************/
    private static void handleMode(AirState airState, int mode) {
        String channel = airState.getChannel();
        // A null channel fails in the StringBuffer constructor. A channel shorter than five
        // characters makes replace throw, because its start index would be past the end.
        StringBuffer manager = new StringBuffer(channel);
        // The mode occupies characters 5 to 7. For example, mode 22 turns "00000000" into
        // "00000011". Values other than 19, 20, 22 and 23 leave the channel unchanged but still
        // switch the unit on.
        switch (mode) {
            case 19:
                manager.replace(5, 8, "000");
                break;
            case 20:
                manager.replace(5, 8, "001");
                break;
            case 22:
                manager.replace(5, 8, "011");
                break;
            case 23:
                manager.replace(5, 8, "100");
                break;
        }
        airState.setChannel(manager.toString());
        airState.setIsopen(true);
    }


    /************
     * 美帝空调风速控制
     ***************/
    private static void handleFS(AirState airState, int mode) {
        String channel = airState.getChannel();
        StringBuffer manager = new StringBuffer(channel);
        // The fan speed occupies characters 3 and 4. For example, 27 turns "00000000" into
        // "00010000". Unmatched values leave the channel unchanged.
        switch (mode) {
            case 25:
                manager.replace(3, 5, "00");
                break;
            case 26:
                manager.replace(3, 5, "01");
                break;
            case 27:
                manager.replace(3, 5, "10");
                break;
            case 28:
                manager.replace(3, 5, "11");
                break;
        }
        airState.setChannel(manager.toString());
        airState.setIsopen(true);
    }

    private static void handleYT(AirState airState) {
        String channel = airState.getChannel();
        StringBuffer manager;
        // The channel needs at least three characters. A digit 0 here becomes "1", and any other
        // character, including a non-digit whose value is -1, becomes "0".
        int wiper_value = Character.getNumericValue(channel.charAt(2));//char类型转换成int类型
        manager = new StringBuffer(channel);
        if (wiper_value == 0) {
            manager.replace(2, 3, "1");
        } else {
            manager.replace(2, 3, "0");
        }
        airState.setChannel(manager.toString());
        airState.setIsopen(true);
    }
}
