/*
 * Abstract base for the music list screen binding; it stores the MusicAddFragment whose list and
 * item binding feed the RecyclerView, set through setViewModel.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_music.view.MusicAddFragment;

/**
 * 音乐列表模块
 */
public abstract class MusicListBinding extends ViewDataBinding {

    // 布局上用到的实体
    protected MusicAddFragment viewModel;

    protected MusicListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable MusicAddFragment viewModel);
}
