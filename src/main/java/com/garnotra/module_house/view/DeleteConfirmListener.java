/*
 * Confirm-dialog callback for deleting a shared house: on confirm it hands the stored house and
 * the row's position to HouseManageFragment.deleteHouse, and cancel does nothing.
 */
package com.garnotra.module_house.view;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class DeleteConfirmListener extends DialogListener {
    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSure(Dialog dialog, Object content) {
        // getLayoutPosition is read at confirm time, so the index is the row's current position
        // rather than where it stood when bound.
        clickListener.adapter.fragment.deleteHouse(
                clickListener.info, clickListener.helper.getLayoutPosition());
    }

    @Override
    public void onCancle(Dialog dialog, Object content) {
    }
}
