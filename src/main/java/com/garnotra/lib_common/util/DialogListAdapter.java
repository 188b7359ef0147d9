/*
 * Binds a list of DialogListInfo rows for a single-choice dialog, drawing a selected or unselected
 * icon on each row and tracking one selected position. Selection starts at position 0.
 * setSelectedPosition changes it and redraws the list, while selectByTitle changes it without a
 * redraw, so its effect shows on the next bind. Clicks on ll_item go to the base adapter's
 * child-click listener.
 */
package com.garnotra.lib_common.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.model.DialogListInfo;

import java.util.List;

public class DialogListAdapter extends BaseQuickAdapter<DialogListInfo, BaseViewHolder> {

    private int selectedPosition = 0;

    public DialogListAdapter(int layoutResId, @Nullable List<DialogListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogListInfo item) {
        helper.setText(R.id.item_name, item.getTitle());

        // Each bind compares the row's position with selectedPosition, so only the row at that
        // position gets the selected icon.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(R.id.img_duanxin_push, R.drawable.common_selected_icon);
        } else {
            helper.setImageResource(R.id.img_duanxin_push, R.drawable.common_unselected_icon);
        }
        helper.addOnClickListener(R.id.ll_item);
    }

    public boolean setSelectedPosition(int positionNew) {

        // Negative positions are ignored and return false; positions past the end are not checked
        // here.
        if (positionNew < 0)
            return false;

        // Returns true only when the selection actually moves, e.g. from 0 to 2; setting 2 again
        // returns false and skips the full notifyDataSetChanged.
        if (selectedPosition != positionNew) {
            selectedPosition = positionNew;
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public DialogListInfo getSelectedItem() {
        return getItem(selectedPosition);
    }

    public void selectByTitle(CharSequence title) {

        if (TextUtils.isEmpty(title)) return;

        List<DialogListInfo> titles = getData();
        // The loop does not stop at a match, so with duplicate titles the last one wins; with no
        // match the selection is unchanged.
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).getTitle().equals(title)) {
                selectedPosition = i;
            }

        }

    }
}
