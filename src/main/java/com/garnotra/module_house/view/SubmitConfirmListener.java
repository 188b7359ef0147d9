/*
 * Confirm-dialog callback that calls deleteHouse on the HouseMeCreateFragment it was built with
 * when the user confirms; cancelling does nothing.
 */
package com.garnotra.module_house.view;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class SubmitConfirmListener extends DialogListener {
    final HouseMeCreateFragment fragment;

    SubmitConfirmListener(HouseMeCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSure(Dialog dialog, Object content) {
        fragment.deleteHouse();
    }

    @Override
    public void onCancle(Dialog dialog, Object content) {
    }
}
