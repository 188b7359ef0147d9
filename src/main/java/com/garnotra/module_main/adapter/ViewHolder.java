/*
 * Pairs one inflated row view with a cache of its child views. The holder stores itself as the
 * view's tag, so a recycled view hands back the same holder. findView looks each id up once and
 * serves it from the cache afterwards. The setters return the holder so calls can be chained.
 */
package com.garnotra.module_main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> views;
    private int position;
    private View convertView;
    public ViewHolder(Context context, ViewGroup parent,
                      int layoutId, int position) {
        views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // getHolder relies on this tag to get the holder back when the view is recycled.
        convertView.setTag(this);
    }

    /**
     * 获取ViewHolder
     */
    public static ViewHolder getHolder(Context context, View convertView, ViewGroup parent, int layoutId,
                                       int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // A non-null convertView must have come from this class; a different tag fails the
            // cast and a missing tag fails on the next line.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, which reads as absent, so it is searched again on the next
        // call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is used, e.g. in setText3.
        return (T) view;
    }
    public View getConvertView() {
        return convertView;
    }

    public ViewHolder setText3(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource3(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }
}
