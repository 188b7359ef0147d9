/*
 * Abstract base for the music list row binding; it stores the row's artist text, cover image and
 * title views and the MusicInfo the row shows, while MusicInfoItemBindingImpl supplies the binding
 * logic.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garnotra.module_music.bean.MusicInfo;

/**
 * 音乐列表模块
 */
public abstract class MusicInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView artistView;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.TextView titleView;

    // 布局上用到的实体
    protected MusicInfo musicInfo;

    /**
     * The three views arrive already resolved from the inflated layout, and this class only stores
     * them.
     */
    protected MusicInfoItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView artistView, android.widget.ImageView cover, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.artistView = artistView;
        this.cover = cover;
        this.titleView = titleView;
    }
}
