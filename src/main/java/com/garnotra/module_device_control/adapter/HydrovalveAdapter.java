/*
 * Shows a list of valve entries in which each row is a swipe layout: swiping from the right
 * reveals titleText, and each tap is routed to one of three listener callbacks. The adapter keeps
 * the caller's list reference rather than a copy, so item changes show once the caller notifies
 * the adapter. Each holder binds its row view once at creation and reapplies the swipe settings
 * and click handlers on every bind.
 */
package com.garnotra.module_device_control.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.HydrovalveControlBase;
import com.garnotra.module_device_control.model.ControlHydrovalveData;
import com.garnotra.module_device_control.model.ControlHydrovalveListVM;

import java.util.List;

public class HydrovalveAdapter extends RecyclerView.Adapter<HydrovalveAdapter.HydrovalveViewHolder> {

    public ControlHydrovalveListVM.OnItemClickListener listener;

    /**
     * Stored as given, not copied; getItemCount reads its current size on each call.
     */
    private List<ControlHydrovalveData> items;

    public HydrovalveAdapter(List<ControlHydrovalveData> items, ControlHydrovalveListVM.OnItemClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(HydrovalveViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HydrovalveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_control_item_hydrovalve, parent, false);
        return new HydrovalveViewHolder(itemView);
    }

    public class HydrovalveViewHolder extends RecyclerView.ViewHolder {
        HydrovalveControlBase binding;

        public HydrovalveViewHolder(View itemView) {
            super(itemView);
            // The binding is created from the inflated row once and is reused each time this
            // holder is rebound.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull final ControlHydrovalveData data) {
            // These swipe settings are reapplied on every bind because holders are reused;
            // titleText is the view pulled out from the right edge.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.titleText);
            binding.swipeLayout.setClickToClose(true);
            // The handlers below capture this data, so after a reused holder is rebound its taps
            // report the newest item.
            binding.setHydrovalve(data);

            // All three handlers call swipeLayout.close() first and then notify the listener, in the
            // same order.
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.swipeLayout.close();
                    listener.onItemClick(data);
                }
            });

            // Tapping the revealed titleText is the delete action, iconImage is the switch action,
            // and contentLayout is the plain item click.
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.swipeLayout.close();
                    listener.onDeleteClick(data);
                }
            });

            binding.iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.swipeLayout.close();
                    listener.onSwitchClick(data);
                }
            });
        }
    }
}
