/*
 * Routes infrared appliance kind codes to a control page, an IR library category and an icon, and
 * edits a per-box air conditioner state. applyAirCommand loads the AirState stored in
 * UserConstants for a box serial, changes one field through the private helpers, saves it back
 * under the same serial and returns it. The channel helpers edit fixed positions of the channel
 * string: character 2 is a toggled bit, characters 3 and 4 a two-bit prefix and characters 5 to 7
 * a three-bit selection. Every helper also marks the unit open.
 */
package com.garnotra.module_infrared.command;

import android.databinding.ObservableField;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.AirState;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredAirControlFragment;
import com.garnotra.module_infrared.view.InfraredControlFragment;

public class InfraredCommandHelper {
    /**
     * All arguments are passed unchanged to the chosen fragment's newInstance, and the page is
     * pushed with mFragment.start. Unsupported kinds only show an error toast and open nothing.
     */
    public static void sendInfraredCommand(BaseFragment mFragment, int kind, int index, long infrareId, String kindName, String indexName, int type) {
        // kind 7 opens the air conditioner page, the other supported kinds share the generic control page
        switch (kind) {
            case 7:
                mFragment.start(InfraredAirControlFragment.newInstance(index, kind, infrareId, kindName, indexName, type));
                break;
            case 6:
            case 8:
            case 10:
            case 17:
            case 18:
            case 20:
            case 21:
            case 45:
            case 46:
                mFragment.start(InfraredControlFragment.newInstance(index, kind, infrareId, kindName, indexName, type));
                break;
            default:
                ToastUtils.showErrorToast("不支持红外类型");
        }
    }

    /**
     * The IR library's appliance type of a kind; kinds not listed return 0.
     */
    public static int getKeyCategory(int keyValue) {
        // The kinds listed here are the same ten that sendInfraredCommand accepts, so a kind that
        // opens a page always has a non-zero category.
        switch (keyValue) {
            case 6:
                return 1;
            case 7:
                return 2;
            case 8:
                return 5;
            case 10:
                return 4;
            case 17:
                return 9;
            case 18:
                return 6;
            case 20:
                return 3;
            case 21:
                return 11;
            case 45:
                return 12;
            case 46:
                return 13;
        }
        return 0;
    }

    /**
     * Every branch sets the icon. Kind 38 shares the air conditioner icon with kind 7, and unknown
     * kinds fall back to that same icon.
     */
    public static void setKeyIcon(int key, ObservableField<Integer> icon) {
        switch (key) {
            case 20:
                icon.set(R.drawable.infrared_feng_img);
                break;
            case 46:
                icon.set(R.drawable.infrared_air_clear_img);
                break;
            case 7:
            case 38:
                icon.set(R.drawable.infrared_air_img);
                break;
            case 6:
                icon.set(R.drawable.infrared_tv_img);
                break;
            case 8:
                icon.set(R.drawable.infrared_top_box_img);
                break;
            case 17:
                icon.set(R.drawable.infrared_amplifier_img);
                break;
            case 18:
                icon.set(R.drawable.infrared_dvd_img);
                break;
            case 21:
                icon.set(R.drawable.infrared_iptv_img);
                break;
            case 10:
                icon.set(R.drawable.infrared_projector_img);
                break;
            case 45:
                icon.set(R.drawable.infrared_hot_water_img);
                break;
            default:
                icon.set(R.drawable.infrared_air_img);
                break;
        }

    }

