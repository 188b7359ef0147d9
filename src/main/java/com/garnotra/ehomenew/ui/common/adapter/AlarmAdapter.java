/*
 * RecyclerView adapter that shows one AlarmDeviceInfo per row, inflating alarm_dialog_item and
 * filling it through data binding. The list is held by reference and is never changed here.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.alarm.AlarmDeviceInfo;
import com.garnotra.ehomenew.databinding.AlarmDialogItemBinding;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmDeviceVH> {
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<AlarmDeviceInfo> alarmDeviceInfos;

    public AlarmAdapter(List<AlarmDeviceInfo> alarmDeviceInfos) {
        this.alarmDeviceInfos = alarmDeviceInfos;
    }

    @Override
    public AlarmDeviceVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.alarm_dialog_item, viewGroup, false);
        return new AlarmDeviceVH(itemView);
    }

    @Override
    public void onBindViewHolder(AlarmDeviceVH holder, int position) {
        holder.bind(alarmDeviceInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return alarmDeviceInfos.size();
    }

    public class AlarmDeviceVH extends RecyclerView.ViewHolder {

        AlarmDialogItemBinding mBinding;

        public AlarmDeviceVH(View itemView) {
            super(itemView);
            // The binding is attached once per holder; bind only swaps the variable, so a recycled
            // row shows its new item.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull AlarmDeviceInfo alarmDeviceInfo) {
            mBinding.setAlarmDeviceInfo(alarmDeviceInfo);
        }
    }

}
