/*
 * Lists ModeLoopInfo entries with the mode_dialog_loop_item layout, one data-bound row per entry.
 * Each holder passes its entry to setItem on the binding it created once in its constructor.
 */
package com.garnotra.module_mode.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeLoopInfo;
import com.garnotra.module_mode.binding.ModeLoopInfoBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ModeLoopAdapter extends RecyclerView.Adapter<ModeLoopAdapter.LoopViewHolder> {
    private List<ModeLoopInfo> models;

    public ModeLoopAdapter(List<ModeLoopInfo> models) {
        this.models = models;
    }

    @Override
    public void onBindViewHolder(LoopViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the live size of the list passed in, which is stored without
        // copying.
        return models.size();
    }

    @Override
    public LoopViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing false keeps the row detached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_dialog_loop_item, parent, false);
        return new LoopViewHolder(view);
    }

    public class LoopViewHolder extends RecyclerView.ViewHolder {
        ModeLoopInfoBinding binding;

        public LoopViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind goes through the module's mapper, which for this layout checks
            // the root tag before creating the binding.
            binding = (ModeLoopInfoBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull ModeLoopInfo model) {
            binding.setItem(model);
        }
    }
}