    /**
     * type picks the edit: 0 channel selection, 1 channel prefix, 2 bit toggle, 3 power, 4
     * temperature. Any other type changes nothing, but the state is still written back.
     */
    public static AirState applyAirCommand(String boxsn, int type, int keyValue) {
        AirState airstate = UserConstants.getMeidiCommod(boxsn);
        switch (type) {
            case 0:
                applyChannelSelect(airstate, keyValue);
                break;
            case 1:
                applyChannelPrefix(airstate, keyValue);
                break;
            case 2:
                toggleChannelBit(airstate);
                break;
            case 3:
                // Only -1 turns the unit on. Any other key value turns it off.
                if (keyValue == -1) {
                    airstate.setIsopen(true);
                } else {
                    airstate.setIsopen(false);
                }
                break;
            case 4:
                applyTempCode(airstate, keyValue);
                break;
            default:
                break;
        }

        UserConstants.setMeidiCommod(boxsn, airstate);
        return airstate;
    }

    /**
     * For keys 17 to 30 the code is key minus 16 as 8-bit binary. For example, 20 gives 4, which
     * is "00000100". Key 26 is not listed, so it falls to the default, which is also its own
     * value, 10. Key 16 gives the same code as 17, and any key outside 16 to 30 also gets the
     * default.
     */
    private static void applyTempCode(AirState airstate, int keyValue) {
        String code = "00001010";
        switch (keyValue) {
            case 16:
            case 17:
                code = "00000001";
                break;
            case 18:
                code = "00000010";
                break;
            case 19:
                code = "00000011";
                break;
            case 20:
                code = "00000100";
                break;
            case 21:
                code = "00000101";
                break;
            case 22:
                code = "00000110";
                break;
            case 23:
                code = "00000111";
                break;
            case 24:
                code = "00001000";
                break;
            case 25:
                code = "00001001";
                break;
            case 27:
                code = "00001011";
                break;
            case 28:
                code = "00001100";
                break;
            case 29:
                code = "00001101";
                break;
            case 30:
                code = "00001110";
                break;
        }
        airstate.setTemp(code);
        airstate.setIsopen(true);
    }

    /**
     * Keys 25 to 28 write 00, 01, 10 and 11 into characters 3 and 4. Other keys keep the channel
     * as it is but still mark the unit open.
     */
    private static void applyChannelPrefix(AirState airstate, int keyValue) {
        String channel = airstate.getChannel();
        StringBuffer scoed = new StringBuffer(channel);
        switch (keyValue) {
            case 25:
                scoed.replace(3, 5, "00");
                break;
            case 26:
                scoed.replace(3, 5, "01");
                break;
            case 27:
                scoed.replace(3, 5, "10");
                break;
            case 28:
                scoed.replace(3, 5, "11");
                break;
        }

        airstate.setChannel(scoed.toString());
        airstate.setIsopen(true);
    }

    /**
     * Overwrites channel characters 5 to 7. Keys 19 to 23 give 000, 001, 010, 011 and 100. Any
     * other key changes nothing but still marks the unit open.
     */
    private static void applyChannelSelect(AirState airstate, int keyValue) {
        String channel = airstate.getChannel();
        // The edited copy is what gets stored, through setChannel below.
        StringBuffer scoed = new StringBuffer(channel);
        switch (keyValue) {
            case 20:
                scoed.replace(5, 8, "001");
                break;
            case 19:
                scoed.replace(5, 8, "000");
                break;
            case 21:
                scoed.replace(5, 8, "010");
                break;
            case 23:
                scoed.replace(5, 8, "100");
                break;
            case 22:
                scoed.replace(5, 8, "011");
                break;

        }

        airstate.setChannel(scoed.toString());
        airstate.setIsopen(true);
    }

    /**
     * Flips character 2: "0" becomes "1", and anything else becomes "0". That includes a
     * non-digit, for which getNumericValue returns -1. For example, "10100000" becomes "10000000".
     */
    private static void toggleChannelBit(AirState airstate) {
        String channel = airstate.getChannel();
        int digit = Character.getNumericValue(channel.charAt(2));

        StringBuffer scoed = new StringBuffer(channel);
        if (digit == 0) {
            scoed.replace(2, 3, "1");
        } else {
            scoed.replace(2, 3, "0");
        }
        airstate.setChannel(scoed.toString());
        airstate.setIsopen(true);
    }
}
