/*
 * Binds shared-house rows for HouseManageFragment. Each row shows the house name, the creator's
 * nickname and a circular avatar, and is set up as a SwipeLayout that pulls out a delete view from
 * the right edge. The delete view's DeleteClickListener receives the adapter, swipe layout, item
 * and view holder, which the confirm dialog later uses to call back into the fragment.
 */
package com.garnotra.module_house.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.util.GlideCircleTransform;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_house.R;

import java.util.List;

class ShareHouseAdapter extends BaseQuickAdapter<HouseInfo, BaseViewHolder> {
    /**
     * Supplies the host activity for Glide and the confirm dialog, and is the target of
     * deleteHouse.
     */
    final HouseManageFragment fragment;

    ShareHouseAdapter(HouseManageFragment fragment, int layoutResId, List<HouseInfo> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseInfo item) {
        {
            // 设置数据
            helper.setText(R.id.house_name, item.getHousename());
            helper.setText(R.id.house_create_name, item.getNickname());
            ImageView head = helper.getView(R.id.house_create_user);

            DrawableTypeRequest<String> builder = Glide.with(fragment._mActivity).load(item.getFaces());
            builder.transform(new BitmapTransformation[]{new GlideCircleTransform(fragment._mActivity)});
            builder.into(head);
            SwipeLayout swipeLayout = helper.getView(R.id.house_swipelayout);
            TextView deleteView = helper.getView(R.id.house_delete);
            // 设置删除区域视图
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // The delete view is registered on the right drag edge in PullOut mode; with
            // click-to-close, a tap on the opened row closes it again.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, deleteView);
            swipeLayout.setClickToClose(true);
            // A new listener is built on each bind with that bind's item and holder, so a recycled
            // row deletes the house it currently shows.
            deleteView.setOnClickListener(new DeleteClickListener(this, swipeLayout, item, helper));

        }

    }
}
