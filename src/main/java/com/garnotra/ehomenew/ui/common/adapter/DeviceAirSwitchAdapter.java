/*
 * Adapter for HydrovalveData rows, each inside a swipe layout whose right edge pulls out a delete
 * button. A row tap, a delete tap and a switch-icon tap each close the swipe and report the bound
 * item to the matching callback on the listener. The list is used by reference, and the owner must
 * call the notify methods after changing it.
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
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAddAirSwitchLineVM;

import java.util.List;

public class DeviceAirSwitchAdapter extends RecyclerView.Adapter<DeviceAirSwitchAdapter.DeviceAirSwitchVH> {

    private List<HydrovalveData> hydrovalveDatas;
    /**
     * Public and read on every click, so it must be non-null before any row is tapped.
     */
    public DeviceAddAirSwitchLineVM.OnItemClickListener onItemClickListener;

    public DeviceAirSwitchAdapter(List<HydrovalveData> hydrovalveData,
                                  DeviceAddAirSwitchLineVM.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.hydrovalveDatas = hydrovalveData;
    }

    @Override
    public DeviceAirSwitchVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_device_hydrovalve, viewGroup, false);
        return new DeviceAirSwitchVH(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceAirSwitchVH holder, int position) {
        holder.bind(hydrovalveDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return hydrovalveDatas.size();
    }

    public class DeviceAirSwitchVH extends RecyclerView.ViewHolder {

        ItemDeviceHydrovalveBinding mBinding;

        public DeviceAirSwitchVH(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull final HydrovalveData hydrovalveData) {
            // The swipe is configured on every bind: PullOut slides the delete view in from the
            // right, and clickToClose closes an open row when its surface is tapped.
            mBinding.hydrovalveSwipelayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            mBinding.hydrovalveSwipelayout.addDrag(SwipeLayout.DragEdge.Right, mBinding.hydrovalveDelete);
            mBinding.hydrovalveSwipelayout.setClickToClose(true);
            mBinding.setHydrovalveData(hydrovalveData);

            // hydrovalveData is final so these handlers capture the item bound at this time; each
            // one closes the swipe before calling back.
            mBinding.hydrovalveRelalay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
