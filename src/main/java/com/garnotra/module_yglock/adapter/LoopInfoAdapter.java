/*
 * Recycler adapter that shows each YgLockLoopInfo from the list it was given as a data-bound
 * yglock_dialog_loop_item row. Each holder creates its binding once from the inflated view, and
 * onBindViewHolder only sets the item for that position.
 */
package com.garnotra.module_yglock.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.YgLockLoopInfo;
import com.garnotra.module_yglock.binding.LoopItemBinding;

import java.util.List;

public class LoopInfoAdapter extends RecyclerView.Adapter<LoopInfoAdapter.YgLockNoticeVH> {

    private List<YgLockLoopInfo> ygLockLoopInfos;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to that list appear once
     * the adapter is notified.
     */
    public LoopInfoAdapter(List<YgLockLoopInfo> ygLockLoopInfos) {
        this.ygLockLoopInfos = ygLockLoopInfos;
    }

    @Override
    public YgLockNoticeVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yglock_dialog_loop_item, viewGroup, false);
        return new YgLockNoticeVH(itemView);
    }

    @Override
    public void onBindViewHolder(YgLockNoticeVH holder, int position) {
        holder.bind(ygLockLoopInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return ygLockLoopInfos.size();
    }

    public class YgLockNoticeVH extends RecyclerView.ViewHolder {

        LoopItemBinding mBinding;

        public YgLockNoticeVH(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every rebind.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull YgLockLoopInfo ygLockLoopInfo) {
            mBinding.setLoopInfo(ygLockLoopInfo);
        }


    }
}
