/*
 * Handles an HTTP list of choices for a WindowOpenerFragment. On success it shows a list dialog
 * preselected with the owner's speed value. A confirmed pick is stored as the owner's pendingValue
 * and sent to the device as a set command.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DialogListInfo;

import java.util.List;

class TimeChoiceSubscriber extends HttpSubscriber<List<DialogListInfo>> {
    private final WindowOpenerFragment owner;


    TimeChoiceSubscriber(WindowOpenerFragment context) {
        this.owner = context;
    }


    @Override
    protected void onSuccess(List<DialogListInfo> t) {

        DialogBuilder dialog = DialogFactory.createListDialog(owner._mActivity, t);
        dialog.setContent(owner.speed.get());
        dialog.setCancelable(true, true);
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancle(Dialog dialog, Object mode) {
            }


            @Override
            public void onSure(Dialog dialog, Object picked) {
                super.onSure(dialog, picked);
                // The picked object is cast to DialogListInfo, so the dialog must hand back one of
                // the items in t. Its title goes to pendingValue, and its vals go into
                // buildSetCommand with the device's eqmsn.
                DialogListInfo info = (DialogListInfo) picked;
                Logger.i(info.getTitle());
                owner.pendingValue = info.getTitle();
                owner.sendCommand(4, DeviceCommands.buildSetCommand(
                        owner.deviceDetail.getEqmsn(), info.getVals()));
            }
        });
        dialog.show();
    }


    @Override
    protected void onError(ExceptionHandle.ResponseThrowable e) {
    }
}
