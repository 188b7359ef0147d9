/*
 * Lists the six entries of the main side menu, each pairing a display title with a drawable icon
 * resource.
 */
package com.garnotra.module_main.menu2;

import com.garnotra.module_main.R;

public enum MainMenuType {
    MAIN_MENU("家庭首页", R.drawable.main_leftmenu_icon_home, 0),
    DEVICE_MENU("设备管理", R.drawable.main_leftmenu_icon_device, 1),
    SHARE_MENU("共享管理", R.drawable.main_leftmenu_icon_gxgl, 2),
    MESSAGE_MENU("消息通知", R.drawable.main_leftmenu_icon_notice, 3),
    SHOP_MENU("智能商城", R.drawable.main_leftmenu_icon_shop, 4),
    SETTING_MENU("设置", R.drawable.main_leftmenu_icon_setting, 5);

    private String title;
    private int iconRes;

    MainMenuType(String title, int iconRes, int index) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Returns the display title passed to the constructor, not the constant's name().
     */
    public String getName() {
        return title;
    }
}
