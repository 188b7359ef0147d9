/*
 * Lists work info entries using the dialog loop-item layout and binds each entry as the row
 * binding's view model. The list passed in is kept by reference, so the count and items follow the
 * caller's list. Each holder binds its view once at creation and only swaps the view model when it
 * is rebound.
 */
package com.garnotra.module_device_control.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.AbstractWorkInfoBinding;
import com.garnotra.module_device_control.model.ControlWorkInfo;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WorkInfoAdapter extends RecyclerView.Adapter<WorkInfoAdapter.WorkInfoViewHolder> {

    private List<ControlWorkInfo> items;

    public WorkInfoAdapter(List<ControlWorkInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(WorkInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WorkInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_control_dialog_loop_item, parent, false);
        return new WorkInfoViewHolder(itemView);
    }

    public class WorkInfoViewHolder extends RecyclerView.ViewHolder {
        AbstractWorkInfoBinding binding;

        public WorkInfoViewHolder(View itemView) {
            super(itemView);
            // The binding is created from the inflated row, so it is already set before bind() is
            // ever called.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull ControlWorkInfo data) {
            // Setting the view model schedules a rebind; no executePendingBindings call follows,
            // so the values are applied when that scheduled rebind runs.
            binding.setViewModel(data);
        }
    }
}
