/*
 * A dialog listener that opens the system Wi-Fi settings when the user confirms and does nothing
 * on cancel.
 */
package com.garnotra.module_camera.view.autowifi;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.util.NetworkSettings;

class OpenWifiSettingsListener extends DialogListener {

    OpenWifiSettingsListener(InputDialogViewModel inputDialogViewModel) {
    }

    @Override
    public void onSure(Dialog dialog, Object data) {
        NetworkSettings.openWifiSettings();
    }

    @Override
    public void onCancle(Dialog dialog, Object data) {

    }
}
