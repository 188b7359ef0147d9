/*
 * Decides from a menu's typeid, and for some ids its ptype, whether a main menu entry is shown and
 * whether it is active. Two further tests work on raw ids. Ids not listed in a switch fall through
 * to false.
 */
package com.garnotra.lib_common.navigation;

import com.garnotra.lib_common.model.MainMenu;

/**
 * 负责菜单的显示、激活各种判断逻辑
 */
public class MenuTypes {

    public static boolean isVisible(MainMenu menu) {
        int typeid = menu.getTypeid();
        switch (typeid) {
            case 56:
            case 26:
            case 1:
            case 3:
            case 9:
            case 15:
            case 14:
            case 13:
            case 64:
                return true;
            case 11:
                // Type 11 is visible only for ptype WB; any other ptype breaks out to false, and a
                // null ptype throws in the string switch.
                switch (menu.getPtype()) {
                    case "WB":
                        return true;
                }
                break;
            case 59:
                switch (menu.getPtype()) {
                    case "JLM":
                        return true;
                }
                // every ptype of this type is visible
                return true;
        }
        return false;
    }

    public static boolean isTypeTwoOrFiftySix(MainMenu menu) {
        int typeid = menu.getTypeid();
        switch (typeid) {
            case 2:
            case 56:
                return true;
            default:
                return false;
        }
    }

    /**
     * Kept apart from isVisible: 59 is visible for every ptype but enabled only for JLM, and ids
     * such as 63 or 41 are enabled without being in the visible list.
     */
    public static boolean isEnabled(MainMenu menu) {
        int typeid = menu.getTypeid();
        switch (typeid) {
            case 1:
            case 3:
            case 9:
            case 63:
            case 13:
            case 14:
            case 64:
            case 15:
            case 41:
            case 66:
            case 65:
            case 26:
            case 56:
            case 40:
            case 57:
                return true;
            case 11:
                switch (menu.getPtype()) {
                    case "WB":
                        return true;
                }
                return false;
            // Type 19 is enabled for ptype LB or YL only.
            case 19:
                switch (menu.getPtype()) {
                    case "LB":
                    case "YL":
                        return true;
                }
                break;
            case 59:
                switch (menu.getPtype()) {
                    case "JLM":
                        return true;
                }
                break;
        }
        return false;
    }

    /**
     * The && short-circuits, so ptype is only read when typeId is 11; a null ptype then throws.
     */
    public static boolean isWbLayout(int typeId,String ptype){
        return typeId==11&&(ptype.equals("WBH")||ptype.equals("WBV"));
    }

    /**
     * True for exactly ten ids: 6, 7, 8, 10, 17, 18, 20, 21, 45 and 46.
     */
    public static boolean isSpecialTypeId(int typeId){
        return typeId==6||typeId==7||typeId==8||typeId==10||typeId==17||typeId==18||typeId==20||typeId==21||typeId==45||typeId==46;
    }
}
