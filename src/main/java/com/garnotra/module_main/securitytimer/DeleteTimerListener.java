/*
 * Confirm-dialog callback for deleting one security timer. On confirm it passes the timer's id and
 * the row's adapter position to the fragment's delete request; cancel does nothing.
 */
package com.garnotra.module_main.securitytimer;

import android.app.Dialog;

import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_main.model.SecurityTimer;

class DeleteTimerListener extends DialogListener {

    final SecurityTimer timer;
    final BaseViewHolder viewHolder;
    final SecurityTimerFragment fragment;

    DeleteTimerListener(SecurityTimerFragment fragment, SecurityTimer timer, BaseViewHolder viewHolder) {
        this.fragment = fragment;
        this.timer = timer;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSure(Dialog dialog, Object tag) {
        // The position is read when the user confirms, not when the dialog opened.
        SecurityTimerFragment.requestDeleteTimer(fragment, timer.getId(), viewHolder.getLayoutPosition());
    }

    @Override
    public void onCancle(Dialog dialog, Object tag) {

    }
}
