/*
 * Opens a device control screen from an intent. It reads the app id, house id and device fields
 * from the intent's extras and connects the shared SocketManager2 with the app id and the stored
 * socket secret. It then builds a MainMenu and a UserShortInfo from those extras and hands both to
 * MenuNavigator to create the root fragment. The connection opened in createRootFragment is closed
 * in onDestroy, so it lasts as long as the activity.
 */
package com.garnotra.lib_common.base.shortcut;

import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;
import com.garnotra.lib_common.navigation.MenuNavigator;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.UserShortInfo;

import com.orhanobut.logger.Logger;

import me.yokeyword.fragmentation.SupportFragment;

public class DeviceShortcutControlActivity extends FragmentActivity {

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared socket connection that createRootFragment opened for this screen;
        // without this it would stay open after the activity is gone.
        SocketManager2.getInstance().disconnect();
    }

    @Override
    protected SupportFragment createRootFragment() {

        String appid = getIntent().getStringExtra("APPID");
        String socketSecret = UserConstants.getSocketSecret();
        String houseid = getIntent().getStringExtra("HOUSEID");
        // Connects before the menu fragment is built, using the id from the same intent and the
        // stored secret; missing ones are passed on as null.
        SocketManager2.getInstance().connect(appid,socketSecret);



        // The int extras default to 0 when absent and the String extras to null; both are copied
        // into MainMenu unchecked.
        int eqmid = getIntent().getIntExtra("device_eqmid", 0);
        int typeid = getIntent().getIntExtra("device_typeid", 0);
        String title = getIntent().getStringExtra("device_name");
        String eqmsn = getIntent().getStringExtra("device_eqmsn");
        String ptype = getIntent().getStringExtra("device_ptype");
        String boxsn = getIntent().getStringExtra("device_boxsn");
        int channel = getIntent().getIntExtra("device_channel", 0);

        // Logs every device field on one line, so a missing extra shows up here as 0 or null.
        Logger.i(eqmid + "  " + typeid + "  " + title + "  " + eqmsn + "  " + ptype + "  " + boxsn + "  " + channel);

        MainMenu mainMenu = new MainMenu();
        mainMenu.setBoxsn(boxsn);
        mainMenu.setEqmid(eqmid);
        mainMenu.setChannel(channel);
        mainMenu.setTypeid(typeid);
        mainMenu.setTitle(title);
        mainMenu.setEqmsn(eqmsn);
        mainMenu.setPtype(ptype);
        mainMenu.setShowBackAndRight(false);

        UserShortInfo userShortInfo = new UserShortInfo();
        userShortInfo.setAppid(appid);
        userShortInfo.setHouseid(houseid);
        return MenuNavigator.createFragment(mainMenu,userShortInfo);
    }
}
