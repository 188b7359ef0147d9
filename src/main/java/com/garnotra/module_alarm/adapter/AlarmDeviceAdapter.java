/*
 * Shows a list of AlarmDeviceInfo in a RecyclerView, inflating alarm_dialog_item for each row and
 * handing the row's item to that row's data binding when bound.
 */
package com.garnotra.module_alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.bean.AlarmDeviceInfo;
import com.garnotra.module_alarm.databinding.AlarmDeviceBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class AlarmDeviceAdapter extends RecyclerView.Adapter<AlarmDeviceAdapter.AlarmDeviceViewHolder> {

    /**
     * Kept by reference; count and positions read it directly, so changes to the list reach the
     * screen only after the adapter is notified.
     */
    private List<AlarmDeviceInfo> items;

    public AlarmDeviceAdapter(List<AlarmDeviceInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(AlarmDeviceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AlarmDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alarm_dialog_item, parent, false);
        return new AlarmDeviceViewHolder(view);
    }


    public class AlarmDeviceViewHolder extends RecyclerView.ViewHolder {

        AlarmDeviceBinding binding;

        public AlarmDeviceViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused each time the holder is rebound to
            // another position.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull AlarmDeviceInfo deviceInfo) {
            binding.setDeviceInfo(deviceInfo);
        }
    }


}
