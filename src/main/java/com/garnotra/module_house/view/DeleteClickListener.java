/*
 * Handles a tap on a shared-house row's delete view. It first closes the row's swipe layout, then
 * opens a confirm dialog. The dialog's DeleteConfirmListener later reads this object's adapter,
 * info and helper fields to ask the owning HouseManageFragment to delete the share.
 */
package com.garnotra.module_house.view;

import android.view.View;

import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_house.R;

class DeleteClickListener implements View.OnClickListener {
    final ShareHouseAdapter adapter;
    final SwipeLayout layout;
    final HouseInfo info;
    final BaseViewHolder helper;

    DeleteClickListener(ShareHouseAdapter adapter, SwipeLayout layout, HouseInfo info, BaseViewHolder helper) {
        this.adapter = adapter;
        this.layout = layout;
        this.info = info;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        layout.close();
        // The dialog is built on the host activity reached through adapter.fragment, so the
        // adapter's fragment must still be attached when the row is tapped.
        DialogBuilder builder = DialogFactory.createConfirmDialog(adapter.fragment._mActivity);
        builder.setContent(adapter.fragment.getString(R.string.house_deletion_hint));
        builder.setListener(new DeleteConfirmListener(this));
        builder.show();
    }
}
