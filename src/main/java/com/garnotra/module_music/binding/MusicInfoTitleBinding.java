/*
 * Abstract base for a title-only binding that stores a single title text view and the MusicInfo it
 * displays.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garnotra.module_music.bean.MusicInfo;

public abstract class MusicInfoTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    protected MusicInfo musicInfo;

    protected MusicInfoTitleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
