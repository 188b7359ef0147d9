/*
 * Backs a list widget with rows built from a list the caller supplies. getView gets a recycled or
 * new ViewHolder for the row from ViewHolder.getHolder, passes it and the item at that position to
 * the subclass's convert2, then returns the holder's view. Subclasses only fill in the views.
 */
package com.garnotra.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * fuction:通用适配器
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    /**
     * Read on every call, so it must not be null; an index outside the list throws from getItem.
     */
    protected List<T> data;
    protected Context context;
    private int layoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        LayoutInflater.from(context);
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so row 3 gets id 3.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder =
                ViewHolder.getHolder(context, convertView, parent, layoutId, position);
        convert2(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert2(ViewHolder holder, T item);

}
