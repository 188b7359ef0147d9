/*
 * Base RecyclerView adapter that keeps its own list of items and inflates each row through data
 * binding, using the layout id a subclass returns. It hands each row to the subclass's bindItem.
 * setItems replaces the list and addAll appends to it; both go through updateItems, which ends
 * with a full notifyDataSetChanged. Click listeners are public fields read at bind time, so rows
 * already bound keep the listener they had when they were bound.
 */
package com.garnotra.module_device_control.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private LayoutInflater inflater;

    /**
     * Filled by copying elements from callers' lists, so later changes to a caller's list are not
     * seen here.
     */
    public List<T> items = new ArrayList<>();

    public ItemClickListener<T> itemClickListener;

    public SecondaryItemClickListener<T> secondaryClickListener;

    public void setItems(List<T> data) {
        this.updateItems(data, false);
    }

    public void addAll(List<T> data) {
        this.updateItems(data, true);
    }

    /**
     * 清空数据
     */
    public void clear() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    private void updateItems(List<T> data, boolean append) {
        if (!append) {
            items.clear();
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    public BaseListAdapter(Context context) {
        // The inflater comes from the given context and is reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(viewType), parent, false);
        // The binding is stored on the holder so bindItem can reach it through getBinding.
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        bindItem(holder, position, items.get(position));
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position, items.get(position));
                }
            });
        }

        if (secondaryClickListener != null) {
            // This replaces the listener set just above on the same view, which is why it calls
            // itemClickListener itself first; with both listeners set, one click fires onItemClick
            // and then onSecondaryItemClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, items.get(position));
                    }
                    secondaryClickListener.onSecondaryItemClick(position, items.get(position));
                }
            });
        }
    }

    /**
     * viewType is passed on from onCreateViewHolder; HydrovalveRecordAdapter and
     * SocketRecordAdapter return one layout regardless of it.
     */
    protected abstract int getLayoutId(int viewType);

    public abstract void bindItem(BindingViewHolder holder, int position, T item);

    public interface ItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public interface SecondaryItemClickListener<T> {
        void onSecondaryItemClick(int position, T data);
    }
}
