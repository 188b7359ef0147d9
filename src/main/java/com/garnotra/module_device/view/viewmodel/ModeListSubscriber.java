/*
 * Receives the open-mode choices built by WindowOpenerFragment.modeCommand and shows them in a
 * cancelable list dialog preselected with the current openMode. Picking an entry stores its title
 * in the owner's pendingValue and sends its vals through the owner's sendCommand; openMode changes
 * only when the device later confirms.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DialogListInfo;

import java.util.List;

class ModeListSubscriber extends HttpSubscriber<List<DialogListInfo>> {
    final WindowOpenerFragment owner;

    ModeListSubscriber(WindowOpenerFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(List<DialogListInfo> o) {
        DialogBuilder b = DialogFactory.createListDialog(owner._mActivity, o);
        b.setContent(owner.openMode.get());
        b.setCancelable(true, true);
        b.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object value) {
                super.onSure(dialog, value);
                DialogListInfo info = (DialogListInfo) value;
                Logger.i(info.getTitle());
                // Stored before sending, because the reply handler reads pendingValue.
                owner.pendingValue = info.getTitle();
                owner.sendCommand(4, DeviceCommands.buildSetCommandAlt(owner.deviceDetail.getEqmsn(), info.getVals()));
            }

            @Override
            public void onCancle(Dialog dialog, Object value) {

            }
        });
        b.show();
    }

    /**
     * Failures are dropped without a message.
     */
    @Override
    protected void onError(ExceptionHandle.ResponseThrowable e) {

    }
}
