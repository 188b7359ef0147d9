/*
 * Shows a list of ModeDeviceControl items, one data-bound mode_item_device row each. Whenever an
 * item has child controls from getControll, its row nests another adapter of the same type, so the
 * tree is drawn to whatever depth the data holds. The list passed in is kept by reference, not
 * copied.
 */
package com.garnotra.module_mode.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeDeviceControl;
import com.garnotra.module_mode.binding.ModeDeviceControlBaseBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ModeDeviceAdapter extends RecyclerView.Adapter<ModeDeviceAdapter.DeviceViewHolder> {
    private List<ModeDeviceControl> models;

    public ModeDeviceAdapter(List<ModeDeviceControl> models) {
        this.models = models;
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_item_device, parent, false);
        return new DeviceViewHolder(view);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        ModeDeviceControlBaseBinding binding;
        Context context;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // Casts the binding that DataBindingUtil attaches to the row; the layout's binding
            // class has to be a ModeDeviceControlBaseBinding for this to succeed.
            binding = (ModeDeviceControlBaseBinding) DataBindingUtil.bind(itemView);
            context = itemView.getContext();
        }

        public void bind(@NonNull ModeDeviceControl model) {
            binding.setDeviceControl(model);

            // Null and empty child lists are treated alike and hide the nested list; setting GONE
            // matters because a recycled holder may still be showing a previous item's children.
            if (null == model.getControll() || model.getControll().isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                // A new adapter and layout manager are created on every bind, so a recycled row
                // never keeps a previous item's child adapter.
                ModeDeviceAdapter adapter = new ModeDeviceAdapter(model.getControll());
                // The nested list does not scroll on its own; it moves with the outer list
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
