/*
 * Base data-binding class for a music-history row: it passes the root view and local field count
 * to ViewDataBinding and holds the bound MusicHistory for subclasses.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_music.bean.MusicHistory;

public abstract class AbstractMusicHistoryBinding extends ViewDataBinding {

    protected AbstractMusicHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    protected  MusicHistory mMusicHistory;
}
