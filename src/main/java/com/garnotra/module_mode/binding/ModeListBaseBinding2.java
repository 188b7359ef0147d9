/*
 * Abstract base binding that holds a button view handed in by a subclass constructor, plus a
 * modeListInfo field that ModeListItemBinding assigns and reads when binding.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ModeListBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    protected ModeListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    protected com.garnotra.module_mode.bean.ModeListInfo modeListInfo;
}
