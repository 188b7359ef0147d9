/*
 * Abstract binding base exposing a title TextView and a content FrameLayout, both fixed at
 * construction, plus a protected MultifunctionSwitchFragment view model; every subclass must
 * implement setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.MultifunctionSwitchFragment;

public abstract class TitleFrameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final android.widget.FrameLayout flContent;
    protected MultifunctionSwitchFragment viewModel;

    /**
     * Both view references are final, so they are fixed at construction, and _localFieldCount is
     * forwarded to ViewDataBinding as the number of observable slots.
     */
    protected TitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , android.widget.FrameLayout flContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.flContent = flContent;
    }
    /**
     * Subclasses receive the view model here and may be handed null.
     */
    public abstract void setViewModel(@Nullable MultifunctionSwitchFragment viewModel);

}
