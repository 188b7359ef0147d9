/*
 * Displays a list of ModeLinkageDeviceControl items, inflating mode_item_device_linkage for each
 * row and handing the item to the row's binding through setLinkageDeviceControl. The list is held
 * by reference, so changes to it show only after the caller notifies the adapter.
 */
package com.garnotra.module_mode.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeLinkageDeviceControl;
import com.garnotra.module_mode.binding.ModeLinkageDeviceBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ModeLinkageDeviceAdapter extends RecyclerView.Adapter<ModeLinkageDeviceAdapter.DeviceLinkageViewHolder> {
    private List<ModeLinkageDeviceControl> models;

    public ModeLinkageDeviceAdapter(List<ModeLinkageDeviceControl> models) {
        this.models = models;
    }

    @Override
    public void onBindViewHolder(DeviceLinkageViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list, since size is
        // called without a check.
        return models.size();
    }

    @Override
    public DeviceLinkageViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_item_device_linkage, parent, false);
        return new DeviceLinkageViewHolder(view);
    }

    public class DeviceLinkageViewHolder extends RecyclerView.ViewHolder {
        ModeLinkageDeviceBinding binding;

        public DeviceLinkageViewHolder(View itemView) {
            super(itemView);
            // The cast needs the bound layout's generated class to be a ModeLinkageDeviceBinding;
            // the binding is created once per holder and reused for every later bind.
            binding = (ModeLinkageDeviceBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull ModeLinkageDeviceControl model) {
            // Only the model is set; the row's views are refreshed by the binding when it applies
            // the new value.
            binding.setLinkageDeviceControl(model);
        }
    }
}
