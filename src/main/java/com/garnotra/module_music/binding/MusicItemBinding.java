/*
 * Abstract base for the music item binding; it stores the cover image, the clickable item layout
 * and the MusicModel shown, which MusicItemBindingImpl fills in and binds.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garnotra.module_music.bean.MusicModel;

/**
 * 音乐列表模块
 */
public abstract class MusicItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;

    // 布局上用到的实体
    protected MusicModel model;

    protected MusicItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView cover, android.widget.RelativeLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.itemLayout = itemLayout;
    }
}
