/*
 * Handles the rename dialog for DoorSettingFragment: on confirm it stores the entered text in the
 * owner's newDeviceName first, because doorUpdateNick reads it when the reply comes, then sends
 * that nick for the device's bid.
 */
package com.garnotra.module_door.view;

import android.app.Dialog;

import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.dialog.DialogListener;

class DoorNameListener extends DialogListener {

	final DoorSettingFragment owner;

	DoorNameListener(DoorSettingFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSure(Dialog dialog, Object object) {
		owner.newDeviceName = object.toString();
		DoorConnectionManager.getInstance().setDeviceNick(owner.device.getBid(), owner.newDeviceName);
	}

	@Override
	public void onCancle(Dialog dialog, Object object) {
	}

}
