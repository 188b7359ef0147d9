/*
 * Lists HydrovalveData rows, each inside a SwipeLayout that pulls out a delete button from the
 * right edge. The row body, the delete button and the switch image each close the swipe, then
 * forward the item to the same DeviceHydrovalveListVM.OnItemClickListener as an item, delete or
 * switch click.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HydrovalveData;
import com.garnotra.ehomenew.databinding.ItemDeviceHydrovalveBinding;
import com.garnotra.ehomenew.support.view.SwipeLayout;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveListVM;

import java.util.List;

public class DeviceHydrovalveAdapter extends RecyclerView.Adapter<DeviceHydrovalveAdapter.DeviceHydrovalveVH> {

    private List<HydrovalveData> hydrovalveDatas;
    /**
     * Public and assigned once in the constructor; every click handler calls it without a null
     * check, so it must be set.
     */
    public DeviceHydrovalveListVM.OnItemClickListener onItemClickListener;

    public DeviceHydrovalveAdapter(List<HydrovalveData> hydrovalveData,DeviceHydrovalveListVM.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.hydrovalveDatas = hydrovalveData;
    }

    @Override
    public DeviceHydrovalveVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_device_hydrovalve, viewGroup, false);
        return new DeviceHydrovalveVH(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceHydrovalveVH holder, int position) {
        holder.bind(hydrovalveDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // No null guard, so the list passed to the constructor must be non-null.
        return hydrovalveDatas.size();
    }


    public class DeviceHydrovalveVH extends RecyclerView.ViewHolder {

        ItemDeviceHydrovalveBinding mBinding;

        public DeviceHydrovalveVH(View itemView) {
            super(itemView);
            // Binds the already-inflated row view instead of inflating through the binding class.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull final HydrovalveData hydrovalveData){

            // Swipe setup is repeated on every bind, so a recycled row is configured the same way
            // whichever item it shows.
            mBinding.hydrovalveSwipelayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            mBinding.hydrovalveSwipelayout.addDrag(SwipeLayout.DragEdge.Right, mBinding.hydrovalveDelete);
            mBinding.hydrovalveSwipelayout.setClickToClose(true);

            mBinding.setHydrovalveData(hydrovalveData);

            mBinding.hydrovalveRelalay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing first leaves no row open when the listener acts, for example when it
                    // changes or reloads the list.
                    mBinding.hydrovalveSwipelayout.close();
                    onItemClickListener.onItemClick(hydrovalveData);
                }
            });

            mBinding.hydrovalveDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.hydrovalveSwipelayout.close();
                    onItemClickListener.onDeleteClick(hydrovalveData);
                }
            });

            mBinding.hydrovalveSwitchImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.hydrovalveSwipelayout.close();
                    onItemClickListener.onSwitchClick(hydrovalveData);
                }
            });

        }
    }
}
